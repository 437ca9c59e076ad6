package com.ellator.game.maniakoi.game.gostop;

import com.ellator.game.maniakoi.Applet;
import com.ellator.game.maniakoi.cdata.GameInterface;
import com.ellator.game.maniakoi.cdata.Sound;
import com.ellator.game.maniakoi.cons;
import com.ellator.game.maniakoi.data.CharacterManager;
import com.ellator.game.maniakoi.game.GameMain;
import com.ellator.game.maniakoi.lib.Graph;
import com.ellator.game.maniakoi.lib.PixelOp;
import com.ellator.game.maniakoi.lib.myImage;

public class Game_Gostop 
implements GameInterface
{
	//변수 초기값
	public int m_CurPlayer;					//마지막 턴
	public int m_StoreState;					//묵 처리 단계
	public int m_PlayState;					//게임 단계
	public int m_Winner;						//현재판 이긴 사람
	public int m_BeforeWinner;					//전판 이긴 사람
	public int m_StraightWin;					//연승 횟수
	public long m_TurnScore;
	public long m_TurnRealMoney;				//터진 돈
	public long m_DefMoney;					//고스톱 1점당 가격
	public long g_MaxMoney, g_MaxScore;
	public BIG_CARD m_BigCard = new BIG_CARD();					//빅카드 라인
	public int g_EndFlag;
	
	public int straightLose;	//연패 횟수

	
	//카드
	public byte m_GameCard[] = new byte[48];
	public int  m_Mission[] = new int[10];
	public int  QY[] = new int[30];
	
	public GamePlayer m_Player[] = new GamePlayer[2];

	/**
	 * Winner, streaks, money and records are all settled from m_CurPlayer, so it must hold the
	 * player who ended the round.
	 */
	public void CalcGameResult()
	{
		GamePlayer player = m_Player[m_CurPlayer];
		// Must run before m_Winner is overwritten, or the previous round's winner is lost.
		m_BeforeWinner = m_Winner;//마지막판 우승자 저장.
		m_Winner = m_CurPlayer;	  //이번판 우승자 저장.


		//연승, 연패 횟수 갱신
		if(m_CurPlayer == 0)
		{
			m_StraightWin++;
			straightLose=0;
		}
		else
		{
			straightLose++;
			m_StraightWin = 0;

		}
		
		int multy = CheckBoosterJocboMulty(m_CurPlayer);

		if(g_EndFlag == 0)
			player.SetScore(m_Mission,player.m_itemMulty*multy,player.m_VScore,0);
		else
			player.SetScore(m_Mission,player.m_itemMulty*multy,player.m_VScore,0);

		// The charge is total score times the per-point price, e.g. 12 points at 100 each is 1200.
		PY_SubtractMoney( player.m_TotalScore * m_DefMoney );

		for(int i=0;i<2;i++)
			m_Player[i].gameCha.charInfo.Set( (m_Winner==i)?1:0 , m_StraightWin, m_TurnScore, m_Player[i].m_Mul, m_TurnRealMoney);

		//기록 저장용.
		if(m_CurPlayer==0)
		{
			if(g_MaxScore < player.m_TotalScore) g_MaxScore = player.m_TotalScore;
			if(g_MaxMoney < m_Player[0].gameCha.charInfo.GetMoney()) g_MaxMoney = m_Player[0].gameCha.charInfo.GetMoney();
			
			if((player.m_PEndFlag1&0x100) != 0)	CharacterManager.defaultHeroData.count_go_pak++;	//고박 횟수
			
			if( m_TurnScore >= 100000000L ) CharacterManager.defaultHeroData.count_score_auk_over++;//돈 단위 1억이상의 횟수 카운팅
			if( player.GetCardCount( 7 ) >= 10 ) CharacterManager.defaultHeroData.count_all_tti++;
			if( player.GetCardCount( 6 ) >= 9 ) CharacterManager.defaultHeroData.count_all_10++;
		}
		   
		   
	}
	public boolean UpdateScript()
	{
		if( Applet.gameScript.scriptMode > 0 )
		{
			Applet.gameScript.Run();
			return true;
		}
		return false;
	}
	
	public int powerItemApply,itemUse_tick,itemUse_Step;
	/**
	 * Returns the lowest set bit among bits 0 to 9, e.g. 0b101000 gives 3. Returns -1 when the
	 * mask is 0 or only higher bits are set.
	 */
	public int PowerItemUseCheck()
	{
		if(Applet.itemBox.powerItemUseArr == 0) return -1;
		for(int i = 0; i < 10; i++)
		{
			if(cons.BIT_CHECK(Applet.itemBox.powerItemUseArr, i) == 1)
				return i;
		}
		return -1;
	}
	
	public void PowerItemApply()
	{
		// The tick counts every call, so each step's timing restarts from wherever a step resets
		// it to 0.
		itemUse_tick++;
		switch(powerItemApply)
		{
		case 5:	// 카드 가져오기
			if(itemUse_Step == 1)
			{
				PY_TakeCard(5);
				PY_TakeCard(6);
				PY_TakeCard(7);
				PY_GetBloodCard(1);
				SetTakeCardInitPosition(m_Player[0], 2);
				m_StoreState = 10;
				m_PlayState = 7;
				itemUse_Step = 0;
				itemUse_tick = 0;
				powerItemApply = -1;
				// Clearing the whole mask ends every pending item, not just this one.
				Applet.itemBox.powerItemUseArr = 0;
				
				GameMain.SetVoiceSound(CharacterManager.pChar_enemy.m_style, 70, 0, 0, 0);
			}
			break;
		case 6:	// 상대가 먹은 패 가져오기
			if(itemUse_Step == 1)
			{
				m_Player[0].SetTakeCardsAtEated(m_Player[1].m_BeforePicCard, m_Player[1].m_BeforePicCardCount);
				m_Player[1].InitBeforePicCards();
				SetTakeCardInitPosition(m_Player[0], 2);
				m_StoreState = 10;
				m_PlayState = 7;
				itemUse_Step = 0;
				itemUse_tick = 0;
				powerItemApply = -1;
				Applet.itemBox.powerItemUseArr = 0;

				GameMain.SetVoiceSound(CharacterManager.pChar_enemy.m_style, 70, 0, 0, 0);
			}
			break;
		case 8:	// 카드 훔쳐보기
			if(itemUse_Step == 0)
			{
				itemUse_Step = 1;
				itemUse_tick = 0;
			}
			else
			{
				// Peeking lasts just over 100 ticks after step 1 begins.
				if(itemUse_tick > 100)
				{
					powerItemApply = -1;
					Applet.itemBox.powerItemUseArr = 0;
					Applet.itemBox.enemyCardView = -1;
				}
			}
			break;
		// Steps run 2 to 3 to 4 to 0, and each later step waits until the big card animation
		// returns 0.
		case 7: // 남 카드 뺐기
			if(itemUse_Step == 2)
			{
				//m_Player[0]이 상대 것을 빼앗아 옴.
				GamePlayer my = m_Player[0];

				// restore_value_2 picks the source: 0 takes from the enemy hand, anything else
				// from the card stack.
				if(Applet.itemBox.restore_value_2==0) 
					SetBigCard_Move(my.m_MyCard[my.m_SelC],0,1,my.m_SelC,my.m_SelC);
				else
					SetBigCard_Move(my.m_MyCard[my.m_SelC],0,2,my.m_SelC,my.m_SelC);
				// The slot holds 100 while the card is in flight and gets the incoming card at
				// step 4.
				my.m_MyCard[my.m_SelC]= 100;
				
				itemUse_Step = 3;
				itemUse_tick = 0;
			}
			else if(itemUse_Step == 3)
			{
				if(m_BigCard.Update(m_CurPlayer) == 0)
				{
					GamePlayer my = m_Player[0];
					GamePlayer enemy = m_Player[1];

					if(Applet.itemBox.restore_value_2==0)
					{
						int indx = enemy.IndexFamilyCardMyCard(Applet.itemBox.restore_value, 0);
						byte obit = (byte)enemy.m_MyCard[indx];
						enemy.m_MyCard[indx] = (byte)m_BigCard.bigCard[0].mCard_index;
						SetBigCard_Move(obit,1,0,my.m_SelC,my.m_SelC);
					}
					else
					{
						int indx = IndexFamilyCardStackCard(Applet.itemBox.restore_value,0);
						byte obit = (byte)m_GameCard[indx];
						m_GameCard[indx] = (byte)m_BigCard.bigCard[0].mCard_index;
						SetBigCard_Move(obit,2,0,my.m_SelC,my.m_SelC);
					}
					itemUse_Step = 4;
					itemUse_tick = 0;
					
					GameMain.SetVoiceSound(m_Player[1].gameCha.m_style, 1, 0, 0, 0);
				}
			}
			else if(itemUse_Step == 4)
			{
				if(m_BigCard.Update(m_CurPlayer) == 0)
				{
					GamePlayer my = m_Player[0];
					my.m_MyCard[my.m_SelC] = (byte)m_BigCard.bigCard[0].mCard_index;
					PY_AutoSelectCur();
					itemUse_Step = 0;
					itemUse_tick = 0;
					powerItemApply = -1;
					Applet.itemBox.powerItemUseArr = 0;
				}
			}
			break;
		}
	}
	
	public void PowerItemDraw(int startX, int startY)
	{
		switch(powerItemApply)
		{
		case 8:	// 카드 훔쳐보기
			PY_DrawComHasCard(startX, startY, 1, itemUse_tick);
			break;
		case 7: // 남 카드 뺐기			
			if(itemUse_Step == 1)
			{
				Graph.DrawImage(Applet.img_display_line, startX, startY+QY[3]-30, 0, 0, 0, 1, 1, 0, null);
				Applet.DrawShadowString(startX, startY+QY[3]-30, 1, 1, -1L, 0, "\u4ea4\u63db\u3057\u305f\u3044\u3044\u3089\u306a\u3044\u724c\u3092\u9078\u3093\u3067\u304f\u3060\u3055\u3044");
			}
			break;
		}
	}
	public void SetHeroMulty(int multy)
	{
		heroMultyNum = multy;
	}
	public int stageMulty, heroMultyNum, heroMultyChangeTick;
	public void CheckUpdateHeroMulty()
	{
		int mul = stageMulty * CheckBoosterJocboMulty(0);
		// Sound and the 20-tick highlight fire only when the multiplier changes, not on every
		// call.
		if(heroMultyNum != mul)
		{
			heroMultyNum = mul;
			heroMultyChangeTick = 20;
			Sound.SetEf( 20 );
		}
	}
	
	/************ jockbo ********************/
	public myImage imgJockboWordSmall;
	public int DrawJockboSmallText(int rank, int x, int y, int x_SIDE, int y_SIDE, PixelOp op)
	{
		// Only ranks 0 to 13 are drawn. Others draw nothing and return width 0.
		if( rank < 0 || rank >= 14 ) return 0;
		int w = myImage.getWidth_Image(imgJockboWordSmall, rank);
	
		// The backing box is 2 pixels wider than the text and 18 high. The text is then nudged 1
		// pixel inward from the anchored edge.
		Graph.FillRect_Ex(x, y, w + 2, 18, x_SIDE, y_SIDE, 0, op);
		
		if( x_SIDE==2 ) x--; else if( x_SIDE==0 ) x++; 
		if( y_SIDE==2 ) y--; else if( y_SIDE==0 ) y++;		
		Graph.DrawImage( imgJockboWordSmall, x, y, rank, 0, 0, x_SIDE, y_SIDE, 0, null);
		return w;
	}
	
}
