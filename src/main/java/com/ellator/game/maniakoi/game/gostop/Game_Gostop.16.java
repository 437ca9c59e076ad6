package com.ellator.game.maniakoi.game.gostop;

import com.ellator.game.maniakoi.Applet;
import com.ellator.game.maniakoi.cdata.GameInterface;
import com.ellator.game.maniakoi.cons;
import com.ellator.game.maniakoi.data.CharacterManager;
import com.ellator.game.maniakoi.lib.ClbUtil;
import com.ellator.game.maniakoi.lib.Graph;
import com.ellator.game.maniakoi.lib.PixelOp;
import com.ellator.game.maniakoi.lib.myImage;

public class Game_Gostop implements GameInterface
{
	private int				aiSection;
	private int				aiLevel;
	
	public int				missionViewTick;
	public int				ai_comBeforeTurnCard;
	
	public byte				m_GameCard[] = new byte[48];					/// 바닥에 까는 카드 패턴(한판)
	
	public int				m_Mission[] = new int[10];					/// 미션
	public GamePlayer		m_Player[] = new GamePlayer[2];					/// 0:You, 1:Com

	public myImage			imgMissionBoard;
	public myImage			imgNumMission;
	public myImage			imgCardArrow;
	
	
	public  static byte[] GwangCardIndex     = { 0, 8, 28, 40, 44 },
						  HanimiCardIndex    = { 8, 32 },
						  TsukimiCardIndex   = { 28, 32 };

	public int uluck_max, max_comLucky, straightLose;
		
	public void DrawMissionUi( int cx, int cy, int opt )
	{
		int missionCount = m_Mission[8];
		
		// Only 1 to 4 mission cards are drawn. Any other count draws nothing, not even the board.
		if( missionCount <= 0 || missionCount > 4 )
			return;
		
		// This slides the board in from the right. At tick 0 it starts 300 px off, and each tick
		// moves it 15 px until it settles at tick 20.
		int decCx  = missionViewTick > 20 ? 20 : missionViewTick;
		int x      = cx + (20 - decCx) * 15;
		
		int new_cx = x + 270;
		int new_cy = Graph.lcd_h - 525 + cy;
		
		Graph.DrawImage( imgMissionBoard, new_cx, new_cy - 5, 0, 0, 0, 1, 1, 0, null );
		
		// The label index follows m_Mission[6]: 0-11 picks a month name, 12-14 maps to JocboName
		// 0-2, and 15, 16 and 17 map to JocboName 5, 3 and 4. Any higher value draws no label.
		if( m_Mission[6] < 12 )
			Applet.DrawOutlineString( x+340, new_cy+57, 2, 1, -7556645L, -16371889L, cons.CardMonthName[m_Mission[6]], 1, 1 );
		else if( m_Mission[6] <  15 )
			Applet.DrawOutlineString( x+340, new_cy+57, 2, 1, -7556645L, -16371889L, cons.JocboName[m_Mission[6]-12], 1, 1 );
		else if( m_Mission[6] == 15 )
			Applet.DrawOutlineString( x+340, new_cy+57, 2, 1, -7556645L, -16371889L, cons.JocboName[5], 1, 1 );
		else if( m_Mission[6] == 16 )
			Applet.DrawOutlineString( x+340, new_cy+57, 2, 1, -7556645L, -16371889L, cons.JocboName[3], 1, 1 );
		else if( m_Mission[6] == 17 )
			Applet.DrawOutlineString( x+340, new_cy+57, 2, 1, -7556645L, -16371889L, cons.JocboName[4], 1, 1 );	
	
		// The card spacing shrinks as the count grows: 1 card gives 74 (capped from 120), 2 gives
		// 60, 3 gives 40 and 4 gives 30.
		int subDx  = 120/missionCount;
		if( subDx > 74 )
			subDx = 74;
		
		Graph.DrawImage( imgNumMission, new_cx+30, new_cy-60, 10, 0, 0, 0, 1, 0, null );
		Graph.DrawImage( imgNumMission, new_cx+45, new_cy-60, m_Mission[4], 0, 0, 0, 1, 0, null );
		
		// This centres the row on new_cx. With 3 cards the row starts 1*20 + 1*20 = 40 px to the
		// left.
		x = new_cx - ((missionCount/2)*(subDx/2) + (missionCount%2)*(subDx/2));	
		if( missionCount > 3 )
			x -= 15;
		for( int i=0; i < missionCount; i++, x+=subDx )
		{
			Graph.DrawImageScalePart( Applet.imgSmallCard, x, new_cy, 70, 108, (cardImgIdx[m_Mission[i]]%8)*70, (cardImgIdx[m_Mission[i]]/8)*108, 0,0,0, 70, 70, 1, 1, 0,0, null );			
			
			// Player 0 is checked first, so if both players hold the card, only arrow frame 2
			// shows.
			if( m_Player[0].CheckCardEatedCard(m_Mission[i]) != -1 )
				Graph.DrawImage( imgCardArrow, x, new_cy+35, 2, 0, 0, 1, 1, 0, null );
			else if( m_Player[1].CheckCardEatedCard(m_Mission[i]) != -1 )
				Graph.DrawImage( imgCardArrow, x, new_cy+35, 3, 0, 0, 1, 1, 0, null );			
		}			
		
		// A negative m_Mission[7] hides the finish icon.
		if( m_Mission[7] >= 0 )
			Graph.DrawImage( Applet.imgFinishIcon, new_cx-60, new_cy+40, 0, 0, 0, 1, 1, 0, null );
	}		
	
	public void DrawPlayerHand( int x, int y, int cnt, int type, int size, int alpha1, int alpha2 )
	{
		/// -16777216L: 검은색(0xFF000000)
		if( alpha1 <= 0 || alpha1 == 4 )
		{
			Applet.gPixelOp_2.kind = 0;
			PixelOp.set( Applet.gPixelOp, 1, Graph.ALPHA_MAX, -16777216L );
		}
		else
		{
			PixelOp.set( Applet.gPixelOp_2, alpha1, alpha2, -16777216L );
			PixelOp.set( Applet.gPixelOp, alpha1, alpha2, -16777216L );
		}		
				
		// The offsets are percentages of s. For example, size 75 gives s = 100, so a hand at case
		// 0 shifts 16 px left and 13 px up.
		int s = size + 25;
		
		if( type == 0 )
		{
			switch( cnt )
			{
				case 0:
					Graph.DrawImageScale( Applet.imgHand_normal_finger, x - s*16/100, y - s*13/100, 0, 0, 0, s, s, 0, 0, 0, 0, Applet.gPixelOp_2 );
					break;
				case 1:
					Graph.DrawImageScale( Applet.imgHand_normal, x - s*34/100, y - s*13/100, 0, 0, 0, s, s, 0, 0, 0, 0, Applet.gPixelOp_2 );
					break;
				case 2:
					Graph.DrawImageScale( Applet.imgHand_normal, x - s*34/100, y - s*13/100, 0, 0, 0, s, s, 0, 0, 0, 0, Applet.gPixelOp_2 );
					Graph.DrawImageScale( Applet.imgHand_normal_finger, x - s*16/100, y - s*13/100, 0, 0, 0, s, s, 0, 0, 0, 0, Applet.gPixelOp_2 );
					break;
				case 3:
					Graph.DrawImageScale( Applet.imgHand_hang, x - s*16/100, y - s*32/100, 0, 0, 0, s, s, 0, 0, 0, 0, Applet.gPixelOp_2 );
					break;
				case 4:
					Graph.DrawImageScale( Applet.imgHand_take, x - s*29/100, y - s*11/100, 0, 0, 0, s, s, 0, 0, 0, 0, Applet.gPixelOp_2 );
					break;
				case 5:
					// Only this case draws with gPixelOp; every other hand uses gPixelOp_2.
					Graph.DrawImageScale( Applet.imgHand_hit, x - s*24/100, y - s*11/100, 0, 0, 0, s, s, 0, 0, 0, 0, Applet.gPixelOp );
					break;
			}
			return;
		}
		
		// Any type other than 0 mirrors the hand with flag 2 and flips the vertical offset to
		// downward.
		switch( cnt )
		{
			case 0:
				Graph.DrawImageScale( Applet.imgHand_normal_finger, x - s*16/100, y + s*13/100, 0, 0, 0, s, s, 0, 0, 2, 0, Applet.gPixelOp_2 );
				break;
			case 1:
				Graph.DrawImageScale( Applet.imgHand_normal, x - s*34/100, y + s*13/100, 0, 0, 0, s, s, 0, 0, 2, 0, Applet.gPixelOp_2 );
				break;
			case 2:
				Graph.DrawImageScale( Applet.imgHand_normal, x - s*34/100, y + s*13/100, 0, 0, 0, s, s, 0, 0, 2, 0, Applet.gPixelOp_2 );
				Graph.DrawImageScale( Applet.imgHand_normal_finger, x - s*16/100, y + s*13/100, 0, 0, 0, s, s, 0, 0, 2, 0, Applet.gPixelOp_2 );
				break;
			case 3:
				Graph.DrawImageScale( Applet.imgHand_hang, x - s*16/100, y + s*32/100, 0, 0, 0, s, s, 0, 0, 2, 0, Applet.gPixelOp_2 );
				break;
			case 4:
				Graph.DrawImageScale( Applet.imgHand_take, x - s*29/100, y + s*11/100, 0, 0, 0, s, s, 0, 0, 2, 0, Applet.gPixelOp_2 );
				break;
			case 5:
				Graph.DrawImageScale( Applet.imgHand_hit, x - s*24/100, y + s*11/100, 0, 0, 0, s, s, 0, 0, 2, 0, Applet.gPixelOp_2 );
				break;
		}
	}	
	
	public boolean CheckResultState()
	{
		return false;
	}		
		
	public int GetAiLevel()
	{
		// aiLevel and aiSection hold packed values, so read and write them only through these
		// accessors. A direct read returns the packed form.
		return ClbUtil.GetUnpackValueCipher( Applet.testValue, aiLevel );
	}

	public void SetAiLevel( int value )
	{		
		aiLevel = ClbUtil.PackValueCipher( Applet.testValue, value );
	}

	public int GetAiSection()
	{
		return ClbUtil.GetUnpackValueCipher( Applet.testValue, aiSection );
	}

	public void SetAiSection( int value )
	{		
		aiSection = ClbUtil.PackValueCipher( Applet.testValue, value );
	}

	public void InitAiData( )
	{
		uluck_max = 0;
	}
	
	public void InitAiStage( )
	{
		// A replay leaves uluck_max and ai_comBeforeTurnCard untouched.
		if( Applet.itemBox.GetCheckItemReplay() == 1 )
			return;
		if( straightLose > 0 )
		{
			// Each straight loss adds 4, plus a random amount scaled by the com's go count.
			// Otherwise the value drops by 5 per stage, floored at -5.
			uluck_max += straightLose * 4;
			uluck_max += ClbUtil.Rand_2( m_Player[1].m_GoCnt, m_Player[1].m_GoCnt*3 );
		}
		else
		{
			uluck_max -= 5;
			if( uluck_max < -5 )
				uluck_max = -5;
		}
		ai_comBeforeTurnCard = -1;
	}	
	
	/// 컴퓨터의 고/스톱 선택
	public int PY_GetComGoStop( )
	{
		GamePlayer pch  = m_Player[0];
		GamePlayer pcom = m_Player[1];

		// Both scores come from PY_GetScore with mode 31. my_lp belongs to player 0, even though
		// pcom feeds the enemy bonus.
		int     my_lp = PY_GetScore(0, 31); /// 점수판단의 기준
		int enemy_lp = PY_GetScore(1, 31); /// 점수판단의 기준

		int mkBonus_enemy = 0; int mkCnt_enemy = 0;
		int mkBonus_my    = 0; int mkCnt_my    = 0; 

		int s, spCard, ePtr, ePyPtr;
		int maxCardCnt;
		
		/////////////////////////////////////////////////////////////////////////////////
		
		/// 족보(m_MkCk 2~4) 완성 가능성 보너스(+6)
		for( s = 0; s < 3; s++ )
		{
			if( pch.m_MkCkFlg[s+2] < 0 )
				continue;
			// A group that either side already holds at 3 is skipped.
			if( pch.m_MkCk[s+2] == 3 || pcom.m_MkCk[s+2] == 3 )
				continue;
			
			spCard = SpecialCardCount_HasGroup( 1, 0+s );

			ePtr = pcom.m_MkCk[s+2];
			ePyPtr = pch.m_MkCk[s+2];
			maxCardCnt = pcom.GetCardCount_MyCard( 0+s ); 

			if( ePtr + maxCardCnt + spCard > 2 )
			{			
				// && binds tighter than ||, so this reads (ePtr > 0 && spCard == 0) || spCard ==
				// 1.
				if( ePtr > 0 && spCard == 0 || spCard == 1 )
				{
					if( spCard == 1 )
					{
						int cardIdx = IndexSpecialCard( 1, 0+s, 0, 1 );
						if( cardIdx >= 0 )
						{
							cardIdx = pcom.IndexFamilyCardMyCard( cardIdx, 0 );
							// This continue also skips the player-side check below for the same
							// group, not only the com bonus.
							if( cardIdx < 0 || pcom.NumCard[cardIdx] != 4 )
								continue;
						}
					}
					mkBonus_enemy += 6; mkCnt_enemy++;
				}
			}
					
			if( ePyPtr == 2 && maxCardCnt == 0 )			
			{
				if( spCard == 1 )
				{
					int cardIdx = IndexSpecialCard( 1, 0+s, 0, 1 );
					if( cardIdx >= 0 )
					{
						cardIdx = pcom.IndexFamilyCardMyCard( cardIdx, 0 );
						if( cardIdx < 0 || pcom.NumCard[cardIdx] != 4 )
							continue;
					}
				}
				mkBonus_my += 6; mkCnt_my++;
			}
		}	

		/////////////////////////////////////////////////////////////////////////////////
		
		/// 광 완성 가능성 보너스
		spCard = SpecialCardCount_HasGroup( 1, 5 );
		maxCardCnt = pcom.GetCardCount_MyCard( 5 ); 
		ePtr = pcom.GetSpecialCardCount(0);
		ePyPtr = pch.GetSpecialCardCount(0);

		// The gwang bonuses apply only while the two sides together hold fewer than 5.
		if( ePtr + ePyPtr < 5 )
		{
			if( ePtr + maxCardCnt + spCard > 2 )
			{
				if( ePtr == 2 )
				{
					s = 0;
					
					if( maxCardCnt == 0 )
					{
						s = IndexSpecialCard( 1, 5, 0, 1 );
						if( s >= 0 )
						{
							s = pcom.IndexFamilyCardMyCard( s, 0 );
							if( s < 0 || pcom.NumCard[s] != 4 )
								s = 0;
							else
								s = 6;
						}
					}
					else
						s = 6;
						
					if( s > 0 )
					{
						mkBonus_enemy += s; mkCnt_enemy++;
					}				
				}
				else if( ePyPtr == 0 && (ePtr + maxCardCnt + spCard) == 5 && ePtr > 2 && (spCard == 0 || spCard == 1) )
				{
					s = ClbUtil.Rand_2(6, 15);
					if( spCard == 1 )
					{
						int cardIdx = IndexSpecialCard( 1, 5, 0, 1 );
						if( cardIdx >= 0 )
						{
							cardIdx = pcom.IndexFamilyCardMyCard( cardIdx, 0 );
							if( cardIdx < 0 || pcom.NumCard[cardIdx] != 4 )
								s = 0;
						}
						else
							s = 0;
					}
					if( s > 0 )
					{
						mkBonus_enemy += s; mkCnt_enemy++;
					}				
				}
			}
			
			if( spCard + ePyPtr >= 2 )
			{
				if( ePyPtr == 2 )
				{
					// GwangCardIndex[4] is the card this check treats as 비광.
					if( pch.CheckCardEatedCard(GwangCardIndex[4]) < 0 ) /// 비광 없으면	
					{
						mkBonus_my += 6; mkCnt_my++;
					}
				}
				else if( ePyPtr >= 3 )
				{
					if( ePtr + maxCardCnt + ePyPtr < 5 )
					{
						s = ePyPtr == 4 ? ClbUtil.Rand_2(8, 15) : ClbUtil.Rand_2(6, 10);
						mkBonus_my += s; mkCnt_my++;
					}
				}
			}
		}		
	
		/////////////////////////////////////////////////////////////////////////////////
		
		/// 하나미/츠키미 패 보너스
		if( pch.m_MkCkFlg[5] >= 0 && pch.m_MkCk[5] != 2 && pcom.m_MkCk[5] != 2 )
		{	
			if( pcom.CheckCardEatedCard(HanimiCardIndex[0]) >= 0 || pcom.CheckCardEatedCard(HanimiCardIndex[1]) >= 0 )
			{
				mkBonus_enemy += 5; mkCnt_enemy++;
			}
			else if( pch.CheckCardEatedCard(HanimiCardIndex[0]) >= 0 || pch.CheckCardEatedCard(HanimiCardIndex[1]) >= 0 )
			{
				if( pcom.GetCardCount_MyCard(3) == 0 )
				{
					mkBonus_my += 5; mkCnt_my++;
				}			
			}
		}

		if( pch.m_MkCkFlg[6] >= 0 && pch.m_MkCk[6] != 2 && pcom.m_MkCk[6] != 2 )
		{	
			if( pcom.CheckCardEatedCard(TsukimiCardIndex[0]) >= 0 || pcom.CheckCardEatedCard(TsukimiCardIndex[1]) >= 0 )
			{
				mkBonus_enemy += 5; mkCnt_enemy++;
			}
			else if( pch.CheckCardEatedCard(TsukimiCardIndex[0]) >= 0 || pch.CheckCardEatedCard(TsukimiCardIndex[1]) >= 0 )
			{
				if( pcom.GetCardCount_MyCard(4) == 0 )
				{
					mkBonus_my += 5; mkCnt_my++;
				}				
			}
		}

		/////////////////////////////////////////////////////////////////////////////////

		/// 카드 종류별 장수 보너스
		maxCardCnt = pch.GetCardCount( 6 );
		// Groups 6 and 7 score from 3 cards (+1, or +3 at 4). Group 8 scores from 8 (+1, or +3 at
		// 9).
		if( maxCardCnt >= 3 )
		{
			if( maxCardCnt == 4 )
				mkBonus_my += 3;
			else
				mkBonus_my++;
			mkCnt_my++;
		}
		maxCardCnt = pch.GetCardCount( 7 );
		if( maxCardCnt >= 3 )
		{
			if( maxCardCnt == 4 )
				mkBonus_my += 3;
			else
				mkBonus_my++;
			mkCnt_my++;
		}
		maxCardCnt = pch.GetCardCount( 8 );
		if( maxCardCnt >= 8 )
		{
			if( maxCardCnt == 9 )
				mkBonus_my += 3;
			else
				mkBonus_my++;
			mkCnt_my++;
		}		

		maxCardCnt = pcom.GetCardCount( 6 );
		if( maxCardCnt >= 3 )
		{
			if( maxCardCnt == 4 )
				mkBonus_enemy += 3;
			else
				mkBonus_enemy++;
			mkCnt_enemy++;
		}
		maxCardCnt = pcom.GetCardCount( 7 );
		if( maxCardCnt >= 3 )
		{
			if( maxCardCnt == 4 )
				mkBonus_enemy += 3;
			else
				mkBonus_enemy++;
			mkCnt_enemy++;
		}
		maxCardCnt = pcom.GetCardCount( 8 );
		if( maxCardCnt >= 8 )
		{
			if( maxCardCnt == 9 )
				mkBonus_enemy += 3;
			else
				mkBonus_enemy++;
			mkCnt_enemy++;
		}		

		/// 보너스 중복 빵꾸 조정
		if( mkBonus_my > 2 && mkCnt_my > 1 )
       		mkBonus_my -= (mkCnt_my-1);
		if( mkBonus_enemy > 2 && mkCnt_enemy > 1 )
       		mkBonus_enemy -= (mkCnt_enemy-1);
		
		/// ai 결정
		if( ClbUtil.Rand( 100 ) < 50 )
		{
			/// 스톱 가능한 경우
			if( my_lp > 0 )
			{
				if( my_lp + mkBonus_my > enemy_lp + mkBonus_enemy )
					return 1;
				else if( mkBonus_my > 1 && ClbUtil.Rand( 100 ) < 70 )
					return 1;
            }
			else
			{
           		if( (mkBonus_my > 2 && ClbUtil.Rand( 100 ) < 50) 
					|| (mkBonus_my >= 1 && mkBonus_my <= 2 && ClbUtil.Rand( 100 ) < 20) )
					return 1;
			}
			
			/// 상대 점수에 보너스를 더해 7점 이상이 되는 경우
    		if( enemy_lp < 7 && enemy_lp + mkBonus_enemy >= 7 && ClbUtil.Rand( 100 ) < 70 )
				return 0;
		}
		else
		{
			/// 상대 점수에 보너스를 더해 7점 이상이 되는 경우
    		if( enemy_lp < 7 && enemy_lp + mkBonus_enemy >= 7 && ClbUtil.Rand( 100 ) < 60 )
				return 0;

		    /// 스톱 가능한 경우
           	if( my_lp > 0 )
			{
				if( my_lp + mkBonus_my > enemy_lp + mkBonus_enemy )
					return 1;
				else if( mkBonus_my > 1 && ClbUtil.Rand( 100 ) < 70 )
					return 1;
            }
           	if( (mkBonus_my > 2 && ClbUtil.Rand( 100 ) < 50) 
					|| (mkBonus_my >= 1 && mkBonus_my <= 2 && ClbUtil.Rand( 100 ) < 20) )
				return 1;
		}


		/// 남은 패가 3장 미만일 때
		maxCardCnt = pcom.m_CardCount;
		// The threshold rises by 40 per card left: 0 cards needs Rand(100) > 0, 1 needs > 40, 2
		// needs > 80.
		if( maxCardCnt < 3 && ClbUtil.Rand( 100 ) > maxCardCnt*40 )
			return 1;

		return 0;
	}	
		
	/// AI 레벨 설정 및 연패에 따른 패 배치 조정
	public int PY_LuckyStageInit( int luckyLvl )
	{
		int 	i, cardCount;
		
		if( Applet.itemBox.GetCheckItemReplay() == 1 )
			return 0;
		// A negative level falls back to twice theme data 0.
		if( luckyLvl < 0 )
			luckyLvl = Applet.themaManager.GetData(0)*2;
				
		// The section bands are 0-9 → 0, 10-19 → 1, 20-29 → 2, and 30 and up → 3. Section 3 skips
		// the card rearrangement.
		if( luckyLvl < 10 )
			i = 0;
		else if( luckyLvl < 20 )
			i = 1;
		else if( luckyLvl < 30 )
			i = 2;
		else
			i = 3;

		SetAiLevel( luckyLvl );
		SetAiSection( i );
			
		InitAiStage( );
		
		if( i == 3 )
			return 0;
		
		cardCount = 0;
                
		// cardCount starts at 0 and only moves down here, so only the negative branch below runs.
		// For example, straightLose 5 at level 40 gives -4, clamped to -3.
		if( CharacterManager.pChar_enemy.charInfo.m_Level < 100 && straightLose > 1 )
		{
			cardCount += 0 - (straightLose-1);

			if( CharacterManager.pChar_enemy.charInfo.m_Level < 50 )
			{
				if( cardCount < -3 )
					cardCount = -3;
			}
			else if( CharacterManager.pChar_enemy.charInfo.m_Level < 100 )
			{
				if( cardCount < -2 )
					cardCount = -2;
			}
			else
			{
				cardCount = cardCount/2;
				if( cardCount < -2 )
					cardCount = -2;
			}			
		}
		
		if( cardCount > 0 )
		{
		  while( true )
		  {
			  for( i=9; i <= 27; i++ )
			  {
				  if( (i < 9 || i > 13) && (i < 23 || i > 27) )
					  continue;

					if( CardValue[m_GameCard[i]] != 1 )
						continue;
					
					/// 29번째 이후 카드 중에서 바꿀 카드 찾기
					int index = IndexSpecialGameCardRange( 29, Applet.cardMaxCount-2, 5, 0 );
					
					/// 있으면..체인지
					if( index != -1 )
					{
						int tempCode = m_GameCard[index];
						m_GameCard[index] = m_GameCard[i];
						m_GameCard[i] = (byte)tempCode;
	
						cardCount--;
						max_comLucky -= 10;
					}

					if( cardCount <= 0 )
						return cardCount;
			  }
			  return cardCount;
		  }
		}
		else if( cardCount < 0 )
		{
		  while( true )
		  {
			  // This is a single pass over slots 4-8 and 18-22. Each swap toward a card found from
			  // index 29 up to cardMaxCount-2 raises cardCount by one. Whatever shortfall is left
			  // is returned.
			  for( i=4; i <= 27; i++ )
			  {
				  if( (i < 4 || i > 8) && (i < 18 || i > 22) )
					  continue;

					if( CardValue[m_GameCard[i]] != 1 )
						continue;
					
					/// 29번째 이후 카드 중에서 바꿀 카드 찾기
					int index = IndexSpecialGameCardRange( 29, Applet.cardMaxCount-2, 5, 0 );
	
					/// 있으면..체인지
					if( index != -1 )
					{
						int tempCode = m_GameCard[index];
						m_GameCard[index] = m_GameCard[i];
						m_GameCard[i] = (byte)tempCode;
	
						cardCount++;
					}

					if( cardCount >= 0 )
						return cardCount;
			  }
			  return cardCount;
		  }
		}
				
		return cardCount;
	}	

	///////////////////////
	/// 배율 처리
	///////////////////////
	private int CheckBoosterJocboMulty( int jocbo )
	{
		return 1;
	}
	
	private int CheckBoosterJocboSuccess( int isPerfectPee, int prevPee )
	{
		return 1;
	}

	private void PushDrawGageIncrease( int num )
	{
	}

	public void ApplyAddChipCount() {}
	public void AddChipCount_Game( long chipcnt ) {}
	public void AddCurChip_Game( long curChip ) {}
	public void AddMissionGageCnt_Game( int missionGage ) {}
	public void ApplyBettingUp() {}
	public void ChangeProcState( int proc ) {}



}
