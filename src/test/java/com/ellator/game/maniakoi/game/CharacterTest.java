package com.ellator.game.maniakoi.game;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ellator.game.maniakoi.Applet;
import com.ellator.game.maniakoi.TouchDragArea;
import com.ellator.game.maniakoi.TouchScreen;
import com.ellator.game.maniakoi.cdata.Sound;
import com.ellator.game.maniakoi.data.CharacterManager;
import com.ellator.game.maniakoi.data.GameCharInfo_Hero;
import com.ellator.game.maniakoi.game.gostop.Game_Gostop;
import com.ellator.game.maniakoi.lib.ClbUtil;
import com.ellator.game.maniakoi.net.GameNet;

/** The special offer, touching and dragging the character, the payout table. */
class CharacterTest
{
	@TempDir
	Path saveDir;

	static final GameCharInfo_Hero hero = CharacterManager.defaultHeroData;

	/** The rounds played here leave the shared hero's tallies as a fresh start has them, for the tests that follow. */
	@AfterEach
	void ClearTallies()
	{
		hero.m_WinCnt = hero.m_LoseCnt = hero.m_MaxStraightWin = 0;
		hero.m_MaxTurnMoney = 0;
	}

	/** Starts as main does and plays by keys until play reaches process pro; lose sets the losing streak. */
	Game_Gostop Play(int seed, int lose, int pro)
	{
		System.setProperty("maniakoi.save.dir", saveDir.toString());
		ClbUtil.SetSeed(seed);
		Applet.StartProgram();
		Game_Gostop gs = GameMain.gameGostop;
		Applet.RunTick();
		Applet.KeyPress(14);
		for( int t=0; t<30000 && gs.m_CurrentPro != pro; t++ )
		{
			if( gs.m_CurrentPro == 50 ) gs.straightLose = lose;
			if( gs.m_CurrentPro == 50 && gs.m_PlayState == 50 ) Applet.KeyPress(15);
			else if( gs.m_CurrentPro == 50 && (gs.m_PlayState == 51 || gs.m_PlayState == 52) ) Applet.KeyPress(14);
			else if( t % 3 == 0 ) Applet.KeyPress(16);
			Applet.RunTick();
		}
		assertEquals(pro, gs.m_CurrentPro);
		Ticks(20);	// the result takes keys after 10 ticks
		return gs;
	}

	static void Ticks(int n)
	{
		for( int t=0; t<n; t++ ) Applet.RunTick();
	}

	/** Clicks the button id (with param_2 param, if not -1) as the window does, then ticks. */
	static void Click(int id, int param)
	{
		for( int i=0; i<TouchScreen.button_count; i++ )
		{
			TouchScreen.stButton b = TouchScreen.mButton[i];
			if( b.id != id || (param >= 0 && b.param_2 != param) ) continue;
			Applet.TouchPress(b.x + b.w/2, b.y + b.h/2);
			Applet.TouchUp(b.x + b.w/2, b.y + b.h/2);
			Applet.RunTick();
			return;
		}
		fail("no button " + id);
	}

	static void Drag(int x, int y, int x2, int y2)
	{
		Applet.TouchPress(x, y);
		Applet.TouchMove(x2, y2);
		Applet.TouchUp(x2, y2);
		Applet.RunTick();
	}

	/** A third loss in a row offers item 2; its buy button asks billing, which answers unpaid, so nothing is given; 17 declines. */
	@Test
	void specialOfferPurchaseAnswersUnpaidAndGivesNothing()
	{
		Game_Gostop gs = Play(3, 2, 51);
		assertEquals(2, Applet.skillBox.specialBuy);
		assertEquals(1, Applet.GetCDataIndex(23), "the offer is not made again");
		int[] asked = { -1 };
		Applet.gameNet = new GameNet()
		{
			@Override
			public void BuyLink(int kind, int index, int itemKind) { asked[0] = kind*10 + index; super.BuyLink(kind, index, itemKind); }
		};
		long money = hero.GetMoney(), enemy = CharacterManager.enemyData.GetMoney();
		int replays = Applet.itemBox.GetReplayCnt(), coins = hero.GetTouchmeCoinCnt();

		Click(10, -1);
		assertEquals(32, asked[0], "special purchase 3 of offer 2 asked");
		assertEquals(0, Applet.gameNet.payCount);
		assertEquals(money, hero.GetMoney());
		assertEquals(enemy, CharacterManager.enemyData.GetMoney());
		assertEquals(replays, Applet.itemBox.GetReplayCnt());
		assertEquals(coins, hero.GetTouchmeCoinCnt());
		assertEquals(2, Applet.skillBox.specialBuy, "the offer stays open");

		Applet.KeyPress(17);
		Applet.RunTick();
		assertEquals(-1, Applet.skillBox.specialBuy);
		assertEquals(51, gs.m_CurrentPro, "declining stays on the result");
	}

	/** A touch takes coins from the enemy that fly to the gauge and add to the hero; with no touch coins the reward offer opens and its button gives 100. */
	@Test
	void touchTakesEnemyCoinsThenRewardVideoGivesTouchCoins()
	{
		Play(1, 0, 51);
		hero.touchmeCoinCnt = 1;
		long money = hero.GetMoney(), enemy = CharacterManager.enemyData.GetMoney();
		Applet.KeyPress(20);
		Applet.RunTick();
		long taken = enemy - CharacterManager.enemyData.GetMoney();
		assertTrue(taken == 1 || taken == 5, "taken " + taken);
		assertEquals(0, hero.GetTouchmeCoinCnt());
		assertEquals(money, hero.GetMoney(), "the coins are still flying");
		Ticks(60);
		assertEquals(money + taken, hero.GetMoney());

		Applet.KeyPress(20);
		Applet.RunTick();
		assertEquals(enemy - taken, CharacterManager.enemyData.GetMoney(), "no touch coin, nothing taken");
		assertTrue(hero.touchmeAdsViewTick > 0);
		Click(20, 3);
		assertEquals(1, Applet.netManager.adControl.rewardVideoCount);
		assertEquals(0, hero.touchmeAdsViewTick);
		assertEquals(100, hero.GetTouchmeCoinCnt());
	}

	/** On the result the character drags within its limits (a drag is no touch); touches press it down, change its face and heart, and a strong one shakes it with a voice of its style. */
	@Test
	void characterDragsAndReactsToTouches()
	{
		Play(2, 0, 51);
		Applet.KeyPress(13);
		Applet.RunTick();
		assertEquals(1, hero.GetSceneVisual(), "the character is shown");
		int coins = hero.GetTouchmeCoinCnt();
		TouchDragArea a = TouchScreen.mTouchArea[0];
		Drag(360, 800, 400, 850);
		assertTrue(a.curDrag.x >= 40 && a.curDrag.y >= 50, a.curDrag.x + "," + a.curDrag.y);
		Drag(360, 800, 1200, 2000);
		assertEquals(250, a.curDrag.x);
		assertEquals(600, a.curDrag.y);
		Drag(360, 800, -1000, -1000);
		assertEquals(-250, a.curDrag.x);
		assertEquals(-100, a.curDrag.y);
		assertEquals(coins, hero.GetTouchmeCoinCnt(), "a drag is no touch");

		hero.touchmeCoinCnt = 100;
		Sound.play(-1, 0, false, 10);
		int style = CharacterManager.pChar_enemy.m_style;
		for( int t=0; t<100 && GameMain.sceneChar.state != 1; t++ )
		{
			Applet.KeyPress(20);
			Applet.RunTick();
			assertNotEquals(0, GameMain.sceneChar.state);
			assertTrue(CharacterManager.pChar_enemy.m_face == 3 || CharacterManager.pChar_enemy.m_face == 4);
			assertEquals(2, Applet.womanHeart.state);
			if( GameMain.sceneChar.state == 3 ) assertEquals(-1, Sound.getCurPlayingIndex(10));
		}
		assertEquals(1, GameMain.sceneChar.state, "a strong touch shakes");
		int voice = Sound.getCurPlayingIndex(10) - style*200;
		assertTrue(voice >= 807 && voice <= 810, "voice " + voice);
		Ticks(40);
		assertEquals(0, GameMain.sceneChar.state);
		assertEquals(0, CharacterManager.pChar_enemy.m_face);
		assertEquals(0, Applet.womanHeart.state);
	}

	/** The payout table opened on the hero's turn (no key of this project opens it) scrolls within the table's height, 17 closes it back to play, and it opens again at its top. */
	@Test
	void payoutTableScrollsAndCloses()
	{
		Game_Gostop gs = Play(4, 0, 50);
		for( int t=0; t<500 && (gs.m_CurrentPro != 50 || gs.m_PlayState != 12); t++ ) Applet.RunTick();
		int playState = gs.m_PlayState;
		gs.ChangeProcessState(45);
		Ticks(10);
		TouchDragArea a = TouchScreen.mTouchArea[0];
		Drag(360, 900, 360, 500);
		assertTrue(a.curDrag.y <= -400 && a.curDrag.y > -900, "" + a.curDrag.y);
		Drag(360, 900, 360, -500);
		assertEquals(-900, a.curDrag.y, "no image: scrolls 2000 - 1100");
		Applet.KeyPress(16);
		Ticks(10);
		assertEquals(45, gs.m_CurrentPro, "only 17 closes");
		Click(17, -1);
		Ticks(10);
		assertEquals(50, gs.m_CurrentPro);
		assertEquals(playState, gs.m_PlayState, "play goes on where it was");

		gs.ChangeProcessState(45);
		Applet.RunTick();
		assertEquals(0, a.curDrag.y, "opens at its top");
		Drag(360, 200, 360, 1200);
		assertEquals(0, a.curDrag.y);
	}
}
