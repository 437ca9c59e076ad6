package com.ellator.game.maniakoi.game.gostop;

import com.ellator.game.maniakoi.Applet;
import com.ellator.game.maniakoi.cdata.GameInterface;
import com.ellator.game.maniakoi.data.CharacterManager;
import com.ellator.game.maniakoi.fbrconfig;
import com.ellator.game.maniakoi.game.GameMain;
import com.ellator.game.maniakoi.game.LanguageGlobal;
import com.ellator.game.maniakoi.lib.Graph;
import com.ellator.game.maniakoi.lib.PixelOp;
import com.ellator.game.maniakoi.lib.myImage;

public class Game_Gostop implements GameInterface {
	public int keyStore;
	public long m_DefMoney ;
	
	public int		m_Winner;
	public int	m_Mission[] 	= new int[10];

	public int[]		QY				= new int[30];			// 카드의 좌표

	public int		cardSendMoveState;									// 카드돌리기 위함
	public int		g_startFlg;											// 처음 시작 카드 돌리기
	public int		g_startIndex;
	public int		g_startGiveCnt;
	public int		g_StartCnt;
	public int		playCnt = 0;						//플레이회수

	public GamePlayer[]		m_Player		= new GamePlayer[2];


	public int		m_CardCur;

	public BIG_CARD	m_BigCard				= new BIG_CARD();

	public int		jocboSkillTick;
	public int		m_Pro_runState;
	public int		m_pro_tick;
	public int		m_step;
	public int		pictureOffsetX;
	public int		tick;
	public myImage[]	imgTemp_play			= new myImage[25];

	public void DrawBackCard(int x, int y, int angle, int cardImg, int effect, int ai, long ac, long bc, boolean stroke)
	{
		if(angle == 0)
		{
			// gPixelOp is shared, so kind is reset on every draw. Any effect other than 1, 2 or 6
			// then draws plain.
			Applet.gPixelOp.kind = 0;
	
			switch(effect)
			{
			case 1:
				PixelOp.set(Applet.gPixelOp, 3, 64, -16777216L);		//For Combo Print Dark
				break;
	
			case 2:
				//Card Color Change
				PixelOp.set(Applet.gPixelOp, 4, ai, ac);
				break;
	
			case 6:			//small cha dark
				PixelOp.set(Applet.gPixelOp, 5, 1, -16777216L);
				break;
			}
			// The sheet is 8 cards wide. Image index 19 gives column 3, row 2, so the source is
			// (282, 284).
			Graph.DrawImagePart(Applet.imgBoardCard, x, y, 94, 142, (cardImgIdx[cardImg]%8)*94, (cardImgIdx[cardImg]/8)*142, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
		}
		else
		{
			Applet.gPixelOp.kind = 0;

			switch(effect)
			{
			case 1:
				PixelOp.set(Applet.gPixelOp, 3, 64, -16777216L);		//For Combo Print Dark
				break;
			
			case 2:
				//Card Color Change
				PixelOp.set(Applet.gPixelOp, 4, ai, ac);
				break;
					
			case 6:			//small cha dark
				PixelOp.set(Applet.gPixelOp, 5, 1, -16777216L);
				break;
			}
			Graph.DrawImageRotatePart(Applet.imgBoardCard, x, y, 93, 141, (cardImgIdx[cardImg]%8)*94, (cardImgIdx[cardImg]/8)*142, 0, 0, 0, 1, 1, angle, 0, 1, Applet.gPixelOp);
		}
	}
	
	public void DrawBoardBackCard(int dx, int dy, BACKCARD_PART b, int effect, int a, long ac, long bc, boolean stroke)
	{
		//draw card
		if(b.angle == 0)
		{
			DrawBackCard(dx, dy, 0, b.card, effect, a, ac, bc, stroke);
		}
		else
		{
			Applet.gPixelOp.kind = 0;

			switch(effect)
			{
			case 1:
				PixelOp.set(Applet.gPixelOp, 3, 64, -16777216L);		//For Combo Print Dark
				break;

			case 2:
				//Card Color Change
				PixelOp.set(Applet.gPixelOp, 4, a, ac);
				break;
			
			case 6:			//small cha dark
				PixelOp.set(Applet.gPixelOp, 5, 1, -16777216L);
				break;
			}
			Graph.DrawImageRotatePart(Applet.imgBoardCard, dx, dy, 93, 141, (cardImgIdx[b.card]%8)*94, (cardImgIdx[b.card]/8)*142, 0, 0, 0, 1, 1, b.angle, 0, 1, Applet.gPixelOp);
		}
	}
	
	public void DrawEatedCard(int dx, int dy, int cardIdx, int effect, int a, long ac, long bc)
	{
		Applet.gPixelOp.kind = 0;
		switch(effect)
		{
		case 1:
			PixelOp.set(Applet.gPixelOp, 3, 64, -16777216L);		//For Combo Print Dark
			break;

		case 2:
			//Card Color Change
			PixelOp.set(Applet.gPixelOp, 4, a, ac);
			break;
		
		case 6:			//small cha dark
			PixelOp.set(Applet.gPixelOp, 5, 1, -16777216L);
			break;
		}
		Graph.DrawImagePart(Applet.imgSmallCard, dx, dy, 70, 108,  (cardImgIdx[cardIdx]%8)*70, (cardImgIdx[cardIdx]/8)*108, 0, 0, 0, 0, 0, 0, Applet.gPixelOp);
	}
	
	public void DrawRectNum(myImage nFont, int x, int y, int w, int num, long bc)
	{
		// A negative bc skips the background fill.
		if(bc >= 0)
		{
			Graph.SetColor(bc);
			Graph.FillRect(x, y, 9, 9, 0, 0);
		}
		Graph.DrawImagePart(nFont, x, y, 7, 7, num*7, 0, 0, w, 0, 0, 0, 0, null);
	}
	
	public void DrawEatCardRectNum(int x, int y, int num, int res)
	{
		Graph.SetColor(-16777216);
		// Two-digit counts widen the box by 13 px.
		Graph.FillRect(x, y, 20+((num > 9) ? 13 : 0), 23, 2, 0);

		Graph.DrawNum(Applet.imgNumber_lv, x-4, y+3, 0, num, 2, 0, -1, false);
	}
	
	public void DrawCardPopup(int cx, int cy, int cw, int card0, int card1, int card2, int card3, int outCnt, int stopIdx, int normalCh, myImage pop1, myImage pop2, String sPopMsg)
	{
		int i;

		//draw card
		int iCard[] = new int[4];
		iCard[0] = card0;
		iCard[1] = card1;
		iCard[2] = card2;
		iCard[3] = card3;

		//get start pos
		int mx;
		if(stopIdx == 1)
			mx = cx - ((118*outCnt)>>1) + (116/2);
		else if(stopIdx == 2)
			mx = cx + (cw>>1) - (116/2) - 12;
		else
			mx = cx - (cw>>1) + (116/2) + 12;

		int color = -1;

		Applet.DrawPopupBlack(cx, cy, cw, 150, 1, 1, color, null, sPopMsg);

		// iCard holds four entries, so outCnt must not exceed 4.
		for(i=0; i<outCnt; i++)
		{
			// Values of 100 or more draw an empty outline instead of a card.
			if(iCard[i] < 100)
			{
				Graph.DrawImagePart(Applet.imgMyCard, mx, cy+10,  116, 180, (cardImgIdx[iCard[i]]%8)*116, (cardImgIdx[iCard[i]]/8)*180, 0, 0, 0, 1, 1, 0, null);
			}
			else
			{
				Graph.SetColor(-1);
				Graph.DrawRect(mx, cy+10, 116, 180, 1, 1);
			}

			mx += (116+5);
		}
	}
	
	public void UpdateStageInfo()
	{		
		if(m_Pro_runState == 0)
		{
			if(m_pro_tick > 90)
			{
				m_Mission[9] = 1;
				ChangeNextProPush(50);
				m_pro_tick	=	-10;
			}
		}

		if(Applet.itemBox.tick_clickCat > 0)
			Applet.itemBox.tick_clickCat--;

		// a negative tick counts up to zero and then resets the touch state
		if(jocboSkillTick != 0 && jocboSkillTick<10)
		{
			jocboSkillTick++;
			if(jocboSkillTick == 0)
				TouchSetting(0, 0);
		}
	}

	public void UpdateSelctFirst()
	{
		if(m_step==0)
		{
			//Normal pick
		}
		else if(m_step==1)
		{
			if(m_pro_tick>80)
			{
				m_step = 2;
				m_pro_tick = 0;
			}
			else
			{
				switch(m_pro_tick)
				{
				case 15:
					if((keyStore==14 && CardValue[m_Player[0].m_ChoCard[0]]>CardValue[m_Player[0].m_ChoCard[1]])
						|| (keyStore==15 && CardValue[m_Player[0].m_ChoCard[0]]<CardValue[m_Player[0].m_ChoCard[1]]))
						GameMain.SetVoiceSound(CharacterManager.pChar_hero.m_style, 2, 3, 0L, 0);
					else
						GameMain.SetVoiceSound(CharacterManager.pChar_hero.m_style, 1, 3, 0L, 0);
					break;
				}
			}
		}
		else if(m_step==2)
		{
			if(m_pro_tick>10)
			{
				// Player 0 wins when keyStore 14 meets a higher card 0, or keyStore 15 meets a
				// higher card 1. Equal values lose. The same test appears at tick 15 and in
				// PaintSelectFirst, so change all three together.
				if((keyStore==14 && CardValue[m_Player[0].m_ChoCard[0]]>CardValue[m_Player[0].m_ChoCard[1]])
					|| (keyStore==15 && CardValue[m_Player[0].m_ChoCard[0]]<CardValue[m_Player[0].m_ChoCard[1]]))
					m_Winner = 0;
				else
					m_Winner = 1;

				ChangeProcessState(1);
			}
		}
	}

	public void InitCardGive()
	{

		// Starting at 2 makes the first batch go to flag 2 with index 0.
		g_startFlg		=	2;
		g_startIndex	=	0;
		g_startGiveCnt	=	0;
		g_StartCnt		=	0;

	}
	
	/**
	 * Deals the opening hand. A new card is launched every third frame, two per batch. Each landed
	 * card goes either to PY_SendBack_BigCard (mUser 2) or into that player's m_MyCard slot. This
	 * runs until m_CardCur reaches 24.
	 */
	public void UpdateCardGive()
	{
		if((g_StartCnt % 3 ==0) && g_startGiveCnt < 2)
				{
					SetBigCard(PY_GetTurnupCard(), (g_startIndex*2)+g_startGiveCnt, g_startFlg , 256);
					m_BigCard.StartAni(m_BigCard.mCnt-1);
					g_startGiveCnt++;
				}
				g_StartCnt++;
				int end = m_BigCard.Update(0);						//카드 이동(Target 설정됨..)
				if(end != -1)
				{

					// end is inclusive, so every card up to and including that index has landed
					// this frame.
					for(int a = 0; a <= end; a++)
					{
						if(m_BigCard.bigCard[a].mUser == 2)
							PY_SendBack_BigCard(m_BigCard.bigCard[a]);
						else
						{
							m_Player[m_BigCard.bigCard[a].mUser].m_MyCard[m_BigCard.bigCard[a].mBackLay_index] = (byte)m_BigCard.bigCard[a].mCard_index;
	
	
						}
					}
				}
				
				// A batch only ends once both cards were launched and none is still in flight.
				if(g_startGiveCnt >= 2 && m_BigCard.mCnt <= 0)
				{		
	
					cardSendMoveState = 0;
	
					if(m_CardCur == 24)
					{
						m_BigCard.mCnt = 0;
						ChangeProcessState(50);
					}
					else
					{
						g_startGiveCnt = 0;
						g_StartCnt = 0;
						
						g_startFlg++;
						g_startFlg %= 3;
	
						// g_startFlg starts at 2 and cycles 2, 0, 1, 2, and g_startIndex grows
						// each time it returns to 2. Index 0 fills slots 0 and 1, index 1 fills
						// slots 2 and 3.
						if(g_startFlg == 2) g_startIndex++;
					}
	
				}
	}

	public void UpdatePlayResult()
	{
		if(pictureOffsetX != 0)
		{
			// The picture slides 20 px per frame back to 0. Landing there restarts m_pro_tick.
			if(pictureOffsetX>0)
			{
				pictureOffsetX -= 20;
				if(pictureOffsetX <= 0)
				{
					pictureOffsetX = 0;
					m_pro_tick = 0;
				}
			}
			else
			{
				pictureOffsetX += 20;
				if(pictureOffsetX >= 0)
				{
					pictureOffsetX = 0;
					m_pro_tick = 0;
				}
			}
		}
		if(Applet.itemBox.tick_clickCat > 0)
			Applet.itemBox.tick_clickCat--;
		if(m_step == 1)
		{
			if(tick == -1)
			{
				m_step = 0;
				TouchSetting(0, 0);
			}
		}
		
		if (m_Pro_runState==1)
		{
			if (m_pro_tick==5)
			{
				playCnt++;
				int	ADS_RATE_CNT = fbrconfig.getFULL_ADS_RATE_CNT();
				// A rate of 5 shows the ad on plays 3, 8, 13 and so on. A rate of 3 or less never
				// leaves remainder 3, and a rate of 0 throws ArithmeticException.
				if(playCnt % ADS_RATE_CNT == 3)
					Applet.netManager.adControl.ShowFullAd(1, 0, 0);
			} 			
		}
	}
	
	
	public void PaintSelectFirst(int dx, int dy)
	{
		Applet.gPixelOp.kind = 0;

		if(m_step == 0)
		{
			dx += Applet.PopupMoveTick(75, 15, m_pro_tick, 1);
		}
		else if(m_step == 2)
		{
			// Step 2 fades out at (10-tick)*25, which is 250 at tick 0.
			PixelOp.set(Applet.gPixelOp, 1, (10- m_pro_tick)*25, -16777216L);
		}

		int x1 = dx - (10) - 70;
		int x2 = dx + (10) + 70;

		Applet.DrawCommonPopup(dx, dy, 600, 500, 1, 1, 1, -1, -1, 1, imgTemp_play[1], null);
		Applet.DrawOutlineString(dx, dy+190, 1, 1, -1L, -16777216L, LanguageGlobal.STR_SRC_ETC_3[1]+":"+Applet.ConvertMoneyString(m_DefMoney, 1), 2, 4);

		Graph.DrawImage(imgTemp_play[0], dx-10, dy, 0, 0, 0, 2, 1, 0, Applet.gPixelOp);
		Graph.DrawImage(imgTemp_play[0], dx+10, dy, 0, 1, 0, 0, 1, 0, Applet.gPixelOp);

		if(m_step == 0)
		{
			Graph.DrawImagePart(Applet.imgBoardCard, x1, dy, 94, 142, (cardImgIdx[48]%8)*94, (cardImgIdx[48]/8)*142, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
			Graph.DrawImagePart(Applet.imgBoardCard, x2, dy, 94, 142, (cardImgIdx[48]%8)*94, (cardImgIdx[48]/8)*142, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);

		}
		else if(m_step == 1)
		{
			// The flip first narrows the face-down card from 100% to 20% over ticks 0-4. It then
			// widens the picked face from 0% to 80% over ticks 5-9. From tick 10 the card is drawn
			// at full size.
			if(m_pro_tick < 5)
			{
				Graph.DrawImageScalePart(Applet.imgBoardCard, x1, dy, 94, 142, (cardImgIdx[48]%8)*94, (cardImgIdx[48]/8)*142, 0, 0, 0,
																	100-(20*m_pro_tick), 100, 1, 1, 0, 0, Applet.gPixelOp);
				Graph.DrawImageScalePart(Applet.imgBoardCard, x2, dy, 94, 142, (cardImgIdx[48]%8)*94, (cardImgIdx[48]/8)*142, 0, 0, 0,
																	100-(20*m_pro_tick), 100, 1, 1, 0, 0, Applet.gPixelOp);
			}
			else if(m_pro_tick < 10)
			{
				Graph.DrawImageScalePart(Applet.imgBoardCard, x1, dy, 94, 142, (cardImgIdx[m_Player[0].m_ChoCard[0]]%8)*94, (cardImgIdx[m_Player[0].m_ChoCard[0]]/8)*142, 0, 0, 0,
																	(20*(m_pro_tick-5)), 100, 1, 1, 0, 0, Applet.gPixelOp);
				Graph.DrawImageScalePart(Applet.imgBoardCard, x2, dy, 94, 142, (cardImgIdx[m_Player[0].m_ChoCard[1]]%8)*94, (cardImgIdx[m_Player[0].m_ChoCard[1]]/8)*142, 0, 0, 0,
																	(20*(m_pro_tick-5)), 100, 1, 1, 0, 0, Applet.gPixelOp);
			}
			else
			{
				Graph.DrawImagePart(Applet.imgBoardCard, x1, dy, 94, 142, (cardImgIdx[m_Player[0].m_ChoCard[0]]%8)*94, (cardImgIdx[m_Player[0].m_ChoCard[0]]/8)*142, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
				Graph.DrawImagePart(Applet.imgBoardCard, x2, dy, 94, 142, (cardImgIdx[m_Player[0].m_ChoCard[1]]%8)*94, (cardImgIdx[m_Player[0].m_ChoCard[1]]/8)*142, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
			}
			
			if(m_pro_tick > 10)
			{
				int xx = 1;
				Applet.gPixelOp_2.kind = 0;
				if(m_pro_tick < 20)
					PixelOp.set(Applet.gPixelOp_2, 1, (m_pro_tick-10)*25, -16777216L);
				if( (keyStore==14 && (int)CardValue[m_Player[0].m_ChoCard[0]]>(int)CardValue[m_Player[0].m_ChoCard[1]]) || (keyStore==15 && (int)CardValue[m_Player[0].m_ChoCard[0]]<(int)CardValue[m_Player[0].m_ChoCard[1]]))
					xx = 0;
				Graph.DrawImage(imgTemp_play[2+xx], dx, dy+130, 0, 0, 0, 1, 1, 0, Applet.gPixelOp_2);
			}
		}
		else
		{
			Graph.DrawImagePart(Applet.imgBoardCard, x1, dy, 94, 142, (cardImgIdx[m_Player[0].m_ChoCard[0]]%8)*94, (cardImgIdx[m_Player[0].m_ChoCard[0]]/8)*142, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
			Graph.DrawImagePart(Applet.imgBoardCard, x2, dy, 94, 142, (cardImgIdx[m_Player[0].m_ChoCard[1]]%8)*94, (cardImgIdx[m_Player[0].m_ChoCard[1]]/8)*142, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
		}
	}
	
	public void PaintStageInfo(int dx, int dy, myImage imgTemp[], int effect, int dir)
	{
		int x;
		int i;

		x = dx;
		// Effect 2 slides the panel out. Otherwise it slides in only during the first 15 ticks.
		if(effect == 2)
			x -= Applet.PopupMoveTick(75, 15, dir+10, 2);
		else
		{
			if(dir < 15)
				x += Applet.PopupMoveTick(75, 15, dir, 1);
		}
		
		Graph.DrawImage(imgTemp[0], x, dy, 0, 0, 0, 1, 1, 0, null);

		// m_Mission[0..2] hold the card indices drawn below, and m_Mission[4] selects the frame of
		// imgTemp[1].
		int w = m_Mission[4];
		Graph.DrawImage(imgTemp[1], x+120, dy-116, 10, 0, 0, 2, 1, 0, null);
		Graph.DrawImage(imgTemp[1], x+120, dy-116, w, 0, 0, 0, 1, 0, null);

		x -= 130;
		for(i = 0; i < 3; i++)
		{
			Graph.DrawImagePart(Applet.imgMyCard, x, dy+25,  116, 180, (cardImgIdx[m_Mission[i]]%8)*116, (cardImgIdx[m_Mission[i]]/8)*180, 0, 0, 0, 1, 1, 0, null);
			x += 130;
		}

	}


	public void PaintCardGive(int _x, int _y)
	{
			// Clips off everything above the first card row. Layers are drawn back to front, and
			// the clip must be reset afterward.
			Graph.SetClip(0, QY[0] + _y - 5,  Graph.lcd_w, Graph.lcd_h, 0,  0);
			BC_DrawBack(_x, _y);
			BC_DrawUi(_x, _y);
			PY_DrawComCard(_x, _y);
			PY_DrawMyCard(_x, _y);
			BC_DrawBackObject(_x, _y);
			DrawThrowCard();
			Graph.ResetClip();
	}
}
