/*
 * Drives GamePlayer and Game_Gostop calls directly, without the Applet tick, on rounds that
 * newGame builds. The tests cover scoring hands, warnings, the choice between two field cards of
 * one month, the computer's card choice, result multipliers, taking cards from the other player
 * and card movement targets. newGame initialises both players with the private card-value table
 * and links them to each other. It then clears them for a stage. eat records captured cards and
 * then calls RecordEatCard, so GOSTOP_ControlCalculation sees them.
 */
package com.ellator.game.maniakoi.game.gostop;

import static org.junit.jupiter.api.Assertions.*;

import com.ellator.game.maniakoi.lib.ClbUtil;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

class GamePlayerTest
{
	// a round as Game_Gostop sets it up: both players initialised, linked, and cleared
	static Game_Gostop newGame() throws Exception
	{
		Game_Gostop g = new Game_Gostop();
		// CardValue is private and static, so reflection reads it, and get takes null.
		Field f = Game_Gostop.class.getDeclaredField("CardValue");
		f.setAccessible(true);
		byte[] cv = (byte[]) f.get(null);
		for (int p = 0; p < 2; p++)
			g.m_Player[p].init(g, cv);
		g.m_Player[0].OtherPlayer = g.m_Player[1];
		g.m_Player[1].OtherPlayer = g.m_Player[0];
		for (int p = 0; p < 2; p++)
			assertEquals(0, g.m_Player[p].StageInit(Game_Gostop.AI_EASY_NONE, p, g.m_GameCard, 0));
		// Only player 0 gets m_ComOrPeople = 1, and it is set after both StageInit calls.
		g.m_Player[0].m_ComOrPeople = 1;
		// Each of the 12 field piles gets back_index equal to its own array index.
		for (int i = 0; i < 12; i++)
			g.m_BCard[i].back_index = i;
		return g;
	}

	static void eat(GamePlayer p, int... cards)
	{
		for (int c : cards)
			p.SetGetCard(c, 0);
		// RecordEatCard runs once, after all cards are added.
		p.RecordEatCard();
	}

	/**
	 * Looks only at the first entry for jocbo among the first scoreCount entries. Returns false
	 * when the hand is absent, or when its points differ.
	 */
	static boolean scored(GamePlayer p, int jocbo, int points)
	{
		for (int i = 0; i < p.scoreCount; i++)
			if (p.scoreTable[i] == jocbo)
				return p.scoreNum[i] == points;
		return false;
	}

	// cards, the state GOSTOP_ControlCalculation returns, the cons.JocboName index and points,
	// then the same hand one card short and the state it gives instead
	static final Object[][] HANDS = {
		{new int[] {20, 24, 36}, 60, 0, 6, new int[] {20, 24}, 75},		// boar-deer-butterfly (warning at 2)
		{new int[] {21, 33, 37}, 61, 1, 6, new int[] {21, 33}, 76},		// blue ribbons
		{new int[] {1, 5, 9}, 62, 2, 6, new int[] {1, 9}, 77},			// red ribbons
		{new int[] {8, 32}, 63, 3, 5, new int[] {32}, 90},				// flower viewing
		{new int[] {28, 32}, 64, 4, 5, new int[] {28}, 90},				// moon viewing
		{new int[] {0, 8, 40}, 65, 5, 6, new int[] {0, 40, 44}, 90},		// three brights, not with the rain man
		{new int[] {0, 8, 28, 44}, 66, 6, 8, new int[] {0, 8, 44}, 90},	// four with the rain man (EVEACT_GWANG_4_BE)
		{new int[] {0, 8, 28, 40}, 67, 7, 10, new int[] {0, 8, 28}, 65},	// four without it
		{new int[] {0, 8, 28, 40, 44}, 68, 8, 15, new int[] {0, 8, 28, 44}, 66},
		{new int[] {4, 12, 16, 29, 45}, 69, 9, 1, new int[] {4, 12, 16, 29}, 90},
		{new int[] {13, 17, 25, 46, 1}, 70, 10, 1, new int[] {13, 17, 25, 46}, 90},
		{new int[] {2, 3, 6, 7, 10, 11, 14, 15, 18, 19}, 71, 11, 1, new int[] {2, 3, 6, 7, 10, 11, 14, 15, 18}, 90},
	};

	@Test
	void eachHandIsFoundOnceAndScoredAndOneShortIsNot() throws Exception
	{
		// Each row is checked in two fresh rounds: the full hand is announced once and scored, and
		// the hand one card short gives its other state and no score.
		for (Object[] h : HANDS) {
			String name = Arrays.toString((int[]) h[0]);
			Game_Gostop g = newGame();
			GamePlayer p = g.m_Player[0];
			eat(p, (int[]) h[0]);
			assertEquals(h[1], g.GOSTOP_ControlCalculation(0), name);
			// announced once: the next pass goes on
			assertNotEquals(h[1], g.GOSTOP_ControlCalculation(0), name);
			p.GetScore(255);
			assertTrue(scored(p, (Integer) h[2], (Integer) h[3]), name);
			assertTrue(p.m_VScore >= (Integer) h[3], name);

			g = newGame();
			p = g.m_Player[0];
			eat(p, (int[]) h[4]);
			assertEquals(h[5], g.GOSTOP_ControlCalculation(0), "short " + name);
			p.GetScore(255);
			assertFalse(scored(p, (Integer) h[2], (Integer) h[3]), "short " + name);
		}
	}

	@Test
	void extraCardsRaiseCountHandsAndAWarningIsClearedWhenTheOtherTakesTheCard() throws Exception
	{
		Game_Gostop g = newGame();
		GamePlayer p = g.m_Player[0], com = g.m_Player[1];
		// With six cards, one more than row 9 of HANDS, the same hand scores 2 points instead of
		// 1.
		eat(p, 4, 12, 16, 29, 45, 32);
		assertEquals(69, g.GOSTOP_ControlCalculation(0));
		p.GetScore(255);
		assertTrue(scored(p, 9, 2));

		// player 0 is warned with two of boar-deer-butterfly, then the computer takes the third
		g = newGame();
		p = g.m_Player[0];
		com = g.m_Player[1];
		eat(p, 20, 24);
		assertEquals(75, g.GOSTOP_ControlCalculation(0));
		// With m_Emergency[0] set, the warning state 75 is not returned again.
		p.m_Emergency[0] = 1;
		assertNotEquals(75, g.GOSTOP_ControlCalculation(0));
		g.m_CurPlayer = 1;
		eat(com, 36);
		// Player 0's captures are recorded again after the computer takes card 36, before the next
		// calculation returns 81.
		p.RecordEatCard();
		assertEquals(81, g.GOSTOP_ControlCalculation(0));
		assertTrue(p.m_MkCkFlg[2] < 0 && p.m_MkCkFlg[2] >= -3);
		assertEquals(0, p.CheckGodolee());
	}

	@Test
	void choiceBetweenTwoFieldCardsOfOneMonth() throws Exception
	{
		// the hand card 29 lands on 28 and 31; the card not chosen stays as the stack
		for (int keep : new int[] {31, 28}) {
			Game_Gostop g = newGame();
			GamePlayer p = g.m_Player[0];
			BACKCARD b = g.m_BCard[3];
			// Pile 3 holds 28 and 31, and the thrown 29 lies on top.
			b.backCard[0].card = 28;
			b.backCard[1].card = 31;
			b.backCard[2].card = 29;
			p.m_SelCard = 29;
			p.m_NotChoBack1 = keep;
			g.m_CurPlayer = 0;
			g.m_PlayState = 35;
			g.GOSTOP_CheckPickup();
			// Worked case keep = 31: 31 stays in slot 0, slots 1 and 2 become 100, and m_PicCard
			// holds 28 and 29.
			assertEquals(keep, b.backCard[0].card);
			assertEquals(100, b.backCard[1].card);
			assertEquals(100, b.backCard[2].card);
			assertEquals(1, g.m_PickupCount);
			int taken = keep == 31 ? 28 : 31;
			int[] got = {p.m_PicCard[0], p.m_PicCard[1]};
			Arrays.sort(got);
			assertArrayEquals(new int[] {Math.min(taken, 29), Math.max(taken, 29)}, got);
		}

		// the computer takes the card of the two that completes its hand
		Game_Gostop g = newGame();
		GamePlayer com = g.m_Player[1];
		eat(com, 20, 24);
		// With 20 and 24 already eaten, 36 completes row 0 of HANDS, and the computer picks it
		// over 37.
		assertEquals(36, com.ComSelectCardByTwo(g.m_Player[0], 37, 36));
		g = newGame();
		com = g.m_Player[1];
		eat(com, 21, 33);
		assertEquals(37, com.ComSelectCardByTwo(g.m_Player[0], 36, 37));
	}

	@Test
	void computerPlaysACapturingCardAtEveryEaseLevel() throws Exception
	{
		// 2 × 30 rounds per ease level, from AI_EASY_BIG through AI_EASY_NONE.
		for (int easy = Game_Gostop.AI_EASY_BIG; easy <= Game_Gostop.AI_EASY_NONE; easy++) {
			for (int seed = 0; seed < 30; seed++) {
				ClbUtil.SetSeed(seed);
				Game_Gostop g = newGame();
				GamePlayer com = g.m_Player[1];
				// StageInit runs again so the ease under test replaces the AI_EASY_NONE that
				// newGame set.
				com.StageInit(easy, 1, g.m_GameCard, 0);
				g.m_BCard[0].backCard[0].card = 0;		// January bright
				g.m_BCard[1].backCard[0].card = 16;	// May animal
				byte[] hand = {45, 3, 47, 26, 19};
				System.arraycopy(hand, 0, com.m_MyCard, 0, hand.length);
				com.MyCardSort();
				// PY_GetComPlayCard returns an index into the sorted m_MyCard, not a card.
				int card = com.m_MyCard[g.PY_GetComPlayCard()];
				assertTrue(card == 3 || card == 19, "easy " + easy + " seed " + seed + " card " + card);
				if (easy == Game_Gostop.AI_EASY_NONE)
					assertEquals(3, card);
			}
		}
	}

	@Test
	void setScoreAppliesTheResultMultipliers() throws Exception
	{
		// score, own go count, other's go count, mission owner, mission rate, item, 7-point flag
		int[][] cases = {
			{6, 2, 1, 0, 3, 2, 0},
			{6, 0, 0, 1, 3, 1, 0},
			{8, 1, 0, -1, 2, 3, 1},
		};
		// Worked cases: {6,2,1,0,3,2,0} gives mul 2×3×3×2 = 36 and money 100×6×36 = 21600.
		// {6,0,0,1,3,1,0} gives 1, because the mission owner is not player 0. {8,1,0,-1,2,3,1}
		// gives 2×2×3 = 12 and 9600.
		for (int[] c : cases) {
			Game_Gostop g = newGame();
			GamePlayer p = g.m_Player[0];
			p.RecordScore(c[0]);
			p.m_GoCnt = c[1];
			g.m_Player[1].m_GoCnt = c[2];
			g.m_Mission[7] = c[3];
			g.m_Mission[4] = c[4];
			p.m_itemMulty = c[5];
			// For the score-8 case the first call reports 1, and every later call, including the
			// next line, gives 0.
			if (c[6] == 1)
				assertEquals(1, p.CheckScore7Over());
			assertEquals(0, p.CheckScore7Over());
			// the factors DrawResultSimple lists for the winner
			int mul = (c[6] == 1 ? 2 : 1) * (c[2] > 0 ? 2 : 1) * (c[1] + 1) * (c[3] == 0 ? c[4] : 1) * c[5];
			g.m_DefMoney = 100;
			g.m_CurPlayer = 0;
			// CheckScoreMoney(1) returns the money and sets storeMul, but leaves m_TotalScore at
			// 0. Only CheckScoreMoney(0) writes the score, the multiplier and the total.
			assertEquals(100L * c[0] * mul, g.CheckScoreMoney(1));
			assertEquals(mul, p.storeMul);
			assertEquals(0L, p.m_TotalScore);
			g.CheckScoreMoney(0);
			assertEquals(c[0], p.m_Score);
			assertEquals(mul, p.m_Mul);
			assertEquals((long) c[0] * mul, p.m_TotalScore);
			// Bit 0x100 of m_PEndFlag1 is set exactly when the other player has a go count.
			assertEquals(c[2] > 0, (p.m_PEndFlag1 & 0x100) != 0);
		}
	}

	@Test
	void takenCardsMoveFromTheOtherPlayer() throws Exception
	{
		Game_Gostop g = newGame();
		GamePlayer me = g.m_Player[0], other = g.m_Player[1];
		eat(other, 0, 4, 2, 3, 7);
		g.m_CurPlayer = 0;
		g.pPy = me;
		// Taking card 5 returns 0, and a second take, of card 7, returns -1.
		assertEquals(0, g.PY_TakeCard(5));
		assertEquals(-1, g.PY_TakeCard(7));
		g.PY_GetBloodCard(2);
		// Two cards are set to move, so m_PickupCount is 2. The other player has already lost them
		// from its counts before any animation runs.
		g.SetTakeCardInitPosition(me, 2);
		assertEquals(2, g.m_PickupCount);
		assertEquals(0, other.GetCardCount(5));
		assertEquals(1, other.GetPeeCardCount());
		// ControlCardTake is run until it returns a negative value, capped at 100 calls, before
		// the cards are counted on the taking side.
		for (int i = 0; i < 100 && g.ControlCardTake() >= 0; i++)
			;
		assertEquals(1, me.GetCardCount(5));
		assertEquals(2, me.GetPeeCardCount());
		assertEquals(1, other.GetCardCount(6));
	}

	@Test
	void cardsHeadForTheSlotAndPlayerAskedForAndTheDeckCountCoversItsRange() throws Exception
	{
		Game_Gostop g = newGame();
		g.m_CurPlayer = 0;
		g.pPy = g.m_Player[0];
		eat(g.m_Player[1], 2, 3, 6, 7, 10, 11, 14, 15, 18, 19);
		assertEquals(g.EatedCardByIndex_y(1, 3, 0), g.EatedCardByIndex_y(1, 3, 4), "ten chaff make rows of five");

		g.SetBigCard_Move(5, 1, 0, 2, 7);
		g.SetBigCard_Move(5, 0, 2, 7, 0);
		BIG_CARD_PART to = g.m_BigCard.bigCard[0], from = g.m_BigCard.bigCard[1];
		// The second big card starts where the first one is headed.
		assertEquals(from.mStart_x, to.mDest_x);
		assertEquals(from.mStart_y, to.mDest_y);

		g.m_BigCard.init();
		g.SetBigCard(22, -1, 2, 32);
		// The destination is the x position that EatedCardByIndex_x gives for player 0, index 3,
		// slot 0.
		assertEquals(g.EatedCardByIndex_x(0, 3, 0), g.m_BigCard.bigCard[0].mDest_x);

		assertEquals(7, g.CountSpecialCardStackCard(9, 3, 10));
	}
}
