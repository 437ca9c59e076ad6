package com.ellator.game.maniakoi;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ellator.game.maniakoi.data.CharacterManager;
import com.ellator.game.maniakoi.game.GameMain;
import com.ellator.game.maniakoi.game.SkillBox;
import com.ellator.game.maniakoi.game.gostop.Game_Gostop;
import com.ellator.game.maniakoi.lib.ClbUtil;

class AppletTest
{
	@TempDir
	Path saveDir;

	static void Click(int id)
	{
		for( int i=0; i<TouchScreen.button_count; i++ )
		{
			TouchScreen.stButton b = TouchScreen.mButton[i];
			if( b.id != id ) continue;
			Click(b);
			return;
		}
		fail("no button " + id);
	}

	static void Click(TouchScreen.stButton b)
	{
		Applet.TouchPress(b.x + b.w/2, b.y + b.h/2);
		Applet.TouchUp(b.x + b.w/2, b.y + b.h/2);
	}

	/** Starts as main does, picks the first player by a click and plays a round by keys to its result. */
	@Test
	void roundPlaysToResultAndSavesReload()
	{
		System.setProperty("maniakoi.save.dir", saveDir.toString());
		ClbUtil.SetSeed(7);
		Applet.StartProgram();
		Game_Gostop gs = GameMain.gameGostop;
		assertEquals(2, gs.m_CurrentPro);
		Applet.itemBox.AddReplayCnt((short)2);
		Applet.itemBox.SetCntBeforeReplay(3);
		gs.m_GameResultMoneyArr[0] = 321;

		// A click on the left card of the first-player choice sends key 14 through CheckButton.
		Applet.RunTick();
		Click(14);
		Applet.RunTick();
		assertEquals(14, gs.keyStore);
		assertEquals(1, gs.m_step);

		for( int t=0; t<30000 && gs.m_CurrentPro != 51; t++ )
		{
			if( gs.m_CurrentPro == 50 && gs.m_PlayState == 50 )
				Applet.KeyPress(15);
			else if( gs.m_CurrentPro == 50 && (gs.m_PlayState == 51 || gs.m_PlayState == 52) )
				Applet.KeyPress(14);
			else if( t % 3 == 0 )
				Applet.KeyPress(16);
			Applet.RunTick();
		}
		assertEquals(51, gs.m_CurrentPro, "the round reaches its result");
		assertTrue(gs.m_CardCur >= 24, "the cards were dealt");

		// The result saved the hero, the enemy, the game and the items: values changed in memory come
		// back from the save on restart (the theme data: ScreenTest's stage clear).
		long money = CharacterManager.defaultHeroData.GetMoney(), enemy = CharacterManager.enemyData.GetMoney();
		int[] game = gs.m_GameResultMoneyArr.clone();
		assertTrue(Files.exists(saveDir.resolve(cons.saveFileName[3])));
		assertTrue(Files.exists(saveDir.resolve(cons.saveFileName[13])));
		CharacterManager.defaultHeroData.SetMoney(money + 12345);
		CharacterManager.enemyData.AddMoney(12345);
		gs.m_GameResultMoneyArr[0]++;
		Applet.StartProgram();
		assertEquals(money, CharacterManager.defaultHeroData.GetMoney());
		assertEquals(enemy, CharacterManager.enemyData.GetMoney());
		assertArrayEquals(game, gs.m_GameResultMoneyArr);
		assertEquals(2, Applet.itemBox.GetReplayCnt());
		assertEquals(2, Applet.itemBox.GetCntBeforeReplay(), "the stage ended before the save");
		assertEquals(2, GameMain.gameGostop.m_CurrentPro);
	}

	/** Screen ids other than 6 enter the game screen again; 6 opens the shop, which takes the input until it closes. */
	/** The shop's state and message are the package's own fields. */
	static Object ShopField(String name) throws Exception
	{
		java.lang.reflect.Field f = SkillBox.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(Applet.skillBox);
	}

	@Test
	void screenChangesAndShop() throws Exception
	{
		System.setProperty("maniakoi.save.dir", saveDir.toString());
		ClbUtil.SetSeed(3);
		Applet.StartProgram();
		Applet.RunTick();
		Applet.KeyPress(14);
		for( int t=0; t<200 && GameMain.gameGostop.m_CurrentPro == 2; t++ ) Applet.RunTick();
		assertNotEquals(2, GameMain.gameGostop.m_CurrentPro);

		Applet.changeNextScreenDirect(40, 1, 0, 1);
		Applet.RunTick();
		assertEquals(40, Applet.nextScreenId);
		assertEquals(2, GameMain.gameGostop.m_CurrentPro);

		Applet.changeNextScreenDirect(6, 1, 0, 1);
		assertEquals(6, Applet.getActiveCanvasId());
		for( int t=0; t<20; t++ ) Applet.RunTick();
		int step = GameMain.gameGostop.m_step;
		// Row 1 (its button's param_2): billing answers unpaid, so nothing is given and the list stays.
		long money = CharacterManager.defaultHeroData.GetMoney();
		for( int i=0; i<TouchScreen.button_count; i++ )
			if( TouchScreen.mButton[i].id == 16 && TouchScreen.mButton[i].param_2 == 1 ) Click(TouchScreen.mButton[i]);
		Applet.RunTick();
		assertEquals(1, Applet.skillBox.curSelectCash);
		assertEquals(0, Applet.itemBox.GetReplayCnt());
		assertEquals(money, CharacterManager.defaultHeroData.GetMoney());
		assertEquals(SkillBox.STATE_ERROR, ShopField("state"));
		assertEquals(SkillBox.SKILL_ERROR_STR[1], ShopField("messageStr"));
		// Enter closes the message back to the list; Enter there buys again and gets the same answer.
		Applet.KeyPress(16);
		for( int t=0; t<20 && !ShopField("state").equals(SkillBox.STATE_SKILL); t++ ) Applet.RunTick();
		assertEquals(SkillBox.STATE_SKILL, ShopField("state"));
		Applet.KeyPress(16);
		Applet.RunTick();
		assertEquals(SkillBox.STATE_ERROR, ShopField("state"));
		assertEquals(0, Applet.itemBox.GetReplayCnt());
		Applet.KeyPress(17);
		for( int t=0; t<20 && !ShopField("state").equals(SkillBox.STATE_SKILL); t++ ) Applet.RunTick();
		assertTrue(Applet.skillBox.bFocus);
		Applet.KeyPress(17);
		for( int t=0; t<30 && Applet.skillBox.bFocus; t++ ) Applet.RunTick();
		assertFalse(Applet.skillBox.bFocus);
		assertEquals(step, GameMain.gameGostop.m_step, "the game saw none of the shop's keys");
		Applet.KeyPress(15);
		Applet.RunTick();
		assertEquals(15, GameMain.gameGostop.keyStore);

		// Other screens open the game-item tab (key 11); its ad button leaves for the free-chip screen.
		Applet.keyInput = 1 << 11;
		assertTrue(GameMain.InputBaseBtn());
		assertEquals(0, Applet.skillBox.clickedCashTab);
		for( int t=0; t<20; t++ ) Applet.RunTick();
		Click(10);
		Applet.RunTick();
		assertEquals(16, Applet.nextScreenId);
		assertFalse(Applet.skillBox.bFocus);
		assertEquals(2, GameMain.gameGostop.m_CurrentPro);
		// Opened again, its close button closes it.
		Applet.changeNextScreenDirect(6, 1, 0, 0);
		for( int t=0; t<20; t++ ) Applet.RunTick();
		Click(17);
		for( int t=0; t<30 && Applet.skillBox.bFocus; t++ ) Applet.RunTick();
		assertFalse(Applet.skillBox.bFocus);
	}
}
