package com.ellator.game.maniakoi.game.gostop;

import com.ellator.game.maniakoi.Applet;
import com.ellator.game.maniakoi.cdata.GameEvtAction;
import com.ellator.game.maniakoi.cdata.GameInterface;
import com.ellator.game.maniakoi.cdata.Sound;
import com.ellator.game.maniakoi.cons;
import com.ellator.game.maniakoi.data.CharacterManager;

public class Game_Gostop implements GameInterface {
	public static short BLANKET_RANGE_X = 720;
	private static short[] EAT_CARD_OFF_X = {10, 185, 185, 470};
	private static short[] EAT_CARD_OFF_WIDTH = {150, 275, 275, 200};
	private static short[] EAT_CARD_INIT_GAP_X = {40, 40, 40, 40};
	private static short[] EAT_CARD_SHRINK_CNT = {2, 4, 4, 8};
	private static short CARD_GAP_X = 1;
	public static short CARD_START_X = 10;
	public static short EAT_CARD_GAP_Y = 75;
	public boolean bTakeCardMode;
	public int dumy_x;
	public int dumy_y;
	public int hasCardPosX;
	public int hasCardPosY;
	public int m_CardCur;
	public int m_CurPlayer;
	public long m_DefMoney;
	public int m_LastGoPlayer;
	public int m_PickupCount;
	public int m_PlayCount;
	public int m_PlayState;
	public int m_TakeCardKind;
	public boolean m_bForceNextState;
	public int m_tick_state;
	public int machine_y;
	public GamePlayer pPy;
	public long storeScore;
	public int storeVal;
	public byte throwCardCount;
	public int[] m_Mission = new int[10];
	public int[] QY = new int[30];
	public byte[] throwCardBuf = new byte[10];
	public GameEvtAction gameEvent = new GameEvtAction();
	public GamePlayer[] m_Player = new GamePlayer[2];
	public BACKCARD[] m_BCard = new BACKCARD[12];
	public BIG_CARD m_BigCard = new BIG_CARD();

	/**
	 * The checks run in priority order and the first match wins, so gwang outranks godolee, dan
	 * and the rest.
	 */
	public int GOSTOP_ControlCalculation(int par) {
		GamePlayer py;
		py = m_Player[m_CurPlayer];
		this.pPy = py;
		int gwang = py.CheckGwang();
		if(gwang == 5) return 68;
		else if(gwang == 4) {
			// Four gwang return 67 or 66, depending on whether card 44 is among the eaten cards.
			if(py.CheckCardEatedCard(44) < 0) return 67;
			else return 66;
		}
		else if(gwang == 3) return 65;
		int godolee = py.CheckGodolee();
		if(godolee == 3) return 60;
		else if(godolee == 2) return 75;
		int dan3 = py.CheckDan(3);
		if(dan3 == 3) return 61;
		else if(dan3 == 2) return 76;
		int dan4 = py.CheckDan(4);
		if(dan4 == 3) return 62;
		else if(dan4 == 2) return 77;
		if(py.CheckJapen2Card(5) == 2) return 63;
		if(py.CheckJapen2Card(6) == 2) return 64;
		for(int sp = 0; sp < 3; sp++) {
			for(int os = 0; os < 2; os++) {
				if(m_Player[os].m_MkCkFlg[sp + 2] < -3) {
					// A flag below -3 is reset to minus the opponent's count for that group.
					// storeVal records which player fired it, and sp picks 81, 82 or 83.
					m_Player[os].m_MkCkFlg[sp + 2] = -m_Player[(os + 1) % 2].GetCardCount(sp + 0);
					storeVal = os;
					return 81 + sp;
				}
			}
		}
		if(py.Check10TtiPee(7) >= 5) return 69;
		if(py.Check10TtiPee(8) >= 5) return 70;
		if(py.Check10TtiPee(9) >= 10) return 71;
		// The score is refreshed before the score-based checks below.
		py.GetScore(255);
		if(py.CheckScore7Over() == 1) return 73;
		if(py.CheckMissionSuccess(m_Mission) == 1) return 72;
		
		// Take-card mode and par == 1 both end with 9. Otherwise a player with no Go yet and a
		// score of at least 1 gets 55.
		if(!this.bTakeCardMode && par != 1) {
			if(py.m_GoCnt == 0) {
				if(PY_GetScore(m_CurPlayer, 255) >= 1)
					return 55;
				
			}
			return 90;
		}
		return 9;	
	}
	
	public int GOSTOP_ControlGoOrStop() {
		GamePlayer[] py = this.m_Player;
		GamePlayer py2;
		int strObOs = this.m_CurPlayer;
		py2 = py[strObOs];
		this.pPy = py2;
		
		if(m_PlayState == 56) {
			int com = 0;
			// Once m_PlayCount reaches Applet.playTurnMaxCount, the computer always stops.
			if(m_PlayCount < Applet.playTurnMaxCount) {
				com = this.PY_GetComGoStop();
			}
			else com = 1;
			if(com == 0) {
				// m_GoPoint records the play count at which this Go was called.
				py2.m_GoPoint = this.m_PlayCount;
				py2.m_GoCnt++;
				return 91;
			}
			else {
				
				return 92;
			}	
		}
		else if(m_PlayState == 90) {
			PY_GetScore(this.m_CurPlayer == 0 ? 1 : 0, 255);
			if(py2.m_GoCnt == 0) {
				PY_GetScore(this.m_CurPlayer, 255);
				py2.m_ScoreOld = py2.m_VScore;
				if(py2.m_VScore >= 1) {
					// Player number 0 goes to 50; any other player goes to 56, where
					// PY_GetComGoStop decides.
					if(py2.m_PlayerNum == 0) return 50; else return 56;
				}
			}
			else {
				PY_GetScore(this.m_CurPlayer, 255);
				// After a Go, the choice is offered again only when the score rises above the
				// score recorded at the last offer.
				if(py2.m_VScore > py2.m_ScoreOld) {
					py2.m_ScoreOld = py2.m_VScore;
					if(py2.m_PlayerNum == 0) return 50; else return 56;
				}
			} 
			return 11;
		}
		return m_PlayState;	
	}
	
	public boolean GOSTOP_ControlNagary() {
		if (m_bForceNextState || m_tick_state > 50) {
			return true;
		}
		return false;
	}
	
	public int GOSTOP_ControlEvent() {
		GamePlayer[] py = this.m_Player;			// Player
		GamePlayer py2;
		int strObOs = this.m_CurPlayer;
		py2 = py[strObOs];

		// The hero statistics count only events of player 0.
		if (m_CurPlayer == 0) {
			if (m_PlayState == 91) {
				CharacterManager.defaultHeroData.count_go++;
			} else if (m_PlayState == 68) {
				CharacterManager.defaultHeroData.count_gwang_5++;
			} else if (m_PlayState == 60) {
				CharacterManager.defaultHeroData.count_godory++;
			} else if (m_PlayState == 61) {
				CharacterManager.defaultHeroData.count_Chungdan++;
			} else if (m_PlayState == 62) {
				CharacterManager.defaultHeroData.count_Hongdan++;
			} else if (m_PlayState == 72) {
				CharacterManager.defaultHeroData.count_mission_main++;
			} else if (m_PlayState == 73) {
				CharacterManager.defaultHeroData.count_score_7_over++;
			}
			
		}
		
		switch(this.m_PlayState)
		{
		case 55:
			if (this.m_Player[this.m_CurPlayer].m_GoCnt == 0 && this.m_Player[(this.m_CurPlayer + 1) % 2].m_GoCnt > 0) {
				SetAniEvent(this.m_CurPlayer, 82, 0, 0, 0);
			}
			return 90;
		case 95:
			TouchSetting(0, 0);
			return 53;
		case 60:
		case 61:
		case 62:
		case 63:
		case 64:
		case 65:
		case 66:
		case 67:
		case 68:
		case 69:
		case 70:
		case 71:
		case 72:
		case 73:
		case 75:
		case 76:
		case 77:
		case 78:
		case 79:
		case 80:
			return 41;
		case 91: 
			m_LastGoPlayer = this.m_CurPlayer; return 11;
		case 92:
		case 93: return 45;
		case 100: return 1;
		case 101: return 2;
		case 102: return 3;
		}
		return m_PlayState;	
	}
	public int GOSTOP_ControlMessage() {
		return this.m_PlayState;
	}
	
	/**
	 * Returns the cnt-th occupied lay, counting from zero; a lay is empty when its first card is
	 * 100. Example: with lays 0, 2 and 5 occupied, cnt = 1 gives 2. Returns -1 when there are
	 * fewer occupied lays.
	 */
	public int GetBackIndexByOrder(int cnt) {
		int realcount = cnt;
		for( int i = 0; i < 12; i++ ) {
			if(m_BCard[i].backCard[0].card != 100) {
				if( realcount <= 0 ) {
					return i;
				}
				realcount--;
			}
		}
		
		return -1;
	}
	
	public int GetBackCount( int lay ) {
		int cnt = 0;
		for( int i = 0; i < 8; i++ ) {
			if( m_BCard[lay].backCard[i].card < 48 ) {
				cnt++;
			}
		}
		return cnt;
	}
	
	public int GetBackCardLayCount() {
		int cnt = 0;
		for( int i = 0; i < 12; i++ ) {
			if( m_BCard[i].backCard[0].card != 100 ) {
				cnt++;
			}
		}
		return cnt;
	}

	public int GetBackFirstEmptyIndex() {
		int lay;
		
		for( lay = 0; lay < 12; lay++ ) {
			if( m_BCard[lay].backCard[0].card == 100 ) {
				break;
			}
		}
		
		// Returns 12, one past the end of m_BCard, when no lay is empty.
		return lay;
	}

	public int GetBackCardLayIndexByCard( int card ) {
		int i;
		
		for( int lay = 0; lay < 12; lay++ ) {
			for( i = 0; i < 8; i++ ) {
				if( m_BCard[lay].backCard[i].card == card ) { break; }
			}
			if( i < 8 ) { 
				return lay;
			}
		}		
		// A card that is in no lay falls back to the first empty lay.
		return GetBackFirstEmptyIndex();
	}
	
	public int ControlCardPicup() {
		GamePlayer py = this.m_Player[this.m_CurPlayer];
		if(this.m_PickupCount >= 0) {
			int piCcnt = m_PickupCount;
			while(piCcnt >= 0) {
				if(py.m_PicCard[piCcnt] != 100){
					py.m_PicCard_Count[piCcnt]++;
					// A picked card moves on once its tick count passes rate * 2 + 2. Example:
					// rate 3 needs more than 8 ticks.
					if(py.m_PicCard_Count[piCcnt] > cons.gameSpeedDownRate[Applet.refreshIndex] * 2 + 2) {
						PY_SetGetCardX(py.m_PicCard[piCcnt], 0); py.m_PicCard[piCcnt] = 100; this.m_PickupCount--;
					}
				}
				piCcnt--;
			}
			// The pickup ends when slot 0 is empty.
			if(py.m_PicCard[0] == 100) this.m_PickupCount = -1;
			else {
				if(py.m_PickupCheckTick == 0) {
					// The sound plays only on the first tick of a pickup.
					Sound.SetEf(11, 1);
				}
			}
			py.m_PickupCheckTick++;
		}
		if(this.m_PickupCount < 0) { py.InitPicCards(); }
		return this.m_PickupCount;
	}
	public int ControlCardTake() {
		GamePlayer py = this.m_Player[this.m_CurPlayer];
		if(this.m_PickupCount >= 0) {
			int piCcnt = m_PickupCount;
			while(piCcnt >= 0) {
				if(py.m_PicCard[piCcnt] != 100){
					py.m_PicCard_Count[piCcnt]++;
					// Taken cards wait 4 ticks longer than picked cards before they are sent.
					if(py.m_PicCard_Count[piCcnt] > cons.gameSpeedDownRate[Applet.refreshIndex] * 2 + 6) {
						py.TakeCard_Send_MyEatCard(py.m_PicCard[piCcnt]); py.m_PicCard[piCcnt] = 100; this.m_PickupCount--;
					}
				}
				piCcnt--;
			}
			if(py.m_PicCard[0] == 100) this.m_PickupCount = -1;
			else {
				if(py.m_PickupCheckTick == 0) {
					Sound.SetEf(11, 1);
				}
			}
			py.m_PickupCheckTick++;
		}
		if(this.m_PickupCount < 0) { py.InitPicCards(); }
		return this.m_PickupCount;
		
	}
	
	// Start positions are packed as x in the low 16 bits and y in the high 16 bits.
	public void SetTakeCardInitPosition(GamePlayer pPy, int kind) {
		GamePlayer py = pPy.OtherPlayer;
		int piCcnt = 0, eatKind = 0;
		int px = 0, py2 = 0;
		if (kind == 0) {
			m_PickupCount = pPy.GetPickupCardCount();
			for (piCcnt = 0; piCcnt <= m_PickupCount; piCcnt++) {
				// The positions come from the other player's eaten cards. Each used back index is
				// then cleared to -1.
				px = EatedCardByIndex_x((m_CurPlayer + 1) % 2, 3, py.m_PicCard_back_index[piCcnt]) + 35;
				py2 = EatedCardByIndex_y((m_CurPlayer + 1) % 2, 3, py.m_PicCard_back_index[piCcnt]) + 54;
				// Example: px = 100 and py2 = 300 pack to (300 << 16) | 100 = 19660900. Each value
				// is masked to 16 bits, so a negative coordinate keeps only its low 16 bits.
				pPy.m_PicCard_back_stack[piCcnt] = ((py2 & 0x0000FFFF)<<16) | (px & 0x0000FFFF); pPy.m_PicCard_back_index[piCcnt] = -1;
			}
		} else if (kind == 1) {
			m_PickupCount = pPy.GetPickupCardCount();
			for (piCcnt = 0; piCcnt <= m_PickupCount; piCcnt++) {
				// Any other m_TakeCardKind keeps the eatKind from the previous pass, which starts
				// at 0.
				if (m_TakeCardKind == 0) {eatKind = 1;}
				else if ((m_TakeCardKind == 1) || (m_TakeCardKind == 2)) {eatKind = 2;}
				else if (m_TakeCardKind == 5) {eatKind = 0;}
				else if (m_TakeCardKind == 6) {eatKind = 1;}
				else if (m_TakeCardKind == 7) {eatKind = 2;}
				else if (m_TakeCardKind == 8) {eatKind = 3;}
				px = EatedCardByIndex_x((m_CurPlayer + 1) % 2, eatKind, py.m_PicCard_back_index[piCcnt]) + 35 + 47;
				py2 = EatedCardByIndex_y((m_CurPlayer + 1) % 2, eatKind, py.m_PicCard_back_index[piCcnt]) + 71;
				pPy.m_PicCard_back_stack[piCcnt] = ((py2 & 0x0000FFFF)<<16) | (px & 0x0000FFFF); pPy.m_PicCard_back_index[piCcnt] = -1;
			}
		} else if (kind == 2) {	
			m_PickupCount = pPy.GetPickupCardCount();
			for (piCcnt = 0; piCcnt <= m_PickupCount; piCcnt++) {
				eatKind = GetCardGroup(CardValue[pPy.m_PicCard[piCcnt]]);

				px = EatedCardByIndex_x((m_CurPlayer + 1) % 2, eatKind, py.m_PicCard_back_index[piCcnt]) + 35 + 47;
				py2 = EatedCardByIndex_y((m_CurPlayer + 1) % 2, eatKind, py.m_PicCard_back_index[piCcnt]) + 71;
				pPy.m_PicCard_back_stack[piCcnt] = ((py2 & 0x0000FFFF)<<16) | (px & 0x0000FFFF); pPy.m_PicCard_back_index[piCcnt] = -1;
			}			
		}
	}
	public int EatedCardByIndex_x(int py, int kind, int indx) {
		int x = EAT_CARD_OFF_X[kind];
		GamePlayer pPy = this.m_Player[py];
		int step = 0, cnt = 0;
		
		if( kind == 0 ) {
			cnt = pPy.GetSpecialCardCount(0);
			if( cnt <= 0 ) { return x; }
			step = 70 - EAT_CARD_INIT_GAP_X[0];
			if( cnt > EAT_CARD_SHRINK_CNT[0] ) {
				// The step is 70 - 40 = 30 until the count passes the shrink limit. Example: 3
				// cards give 150 / 4 = 37.
				step = EAT_CARD_OFF_WIDTH[0] / (cnt + 1);
			}
			x += indx * step;
		} else if( kind == 1 ) {
			cnt = pPy.GetCardCount( 6 );
			if( cnt <= 0 ) { return x; }
			step = 70 - EAT_CARD_INIT_GAP_X[1];
			if( cnt > EAT_CARD_SHRINK_CNT[1] ) {
				step = EAT_CARD_OFF_WIDTH[1] / (cnt + 1);
			}
			x += indx * step;
		} else if( kind == 2 ) {
			cnt = pPy.GetCardCount( 7 );
			if( cnt <= 0 ) { return x; }
			step = 70 - EAT_CARD_INIT_GAP_X[2];
			if( cnt > EAT_CARD_SHRINK_CNT[2] ) {
				step = EAT_CARD_OFF_WIDTH[2] / (cnt + 1);
			}
			x += indx * step;
		} else {
			cnt = pPy.GetPeeCardCount();
			if( cnt <= 0 ) { return x; }
			step = 70 - EAT_CARD_INIT_GAP_X[3];
			if( cnt > EAT_CARD_SHRINK_CNT[3] ) {
				// Pee cards sit in two rows, so the width is shared by half the count. Example: 10
				// cards give a step of 200 / (5 + 1) = 33, and index 7 lands at 470 + 3 * 33 =
				// 569.
				step = EAT_CARD_OFF_WIDTH[3] / ((cnt >> 1) + 1);
				x += (indx / 2) * step;
			} else {
				x += (indx / 2) * step;
			}
		}
		return x;
	}

	public int EatedCardByIndex_y( int py, int kind, int indx ) {
		int y = 5;
		switch( kind ) {
		case 0: y = 59; break;
		case 1: break;
		case 2: y += EAT_CARD_GAP_Y; break;
		case 3: 
			{
				GamePlayer pPy = this.pPy;
				int cnt = pPy.GetPeeCardCount();
				if( cnt <= EAT_CARD_SHRINK_CNT[3] ) {
					if( indx >= (EAT_CARD_SHRINK_CNT[3] >> 1) ) {
						y += EAT_CARD_GAP_Y;
					}
				} else {
					// Past the shrink limit, indices in the upper half of the count drop to the
					// second row, 75 lower.
					if( indx >= (cnt >> 1) ) {
						y += EAT_CARD_GAP_Y;
					}
				}
			}
			break;
		}
		// Player 0 reads QY[7]; the other player reads QY[6] and is placed 40 lower.
		return machine_y + QY[(py==0)?7:6] + y + 52 + ((py == 0)?0:40);	
	}
	
	public int CheckInThrowCard( int card ) {
		// Values of 48 or more are never searched for.
		if( card >= 48 ) { return -1;  }
		for( int i = 0; i < throwCardCount; i++ ) {
			if( throwCardBuf[i] == card ) {
				return i;
			}
		}
		return -1;	
	}
	
	public int CheckMissionCard(int card) {
		int i;
		// m_Mission[8] holds how many mission cards are stored from slot 0.
		for(i = 0; i < m_Mission[8]; i++)
			if(m_Mission[i] == card) break;
		if(i < this.m_Mission[8]) return 2;
		else return 0;	
	}
	public long CheckScoreMoney(int cnt) {
		GamePlayer py = this.m_Player[this.m_CurPlayer];
		this.storeScore = py.SetScore(m_Mission, py.m_itemMulty, py.m_VScore, cnt);
		// The money is the score times m_DefMoney, kept as a long.
		this.storeScore = this.storeScore * this.m_DefMoney;
		return this.storeScore;	
	}
	public void SetAniEvent(int player, int aniType, int param1, int param2, int param3) {
		// An aniType of -1 ends the running event instead of starting one.
		if(aniType != -1) {
			gameEvent.Set(player, aniType, param1, param2, param3, 0,0,0,0);
			TouchSetting(0,0);
		}
		else gameEvent.ForceExit();	
	}
	public boolean EVE_Control() {
		if( gameEvent.Run() ) {
			// Once the event finishes in state 92 or 93, the process moves to 51.
			if( m_PlayState == 93 || m_PlayState == 92	) {
				ChangeProcessState( 51 );
				} 
		}
		return true; 
	}
	public void EVE_Draw() {
		if(gameEvent.bAction == false) return;
		gameEvent.Draw();	
	}
	
	public void SetBigCard_Move(int card, int strKind, int endKind, int		strIndx, int endIndx) {
		int strX 	= 0;
		int strY 	= 0;
		int endX 	= 0;
		int endY 	= 0;
		int szX 	= 0;
		
		if( strKind == 2 ) {
			// Centers the card within a 60-wide area. Example: m_CardCur = 40 shifts it by 10.
			strX = dumy_x - ((60 - m_CardCur) / 2);
			strY = dumy_y + machine_y - ((60 - m_CardCur) / 2);
		} else if( strKind == 3 ) {
			strX = m_BCard[strIndx].x;
			strY = m_BCard[strIndx].y + machine_y;
		} else if( strKind == 1 ) {
			strX = CARD_START_X + 58;
			// More than 7 cards are squeezed into the range. Example: 10 cards give (720 - 40) /
			// 10 = 68; otherwise the gap is 117.
			szX = (m_Player[strKind].m_CardCount > 7 ) ? ((BLANKET_RANGE_X - 40) / pPy.m_CardCount) : (CARD_GAP_X + 116);
			szX = szX * strIndx;
			strX += szX;
			if( strKind == 0 ) strY = machine_y + QY[3] + 90;
			else if( strKind == 1 ) strY = machine_y + QY[0] - 90;
			else strY = 0;
		} else {
			strX = hasCardPosX + 58;
			strY = hasCardPosY + 90;
			// The hand fills two rows. Indices 0 to 5 run left to right; later indices run right
			// to left, 180 higher. Example: index 8 sits at 5 * 117 - 2 * 117 = 351 from the
			// start.
			if( strIndx < 6 ) strX += (CARD_GAP_X + 116) * strIndx;
			else { 
				strX += ((CARD_GAP_X + 116) * 5 - (CARD_GAP_X + 116) * (strIndx - 6));
				strY -= 180;
			}
		}
		if( endKind == 2 ) {
			endX = dumy_x - ((60 - m_CardCur) / 2);
			endY = dumy_y + machine_y - ((60 - m_CardCur) / 2);
		} else if( endKind == 3 ) {
			endX = m_BCard[endIndx].x;
			endY = m_BCard[endIndx].y + machine_y;
		} else if( endKind == 1 ) {
			endX = CARD_START_X + 58;
			szX = (m_Player[endKind].m_CardCount > 7) ? ((BLANKET_RANGE_X - 40) / pPy.m_CardCount) : (CARD_GAP_X + 116);
			szX = szX * endIndx;
			endX += szX;
			if( endKind == 0 ) endY = machine_y + QY[3] + 90;
			else if( endKind == 1 ) endY = machine_y + QY[0] - 90;
		} else {
			endX = hasCardPosX + 58;
			endY = hasCardPosY + 90;
			if( strIndx < 6 ) endX += (CARD_GAP_X + 116) * strIndx;
			else {
				endX += ((CARD_GAP_X + 116) * 5 - (CARD_GAP_X + 116) * (strIndx - 6));
				endY -= 180;
			}
		}
		// Only strKind 0 shows the card's own image; every other start uses image 48.
		m_BigCard.SetCard(strX, strY, card, ((strKind == 0) ? cardImgIdx[card] : cardImgIdx[48]), -1 , endX, endY, 512, this.m_CurPlayer, strKind);
	}
	
}
