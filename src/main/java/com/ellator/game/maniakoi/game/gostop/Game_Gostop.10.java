package com.ellator.game.maniakoi.game.gostop;

import com.ellator.game.maniakoi.Applet;
import com.ellator.game.maniakoi.cdata.GameInterface;
import com.ellator.game.maniakoi.cons;
import com.ellator.game.maniakoi.lib.ClbUtil;
import com.ellator.game.maniakoi.lib.Graph;
import com.ellator.game.maniakoi.lib.PixelOp;
import com.ellator.game.maniakoi.lib.myImage;

public class Game_Gostop implements GameInterface 
{
	public static	short[] BLANKET_RANGE_Y 					= new short[] {252,600+30,218,180};
	public static short BLANKET_RANGE_X 						= 720;
	
	
	public GamePlayer pPy;	// 자신 캐릭터
	public myImage imgBtnViewBack;
	public boolean bViewBoard;
	public int m_PlayState;		// 게임 진행 상태
	public int tick;
	public int keyStore;

	public byte[] m_GameCard 									= new byte[48];	// 게임 카드
	public int m_CardCur;
	public int[] m_Mission 										= new int[10];
	public int[] QY 											= new int[30];
	public int machine_y;
	public int m_GameFocus;
	public long m_TurnMoney;
	public long m_TurnRealMoney;	
	public long m_TurnScore;
	
	public long m_DefMoney; // 가판 가격

	// 바닥 카드 중 세 장 이상 쌓인 자리 수
	public int CountBBak()
	{
		int tot = 0;		
		for(int i=0; i<12; i++)
		{
			if(m_BCard[i].backCard[2].card!=100)
				tot++;
		}
		return tot;
	}
	
	// 바닥 카드 중 미션카드에 해당하는 카드 개수
	public int CountMissionCardBackCard(int mn)
	{
		// Only mission mode 0 is counted; any other mode yields 0. m_Mission[8] holds how many
		// entries of m_Mission are live.
		if(mn!=0)	return 0;
		int tt = 0;
		
		for(int i=0; i<12; i++)
		{
			for(int j=0; j<8; j++)
			{
				// 미션카드냐?
				for(int k=0; k<m_Mission[8];k++)
				{
					if(m_BCard[i].backCard[j].card==m_Mission[k])
					{
						tt++;
						// The break makes a card count once even if it matches several mission
						// entries.
						break;
					}
				}
			}
		}

		return tt;
	}
	
	// 남은 스택 카드 중 미션카드에 해당하는 카드 개수
	public int CountMissionCardStackCard(int mn)
	{
		if(mn!=0)	return 0;
		int tt = 0;
		
		// Only the undrawn part of the deck, from m_CardCur up, is searched.
		for(int i=m_CardCur; i<Applet.cardMaxCount; i++)
		{
			for(int k=0; k<m_Mission[8]; k++)
			{
				if(m_GameCard[i]==m_Mission[k])
				{
					tt++;
					break;
				}
			}

		}
		return tt;
	}
	
	// nm번째로 세 장 이상 쌓인 바닥 카드 자리의 인덱스
	public int IndexBBak_BackCard(int nm)
	{
		int n=0;
		for(int i=0; i<12; i++)
		{
			if(m_BCard[i].backCard[2].card==100)
				continue;
			if(nm==n)
				return i;
			n++;
		}
		
		return -1;
	}
	
	public int ChangeStackCardIndex(int nA, int nB)
	{
		// Both indices must lie in the undrawn range [m_CardCur, cardMaxCount); otherwise nothing
		// is swapped and 0 is returned.
		if( nA<m_CardCur )	return 0;
		if( nA>=Applet.cardMaxCount )	return 0;
		if( nB<m_CardCur )	return 0;
		if( nB>=Applet.cardMaxCount )	return 0;
		byte nt;
		nt = m_GameCard[nA];
		m_GameCard[nA] = m_GameCard[nB];
		m_GameCard[nB] = nt;
		return 1;
	}
	
	public GamePlayer[] m_Player 								= new GamePlayer[2];
	public BACKCARD[] m_BCard 									= new BACKCARD[12];
	public int m_CurPlayer;
	public int m_TakePeeCnt;
	public int m_PickupCount;
	// 피카드를 최대 4장씩 나누어 가져오는 함수
	public int PY_GetBloodCard( int bCnt )
	{
		m_TakePeeCnt = bCnt;
		int getCount = 0;
		while(bCnt>0)
		{
			getCount = 4;
			if(bCnt<4)
				getCount = bCnt;
			// GetBloodCard is called on the player who is not m_CurPlayer, with m_CurPlayer passed
			// as the argument.
			if(m_CurPlayer!=0)
				m_Player[0].GetBloodCard(getCount, m_Player[1]);
			else
				m_Player[1].GetBloodCard(getCount, m_Player[0]);
			bCnt-=getCount;
		}

		return getCount;
	}
	
	
	public int PY_TakeCard(int nCam)
	{
		return m_Player[m_CurPlayer].TakeCard(nCam);
	}

	// 플레이어에게 돈을 더해주는 함수
	public void PY_AddMoney(int py, long nMoney) 
	{
		m_Player[py].gameCha.charInfo.AddMoney(nMoney);
	}
	public boolean PY_SubMoney(int py, long nMoney)
	{
		return m_Player[py].gameCha.charInfo.AddMoney(-nMoney);
	}
	public void	PY_SubtractMoney (long nSubMoney) 
	{
		// The opponent's balance is read before the deduction so it can be paid out in full if the
		// deduction reports failure.
		long nLastMoney = m_Player[m_CurPlayer==0?1:0].gameCha.charInfo.GetMoney();
		
		if ( PY_SubMoney(m_CurPlayer!=0?0:1, nSubMoney) ) 
		{
			PY_AddMoney(m_CurPlayer, nSubMoney);
			m_TurnMoney = nSubMoney;
			m_TurnRealMoney = m_TurnMoney;
		} 
		else 
		{
			// When the deduction returns false, the winner gets only the opponent's earlier
			// balance, and that amount is recorded as the turn money.
			PY_AddMoney(m_CurPlayer, nLastMoney);
			m_TurnMoney = nLastMoney;
			m_TurnRealMoney = m_TurnMoney;
	
		}	
		m_TurnScore = m_Player[m_CurPlayer].m_TotalScore;
	}

	// 뒤쪽 자리(7~11)에 놓인 바닥 카드를 앞쪽 빈 자리(0~6)로 옮기는 함수
	public void BC_UiCardMoveSort()
	{
		int i;
		boolean flag = false;
		
		// The early exit looks at slots 8 to 11 only, while the move loop below also covers slot
		// 7.
		for(i=8; i<12; i++)
		{
			if(m_BCard[i].backCard[0].card!=100)
			{
				flag = true;
				break;
			}
			
		}
		if(!flag)	return;
		
		
		// 비어있는 영역으로 옮기는 작업. 
		for(i=11; i>=7; i--)
		{
			int j;
			if(m_BCard[i].backCard[0].card==100)
				continue;
			for(j=0; j<7; j++)
			{
				if(m_BCard[j].backCard[0].card!=100)
				{
					continue;
				}
				for(int k=0; k<8; k++)
				{
					// Each layer is copied before its source is set to 100, so all 8 layers reach
					// the empty front slot.
					m_BCard[j].backCard[k].copy(m_BCard[i].backCard[k]);
					m_BCard[i].backCard[k].card=100;
				}
			}
		}
	}
	
	
	/**
	 * Gathers board cards of the same month (card/4) into slot i's layers 1 to 3. Cards 8 and 10
	 * share month 2, for example. Only layer 0 of each matching slot is taken.
	 */
	public void BC_BackCardLineup() // 이미 놓인 백카드들을 하나로 만드는 작업.
	{
		int i;
		for(i=0; i<12; i++)
		{
			// Values of 48 and up, including the empty mark 100, are skipped. Slots emptied here
			// fail this test when the outer loop reaches them.
			if(m_BCard[i].backCard[0].card<48)
			{
				int sameTie1=0,sameTie2=0,sameTie3=0;
				for(int k=i+1; k<12; k++)
				{
					if((m_BCard[i].backCard[0].card/4)==m_BCard[k].backCard[0].card/4)
					{
						// 0 can stand for "no match" because k always exceeds i, so k is never 0.
						if(sameTie1==0)
							sameTie1=k;
						else if(sameTie2==0)
							sameTie2=k;
						else 
							sameTie3=k;
					}
				}
				
				if(sameTie1!=0)
				{
					m_BCard[i].backCard[1].card=m_BCard[sameTie1].backCard[0].card;
					m_BCard[sameTie1].backCard[0].card=100;
				}
				if(sameTie2!=0)
				{
					m_BCard[i].backCard[2].card=m_BCard[sameTie2].backCard[0].card;
					m_BCard[sameTie2].backCard[0].card=100;
				}
				if(sameTie3!=0)
				{
					m_BCard[i].backCard[3].card=m_BCard[sameTie3].backCard[0].card;
					m_BCard[sameTie3].backCard[0].card=100;
				}
			}
		}
	}
	
	public int powerItemApply;
	
	public int storeCardCnt = 0;		// 마우스로 클릭한 작은 카드 개수
	public int[] storeCards = new int[48];// 마우스로 클릭한 작은 카드 
	
	public CLICKCARD[] clickCards = new CLICKCARD[48];
	public int clickCardCnt = 0;
	
	public BIG_CARD m_BigCard = new BIG_CARD();

	public void DrawPlayerCardView(int backX)
	{
		long hook = 220;
		int tick_x;
		// Slides the view in from the left: tick 0 gives -600, 1 gives -400, 2 gives -200, and 3
		// or more gives 0.
		tick_x = -((3-(tick>3?3:(tick)))*200);
		
		int XX = tick_x;
		int YY = machine_y + QY[1];	//카드보드
		
		PixelOp.set(Applet.gPixelOp, 1, (int)hook, 0xff000000);
		Graph.FillRect_Ex(0, YY, BLANKET_RANGE_X,BLANKET_RANGE_Y[1], 0, 0, 0, Applet.gPixelOp);
		
		Graph.DrawImage(Applet.imgLightLineHorz, XX + Graph.lcd_cw, YY-1, 0, 0, 0, 1, 1, 0, null);
		Graph.DrawImage(Applet.imgLightLineHorz, XX + Graph.lcd_cw, YY + BLANKET_RANGE_Y[1], 0, 0, 0, 1, 1, 0, null);
		
		for(int i=0; i<clickCardCnt; i++)
		{
			// Highlights cards matching either of the first two stored selections.
			if(clickCards[i].cardIdx == storeCards[0] || clickCards[i].cardIdx == storeCards[1]){
				Graph.SetColor(0xffffffff);
				Graph.FillRect(clickCards[i].x,YY+clickCards[i].y, 100, 148, 1, 1);}
			DrawBackCard(XX+clickCards[i].x,YY+clickCards[i].y, 0, clickCards[i].cardIdx, 0, 0, 0, 0, false);
		}		
	}
	
	/**
		플레이어가 획득한 카드(광, 10, 띠, 피)를 보기 목록에 배치
	*/
	public void SetPlayerCardView(int pi)
	{
		int i;
		GamePlayer pPlayer = m_Player[pi];
		
		// Cards are laid out 99 px apart starting at x=94. A row wraps, 152 px lower, once x
		// passes 720, so a row holds x = 94 to 688, which is 7 cards. Each category is separated
		// by an extra 47 px.
		int s = 94;
		int e = BLANKET_RANGE_X;
		int hq =81;
		clickCardCnt=0;
		for(int hh=0; hh<4;hh++)
		{
			if(hh==0)
			{
				for(i=0; i<5;)
				{
					// Each list ends at its first empty entry (100).
					if(pPlayer.m_GetCard_gwang[i]!=100)
					{
						if(s>e)
						{
							hq+=152;
							s=94;
						}
						clickCards[clickCardCnt].x = s;
						clickCards[clickCardCnt].y = hq;
						clickCards[clickCardCnt].cardCat = 0;
						clickCards[clickCardCnt++].cardIdx = pPlayer.m_GetCard_gwang[i];
						i++;
						s+=99;
					}
					else break;
				}
			}
			else if(hh==1)
			{
				for(i=0; i<9;)
				{
					if(pPlayer.m_Sort_GetCard_10[i]!=100)
					{
						if(s>e)
						{
							hq+=152;
							s=94;
						}
						clickCards[clickCardCnt].x = s;
						clickCards[clickCardCnt].y = hq;
						clickCards[clickCardCnt].cardCat = 1;
						clickCards[clickCardCnt++].cardIdx = pPlayer.m_Sort_GetCard_10[i];
						i++;
						s+=99;
					}
					else break;
				}				
			}
			else if(hh==2)
			{
				for(i=0; i<10;)
				{
					if(pPlayer.m_Sort_GetCard_tti[i]!=100)
					{
						if(s>e)
						{
							hq+=152;
							s=94;
						}
						clickCards[clickCardCnt].x = s;
						clickCards[clickCardCnt].y = hq;
						clickCards[clickCardCnt].cardCat = 2;
						clickCards[clickCardCnt++].cardIdx = pPlayer.m_Sort_GetCard_tti[i];
						i++;
						s+=99;
					}
					else break;
				}				
			}
			
			else 
			{
				for(i=0; i<28;)
				{
					if(pPlayer.m_GetCard_pee[i]!=100)
					{
						if(s>e)
						{
							hq+=152;
							s=94;
						}
						clickCards[clickCardCnt].x = s;
						clickCards[clickCardCnt].y = hq;
						clickCards[clickCardCnt].cardCat = 3;
						clickCards[clickCardCnt++].cardIdx = pPlayer.m_GetCard_pee[i];
						i++;
						s+=99;
					}
					else break;
				}				
			}
			
			s+=47;
		}

		tick=0;
		storeCardCnt = 0;
		ClbUtil.memset(storeCards, -1, 0, 3);
	}
	
	public int selectCardStore;

	public void DrawPlayLoop(int nX, int nY)
	{
		if(m_GameFocus == 0)
		{
			DrawPlay(nX,nY);
		}
	}
	
	public void DrawMainLoop(int nX, int nY)
	{
		BC_DrawBack(nX,nY);
		BC_DrawUi(nX,nY);
		PY_DrawComCard(nX,nY);
		PY_DrawMyCard(nX,nY);
		BC_DrawBackObject(nX,nY);
		DrawThrowCard();

	}
	
	public int strikeThrow_x,strikeThrow_y;
	public BACKCARD_PART strikeThrowCard;
	
	public void DrawPlay(int nX, int nY)
	{
		DrawMainLoop(nX,nY);
		switch ( m_PlayState ) 
		{
	    case 7:
	    case 35:
	    case 36:
	    case 37:
	    case 38:
	        // States 7 and 35 to 38 show the pickup card. States 50 to 52 show the
	        // choose-one-of-two prompt.
	        if(m_PickupCount>=0)
	        	DrawPickupCard();
	        break;
	    // 둘 중 하나 고르기 상태
	    case 50:
	    case 51:
	    case 52:
	        if(!bViewBoard)
	        {
	        	DrawOneOfTwoMessage(nX, nY);
	        }
	        break;
	    }
		if(powerItemApply!=-1)
		{
			PowerItemDraw(nX, nY);
		}
		EVE_Draw();
		if(m_BigCard.throwHand_tick>0)
		{
			// The hand advances by 6 times its fixed-point velocity each frame, while its fade
			// argument drops by 8 per tick.
			m_BigCard.throwHand_cur_x+=cons.UNFIX(m_BigCard.throwHand_vec2.x*6);
			m_BigCard.throwHand_cur_y+=cons.UNFIX(m_BigCard.throwHand_vec2.y*6);
			DrawPlayerHand(m_BigCard.throwHand_cur_x, 
					m_BigCard.throwHand_cur_y, 
					5, 
					m_CurPlayer, 
					100, 2, m_BigCard.throwHand_tick * 8);
			m_BigCard.throwHand_tick--;
		}
		
		if(this.strikeThrowCard!=null && this.strikeThrowCard.tick<30 && this.strikeThrowCard.card!=100)
		{
			// Works out to 80 + 19*tick: 80 at tick 0 and 631 at tick 29. Width and height use the
			// same value.
			int qc = 30-this.strikeThrowCard.tick+this.strikeThrowCard.tick*20+50;
			int ww = qc;
			
			PixelOp.set(Applet.gPixelOp, 1, (30-this.strikeThrowCard.tick)*8, 0xff000000);
			
			// The card sheet has 8 columns of 116x180 cells. Index 13 maps to column 5, row 1,
			// which is x=580, y=180.
			Graph.DrawImageRotateZoomPart(Applet.imgMyCard, 
					strikeThrow_x + strikeThrowCard.off_x, 
					strikeThrow_y + strikeThrowCard.off_y, 
					116,180,cardImgIdx[strikeThrowCard.card] % 8*116, cardImgIdx[strikeThrowCard.card] / 8*180, 0, 0, 0, ww, qc, 1, 1, strikeThrowCard.angle, 0, 0, Applet.gPixelOp);
		}
	}
	
	public int m_delay_state_out;
	public int m_tick_state;
	public myImage[] imgTemp_play = new myImage[25];
	
	public void DrawOneOfTwoMessage(int nX, int nY)
	{
		boolean aper;
		// Blinks the chosen side while m_delay_state_out counts: visible on even values.
		if(m_delay_state_out%2==0)
			aper=true;
		else
			aper=false;
	
	    int ac_y = (nY + (Graph.lcd_h-120));
		Graph.DrawImage(imgBtnViewBack, nX, ac_y + -90, 0, 0, 0, 1, 1, 0, null);

	    int delay;
	    if(m_delay_state_out>0)
	    	delay=m_delay_state_out;
	    else
	    	delay=m_tick_state;
	    int cw = Graph.lcd_cw;
	    if(m_PlayState==50)
	    {
	        int ch = (Graph.lcd_ch-120);
	        // dummy cycles 0 to 9. During 0 to 4 the left arrow moves out by 2*dummy; during 5 to
	        // 9 the right arrow moves out by 2*(dummy-5).
	        int dummy = tick%10;
	        int l = cw-(int)(120*Applet.ratio_lcd)-(dummy<5?(dummy<<1):0);
	        int r = cw+(int)(120*Applet.ratio_lcd)+(dummy>=5?((dummy-5)<<1):0);
	        if(m_delay_state_out==0)
	        {
	        	Graph.DrawImage(Applet.img_display_line, Graph.lcd_cw, ch + 140, 0, 0, 0, 1, 1, 0, null);
	        	// Shows score x multiplier x base stake = payout, with the payout being
	        	// storeMoney*m_DefMoney.
	        	Applet.tempString = String.format("%d\u6587 X %d\u500d X %s = %s", pPy.storeScore, pPy.storeMul, 
	        			Applet.ConvertMoneyString(m_DefMoney, 1), Applet.ConvertMoneyString(pPy.storeMoney * m_DefMoney, 1));
	        	Applet.DrawOutlineString(Graph.lcd_cw, ch+140+3, 1, 1, -1, 0xff000000, Applet.tempString, 1,4);
	        }
	        
	    	// keyStore 14 keeps the left side, 15 keeps the right side.
	    	if(m_delay_state_out==0 || (keyStore==14 && aper==true))
	        {
	        	if(dummy<5)
	        	{
	        		PixelOp.set(Applet.gPixelOp, 4, dummy*8, 0xffffffff);
	        	}
	        	else Applet.gPixelOp.kind=0;
	            Graph.DrawImage(imgTemp_play[1], l, ch, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
	            Graph.DrawImage(imgTemp_play[2], l+5, ch-10, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
	        }
	        
	    	if(m_delay_state_out==0 || (keyStore==15 && aper==true))
	        {
	        	if(dummy>=5)
	        	{
	        		PixelOp.set(Applet.gPixelOp, 4, (dummy-5)*8, 0xffffffff);
	        	}
	        	else Applet.gPixelOp.kind=0;
	            Graph.DrawImage(imgTemp_play[1], r, ch, 0, 1, 0, 1, 1, 0, Applet.gPixelOp);
	            Graph.DrawImage(imgTemp_play[2], r-15, ch-10, 0, 1, 0, 1, 1, 0, Applet.gPixelOp);
	        }

	    }
	    else
	    {
	        int dummy=tick%10;
	        int ch = (Graph.lcd_ch-120);
	        int l = cw-120-((dummy<5?dummy:0)<<1);
	        cw += 120;
	        int r =cw+(dummy>=5?(dummy-5)<<1:0);
	        if(m_delay_state_out==0 || (keyStore==14 && aper==true))
	        {
	            Graph.DrawImage(imgTemp_play[1], l, ch, 0, 0, 0, 1, 1, 0, null);
	        }
	        
	        if(m_delay_state_out==0 || (keyStore==15 && aper==true))
	        {
	            Graph.DrawImage(imgTemp_play[1], r, ch, 0, 1, 0, 1, 1, 0, null);
	        }
	        
	        if(m_delay_state_out==0)
	        {
	            DrawBackCard(l+25, ch-2, 0, m_Player[m_CurPlayer].m_ChoCard[0], 0, 0, 0, 0, false);
	            DrawBackCard(r-25, ch-2, 0, m_Player[m_CurPlayer].m_ChoCard[1], 0, 0, 0, 0, true);
	        }
	        else if(aper==true)
	        {
	        	if(keyStore==14)
	        		DrawBackCard(l+25, ch-2, 0, selectCardStore, 0, 0, 0, 0, true);
	        	else
	        		DrawBackCard(r-25, ch-2, 0, selectCardStore, 0, 0, 0, 0, true);
	        }
	    }
	}
	
	public void DrawRectBackCard(int nX, int nY, int nMode, int nIndex, int nAnimation, int nParam, int nWidth, int nHeight, boolean bInput, boolean mouseMove, long rectcolor)
	{
		DrawBackCard(nX, nY, nMode, nIndex, nAnimation, nParam, nWidth, nHeight, bInput);
		
		// The outline is drawn only for mode 0 under mouse hover.
		if(mouseMove&&nMode==0)
		{
			Graph.SetColor(rectcolor);
			Graph.DrawRect(nX, nY, 94, 142, 1, 1);
		}
	}
	
	public void DrawBigCard(int px, int py, int rot, int index, int m, int param, long c1, long c2, boolean opc)
	{
		if(rot==0)
		{			
			// The shared pixel op is reset so an effect from an earlier draw does not carry over.
			// Mode 0 draws the card plain.
			Applet.gPixelOp.kind = 0;
			switch(m)
			{
			case 0:
				
			break;
			case 1:
				PixelOp.set(Applet.gPixelOp, 3, 64, 0xff000000);
				break;
			case 2:
				PixelOp.set(Applet.gPixelOp, 4, param, c1);
				break;
			case 6:
				PixelOp.set(Applet.gPixelOp, 5, 1, 0xff000000);
				break;
			}
			Graph.DrawImagePart(Applet.imgMyCard, px, py, 116,180,
					116*(cardImgIdx[index]%8),
					180*(cardImgIdx[index]/8), 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
		}
		else
		{
			Applet.gPixelOp.kind = 0;
			switch(m)
			{
			case 0:
				
			break;
			case 1:
				PixelOp.set(Applet.gPixelOp, 3, 64, 0xff000000);
				break;
			case 2:
				PixelOp.set(Applet.gPixelOp, 4, param, c1);
				break;
			case 6:
				PixelOp.set(Applet.gPixelOp, 5, 1, 0xff000000);
				break;
			}
			Graph.DrawImageRotatePart(Applet.imgMyCard, px, py, 116,180,
					116*(cardImgIdx[index]%8),
					180*(cardImgIdx[index]/8), 0, 0, 0, 1, 1, rot, 0, 1, Applet.gPixelOp);
		}
	}

	
}
