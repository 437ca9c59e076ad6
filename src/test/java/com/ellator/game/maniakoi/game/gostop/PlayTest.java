package com.ellator.game.maniakoi.game.gostop;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ellator.game.maniakoi.Applet;
import com.ellator.game.maniakoi.TouchScreen;
import com.ellator.game.maniakoi.data.CharacterManager;
import com.ellator.game.maniakoi.game.GameMain;
import com.ellator.game.maniakoi.lib.ClbUtil;
import com.ellator.game.maniakoi.lib.Graph;

/** The start, the deal and the play, driven through Applet's tick as the window does. */
class PlayTest
{
	@TempDir
	Path saveDir;
	Game_Gostop g;

	void Start(long seed)
	{
		System.setProperty("maniakoi.save.dir", saveDir.toString());
		Applet.testValue = 1;	// so that the start draws no number before the seeded ones
		ClbUtil.SetSeed(seed);
		Applet.StartProgram();
		g = GameMain.gameGostop;
		Applet.RunTick();
	}

	static void Until(BooleanSupplier cond, int max, String what)
	{
		for( int t=0; t<max && !cond.getAsBoolean(); t++ ) Applet.RunTick();
		assertTrue(cond.getAsBoolean(), what);
	}

	/** Picks the right card of the first-player choice and runs to player p's card choice. */
	void ToTurnOf(int p)
	{
		if( g.m_CurrentPro == 2 ) Applet.KeyPress(15);
		Until(() -> g.m_CurrentPro == 50 && g.m_PlayState == 12 && g.m_CurPlayer == p && g.bCardSelectPrepareOk, 3000, "turn of " + p);
	}

	static int Captured(GamePlayer p)
	{
		int n = 0;
		for( int c : p.m_GetCard_gwang ) if( c < 48 ) n++;
		for( byte[] a : new byte[][]{ p.m_GetCard_10, p.m_GetCard_tti, p.m_GetCard_pee } )
			for( byte c : a ) if( c >= 0 && c < 48 ) n++;
		return n;
	}

	int FieldCount()
	{
		int n = 0;
		for( int i=0; i<12; i++ )
			for( int k=0; k<8; k++ ) if( g.m_BCard[i].backCard[k].card < 48 ) n++;
		return n;
	}

	/** Saved enemy money and items come back at start; the board shows the dealt field and hands. */
	@Test
	void startLoadsSavesAndShowsTheBoard()
	{
		Start(1);
		CharacterManager.pChar_enemy.charInfo.AddMoney(-1234);
		long enemy = CharacterManager.pChar_enemy.charInfo.GetMoney();
		Applet.itemBox.AddReplayCnt((short)3);
		Applet.SaveFile(4, 0, 0);
		Applet.SaveFile(13, 0, 0);
		Start(1);
		assertEquals(enemy, CharacterManager.pChar_enemy.charInfo.GetMoney());
		assertEquals(3, Applet.itemBox.GetReplayCnt());

		ToTurnOf(0);
		assertEquals(8, g.m_Player[0].m_CardCount);
		assertEquals(8, g.m_Player[1].m_CardCount);
		assertEquals(8, FieldCount());
		// The hero's first hand card and the first field pile are painted over the background.
		int hx = g.hasCardPosX + 58, hy = g.hasCardPosY + 90;
		assertNotEquals(Graph.backImage.getRGB(hx, hy) & 0xffffff, Graph.screen.getRGB(hx, hy) & 0xffffff);
		int fx = g.m_BCard[0].x, fy = g.m_BCard[0].y;
		assertNotEquals(Graph.backImage.getRGB(fx, fy) & 0xffffff, Graph.screen.getRGB(fx, fy) & 0xffffff);
	}

	/** Key 15 takes the right card; a key within 30 ticks is ignored, a later one ends the pick; the side with the light card leads. */
	@Test
	void firstPlayerPickByKeyDecidesWhoLeads()
	{
		Start(3);
		Applet.KeyPress(15);
		Applet.RunTick();
		assertEquals(1, g.m_step);
		assertEquals(15, g.keyStore);
		Applet.KeyPress(16);
		Applet.RunTick();
		assertEquals(1, g.m_step, "the pick stays shown");
		for( int t=0; t<30; t++ ) Applet.RunTick();
		Applet.KeyPress(16);
		Applet.RunTick();
		assertEquals(2, g.m_step);
		// The two cards are a light card of one month and a chaff card of it (index + 3).
		int[] cho = g.m_Player[0].m_ChoCard;
		int winner = cho[1] < cho[0] ? 0 : 1;
		Until(() -> g.m_CurrentPro != 2, 30, "the pick ends");
		assertEquals(winner, g.m_Winner);
		assertEquals(winner, g.m_CurPlayer);
	}

	/** The deal gives 8 cards to each hand and the field; the stage info waits, and a key skips it. */
	@Test
	void dealAndStageInfoSkippedByKey()
	{
		Start(1);
		Applet.KeyPress(15);
		Until(() -> g.m_CurrentPro == 41, 200, "the deal starts");
		assertEquals(0, g.m_CardCur);
		Until(() -> g.m_CurrentPro == 40, 400, "the deal ends in the stage info");
		assertEquals(24, g.m_CardCur);
		assertTrue(g.m_Mission[8] > 0, "the round has its mission cards");
		for( int i=0; i<g.m_Mission[8]; i++ ) assertTrue(g.m_Mission[i] >= 0 && g.m_Mission[i] < 48);

		for( int t=0; t<20; t++ ) Applet.RunTick();
		assertEquals(40, g.m_CurrentPro, "the stage info waits");
		Applet.KeyPress(16);
		Until(() -> g.m_CurrentPro == 50, 25, "a key skips the stage info");
	}

	/** Keys 14/15 then 16, a key past the hand, a click; the throw captures and the deck card turns up; 51/52 choose. */
	@Test
	void heroTurnByKeysAndClick()
	{
		HeroTurns(3);
	}

	void HeroTurns(long seed)
	{
		Start(seed);
		boolean chose = false;
		for( int turn=0; turn<3; turn++ )
		{
			ToTurnOf(0);
			GamePlayer h = g.m_Player[0];
			int n = h.m_CardCount, cur = g.m_CardCur, sel = h.m_SelC, got = Captured(h) + Captured(g.m_Player[1]);
			if( turn == 0 )
			{
				Applet.KeyPress(15);
				Applet.RunTick();
				assertEquals((sel + 1) % n, h.m_SelC);
				Applet.KeyPress(16);
			}
			else if( turn == 1 )
			{
				Applet.KeyPress(8);		// 7 cards: key 8 picks past the last one
				Applet.RunTick();
				Applet.RunTick();
				assertEquals(12, g.m_PlayState);
				assertEquals(sel, h.m_SelC);
				TouchScreen.stButton b = TouchScreen.mButton[1];
				assertEquals(2, b.id);
				Applet.TouchPress(b.x + b.w/2, b.y + b.h/2);
				Applet.TouchUp(b.x + b.w/2, b.y + b.h/2);
				Applet.RunTick();
				assertEquals(1, h.m_SelC);
			}
			else
				Applet.KeyPress(1);
			Applet.RunTick();
			assertNotEquals(12, g.m_PlayState, "the card is thrown");
			for( int t=0; t<600 && g.m_CurPlayer == 0; t++ )
			{
				if( (g.m_PlayState == 51 || g.m_PlayState == 52) && !g.bTwoSelect )
				{
					int left = h.m_ChoCard[0], right = h.m_ChoCard[1];
					Applet.KeyPress(15);
					Applet.RunTick();
					assertEquals(right, g.m_PlayState == 51 ? h.m_ChoBack1 : h.m_ChoBack2);
					assertEquals(left, g.m_PlayState == 51 ? h.m_NotChoBack1 : h.m_NotChoBack2);
					chose = true;
				}
				else if( g.m_PlayState == 50 ) Applet.KeyPress(14);
				Applet.RunTick();
			}
			assertEquals(n - 1, h.m_CardCount);
			assertEquals(cur + 1, g.m_CardCur, "the deck card was turned up");
			if( turn == 0 ) assertTrue(Captured(h) + Captured(g.m_Player[1]) > got, "a field card was captured");
		}
		assertTrue(chose, "a choice between two field cards came up");
	}

	/** With no key, the computer plays every turn, captures and calls Go, then Stop. */
	@Test
	void computerPlaysAndDecidesGoStopAlone()
	{
		Start(3);
		Applet.KeyPress(15);
		Until(() -> g.m_CurrentPro == 40, 400, "the deal ends");
		Until(() -> g.m_CurrentPro == 50, 200, "the stage info ends");
		assertEquals(1, g.m_CurPlayer, "the computer leads");
		GamePlayer c = g.m_Player[1];
		int got = Captured(c), last = -1;
		String go = "";
		for( int t=0; t<3000 && g.m_CurrentPro == 50; t++ )
		{
			if( g.m_CurPlayer == 0 && g.m_PlayState == 12 && g.bCardSelectPrepareOk ) Applet.KeyPress(16);
			if( g.m_CurPlayer == 0 && g.m_PlayState >= 50 && g.m_PlayState <= 52 ) Applet.KeyPress(14);
			Applet.RunTick();
			if( g.m_CurPlayer == 1 && last == 56 && g.m_PlayState != 56 ) go += g.m_PlayState;
			last = g.m_PlayState;
		}
		assertTrue(Captured(c) > got);
		assertEquals("9192", go, "Go, then Stop");
		assertEquals(1, c.m_GoCnt);
		assertEquals(51, g.m_CurrentPro);
		assertEquals(1, g.m_Winner);
	}
}
