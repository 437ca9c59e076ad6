package com.ellator.game.maniakoi.game.gostop;

import com.ellator.game.maniakoi.Applet;
import com.ellator.game.maniakoi.cdata.GameInterface;
import com.ellator.game.maniakoi.cons;
import com.ellator.game.maniakoi.lib.Graph;
import com.ellator.game.maniakoi.lib.PixelOp;
import com.ellator.game.maniakoi.lib.myImage;

//------------------------------------------------------------------------------
public class Game_Gostop implements GameInterface
{
	public static short BLANKET_RANGE_X = (short)(180 * 4);
	
	private static short CARD_GAP_X = 1;
	
	public static short EAT_CARD_GAP_Y = 75; 
	
	public int hasCardPosX, hasCardPosY, viewEatCard, myCardBottomOffset ;

	public int[]				QY = new int[30] ;
	
	public GamePlayer[]			m_Player = new GamePlayer[2] ;
	public GamePlayer			pPy ;
	public int					m_PlayState ;	//게임 상태 
	public int					m_CurPlayer ;
	public BACKCARD[]			m_BCard = new BACKCARD[12] ;
	
	public myImage	imgIcon_mission, imgIcon_cornerMark, imgEff_spc_emergency_free ;

	private static short[] EAT_CARD_OFF_X = {15-5, 190-5, 190-5, 475-5};
	private static short[] EAT_CARD_OFF_WIDTH = {150, 275, 275, 200};
	private static short[] EAT_CARD_INIT_GAP_X = {70-30, 70-30, 70-30, 70-30};
	private static short[] EAT_CARD_SHRINK_CNT = {2, 4, 4, 8};

	public int tick ; 

	public void PY_DrawEatCard(int player, int yy)
	{
		GamePlayer p = m_Player[player] ;
		GamePlayer pp = m_Player[(player+1) % 2] ;
		
		// cnt, ani, color, mx 는 아래 구역들에서 이어서 사용됨
		int x = 0, cnt = 0, ani = 0, mx = 0 ;
		long color = 0 ;
		
		PixelOp.set(Applet.gPixelOp_3, 1, 120, 0xFF0000FF) ;
		PixelOp.set(Applet.gPixelOp_4, 1, 120, 0xFFFF0000) ;
		
		int kind = 0;
		int myGetCardCountGwang = p.GetCardCount(5);
		if (myGetCardCountGwang > 0)
		{
			int offset_x, offset_y;
			x = 70 - EAT_CARD_INIT_GAP_X[0];
			
			if (myGetCardCountGwang > EAT_CARD_SHRINK_CNT[0])
			{
				// Past the shrink count the cards squeeze into the fixed width, so 3 gwang give
				// 150 / 4 = 37 per step. Otherwise the step is 70 - 40 = 30.
				x = EAT_CARD_OFF_WIDTH[0] / (myGetCardCountGwang + 1);
			}
			offset_x = EAT_CARD_OFF_X[0];
			offset_y = yy + 54 - 30;

			if (myGetCardCountGwang == 2 && p.m_Emergency[3] != 0) {
				cnt = p.m_Emergency[3];
				if( cnt > 11 ) {
					// This makes a triangle wave over 16 ticks, from 64 at tick 0 down to 0 at
					// tick 8 and back to 56 at tick 15.
					ani = cons.ABS( 8 - (tick % 16) )<<3 ;
					kind = 2 ;
					color = 0xFFFF0000 ;
				}else if( cnt > 0 ){
					color = 0xFFFF0000 ;
					mx = cnt ;
					kind = 4 ;
				}else if( cnt < 0 ) {
					color = 0xFFFF0000 ;
					// A negative count is mapped above 8, so cnt -3 gives mx 11.
					mx = 8 - cnt ;
					kind = 5 ;
				}
			}

			// 광
			for (int i = 0 ; i < 5 && p.m_GetCard_gwang[i] != 100 ; i++)
			{
				DrawEatedCard(offset_x, offset_y, p.m_GetCard_gwang[i], kind, ani, color, mx);
				
				if (kind==4) {
					PixelOp.set(Applet.gPixelOp, 2, 80, 0xFFFFFFFF);
					Graph.FillRect_Ex(offset_x, offset_y, 70, 108, 0, 0, 0, Applet.gPixelOp);
				} else if (kind==5) {
					// The fade grows with the count, so cnt -3 gives 90. The frame is (cnt+8)>>1,
					// so cnt -4 picks frame 2.
					PixelOp.set(Applet.gPixelOp, 2, -cnt*30, 0xFFFFFFFF);
					Graph.DrawImage(imgEff_spc_emergency_free, offset_x + 35, offset_y + 54, (cnt+8)>>1, 0, 0, 1, 1, 0, Applet.gPixelOp);
				}
				offset_x += x;
			}
		}
		
		// 광 족보 표시
		int n = EAT_CARD_OFF_X[0];
		int offsetY = yy + 54 - 30 - 12 ;
		if (myGetCardCountGwang == 5) {
			DrawJockboSmallText(8, n, offsetY, 0, 1, Applet.gPixelOp_4);
		} else if (myGetCardCountGwang == 4) {
			if (p.CheckCardEatedCard( 44 )<0) DrawJockboSmallText(7, n, offsetY, 0, 1, Applet.gPixelOp_4);
			else DrawJockboSmallText(6, n, offsetY, 0, 1, Applet.gPixelOp_4);
		} else if (myGetCardCountGwang == 3) {
			if (p.CheckCardEatedCard( 44 )<0) DrawJockboSmallText(5, n, offsetY, 0, 1, Applet.gPixelOp_4);
			else DrawJockboSmallText(6, n, offsetY, 0, 1, Applet.gPixelOp_3);
		} else if (myGetCardCountGwang == 2) {
			if (p.CheckCardEatedCard( 44 )<0) DrawJockboSmallText(5, n, offsetY, 0, 1, Applet.gPixelOp_3);
		}

		// 카드 두 장으로 이루어진 족보 표시
		n = EAT_CARD_OFF_X[0];
		offsetY = yy + 54 - 30 + 120 ;
		int nn = p.CheckCardEatedCard(32) ;
		int n8 = p.CheckCardEatedCard(8) ;
		int nx ;
		if( (nn >= 0) && (n8 >= 0) )	{
			nx = DrawJockboSmallText(3, n, offsetY, 0, 1, Applet.gPixelOp_4);
			// The next pair label starts after this one's width plus a 4 pixel gap on the same
			// line.
			n += nx + 4 ;
		}else if( ((nn>=0) && (pp.CheckCardEatedCard(8)<0)) || ((n8>=0) && (pp.CheckCardEatedCard(32)<0)) ) {
			nx = DrawJockboSmallText(3, n, offsetY, 0, 1, Applet.gPixelOp_3);
			n += nx + 4 ;
		}
		
		nn = p.CheckCardEatedCard(32) ;
		int n28 = p.CheckCardEatedCard(28) ;
		if( (nn >= 0) && (n28 >= 0) )	{
			DrawJockboSmallText(4, n, offsetY, 0, 1, Applet.gPixelOp_4);
		}else if( ((nn>=0) && (pp.CheckCardEatedCard(28)<0)) || ((n28>=0) && (pp.CheckCardEatedCard(32)<0)) ) {
			DrawJockboSmallText(4, n, offsetY, 0, 1, Applet.gPixelOp_3);
		}
		
		// 열
		int count_pi = p.GetCardCount(6);
		if (count_pi > 0)
		{
			x = 70 - EAT_CARD_INIT_GAP_X[1];
			
			if (count_pi > EAT_CARD_SHRINK_CNT[1]) {
				x = EAT_CARD_OFF_WIDTH[1] / (count_pi + 1);
			}
			int offset_x = EAT_CARD_OFF_X[1];
			
			int offset_y = yy;
			
			kind = 0 ;
			int hasPi10 = p.GetCardCount(0);
			if (hasPi10 == 2 && p.m_Emergency[0] != 0) {
				cnt = p.m_Emergency[0];
				if( cnt > 11 ) {
					ani = cons.ABS( 8 - (tick % 16) )<<3 ;
					kind = 2 ;
					color = 0xFF0000L ;
				}else if( cnt > 0 ){
					color = 0xFF0000L ;
					kind = 4 ;
					// The row moves one card height (the 70x108 overlay) up for player 0 and down
					// for the other player.
					if (player==0) offset_y -= 108 ;
					else offset_y += 108 ;
					mx = cnt ;
				}else if( cnt < 0 ) {
					color = 0xFF0000L ;
					mx = 8 - cnt ;
					kind = 5 ;
					if (player==0) offset_y -= 108 ;
					else offset_y += 108 ;
				}
			}
			
			for (int i = 0; i < 9 && p.m_Sort_GetCard_10[i] != 100; i++)
			{
				// Only cards whose CardValue is 11 get the effect. The rest draw plain.
				if (CardValue[p.m_Sort_GetCard_10[i]] == 11) {
					DrawEatedCard(offset_x, offset_y, p.m_Sort_GetCard_10[i], kind, ani, color, mx);
					
					if (kind==4) {
						PixelOp.set(Applet.gPixelOp, 2, 80, 0xFFFFFFFF);
						Graph.FillRect_Ex(offset_x, offset_y, 70, 108, 0, 0, 0, Applet.gPixelOp);
					} else if (kind==5) {
						PixelOp.set(Applet.gPixelOp, 2, -cnt*30, 0x0);
						Graph.DrawImage(imgEff_spc_emergency_free, offset_x + 35, offset_y + 54, (cnt+8)>>1, 0, 0, 1, 1, 0, Applet.gPixelOp);
					}
				} else {
					DrawEatedCard(offset_x, offset_y, p.m_Sort_GetCard_10[i], 0, 0, 0, 0);
				}
				
				offset_x += x;
			}

			//열 개수 표시
			DrawEatCardRectNum( offset_x - x + 70, offset_y, p.GetCardCount(6), p.uiNumberChange[2]) ;
			offset_x = EAT_CARD_OFF_X[1];
			
			offsetY = offset_y - 10 ;
			if( hasPi10 == 3 ) {
				offset_x += DrawJockboSmallText(0, offset_x, offsetY, 0, 1, Applet.gPixelOp_4) + 4 ;
			}else if ((hasPi10 == 2) && (cnt > 11))	{
				offset_x += DrawJockboSmallText(0, offset_x, offsetY, 0, 1, Applet.gPixelOp_3) + 4 ;
			}
			
			if (count_pi > 4) {
				DrawJockboSmallText(9, offset_x, offsetY, 0, 1, Applet.gPixelOp_4) ; 
			}else if (count_pi == 4) {
				DrawJockboSmallText(9, offset_x, offsetY, 0, 1, Applet.gPixelOp_3) ;
			}
		}

		// 피
		int count_ssangPi = p.GetPeeCardCount();
		if (count_ssangPi > 0)
		{
			x = 70-EAT_CARD_INIT_GAP_X[3];
			if (count_ssangPi > EAT_CARD_SHRINK_CNT[3]) {
				// Pee cards fill two rows, so the width is split over half the count. 12 cards
				// give 200 / 7 = 28.
				x = EAT_CARD_OFF_WIDTH[3] / ((count_ssangPi >> 1) + 1);
			}
			
			int offset_x = EAT_CARD_OFF_X[3];
			int offset_y = yy;
			
			// 두 줄로 나누어 그림
			for (int i = 0; i < 28 && p.m_GetCard_pee[i] != 100; i++) 	{
				// With 8 or fewer cards the row breaks after 4. With more it breaks at half, so 11
				// cards make rows of 5 and 6.
				if( count_ssangPi <= EAT_CARD_SHRINK_CNT[3] ) {
					if (i == (EAT_CARD_SHRINK_CNT[3]>>1)) {
						offset_x = EAT_CARD_OFF_X[3];
						offset_y += EAT_CARD_GAP_Y;
					}
				}else if (i == (count_ssangPi >> 1)) {
					offset_x = EAT_CARD_OFF_X[3];
					offset_y += EAT_CARD_GAP_Y;
				}

				DrawEatedCard(offset_x, offset_y, p.m_GetCard_pee[i], 0, 0, 0, 0);
				offset_x += x;
			}
			
			// 피 개수 표시
			DrawEatCardRectNum( offset_x - x + 70, offset_y, p.GetCardCount(8), p.uiNumberChange[4]) ;
			offset_x = EAT_CARD_OFF_X[3];
			if( count_ssangPi > 9 )
				DrawJockboSmallText(11, offset_x, offset_y+75+44, 0, 1, Applet.gPixelOp_4);
			else if( count_ssangPi == 9 )
				DrawJockboSmallText(11, offset_x, offset_y+75+44, 0, 1, Applet.gPixelOp_3);
		}
		
		// 띠
		int count_semi_pi = p.GetCardCount(7);
		if(count_semi_pi > 0)
		{
			x = 70-EAT_CARD_INIT_GAP_X[2];
			if (count_semi_pi > EAT_CARD_SHRINK_CNT[2]) {
				x = EAT_CARD_OFF_WIDTH[2] / (count_semi_pi + 1);
			}
			
			int offset_y = yy + EAT_CARD_GAP_Y;
			int offset_x = EAT_CARD_OFF_X[2];
			
			int state_left = 0, cntLeft = 0 ;
			int state_right = 0, cntRight = 0 ;
			
			int hasPi1 = p.GetCardCount( 1 );
			if( hasPi1 == 2 && p.m_Emergency[1]!=0) {
				cntLeft = p.m_Emergency[1];
				if( cntLeft < 0 ) {
					mx = 8 - cntLeft ;
					if (player==0) offset_y -= 108 ;
					else offset_y += 108 ;
					state_left = -1 ;
				} else if( cntLeft > 0 ) {
					if( cntLeft <= 11 ) {
						if (player==0) offset_y -= 108 ;
						else offset_y += 108 ;
						mx = cntLeft ;
						state_left = 1 ;
					}
					else state_left = 2 ;
				}
			}
			int hasPi2 = p.GetCardCount( 2 );
			if( hasPi2 == 2 && p.m_Emergency[2]!=0) {
				cntRight = p.m_Emergency[2];
				if( cntRight < 0 ) {
					mx = 8 - cntRight ;
					if (player==0) offset_y -= 108 ;
					else offset_y += 108 ;
					state_right = -1 ;
				} else if( cntRight > 0 ) {
					if( cntRight <= 11 ) {
						if (player==0) offset_y -= 108 ;
						else offset_y += 108 ;
						mx = cntRight ;
						state_right = 1 ;
					}
					else state_right = 2 ;
				}
			}
			
			int blink = cons.ABS(8-(tick%16))<<3 ;
			for (int i = 0; i < 10 && p.m_Sort_GetCard_tti[i] != 100; i++)
			{
				int eff = 0 ;
				// Value 8 uses the state_left path and value 7 uses state_right. Both share one
				// mx.
				if (CardValue[p.m_Sort_GetCard_tti[i]]==8 && state_left!=0) {
					DrawEatedCard(offset_x, offset_y, p.m_Sort_GetCard_tti[i], 2, blink, 0xFFFFFF00, mx) ;
					if( state_left != 2 ) {
						cnt = cntLeft ;
						eff = 1 ;
					}
				} else if (CardValue[p.m_Sort_GetCard_tti[i]]==7 && state_right!=0) {
					DrawEatedCard(offset_x, offset_y, p.m_Sort_GetCard_tti[i], 2, blink, 0xFFFFFF00, mx) ;
					if( state_right != 2 ) {
						cnt = cntRight ;
						eff = 1 ;
					}
				} else {
					DrawEatedCard(offset_x, offset_y, p.m_Sort_GetCard_tti[i], 0, 0, 0, 0);
				}

				// A positive count draws the white overlay. Otherwise the fading image is drawn.
				if( eff > 0 ) {
					if( cnt > 0 ) {
						PixelOp.set(Applet.gPixelOp, 2, 80, 0xFFFFFFFF);
						Graph.FillRect_Ex(offset_x, offset_y, 70, 108, 0, 0, 0, Applet.gPixelOp);
					} else {
						PixelOp.set(Applet.gPixelOp, 2, -cnt*30, 0x0);
						Graph.DrawImage(imgEff_spc_emergency_free, offset_x + 35, offset_y + 54, (cnt+8)>>1, 0, 0, 1, 1, 0, Applet.gPixelOp);
					}
				}
				offset_x += x;
			}
			DrawEatCardRectNum( offset_x - x + 70, offset_y, p.GetCardCount(7), p.uiNumberChange[3]) ;
			offset_x = EAT_CARD_OFF_X[2] ;
			
			offsetY = offset_y + 119 ;
			
			if( hasPi1 == 3) {
				offset_x += DrawJockboSmallText(1, offset_x, offsetY, 0, 1, Applet.gPixelOp_4) + 4 ;
			}else if( hasPi1 == 2 && state_left==2 ) {
				offset_x += DrawJockboSmallText(1, offset_x, offsetY, 0, 1, Applet.gPixelOp_3) + 4 ;
			}
			if( hasPi2 == 3) {
				offset_x += DrawJockboSmallText(2, offset_x, offsetY, 0, 1, Applet.gPixelOp_4) + 4 ;
			}else if( hasPi2 == 2 && state_right==2 ) {
				offset_x += DrawJockboSmallText(2, offset_x, offsetY, 0, 1, Applet.gPixelOp_3) + 4 ;
			}
			if( count_semi_pi > 4 )
				DrawJockboSmallText(10, offset_x, offsetY, 0, 1, Applet.gPixelOp_4) ;
			else if( count_semi_pi == 4 )
				DrawJockboSmallText(10, offset_x, offsetY, 0, 1, Applet.gPixelOp_3) ;
		}
	}

	public void PY_DrawMyCard(int player, int yy)
	{
		int cnt ;
		// Only m_Player[0] is drawn whatever player holds, and it is also stored in the pPy field.
		GamePlayer pPy = m_Player[0] ;
		this.pPy = pPy ;
		
		//**먹은 카드를 그린다. 
		PY_DrawEatCard(0, yy + QY[7] + 48);
		
		if (viewEatCard == 1)
		{
			int x = hasCardPosX + 47;
			int y = hasCardPosY + yy + 90 + 15;
			int x2 = CARD_GAP_X + (94) ;
			
			// Above 7 cards the spacing spreads across BLANKET_RANGE_X - 40, so 8 cards step (720
			// - 40) / 8 = 85.
			if (pPy.m_CardCount > 7)
				x2 = (BLANKET_RANGE_X - 40) / pPy.m_CardCount ;
			
			for (int i = 0; i < 8; i++)
			{
				if ((pPy.m_MyCard[i] != 100) && (pPy.m_TFCard[i] == 0))
				{
					byte rate = pPy.NumCard[i];
					DrawBackCard(x, y, 0, pPy.m_MyCard[i], 0, 0, 0, 0, false);
					
					int pos = CheckMissionCard(pPy.m_MyCard[i]);
					if ((pos > 0) && ((pos & 0x2) != 0))
						Graph.DrawImage(imgIcon_mission, x + 47, y - 71, 0, 0, 0, 2, 0, 0, null);
				}
				x += x2;
			}
		}
		else
		{
			int x = hasCardPosX + 58;
			int y = hasCardPosY + yy + 90;
			int x2 = CARD_GAP_X + (116) ;
			int y2 = 0 ;
			
			byte rate = 0;
			// && binds tighter than ||, so the 22..24 range is one alternative beside states 12,
			// 13 and 51, and all of them need m_CurPlayer to be 0.
			if( (m_CurPlayer==0) && ((m_PlayState==12) || (m_PlayState==13) || (m_PlayState==51) || (m_PlayState>=22) && (m_PlayState<=24)) ) {
				for (int i = 0; i < 8; i++)
				{
					// 7번째 카드부터는 윗줄에 역순으로 배치
					if( i == 6 ) {
						// Past the sixth card the row moves up 180 and the step flips sign, after
						// backing up one step, so card 7 sits above card 6 and card 8 above card
						// 5.
						y2 -= 180 ;  
						x -= x2 ; 
						x2 = -x2 ;
					}
					
					if (pPy.m_TFCard[i] == 0)
					{
						if (pPy.m_MyCard[i] != 100)
						{
							// m_BCard 중 같은 월(card/4)의 카드가 있는지 확인
							cnt = 0 ;
							// Every one of the 12 m_BCard entries and its backCard[0] must be set.
							// Month is card / 4, so cards 8 to 11 all count as month 2.
							for( int n=0 ; (n<12) ; n++ )
							{
								if( m_BCard[n].backCard[0].card / 4 == pPy.m_MyCard[i] / 4 ) {
									cnt = 1 ;
									break ;
								}
							}
							
							rate = pPy.NumCard[i];
							// A rate of 4 is shown highlighted only while fewer than three cards
							// of its family are in hand.
							if (rate == 4) {
								if( pPy.CountFamilyCardMyCard( pPy.m_MyCard[i] ) >= 3 )
									rate = 0 ;
							}
							DrawBigCard(x, y+y2+myCardBottomOffset, 0, pPy.m_MyCard[i], rate == 4?1:0, 0, 0, 0, false);//내가 갖고 있는 카드보여줌 
							
							if(cnt == 1)	Graph.DrawImageScale(imgIcon_cornerMark, x-58-1, y+y2-90+myCardBottomOffset, 0,0,0, 75, 75, 0,0,0, 0, null);
							
							int pos = CheckMissionCard(pPy.m_MyCard[i]);
							if ((pos > 0) && ((pos & 0x2) != 0))
								Graph.DrawImage(imgIcon_mission, x + 58, y + y2 - 90+myCardBottomOffset, 0, 0, 0, 2, 0, 0, null);
						}
					}
					x += x2;
				}
			} else {
				x = hasCardPosX + 47;
				y = hasCardPosY + yy + 90 + 15;
				x2 = CARD_GAP_X + (94) ;
				
				if (pPy.m_CardCount > 7)
					x2 = (BLANKET_RANGE_X - 40) / pPy.m_CardCount ;
				
				for (int i = 0; i < 8; i++)
				{
					if ((pPy.m_MyCard[i] != 100) && (pPy.m_TFCard[i] == 0))
					{
						rate = pPy.NumCard[i];
						DrawBigCard(x, y + y2, 0, pPy.m_MyCard[i], 0, 0, 0, 0, false);
						
						int pos = CheckMissionCard(pPy.m_MyCard[i]);
						if ((pos > 0) && ((pos & 0x2) != 0))
							Graph.DrawImage(imgIcon_mission, x + 58, y + y2 - 90, 0, 0, 0, 2, 0, 0, null);
					}
					x += x2;
				}
			}
		}
	}
}
