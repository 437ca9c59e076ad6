/*
 * Drives whole Go-Stop rounds through the applet's key and tick entry points, and checks hands, Go
 * or Stop, the result's money and save, the mission and the power items. Start sets the save
 * folder and random seed and then boots the program. Play presses keys according to the game's
 * state until a predicate holds, and the tests read and set the game's fields between calls. All
 * tests share static game state, which Start resets by clearing GameMain.gameGostop before
 * booting.
 */
package com.ellator.game.maniakoi.game.gostop;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ellator.game.maniakoi.Applet;
import com.ellator.game.maniakoi.data.CharacterManager;
import com.ellator.game.maniakoi.game.GameMain;
import com.ellator.game.maniakoi.lib.ClbUtil;

/** Hands, Go or Stop, the result, the mission and the items, through Applet's tick. */
class RoundTest
{
	/**
	 * JUnit gives each test a new folder, and Start points the save property at it, so records a
	 * test saves are written there.
	 */
	@TempDir
	Path saveDir;
	Game_Gostop gs;
	GamePlayer hero, com;

	/**
	 * The save folder and seed are set before StartProgram, and the players are read only after
	 * StartProgram has built the game. Both purses start at 1000000, a known total that the result
	 * test checks.
	 */
	void Start(int seed)
	{
		System.setProperty("maniakoi.save.dir", saveDir.toString());
		Applet.testValue = 1;
		GameMain.gameGostop = null;	// a fresh game, as at a new start
		ClbUtil.SetSeed(seed);
		Applet.StartProgram();
		CharacterManager.defaultHeroData.SetMoney(1000000);
		CharacterManager.pChar_enemy.charInfo.m_Money = 1000000;
		gs = GameMain.gameGostop;
		hero = gs.m_Player[0];
		com = gs.m_Player[1];
		Applet.RunTick();
		Applet.KeyPress(14);
	}

	void Key(int key, int ticks)
	{
		// The key is pressed before the ticks run, so Key(k, 1) lets the game handle it within one
		// tick.
		Applet.KeyPress(key);
		for( int t=0; t<ticks; t++ ) Applet.RunTick();
	}

	/**
	 * True only once m_tick_state passes 3 with no m_delay_state_out pending.
	 */
	boolean HeroGoStop() { return gs.m_CurrentPro == 50 && gs.m_PlayState == 50 && gs.m_delay_state_out == 0 && gs.m_tick_state > 3; }
	/**
	 * Also requires the hero's turn, a prepared selection and no power item being applied
	 * (powerItemApply -1).
	 */
	boolean HeroPicks() { return gs.m_CurrentPro == 50 && gs.m_PlayState == 12 && gs.m_CurPlayer == 0 && gs.bCardSelectPrepareOk && gs.powerItemApply == -1; }
	boolean Result() { return gs.m_CurrentPro == 51 && gs.m_pro_tick >= 10 && gs.pictureOffsetX == 0; }

	int Eaten()
	{
		int n = 0;
		// Counts the card ids 0..47 for which CheckCardEatedCard gives 0 or more.
		for( int c=0; c<48; c++ ) if( hero.CheckCardEatedCard(c) >= 0 ) n++;
		return n;
	}

	/** Plays by keys as a player would (Stop at Go or Stop, the left card of two, the next round) until stop holds. */
	void Play(BooleanSupplier stop, boolean nextRound)
	{
		// The cap of 8000 ticks makes a game that never reaches stop fail rather than hang.
		for( int t=0; t<8000; t++ )
		{
			// Stop is checked before any press, so the caller sees the state its predicate
			// matched.
			if( stop.getAsBoolean() ) return;
			if( HeroGoStop() ) Applet.KeyPress(15);
			else if( gs.m_CurrentPro == 50 && (gs.m_PlayState == 51 || gs.m_PlayState == 52) ) Applet.KeyPress(14);
			else if( Result() )
			{
				// With nextRound false, reaching the result before stop fails the test.
				assertTrue(nextRound, "the round ended first");
				Applet.KeyPress(Applet.skillBox.specialBuy >= 0 ? 17 : 16);
			}
			else if( t % 3 == 0 ) Applet.KeyPress(16);
			Applet.RunTick();
		}
		fail("not reached");
	}

	/** Each hand is announced as it is made, is in the score, and the score shows at Go or Stop. */
	@Test
	void handsAreAnnouncedScoredAndShown()
	{
		Start(27);
		Set<Integer> made = new HashSet<>();
		// A one-element array lets the lambda keep the previous state between calls.
		int[] last = {0};
		Play(() -> {
			int s = gs.m_PlayState;
			// A hand counts on entering a state from 60 to 71 on the hero's turn, and s - 60 is
			// its index, so state 63 gives 3. The s != last check adds a state held for several
			// ticks only once.
			if( gs.m_CurrentPro == 50 && gs.m_CurPlayer == 0 && s >= 60 && s <= 71 && s != last[0] )
			{
				assertTrue(gs.gameEvent.bAction, "the hand's event shows");
				made.add(s - 60);
			}
			last[0] = s;
			return HeroGoStop();
		}, false);
		assertFalse(made.isEmpty());
		int sum = 0;
		Set<Integer> scored = new HashSet<>();
		// The scoreNum entries up to scoreCount must add up to both m_VScore and storeScore.
		for( int i=0; i<hero.scoreCount; i++ ) { scored.add(hero.scoreTable[i]); sum += hero.scoreNum[i]; }
		assertTrue(scored.containsAll(made), made + " in " + scored);
		assertEquals(sum, hero.m_VScore);
		assertEquals(sum, hero.storeScore);
		// For a sum of 7 and a storeMul of 2, the text must begin "7文 X 2倍".
		assertTrue(Applet.tempString.startsWith(sum + "文 X " + hero.storeMul + "倍"), Applet.tempString);
	}

	/** At Go or Stop, 10 shows the board (14 then waits), 16 closes it, 14 is Go; after it the Go multiplies the result. */
	@Test
	void goOrStopByKeys()
	{
		Start(28);
		Play(this::HeroGoStop, true);
		Key(10, 2);
		assertTrue(gs.bViewBoard);
		// Ten ticks with the board open give the Go time to be taken, and the count staying 0
		// shows that it was not.
		Key(14, 10);
		assertEquals(0, hero.m_GoCnt, "no Go while the board shows");
		Key(16, 2);
		assertFalse(gs.bViewBoard);
		int count = gs.m_PlayCount;
		Key(14, 1);
		assertEquals(1, hero.m_GoCnt);
		// m_GoPoint must equal the play count at the moment of the Go.
		assertEquals(count, hero.m_GoPoint);
		Play(() -> gs.m_CurPlayer == 1, false);
		assertEquals(0, gs.m_LastGoPlayer);
		Play(this::Result, false);
		// A hero win needs m_Mul to be a multiple of the Go count plus 1, so 2, 4 … after one Go.
		// A com win needs bit 0x100 of com's m_PEndFlag1.
		if( gs.m_Winner == 0 )
			assertEquals(0, hero.m_Mul % (hero.m_GoCnt + 1), "the Go count multiplies the win");
		else
			assertNotEquals(0, com.m_PEndFlag1 & 0x100, "winning against the Go doubles");
	}

	/** The result moves the money, saves it, and takes keys 11, 13, 10, 16 and 17. */
	@Test
	void resultMovesMoneySavesAndTakesItsKeys()
	{
		Start(3);
		Play(this::Result, false);
		GamePlayer w = gs.m_Player[gs.m_Winner];
		// The total score is score times multiplier, and the money is that times m_DefMoney. For
		// example, score 5 at ×2 gives 10, and at DefMoney 100 that is 1000.
		long won = w.m_TotalScore * gs.m_DefMoney;
		assertEquals((long)w.m_Score * w.m_Mul, w.m_TotalScore);
		assertEquals(won, gs.m_TurnRealMoney);
		long heroMoney = CharacterManager.defaultHeroData.GetMoney(), comMoney = CharacterManager.pChar_enemy.charInfo.GetMoney();
		assertEquals(1000000 + (gs.m_Winner == 0 ? won : -won), heroMoney);
		// Money only moves between the two players, so the total stays 2000000.
		assertEquals(2000000, heroMoney + comMoney);

		Key(11, 1);
		assertEquals(1, gs.gameResult_ex);
		int scene = CharacterManager.defaultHeroData.GetSceneVisual();
		// Key 13 toggles the scene visual: one press changes it, and a second press restores it.
		Key(13, 1);
		assertNotEquals(scene, CharacterManager.defaultHeroData.GetSceneVisual());
		Key(13, 1);
		assertEquals(scene, CharacterManager.defaultHeroData.GetSceneVisual());
		Key(10, 1);
		assertTrue(gs.bViewBoard);
		Key(10, 1);
		assertFalse(gs.bViewBoard);
		Key(16, 1);
		// Key 16 leaves the result; the test then plays until m_CurrentPro is 1, and a second
		// round runs to its result.
		Play(() -> gs.m_CurrentPro == 1, false);
		Play(this::Result, false);
		heroMoney = CharacterManager.defaultHeroData.GetMoney();
		comMoney = CharacterManager.pChar_enemy.charInfo.GetMoney();
		// As in Play, key 17 first gets past the special offer when it is shown.
		if( Applet.skillBox.specialBuy >= 0 ) Key(17, 12);
		Key(17, 2);
		assertEquals(40, Applet.nextScreenId);
		assertEquals(2, gs.m_CurrentPro, "17 leaves for the next game");

		// Both purses are set to 1 in memory, so a new start must read back the amounts saved
		// after the second round.
		CharacterManager.defaultHeroData.SetMoney(1);
		CharacterManager.pChar_enemy.charInfo.m_Money = 1;
		Applet.StartProgram();
		assertEquals(heroMoney, CharacterManager.defaultHeroData.GetMoney());
		assertEquals(comMoney, CharacterManager.pChar_enemy.charInfo.GetMoney());
	}

	/** The mission holds its cards; taking them all announces it and multiplies the score by its rate. */
	@Test
	void missionSuccessRaisesTheMultiplier()
	{
		Start(9);
		// Waits for a hero pick with the mission not yet done (m[7] < 0) and at least two cards
		// taken.
		Play(() -> HeroPicks() && gs.m_Mission[7] < 0 && Eaten() >= 2, true);
		int[] m = gs.m_Mission;
		assertEquals(-1, m[7]);
		// m[8] holds the number of mission cards (2 to 4), and m[4] holds a rate of at least 2.
		assertTrue(m[8] >= 2 && m[8] <= 4 && m[4] >= 2);
		// Each card id lies in 0..47, and no two neighbours repeat.
		for( int i=0; i<m[8]; i++ ) assertTrue(m[i] >= 0 && m[i] < 48 && (i == 0 || m[i] != m[i-1]));
		// the mission is set to two cards the hero holds: his turn's end completes it
		int n = 0;
		for( int c=0; c<48 && n<2; c++ ) if( hero.CheckCardEatedCard(c) >= 0 ) m[n++] = c;
		m[8] = 2;
		m[4] = 3;
		// The score is recomputed with the mission unmet, so mul is the base for the check below.
		gs.CheckScoreMoney(1);
		int mul = hero.storeMul, seven = hero.m_7monSuccess;
		Play(() -> gs.m_PlayState == 72, false);
		assertEquals(0, gs.m_CurPlayer);
		assertEquals(0, m[7]);
		assertTrue(gs.gameEvent.bAction);
		gs.CheckScoreMoney(1);
		// The multiplier becomes mul × 3, doubled again if m_7monSuccess changed; a base of 2
		// gives 6 or 12.
		assertEquals(mul * 3 * (hero.m_7monSuccess != seven ? 2 : 1), hero.storeMul);
	}

	/** The deck card and enemy hand items, the exchange picked by keys 1..8, and the replay on the result. */
	@Test
	void powerItemsAndReplay()
	{
		Start(4);
		Play(this::HeroPicks, false);
		// The hand is copied to compare against the replay's deal.
		byte[] hand = Arrays.copyOf(hero.m_MyCard, hero.m_MyCard.length);
		ItemBox box = Applet.itemBox;

		// Setting bit 8 asks for item 8, and Key(-1, 3) runs ticks with key -1 so the game takes
		// it.
		box.powerItemUseArr = 1 << 8;
		Key(-1, 3);
		assertEquals(8, gs.powerItemApply, "the enemy hand shows");
		int t = 0;
		for( ; t<300 && gs.powerItemApply == 8; t++ ) Applet.RunTick();
		// The item stays shown for over 100 ticks, and the wait stops at 300.
		assertTrue(t > 100, "shown for " + t);
		assertEquals(12, gs.m_PlayState, "the hero's turn waits");
		// The used item's bit is cleared.
		assertEquals(0, box.powerItemUseArr);

		int mine = hero.m_MyCard[0], theirs = com.m_MyCard[0];
		box.powerItemUseArr = 1 << 7;
		// Item 7 exchanges cards, and restore_value names com's card to take.
		box.restore_value = theirs;
		box.restore_value_2 = 0;
		Key(-1, 3);
		Key(hero.m_CardCount + 1, 3);
		assertEquals(7, gs.powerItemApply, "a key past the hand is ignored");
		// Key 1 picks the hero's first card, which is mine.
		Key(1, 1);
		Play(this::HeroPicks, false);
		assertTrue(hero.CheckCardMyCard(theirs) >= 0 && hero.CheckCardMyCard(mine) < 0);
		assertTrue(com.CheckCardMyCard(mine) >= 0 && com.CheckCardMyCard(theirs) < 0);

		box.stackCardTurnView = 1;
		Key(16, 1);
		assertEquals(0, box.stackCardTurnView, "the deck card shows for one pick");

		Play(this::Result, false);
		// One replay is added, and key 15 on the result uses it.
		box.AddReplayCnt((short)1);
		if( Applet.skillBox.specialBuy >= 0 ) Key(17, 12);
		Key(15, 1);
		assertEquals(1, box.GetCheckItemReplay());
		Key(16, 12);
		Play(this::HeroPicks, false);
		assertEquals(0, box.GetReplayCnt());
		// The replay count is spent, and GetCntBeforeReplay reads 2.
		assertEquals(2, box.GetCntBeforeReplay());
		assertEquals(0, gs.m_Winner);
		// Both hands are sorted because the replay may deal the same cards in another order.
		Arrays.sort(hand);
		byte[] again = Arrays.copyOf(hero.m_MyCard, hero.m_MyCard.length);
		Arrays.sort(again);
		assertArrayEquals(hand, again, "the replay deals the same cards");
	}
}
