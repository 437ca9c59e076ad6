package com.ellator.game.maniakoi.game;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ellator.game.maniakoi.Applet;
import com.ellator.game.maniakoi.cdata.EvtActionPart;
import com.ellator.game.maniakoi.cdata.Sound;
import com.ellator.game.maniakoi.data.CharacterManager;
import com.ellator.game.maniakoi.data.GameCharInfo;
import com.ellator.game.maniakoi.data.GameCharInfo_Hero;
import com.ellator.game.maniakoi.game.gostop.Game_Gostop;
import com.ellator.game.maniakoi.lib.ClbUtil;
import com.ellator.game.maniakoi.lib.Graph;

class ScreenTest
{
	@TempDir
	Path dir;

	static final GameCharInfo_Hero hero = CharacterManager.defaultHeroData;
	long money, enemy;
	int level;

	/** The shared hero and enemy are left as they were found, for the tests that follow. */
	@BeforeEach
	void Keep()
	{
		money = hero.GetMoney();
		enemy = CharacterManager.enemyData.GetMoney();
		level = hero.m_Level;
	}

	@AfterEach
	void Restore()
	{
		hero.SetMoney(money);
		CharacterManager.enemyData.AddMoney(enemy - CharacterManager.enemyData.GetMoney());
		hero.m_Level = level;
	}

	static void Start(Path dir, int seed)
	{
		System.setProperty("maniakoi.save.dir", dir.toString());
		ClbUtil.SetSeed(seed);
		Applet.StartProgram();
	}

	/** Plays by keys, as AppletTest does, to the next result; a result is left by 17 (the game starts again, hero first). */
	static void PlayToResult(Game_Gostop gs)
	{
		for( int t=0; t<200 && gs.m_CurrentPro == 51; t++ ) { if( t % 5 == 0 ) Applet.KeyPress(17); Applet.RunTick(); }
		for( int t=0; t<30000 && gs.m_CurrentPro != 51; t++ )
		{
			if( gs.m_CurrentPro == 2 || gs.m_CurrentPro == 50 && (gs.m_PlayState == 51 || gs.m_PlayState == 52) ) Applet.KeyPress(14);
			else if( gs.m_CurrentPro == 50 && gs.m_PlayState == 50 ) Applet.KeyPress(15);
			else if( t % 3 == 0 ) Applet.KeyPress(16);
			Applet.RunTick();
		}
		assertEquals(51, gs.m_CurrentPro);
	}

	/** Presses key every 5 ticks until the screen id asked for is id. */
	static void PressUntilScreen(int key, int id)
	{
		for( int t=0; t<300 && Applet.nextScreenId != id; t++ ) { if( t % 5 == 0 ) Applet.KeyPress(key); Applet.RunTick(); }
		assertEquals(id, Applet.nextScreenId);
	}

	/** A win that takes the enemy's last money clears the stage; a loss of the hero's last money ends the game. */
	@Test
	void stageClearAndHeroEnd()
	{
		Start(dir, 6);
		Game_Gostop gs = GameMain.gameGostop;
		hero.SetMoney(1000000);
		for( int r=0; r<20 && CharacterManager.enemyData.GetMoney() > 0; r++ )
		{
			GameCharInfo e = CharacterManager.enemyData;
			e.AddMoney(1 - e.GetMoney());
			PlayToResult(gs);
		}
		assertEquals(0, CharacterManager.enemyData.GetMoney());
		assertEquals(level + 1, hero.m_Level);
		assertEquals(1, Applet.themaManager.GetData(4), "play mode 0 recorded as cleared");
		// 17 declines the special offer, then 17 leaves for the stage list (60): the game screen starts again.
		PressUntilScreen(17, 60);
		assertEquals(2, gs.m_CurrentPro);
		// The clear was saved: it comes back after a restart.
		hero.m_Level = 0;
		Applet.StartProgram();
		assertEquals(1, Applet.themaManager.GetData(4));
		assertEquals(level + 1, hero.m_Level);

		hero.SetMoney(1);
		for( int r=0; r<20 && hero.GetMoney() > 0; r++ )
		{
			hero.SetMoney(1);
			CharacterManager.enemyData.AddMoney(1000000);
			PlayToResult(gs);
		}
		assertEquals(0, hero.GetMoney());
		for( int t=0; t<30; t++ ) { Applet.KeyPress(16); Applet.RunTick(); }
		assertEquals(51, gs.m_CurrentPro, "no next round without money");
		PressUntilScreen(17, 4);
		assertEquals(1, Applet.themaManager.GetData(4));
	}

	/** The betting calls. */
	@Test
	void bettingCallsGiveWhatTheirCommentsSay()
	{
		int[] multy = { 1, 5, 10, 50 };
		for( int s=0; s<4; s++ )
		{
			GameMain.SetBettingUpStep((byte)s);
			assertEquals(multy[s], GameMain.GetBettingUpMulty());
		}
		GameMain.SetBettingUpStep((byte)9);
		assertEquals(3, GameMain.GetBettingUpStep());
		GameMain.SetBettingUpStep((byte)-2);
		assertEquals(0, GameMain.GetBettingUpStep());

		// step 2 (x10): index 3 needs 1,000,000
		GameMain.SetBettingUpStep((byte)2);
		hero.SetMoney(1000000);
		assertTrue(GameMain.CheckSlotBatIndexEnable(3));
		hero.SetMoney(999999);
		assertFalse(GameMain.CheckSlotBatIndexEnable(3));

		GameMain.SetBettingUpStep((byte)0);
		hero.SetMoney(50000);
		assertTrue(GameMain.CheckTableBetMinimumHasMoney());
		hero.SetMoney(49999);
		assertFalse(GameMain.CheckTableBetMinimumHasMoney());
		hero.SetMoney(200000);
		assertTrue(GameMain.CheckTablePlusBatEnable(0, 15000));
		assertFalse(GameMain.CheckTablePlusBatEnable(0, 19501));
		assertEquals(20000, GameMain.TableBettingMaxMoneyAt());

		// money 60000 at step 0: the highest index is 2; an affordable index is kept, others fall back
		hero.SetMoney(60000);
		assertEquals(2, GameMain.SlotBatMaxIndex());
		assertEquals(2, GameMain.TableBatMaxIndex());
		assertEquals(1, GameMain.SlotBatBestIndex(1));
		assertEquals(2, GameMain.SlotBatBestIndex(99));
		assertEquals(2, GameMain.TableBatBestIndex(4));
		hero.SetMoney(0);
		assertEquals(0, GameMain.SlotBatMaxIndex());
		assertFalse(GameMain.CheckSlotBatIndexEnable(0));

		// stakes carry the multiplier and fall back to index 0; money to hold has none and falls back to 1
		GameMain.SetBettingUpStep((byte)1);
		assertEquals(500, GameMain.SlotBetMoneyByIndex(3));
		assertEquals(50, GameMain.SlotBetMoneyByIndex(-1));
		assertEquals(2500, GameMain.TableBetMoneyByIndex(9));
		assertEquals(100000, GameMain.SlotBettingMoneyByIndex(3));
		assertEquals(10000, GameMain.SlotBettingMoneyByIndex(99));
		assertEquals(5000, GameMain.TableBettingMoneyByIndex(-1));
		GameMain.SetBettingUpStep((byte)0);
	}

	/** The effect, stage and mission-gauge calls, and the result totals. */
	@Test
	void effectAndMissionGaugeCalls()
	{
		Start(dir, 1);
		int[] g = { 0, 10, 10 };	// step state, gauge count, gauge max
		GameMain.curGame = new Game_Gostop()
		{
			public int GetStepState() { return g[0]; }
			public int GetMissionGageCnt_Game() { return g[1]; }
			public int GetMissionGageMaxCnt_Game() { return g[2]; }
		};
		assertFalse(GameMain.CheckSuccessMission(), "no count at step state 0");
		g[0] = 1;
		assertTrue(GameMain.CheckSuccessMission());
		g[1] = 9;
		assertFalse(GameMain.CheckSuccessMission());

		// shows max - cnt: 10 (two digits) for cnt 0, 9 (one digit) for cnt 1
		int[] lit = new int[2];
		for( int i=0; i<2; i++ )
		{
			g[1] = i;
			Graph.SetColor(0xff000000);
			Graph.FillRect(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0);
			GameMain.DrawMissionGage(null, 0);
			for( int y=0; y<Graph.lcd_h; y++ )
				for( int x=0; x<Graph.lcd_w; x++ ) if( (Graph.screen.getRGB(x, y) & 0xffffff) != 0 ) lit[i]++;
		}
		assertTrue(lit[0] > lit[1] && lit[1] > 0);
		GameMain.curGame = GameMain.gameGostop;

		GameMain.gameEvent.init();
		CharacterManager.pChar_enemy.SetMovePattern(0, 0);
		GameMain.SetGameEffect(9, 0, 0);
		assertEquals(0, GameMain.gameEvent.eventCnt);
		assertEquals(3, CharacterManager.pChar_enemy.move_pattern, "moves even for an unknown effect");
		GameMain.SetGameEffect(GameMain.GAME_EFF_MISSION_SUCCESS, 0, 0);
		GameMain.SetGameEffect(GameMain.GAME_EFF_GAME_LEVEL_SUCCESS, 2, 0);
		GameMain.SetGameEffect(GameMain.GAME_EFF_COMBO, 7, 3);
		EvtActionPart[] e = GameMain.gameEvent.eventPart;
		assertEquals(EvtAction.EVEACT_MISSION_SUCCESS, e[0].mEventKind);
		assertEquals(GameMain.GetMissionGagePosX(), e[0].mEventParam_2);
		assertEquals(EvtAction.EVEACT_LEVEL_UP, e[1].mEventKind);
		assertEquals(2, e[1].mEventParam);
		assertEquals(EvtAction.EVEACT_COMBO, e[2].mEventKind);
		assertEquals(7, e[2].mEventParam);
		assertEquals(3, e[2].mEventParam_2);

		GameMain.StageSuccess();
		assertEquals(4, CharacterManager.pChar_enemy.m_face);
		assertEquals(43, Sound.getCurPlayingIndex(0));

		// signed amounts go to both totals; the 100th call opens the result state
		GameMain.ChangeGameState(GameMain.GAME_STATE_RUN);
		GameMain.SetResRillRotCnt(GameMain.RESULT_RILL_CNT - 2);
		GameMain.ResultPlusMinusChip(500);
		assertEquals(GameMain.GAME_STATE_RUN, GameMain.gameState);
		GameMain.ResultPlusMinusChip(-200);
		assertEquals(GameMain.GAME_STATE_PLAYRESULT, GameMain.gameState);
		assertEquals(300, GameMain.GetResGainChip());
		assertEquals(300, GameMain.GetResStackGainChip());
	}
}
