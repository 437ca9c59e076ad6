package com.ellator.game.maniakoi.game.gostop;

import com.ellator.game.maniakoi.Applet;
import com.ellator.game.maniakoi.TouchScreen;
import com.ellator.game.maniakoi.cdata.GameInterface;
import com.ellator.game.maniakoi.cons;
import com.ellator.game.maniakoi.data.CharacterManager;
import com.ellator.game.maniakoi.game.GameMain;
import com.ellator.game.maniakoi.game.LanguageGlobal;
import com.ellator.game.maniakoi.lib.Graph;
import com.ellator.game.maniakoi.lib.PixelOp;
import com.ellator.game.maniakoi.lib.myImage;

public class Game_Gostop implements GameInterface
{
	static String DRAWRESULT_MULT_STR[] = { "倍付け", "こいこい返し", "こい", "ミッション", "アイテム" };


	public boolean bViewBoard;

	public int m_Pro_runState;		//リザルトのランステータス
	public int m_CurPlayer; //0:人間(入力対象）,1:COM
	public int m_Winner;

	public int m_pro_tick = 0;

	public int m_StraightWin;		//連続で勝った数をカウント
	public long m_TurnRealMoney;
	public long m_TurnScore;
	public long m_DefMoney;

	public int[] m_Mission = new int[10]; 	//4:ミッションの倍率,7:ミッションを達成したプレイヤー

	public int[] m_GameResultMoneyArr = new int[3];

	public int[] QY = new int[30];		//1:コンピュータ手持ちカードのY位置,7:絵のオンオフボタンのY位置
	public GamePlayer[] m_Player = new GamePlayer[2];


	public int g_EndFlag;	  // 勝負の結果フラグ
	public int gameResult_ex;

	public myImage[] imgTemp_play = new myImage[25];
	public myImage imgBtnPicOnOff, imgBtnViewBack;

	//ゲームリザルト画面の描画
	public void PaintPlayResult(int x, int y) //x = center
	{
		int add;



		add = 0;

		GamePlayer mainp = m_Player[m_Winner];

		int offx;
		// State 2 is the closing slide-out. Ticks below -5 hold the start pose, because -5 + 5
		// passes tick 0.
		if (m_Pro_runState != 2)
			offx = x - Applet.PopupMoveTick(75, 15, m_pro_tick, 1);
		else
		{
			if (m_pro_tick < -5)
			{
				add = -5 - m_pro_tick;
				offx = x + Applet.PopupMoveTick(150, 15, -5 + 5, 2);
			}
			else
			{
				add = 0;
				offx = x + Applet.PopupMoveTick(150, 15, m_pro_tick + 5, 2);
			}
		}


		//リザルトウィンドウの基準Y
		int rect_y = y + (Graph.lcd_ch - 60 - 120);

		//コンピュータの手持ちカードを表示する。
		add = 0; //コンピュータ

		// One pose per card slot. Ten entries, so m_CardCount must not pass 10.
		int[] YY = { 355, 0, 355, 5, 350, 20, 355, 15, 0, 10 }; //回転してるふだポジのよう
		int bombYadd = 0;
		// The opponent's cards drop in over the first five ticks. Tick 0 gives -350 and tick 4
		// gives -70.
		if (m_Pro_runState != 2 && m_pro_tick < 5)
			bombYadd = -5 * 14 * (5 - m_pro_tick);

		for (int i = 0; i < m_Player[1].m_CardCount; i++)
		{
			// Slots holding 100 are not drawn.
			if (m_Player[1].m_MyCard[i] != 100)
				DrawBigCard(Graph.lcd_w - 60 - i * 80, add + QY[1] + 70 + i * 10 + bombYadd, YY[i], m_Player[1].m_MyCard[i], 0, 0, 0, 0, false); //※あと少し右寄せ？
		}



		// specialBuy 0 to 3 shows its own popup and returns early. That skips the buttons, the
		// result window and DrawNoticeItemExplain.
		if (Applet.skillBox.specialBuy >= 0 && Applet.skillBox.specialBuy < 4)
		{
			Graph.DrawImage(imgTemp_play[8], offx - 20, Graph.lcd_ch + 350, 0, 0, 0, 1, 2, 0, null);
			Graph.DrawImage(imgTemp_play[9], offx, Graph.lcd_ch + 350 - 175, 0, 0, 0, 1, 2, 0, null);

			Applet.DrawImageScaleByMoveTick(Applet.imgBtnClr_small, offx + 300, Graph.lcd_ch + 350 - 550, 0, 0, 0, 1, 1, 0, null, 17, 0, 0, 0);

			Applet.DrawImageScaleByMoveTick(imgTemp_play[8], offx, Graph.lcd_ch + 350 - 85, 1, 0, 0, 1, 1, 0, null, 10, 0, 0, 0);
			return;
		}
		else
		{
			//キャラクターの立ち絵
			if (CharacterManager.defaultHeroData.GetSceneVisual() == 1)
			{
				if (m_Pro_runState != 2)
					add = -Applet.PopupMoveTick(75, 15, m_pro_tick - 5, 1);
				else
				{
					int tick = (m_pro_tick < -3) ? -3 : m_pro_tick;
					add = Applet.PopupMoveTick(200, 15, tick + 3, 2);
				}
				int mub = CharacterManager.CHARACTER_OFFSET_X[Applet.themaManager.GetCurThema()][m_Player[1].gameCha.cha_kind_same] + CharacterManager.CHAR_SLOT_OFFSET_X[Applet.themaManager.GetCurThema()][m_Player[1].gameCha.cha_kind_same];
				GameMain.sceneChar.Draw(null, Graph.lcd_cw + add + mub + TouchScreen.mTouchArea[0].curDrag.x, Graph.lcd_h + 20 + CharacterManager.CHARACTER_OFFSET_Y[Applet.themaManager.GetCurThema()][m_Player[1].gameCha.cha_kind_same] + CharacterManager.CHAR_SLOT_OFFSET_Y[Applet.themaManager.GetCurThema()][m_Player[1].gameCha.cha_kind_same] + GameMain.touchmeMoveUp + TouchScreen.mTouchArea[0].curDrag.y); //yadd
			}
		}

		add = Graph.lcd_h - 90 - 120; 		//ボタンのY位置


		if (bViewBoard)
		{

			// move_tick doubled is the pressed-button offset.
			if (Applet.CheckChangeMove(10, 0, 50)) add = add + (Applet.move_tick << 1);
			Graph.DrawImage(imgBtnViewBack, offx + 280, add, 0, 1, 0, 1, 1, 0, null);

		}
		else
		{
			//ボタンを出す
			if (CharacterManager.defaultHeroData.GetMoney() > 0 && CharacterManager.enemyData.GetMoney() > 0)
			{
				int btn_y;
				if (m_Pro_runState != 2)
					btn_y = add + Applet.PopupMoveTick(25, 15, m_pro_tick, 1);
				else
				{
					int tick = (m_pro_tick < -5) ? -5 : m_pro_tick;
					btn_y = add + Applet.PopupMoveTick(50, 15, tick + 5, 2);
				}

				add = 0;
				if (Applet.CheckChangeMove(15, 0, 50))
					add = add + (Applet.move_tick << 1);

				// Reset the pixel op first, so the replay button is dimmed only while
				// GetCntBeforeReplay is above 0.
				Applet.gPixelOp.kind = 0;
				if (Applet.itemBox.GetCntBeforeReplay() > 0)
					PixelOp.set(Applet.gPixelOp, 6, Graph.ALPHA_MAX, 0xff000000);

				if (Applet.itemBox.GetCheckItemReplay() == 1)
				{
					Graph.DrawImage(Applet.imgBtnComm, Graph.lcd_cw - 260, btn_y + add, 0, 4, 0, 1, 1, 0, Applet.gPixelOp);
					Graph.DrawImage(Applet.imgItemCheckCircle, Graph.lcd_cw - 190, btn_y - 35 + add, 0, 0, 0, 1, 1, 0, null);
					Graph.DrawImage(Applet.imgNumber_itemCheck, Graph.lcd_cw - 189, btn_y - 34 + add, 11, 0, 0, 1, 1, 0, null);

				}
				else
				{
					Graph.DrawImage(Applet.imgBtnComm, Graph.lcd_cw - 260, btn_y + add, 0, 1, 0, 1, 1, 0, Applet.gPixelOp);
				}
				Applet.DrawOutlineString(Graph.lcd_cw - 260, btn_y + 3 + add, 1, 1, Applet.color_titleBand_txt, Applet.color_titleBand_outline, LanguageGlobal.STR_SRC_ETC_3[13], 2, 4);
				Applet.DrawItemCheckNum(Graph.lcd_cw - 335, btn_y - 30 + add, Applet.itemBox.GetReplayCnt());


				add = 0;
				if (Applet.CheckChangeMove(16, 0, 50)) add = add + (Applet.move_tick << 1);
				Graph.DrawImage(Applet.imgBtnComm, Graph.lcd_cw - 80, btn_y + add, 0, 1, 0, 1, 1, 0, null);
				Applet.DrawOutlineString(Graph.lcd_cw - 80, btn_y + 3 + add, 1, 1, Applet.color_titleBand_txt, Applet.color_titleBand_outline, LanguageGlobal.STR_SRC_ETC_3[14], 2, 4);


				add = 0;
				if (Applet.CheckChangeMove(17, 0, 50)) add = add + (Applet.move_tick << 1);
				Graph.DrawImage(Applet.imgBtnComm, Graph.lcd_cw + 100, btn_y + add, 0, 1, 0, 1, 1, 0, null);
				Applet.DrawOutlineString(Graph.lcd_cw + 100, btn_y + 3 + add, 1, 1, Applet.color_titleBand_txt, Applet.color_titleBand_outline, LanguageGlobal.STR_SRC_WORD[29], 2, 4);

				//ボードを見るボタン表示
				add = 0;
				if (Applet.CheckChangeMove(10, 0, 50)) add = add + (Applet.move_tick << 1);
				Graph.DrawImage(imgBtnViewBack, Graph.lcd_cw + 280, btn_y + add, 0, 0, 0, 1, 1, 0, null);

			}
			else
			{



				if (CharacterManager.enemyData.GetMoney() <= 0)
					Applet.DrawBtnCommString(offx, Graph.lcd_h - 90 - 120, 0, LanguageGlobal.STR_SRC_ETC_3[12], 17, 0, 0);
				else
					Applet.DrawBtnCommString(offx, Graph.lcd_h - 90 - 120, 0, LanguageGlobal.STR_SRC_ETC_3[11], 17, 0, 0);

				add = 0;
				if (Applet.CheckChangeMove(10, 0, 50)) add = add + (Applet.move_tick << 1);
				Graph.DrawImage(imgBtnViewBack, offx + 280, Graph.lcd_h - 90 - 120 + add, 0, 0, 0, 1, 1, 0, null);
			}

			int win_w;
			win_w = 650;
			int win_add = 280;		//詳細表示分の高さ

			int win_y = rect_y - 70;
			//ウィンドウ背景のレイヤー
			if (gameResult_ex != 1) win_add = 0;
			if (m_Winner == 0)
			{
				PixelOp.set(Applet.gPixelOp, 1, 180, 0xff0042ff);
				Graph.FillRect_Ex(offx, win_y, 640, win_add + 260, 1, 0, 0, Applet.gPixelOp);

				PixelOp.set(Applet.gPixelOp, 1, 180, 0xff000000); //僅かに暗く
				Graph.FillRect_Ex(offx, win_y + 60, win_w, win_add + 140, 1, 0, 0, Applet.gPixelOp);

			}
			else
			{
				PixelOp.set(Applet.gPixelOp, 1, 140, 0xffff2222);
				Graph.FillRect_Ex(offx, win_y, 640, win_add + 260, 1, 0, 0, Applet.gPixelOp);

				PixelOp.set(Applet.gPixelOp, 1, 180, 0xff000000); //僅かに暗く
				Graph.FillRect_Ex(offx, win_y + 60, 650, win_add + 140, 1, 0, 0, Applet.gPixelOp); //リザルトのふだ表示後の背景（黒ベタ）

			}
			Graph.DrawImage(Applet.imgLightLineHorz, offx, win_y + 60, 0, 1, 0, 1, 1, 0, null);
			Graph.DrawImage(Applet.imgLightLineHorz, offx, win_y + 200 + win_add, 0, 1, 0, 1, 1, 0, null);
			Applet.DrawTitleWindow(offx, win_y, 650, win_add + 260, 1, 0, -1, -1, -1, null, null);


			//コンピュータ又は人間勝ち表示

			int px = 0;
			int scale = 100;

			Applet.gPixelOp_2.kind = 0;
			if (m_Winner == 0 && m_Pro_runState != 2)
			{
				// The winner label grows from ticks 16 to 19 (scale 140 at 19), holds 150 from 20
				// to 22, then shrinks back (120 at 24).
				if (m_pro_tick > 15 && m_pro_tick < 25 && m_Winner == 0)
				{
					if (m_pro_tick < 20)
					{
						px = (m_pro_tick - 15) * 10;
						scale = (m_pro_tick - 15) * 10 + 100;
					}
					else if (m_pro_tick > 22)
					{
						px = (25 - m_pro_tick) * 20;
						scale = (25 - m_pro_tick) * 20 + 100;
					}
					else
					{
						scale = 150;
						px = 50;
					}

					if (m_pro_tick > 20)
						PixelOp.set(Applet.gPixelOp_2, 4, (m_pro_tick - 20) * 40, 0xffffff00); //僅かに黄色く

				}


				// A squash-and-bounce follows. Scale goes 96 to 88 over ticks 25 to 27, 92 to 108
				// over 28 to 32, and 104 at 33, then back to 100.
				int scale_tick = 3;
				if (m_pro_tick >= 25 && m_pro_tick < 25 + scale_tick)
				{

					scale = 100 - (m_pro_tick - 24) * 4;

				}
				else if (m_pro_tick >= 28 && m_pro_tick < 32 + 1)
				{

					scale = 88 + (m_pro_tick - 27) * 4;

				}
				else if (m_pro_tick >= 33 && m_pro_tick < 35)
				{

					scale = 108 - (m_pro_tick - 32) * 4;

				}



				if (m_pro_tick >= 25 && m_pro_tick < 30)
					PixelOp.set(Applet.gPixelOp_2, 4, 200, 0xffffff00); //僅かに黄色く



				// The yellow tint fades out from 220 at tick 30 down to 22 at tick 39.
				if (m_pro_tick >= 30 && m_pro_tick < 40)
					PixelOp.set(Applet.gPixelOp_2, 4, (40 - m_pro_tick) * 22, 0xffffff00); //僅かに黄色く
			}





			Graph.DrawImageScale(imgTemp_play[1], offx - 220 + px, win_y, 0, m_Winner == 0 ? 0 : 1, 0, scale, scale, 1, 1, 0, 0, Applet.gPixelOp_2);



			add = 0;
			if (Applet.move_tick < 0 && Applet.moveValue == 11)
				add = add + (Applet.move_tick << 1);

			Graph.DrawImage(imgTemp_play[2], offx + 220, win_y + add, 0, 0, 0, 1, 1, 0, null);
			Applet.DrawOutlineString(offx + 220, win_y + 3 + add, 1, 1, 0xffffffff, 0xff3c0d07, gameResult_ex == 0 ? LanguageGlobal.STR_SRC_ETC_3[15] : LanguageGlobal.STR_SRC_ETC_3[16], 2, 4);


			DrawResultSimple(offx, win_y + 110);


			//ビデオ広告ボタン表示
			if (Applet.netManager.adControl.CheckAvailRvBtn(1, 0, 0))
			{
				int buf = Graph.lcd_cw + 260;
				add = 0;
				if (m_Pro_runState != 2)
					add = buf + Applet.PopupMoveTick(15, 15, m_pro_tick, 1);
				else
				{
					if (m_pro_tick < -5)
					{
						add = -5 - m_pro_tick;
						add = buf + Applet.PopupMoveTick(40, 15, -5 + 5, 2);
					}
					else
					{
						add = 0;
						add = buf + Applet.PopupMoveTick(40, 15, m_pro_tick + 5, 2);
					}
				}

				Applet.netManager.adControl.DrawRvBtn(add, rect_y + 240, 12, 0, 0, 0, null);
				add = 0;
			}
			//絵のオンオフボタン
			px = 100;
			// The picture on/off button shrinks while pressed, as 100 minus twice move_tick.
			if (Applet.move_tick < 0 && Applet.moveValue == 13 && Applet.moveParam == 0)
				px = 100 - (Applet.move_tick << 1);

			Graph.DrawImageScale(imgBtnPicOnOff, 60, QY[7] - 8, 0, CharacterManager.defaultHeroData.GetSceneVisual(), 0, px, px, 1, 2, 0, 0, null);


		}




		Applet.itemBox.DrawNoticeItemExplain();
	}


	public void DrawResultSimple(int offx, int offy)
	{
		int y;
		GamePlayer mainp = m_Player[m_Winner];

		Applet.tempString = String.format("全 %d文 (%d文X%d倍) X %s =", m_TurnScore, mainp.m_Score, mainp.m_Mul, Applet.ConvertMoneyString(m_DefMoney, 1));

		Applet.DrawOutlineString(offx, offy, 1, 1, 0xffffff00, 0xff000000, Applet.tempString, 2, 4);



		Applet.tempString = Applet.ConvertMoneyString(m_TurnRealMoney, 1);
		Applet.DrawOutlineString(offx, offy + 50, 1, 1, 0xffffff00, 0xff000000, Applet.tempString, 2, 5);


		if (gameResult_ex == 1)
		{
			Applet.tempString = "";
			y = offy + 130;

			int ln = 0;
			for (int i = 0; i < mainp.scoreCount; i++)
			{
				int jkind = mainp.scoreTable[i];
				Applet.tempString = Applet.tempString + String.format("%s %d文, ", cons.JocboName[jkind], mainp.scoreNum[i]);

				ln++;
				if (ln > 2)
				{
					Applet.DrawOutlineString(offx, y, 1, 1, 0xffffffff, 0xff000000, Applet.tempString, 2, 4);
					y = y + 45;
					Applet.tempString = "";
					ln = 0;
				}
			}

			// Flush a part-filled row and reset ln, so the multiplier rows start empty.
			if (ln > 0)
			{
				Applet.DrawOutlineString(offx, y, 1, 1, 0xffffffff, 0xff000000, Applet.tempString, 2, 4);
				y = y + 45;
				ln = 0;
			}


			Applet.tempString = "";
			int mult = 0;
			// Index i picks both the switch case and the DRAWRESULT_MULT_STR label, so their
			// orders must stay matched. A mult of 0 or less, such as a mission rate of 0, writes
			// nothing.
			for (int i = 0; i < 5; i++)
			{
				switch (i)
				{
					case 0:
						if (mainp.m_7monSuccess != 1) continue;
						mult = 2;
						break;

					case 1:
						// Bit 8 of m_PEndFlag1 marks this multiplier.
						if ((mainp.m_PEndFlag1 & (1 << 8)) == 0) continue;
						mult = 2;
						break;

					case 2://Go
						if (mainp.m_GoCnt <= 0) continue;
						mult = mainp.m_GoCnt + 1;
						break;

					case 3: //Mission
						if (m_Mission[7] != m_Winner) continue;
						mult = m_Mission[4];

						break;

					case 4:
						if (mainp.m_itemMulty <= 1) continue;
						mult = mainp.m_itemMulty;


						break;


				}


				if (mult > 0)
				{
					// The go count is put before the label, so a go count of 2 reads as "2こい x3".
					if (i == 2)
						Applet.tempString = Applet.tempString + mainp.m_GoCnt;

					Applet.tempString = Applet.tempString + String.format("%s x%d, ", DRAWRESULT_MULT_STR[i], mult);
					ln++;
					// Multipliers wrap after two per row. Score names above wrap after three per
					// row. Each row moves down 45.
					if (ln > 1)
					{

						Applet.DrawOutlineString(offx, y, 1, 1, 0xff00ff00, 0xff000000, Applet.tempString, 2, 4);
						y = y + 45;
						Applet.tempString = "";
						ln = 0;
					}
				}
			}


			if (ln > 0)
				Applet.DrawOutlineString(offx, y, 1, 1, 0xff00ff00, 0xff000000, Applet.tempString, 2, 4);

		}

	}





	/**
	 * Penalty is m_DefMoney times (sum of m_GameResultMoneyArr, at least 1) plus m_DefMoney once
	 * more, capped at 30% of the hero's money. Example: m_DefMoney 100 with a sum of 3 gives 400;
	 * with 1000 money the cap makes it 300.
	 */
	public long GetPenaltyMoney()
	{
		long ret;
		int mul;
		int tot = 0;

		for (int i = 0; i < 3; i++)
			tot = tot + m_GameResultMoneyArr[i];

		// A sum of zero or less still counts as 1, so the penalty is at least twice m_DefMoney
		// before the cap.
		if (tot <= 0) tot = 1;

		mul = 1 * tot;
		ret = (long)(m_DefMoney * mul + m_DefMoney);

		//マネーの３０％までしか減らない
		tot = (int)(CharacterManager.defaultHeroData.GetMoney() * 30 / 100);
		if (ret > tot) ret = tot;

		return ret;
	}




	//アイテムで得点計算が変わる時の再計算
	public void ReCalcGameResult()
	{

		GamePlayer player = m_Player[m_Winner];


		//再計算
		if (g_EndFlag == 0)
			player.SetScore(m_Mission, player.m_itemMulty * CheckBoosterJocboMulty(m_CurPlayer), player.m_VScore, 0);
		else
			player.SetScore(m_Mission, player.m_itemMulty * CheckBoosterJocboMulty(m_CurPlayer), player.m_VScore, 0);



		PY_SubtractMoney(player.m_TotalScore * m_DefMoney);



		int t_connectiveWinCnf;
		//マネーと勝敗を設定する。
		for (int p = 0; p < 2; p++)
		{
			// Only the winner gets 1, so the straight-win record moves only for that player.
			t_connectiveWinCnf = m_Winner == p ? 1 : 0;
			m_Player[p].gameCha.charInfo.Set(t_connectiveWinCnf, m_StraightWin, m_TurnScore, m_Player[p].m_Mul, m_TurnRealMoney);
		}

		Applet.SaveFile(1, 0, 0);
		Applet.SaveFile(2, 0, 0);
		Applet.SaveFile(3, 0, 0);
		// Save slot 4 is written only when playMode is below 2, keyed by the opponent's character
		// kind.
		if (Applet.playMode < 2)
		{
			Applet.SaveFile(4, m_Player[1].gameCha.cha_kind_same, 0);
		}
	}


}
