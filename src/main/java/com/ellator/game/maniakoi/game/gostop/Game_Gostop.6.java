package com.ellator.game.maniakoi.game.gostop;

import com.ellator.game.maniakoi.Applet;
import com.ellator.game.maniakoi.TouchScreen;
import com.ellator.game.maniakoi.cdata.GameInterface;
import com.ellator.game.maniakoi.game.GameMain;

/**
 * Drives a round as a state machine. Each Control method handles a set of m_PlayState values and
 * returns the next state, and returning m_PlayState unchanged means stay. The card value 100 marks
 * an empty slot. Cards are grouped by index >> 2; since 100 >> 2 is 25, an empty slot never
 * matches a card from 0 to 47.
 */
public class Game_Gostop implements GameInterface {

	public BACKCARD[] m_BCard = new BACKCARD[12];
	public BIG_CARD m_BigCard = new BIG_CARD();

	public GamePlayer pPy;
	public GamePlayer[] m_Player = new GamePlayer[2];

	public byte[] m_GameCard = new byte[48];
	public int[] m_Mission = new int[10];
	public int machine_y;

	public int stageMulty;
	public int selectCardEat;
	public int m_CurPlayer;
	public int m_PlayState;
	public int m_StoreState;

	public int m_BeforeState;
	public int m_PickupCount;
	public int m_CardCur;
	public int m_TurnupCard;
	public int m_TakeCardKind;
	public int g_EndFlag;
	public boolean bTakeCardMode;
	public byte[] throwCardBuf = new byte[10];
	public byte throwCardCount;

	public boolean bCardSelectPrepareOk;

	public int cardStrikeState = -1;
	public BACKCARD_PART strikeThrowCard;
	public int strikeThrow_x;
	public int strikeThrow_y;

	public int cardSendMoveState;
	// Tick counter for swapping the two cards of a floor pile (flash control).
	public int m_CardFlashTick;
	public int g_BackEqualCard;
	public int m_tick_state;

	public int GOSTOP_ControlStart() {
		pPy = m_Player[m_CurPlayer];
		int tempi, i;

		switch (m_PlayState) {
			case 0:
				// Checked before the two-player checks below, so it takes priority over them.
				if (PY_Check4Card(m_CurPlayer, 0)) {
					return 102;
				}

				tempi = m_CurPlayer;
				// Tries both players starting with the current one. For example, m_CurPlayer 1
				// checks player 1 and then player 0. The first hit becomes the current player.
				for (; tempi < m_CurPlayer + 2; tempi++) {
					i = tempi % 2;
					if (PY_Check4Card(i, 1)) {
						m_CurPlayer = i;
						return 100;
					}
				}

				tempi = m_CurPlayer;
				for (; tempi < m_CurPlayer + 2; tempi++) {
					i = tempi % 2;
					if (PY_Check4Same(i, 1)) {
						m_CurPlayer = i;
						return 101;
					}
				}

				Applet.noticeStringCount = 0;
				BC_BackCardLineup();
				BC_UiCardMoveSort();
				// The stage multiplier always comes from player 0's item multiplier.
				stageMulty = 1 * m_Player[0].m_itemMulty;
				SetHeroMulty(stageMulty);
				return 12;

			case 1:
				// Cases 1 and 2 differ only in the score table entry, 12 or 13. Both end the round
				// through state 93.
				pPy.RecordScore(6);
				pPy.scoreTable[0] = 12;
				pPy.scoreNum[0] = 6;
				pPy.scoreCount = 1;
				CheckScoreMoney(1);
				g_EndFlag = 1;
				ChangePlayState(93);
				return m_PlayState;

			case 2:
				pPy.RecordScore(6);
				pPy.scoreTable[0] = 13;
				pPy.scoreNum[0] = 6;
				pPy.scoreCount = 1;
				CheckScoreMoney(1);
				g_EndFlag = 1;
				ChangePlayState(93);
				return m_PlayState;

			case 3:
				GOSTOP_StageInit();
				m_Mission[9] = 1;
				GameMain.SetVoiceSound(m_Player[m_CurPlayer].gameCha.m_style, 64, stageMulty, 0L, 0);
				ChangeProcessState(41);
		}

		return m_PlayState;
	}

	public int GOSTOP_ControlTakeCard() {
		GamePlayer player = m_Player[m_CurPlayer];

		switch (m_PlayState) {
			case 5:
				// Goes to state 7 only if the opponent holds cards of m_TakeCardKind. Otherwise it
				// skips to 6.
				int temp = player.OtherPlayer.GetCardCount(m_TakeCardKind);
				if (temp > 0) {
					return 7;
				} else {
					return 6;
				}
			case 6:
				// A stored state of 10 is replaced by 12 on return.
				if (m_StoreState == 10) {
					m_StoreState = 12;
				}
				return m_StoreState;

			case 7:
				if (ControlCardTake() < 0) {
					bTakeCardMode = true;
					return 8;
				}
				break;
			case 8:
				// Any result other than 9 leaves take-card mode as it is and passes that state on.
				int temp1 = GOSTOP_ControlCalculation(1);
				if (temp1 != 9) {
					return temp1;
				}
				bTakeCardMode = true;
				return 9;
			case 9:
				m_Player[0].GetScore(255);
				m_Player[1].GetScore(255);
				if (m_StoreState == 10) {
					m_StoreState = 12;
				}
				bTakeCardMode = false;
				return m_StoreState;
		}

		return m_PlayState;
	}

	/** Picks the floor cards matching the selected hand card; selectCardEat becomes 0 when nothing matches. */
	public void GOSTOP_CheckBeforeSelect(int card_num) {
		GamePlayer player = m_Player[m_CurPlayer];
		bCardSelectPrepareOk = false;
		selectCardEat = 1;

		int i, j;
		int temp2;
		player.m_SelCard = player.m_MyCard[card_num];
		temp2 = 100;

		for (i = 0; i < 12; i++) {
			if (m_BCard[i].backCard[0].card >> 2 == player.m_SelCard >> 2) {
				player.m_SelBackIndex = i;
				// Three cards already on the pile means all four go to m_ChoCard, and no choice is
				// needed.
				if (m_BCard[i].backCard[2].card != 100) {
					SetEGXY(i);
					player.m_ChoCard[0] = m_BCard[i].backCard[0].card;
					player.m_ChoCard[1] = m_BCard[i].backCard[1].card;
					player.m_ChoCard[2] = m_BCard[i].backCard[2].card;
					player.m_ChoCard[3] = player.m_SelCard;
					ChangePlayState(20);
					return;
				} else if (m_BCard[i].backCard[1].card != 100) {
					// Piles whose two cards have equal CardValue need no choice, so backCard[1] is
					// taken.
					if (CardValue[m_BCard[i].backCard[0].card] == CardValue[m_BCard[i].backCard[1].card]) {
						player.m_ChoCard[0] = m_BCard[i].backCard[1].card;
						ChangePlayState(22);
					} else {
						if (player.m_ComOrPeople == 0) {
							player.m_ChoCard[0] = player.ComSelectCardByTwo(m_Player[0], m_BCard[i].backCard[0].card, m_BCard[i].backCard[1].card);
							// Records the card the computer did not choose, so that
							// GOSTOP_CheckPickup leaves it on the pile.
							player.m_NotChoBack1 = (player.m_ChoCard[0] == m_BCard[i].backCard[0].card ? m_BCard[i].backCard[1].card : m_BCard[i].backCard[0].card);
							ChangePlayState(22);
						} else {
							player.m_ChoCard[0] = m_BCard[i].backCard[0].card;
							player.m_ChoCard[1] = m_BCard[i].backCard[1].card;
							j = m_BCard[i].backCard[0].card;
							player.m_SelBackIndex = i;
							ChangePlayState(51);
							return;
						}
					}
					return;
				} else {
					// A single-card match does not stop the loop, so the last such pile scanned is
					// the one used. It is only applied after the loop.
					temp2 = m_BCard[i].backCard[0].card;
					player.m_SelBackIndex = i;
				}
			}
		}
		if (temp2 != 100) {
			player.m_ChoCard[0] = temp2;
			ChangePlayState(22);
		} else {
			selectCardEat = 0;
			ChangePlayState(23);
		}
	}

	public int GOSTOP_ControlCardSelect() {
		pPy = m_Player[m_CurPlayer];
		int tempi, i;

		if (m_CurPlayer == 0) {
			// An out-of-range selection triggers an automatic selection.
			if ((pPy.m_SelC < pPy.m_CardCount) && (pPy.m_SelC >= 0)) {
				for (i = 0; i < 12; i++) {
					if (GetBackCount(i) == 2) {
						// For a human selection, two-card piles swap their cards once every 80
						// ticks, at tick 59.
						if (m_CardFlashTick % 80 == 59) {
							tempi = m_BCard[i].backCard[0].card;
							m_BCard[i].backCard[0].card = m_BCard[i].backCard[1].card;
							m_BCard[i].backCard[1].card = tempi;
						}
					}
				}
			} else {
				PY_AutoSelectCur();
				g_BackEqualCard = pPy.m_MyCard[pPy.m_SelC];
			}

			// An upward swipe starts the strike. It needs a drag of more than 15 at an angle
			// strictly between 30 and 150, with the click on hand slot 0 to 7.
			if (TouchScreen.clk_value >= 0 && TouchScreen.clk_value <= 7 && TouchScreen.bTouch && TouchScreen.dragLength > 15
					&& (TouchScreen.dragAngle > 30 && TouchScreen.dragAngle < 150)) {
				cardStrikeState = 1;
				Applet.postSendEvent(100, 16, 0, 0, 0, null);
			}
		} else if (m_CurPlayer == 1) {
			// The computer chooses and resolves its card in the same call.
			pPy.MyCardStateSet(m_GameCard, Applet.cardMaxCount, (byte) m_CardCur);
			pPy.m_SelC = PY_GetComPlayCard();
			GOSTOP_CheckBeforeSelect(pPy.m_SelC);
		}
		// Reset on every call, so the throw buffer only holds this turn's cards.
		throwCardCount = 0;
		return m_PlayState;
	}

	public int GOSTOP_ControlChoice() {
		GamePlayer player = m_Player[m_CurPlayer];

		switch (m_PlayState) {
			case 20:
				SetBigCard(player.m_SelCard, player.m_SelBackIndex, player.m_PlayerNum, 5);
				return 24;

			case 21:
			case 22:
				// Case 21 falls through and reuses m_ChoCard[0]. These thresholds mirror those in
				// GOSTOP_ControlTurnup case 30, so change both together. Here 5 and 1 are passed
				// to SetBigCard, where that method uses 36 and 32.
				int LineKind = CardValue[player.m_ChoCard[0]];

				int temp = 1;
				if (LineKind > 5) {
					if (LineKind > 100) {
						if (player.GetCardCount(5) >= 3) {
							temp = 5;
						} else if (player.GetCardCount(5) == 2 &&
								player.CheckCardEatedCard(44) < 0 && LineKind > 105) {
							temp = 5;
						} else if ((player.m_ChoCard[0] == 8 || player.m_ChoCard[0] == 28) &&
								player.CheckCardEatedCard(32) >= 0) {
							temp = 5;
						}
					} else if (LineKind >= 10) {
						if ((LineKind == 11) && (player.GetCardCount(0) == 2)) {
							temp = 5;
						} else if ((player.m_ChoCard[0] == 32) && ((player.CheckCardEatedCard(8) >= 0) || (player.CheckCardEatedCard(28) >= 0))) {
							temp = 5;
						} else if (player.GetCardCount(6) >= 4) {
							temp = 5;
						}
					} else if (LineKind >= 5) {
						if ((LineKind == 6 && player.GetCardCount(1) == 2) || (LineKind == 7 && player.GetCardCount(2) == 2)) {
							temp = 5;
						} else if (player.GetCardCount(7) >= 4) {
							temp = 5;
						}
					} else if (player.GetCardCount(8) >= 9) {
						temp = 5;
					}
				}

				SetBigCard(player.m_SelCard, player.m_SelBackIndex, player.m_PlayerNum, temp);
				return 24;

			case 23:
				player.m_SelBackIndex = GetBackFirstEmptyIndex();
				SetBigCard(player.m_SelCard, player.m_SelBackIndex, player.m_PlayerNum, 1);
				return 24;
		}

		return m_PlayState;
	}

	public int GOSTOP_ControlThrow() {
		GamePlayer player = m_Player[m_CurPlayer];
		int temp = 0;

		switch (m_BeforeState) {
			case 20:
			case 21:
			case 22:
			case 23:
				if (m_tick_state == 1) {
					m_BigCard.StartAni(0);
				}

				// The hand-off to the floor and the throw check run when Update returns 0.
				if (m_BigCard.Update(m_CurPlayer) == 0) {
					player.ChoiceCardDelete();
					PY_SendBack_BigCard(m_BigCard.bigCard[0]);
					if (m_BeforeState == 22) {
						temp = player.CheckThrowKoiKoi(player.m_SelCard, player.m_ChoCard[0], 100, 100, 100, true, player.m_VScore);
					} else if (m_BeforeState == 21) {
						temp = player.CheckThrowKoiKoi(player.m_SelCard, player.m_ChoBack1, 100, 100, 100, true, player.m_VScore);
					} else if (m_BeforeState == 20) {
						temp = player.CheckThrowKoiKoi(player.m_SelCard, player.m_ChoCard[0], player.m_ChoCard[1], player.m_ChoCard[2], 100, true, player.m_VScore);
					}

					// A positive result from CheckThrowKoiKoi is used as a slot index into the
					// target pile to start the strike effect.
					if (temp > 0) {
						strikeThrowCard = m_BCard[m_BigCard.bigCard[0].mBackLay_index].backCard[temp];
						strikeThrowCard.tick = 0;
						strikeThrow_x = m_BCard[m_BigCard.bigCard[0].mBackLay_index].x;
						strikeThrow_y = machine_y + m_BCard[m_BigCard.bigCard[0].mBackLay_index].y;
						Applet.AddEffectList(11, strikeThrow_x, strikeThrow_y, 150, 0, 0);
						GameMain.SetVoiceSound(player.gameCha.m_style, 2, 5, 0L, 0);
					}
				}

				// Leaves the throw state only once the card move has finished and any strike
				// effect has run for 40 ticks.
				if (cardSendMoveState == 2 && (strikeThrowCard == null || strikeThrowCard.tick >= 40)) {
					cardSendMoveState = 0;
					return 35;
				}
		}

		return m_PlayState;
	}

	public int GOSTOP_CheckTurnup() {
		GamePlayer player = pPy = m_Player[m_CurPlayer];
		int i = 0;
		int temp;

		// Clears choices left over from the hand-card step, so a turn-up with no match does not
		// reuse them.
		for (i = 0; i < 4; i++) {
			player.m_ChoCard[i] = 100;
		}
		player.m_TurCard = m_GameCard[m_CardCur];
		m_TurnupCard = player.m_TurCard;

		for (i = 0; i < 12; i++) {
			// Unlike GOSTOP_CheckBeforeSelect, this returns on the first matching pile, even when
			// it holds one card. It returns 31 when nothing matches.
			if (m_BCard[i].backCard[0].card >> 2 == player.m_TurCard >> 2) {
				player.m_SelBackIndex = i;
				temp = GetBackCount(i);

				if (temp == 3) {
					SetEGXY(i);
					player.m_ChoCard[0] = m_BCard[i].backCard[0].card;
					player.m_ChoCard[1] = m_BCard[i].backCard[1].card;
					player.m_ChoCard[2] = m_BCard[i].backCard[2].card;
					player.m_ChoCard[3] = player.m_TurCard;
					return 28;
				} else if (temp == 2) {
					if (CardValue[m_BCard[i].backCard[0].card] == CardValue[m_BCard[i].backCard[1].card]) {
						player.m_ChoCard[0] = m_BCard[i].backCard[1].card;
						return 30;
					} else {
						if (player.m_ComOrPeople == 0) {
							player.m_ChoCard[0] = player.ComSelectCardByTwo(m_Player[0], m_BCard[i].backCard[0].card, m_BCard[i].backCard[1].card);
							player.m_NotChoBack2 = (player.m_ChoCard[0] == m_BCard[i].backCard[0].card ? m_BCard[i].backCard[1].card : m_BCard[i].backCard[0].card);
							return 30;
						} else {
							player.m_ChoCard[0] = m_BCard[i].backCard[0].card;
							player.m_ChoCard[1] = m_BCard[i].backCard[1].card;
							return 52;
						}
					}
				} else if (temp == 1) {
					player.m_ChoCard[0] = m_BCard[i].backCard[0].card;
					return 30;
				}
			}
		}
		return 31;
	}

	public int GOSTOP_ControlTurnup() {
		GamePlayer player = pPy = m_Player[m_CurPlayer];
		int temp, temp2;

		player.m_TurCard = PY_GetTurnupCard();
		m_TurnupCard = player.m_TurCard;

		switch (m_PlayState) {
			case 28:
				SetBigCard(player.m_TurCard, player.m_SelBackIndex, 2, 36);
				return 27;

			case 29:
				SetBigCard(player.m_TurCard, player.m_SelBackIndex, 2, 32);
				return 27;

			case 30:
				// Same rule as GOSTOP_ControlChoice case 22, mapped to 36 and 32 instead of 5 and
				// 1. A value of 5 or less always gives 32.
				temp2 = CardValue[player.m_ChoCard[0]];

				if (temp2 > 5) {
					if (temp2 > 100) {
						if (player.GetCardCount(5) >= 3) {
							temp = 36;
						} else if (player.GetCardCount(5) == 2 &&
								player.CheckCardEatedCard(44) < 0 && temp2 > 105) {
							temp = 36;
						} else if ((player.m_ChoCard[0] == 8 || player.m_ChoCard[0] == 28) &&
								player.CheckCardEatedCard(32) >= 0) {
							temp = 36;
						} else {
							temp = 32;
						}
					} else if (temp2 >= 10) {
						if ((temp2 == 11) && (player.GetCardCount(0) == 2)) {
							temp = 36;
						} else if ((player.m_ChoCard[0] == 32) && ((player.CheckCardEatedCard(8) >= 0) || (player.CheckCardEatedCard(28) >= 0))) {
							temp = 36;
						} else if (player.GetCardCount(6) >= 4) {
							temp = 36;
						} else {
							temp = 32;
						}
					} else if (temp2 >= 5) {
						if ((temp2 == 6 && player.GetCardCount(1) == 2) || (temp2 == 7 && player.GetCardCount(2) == 2)) {
							temp = 36;
						} else if (player.GetCardCount(7) >= 4) {
							temp = 36;
						} else {
							temp = 32;
						}
					} else if (player.GetCardCount(8) >= 9) {
						temp = 36;
					} else {
						temp = 32;
					}
				} else {
					temp = 32;
				}

				SetBigCard(player.m_TurCard, player.m_SelBackIndex, 2, temp);
				return 27;

			case 31:
				player.m_SelBackIndex = GetBackFirstEmptyIndex();
				SetBigCard(player.m_TurCard, player.m_SelBackIndex, 2, 32);
				return 27;
		}

		return m_PlayState;
	}

	public int GOSTOP_ControlTurnUpThrow() {
		GamePlayer player = pPy = m_Player[m_CurPlayer];
		int temp = 0;

		switch (m_BeforeState) {
			case 28:
			case 29:
			case 30:
			case 31:
				if (m_tick_state == 1) {
					m_BigCard.StartAni(0);
				}

				if (m_BigCard.Update(m_CurPlayer) == 0) {
					PY_SendBack_BigCard(m_BigCard.bigCard[0]);
					if (m_BeforeState == 30) {
						temp = player.CheckThrowKoiKoi(player.m_TurCard, player.m_ChoCard[0], 100, 100, 100, true, player.score_test);
					} else if (m_BeforeState == 29) {
						temp = player.CheckThrowKoiKoi(player.m_TurCard, player.m_ChoBack2, 100, 100, 100, true, player.score_test);
					} else if (m_BeforeState == 28) {
						temp = player.CheckThrowKoiKoi(player.m_TurCard, player.m_ChoCard[0], player.m_ChoCard[1], player.m_ChoCard[2], 100, true, player.score_test);
					}

					if (temp > 0) {
						strikeThrowCard = m_BCard[m_BigCard.bigCard[0].mBackLay_index].backCard[temp];
						strikeThrowCard.tick = 0;
						strikeThrow_x = m_BCard[m_BigCard.bigCard[0].mBackLay_index].x;
						strikeThrow_y = machine_y + m_BCard[m_BigCard.bigCard[0].mBackLay_index].y;
						Applet.AddEffectList(11, strikeThrow_x, strikeThrow_y, 150, 0, 0);
						GameMain.SetVoiceSound(player.gameCha.m_style, 2, 5, 0L, 0);
					}
				}

				if (cardSendMoveState == 2 && (strikeThrowCard == null || strikeThrowCard.tick >= 40)) {
					cardSendMoveState = 0;
					return 26;
				}
		}

		return m_PlayState;
	}

	public void GOSTOP_CheckPickup() {
		GamePlayer player = pPy = m_Player[m_CurPlayer];
		int i;
		int temp; // Back Count
		int tempi;

		switch (m_PlayState) {
			case 35:
				if (player.m_SelCard != 100) {
					for (i = 0; i < 12; i++) {
						if ((m_BCard[i].backCard[0].card / 4) == (player.m_SelCard / 4)) {
							temp = GetBackCount(i);

							// A count of 2 or 4 takes every card in all 8 slots and clears them to
							// 100. A count of 3 leaves one card behind.
							if ((temp == 4) || (temp == 2)) {
								for (tempi = 0; tempi < 8; tempi++) {
									player.SetPickupCard(m_BCard[i].backCard[tempi].card, i, tempi,
											m_BCard[i].backCard[tempi].off_x, m_BCard[i].backCard[tempi].off_y, m_BCard[i].backCard[tempi].angle);
									m_BCard[i].backCard[tempi].card = 100;
								}
							} else if (temp == 3) {
								// The card kept on the floor is the one the computer passed over.
								// Without one, backCard[0] is kept.
								if (player.m_NotChoBack1 != 100) {
									player.PickupBackCardAllExceptNotChoice(m_BCard[i], player.m_NotChoBack1);
								} else {
									player.PickupBackCardAllExceptNotChoice(m_BCard[i], m_BCard[i].backCard[0].card);
								}
							}
						}
					}
				}
				break;
			case 37:
				if (player.m_TurCard != 100) {
					for (i = 0; i < 12; i++) {
						if ((m_BCard[i].backCard[0].card / 4) == (player.m_TurCard / 4)) {
							temp = GetBackCount(i);
							if ((temp == 4) || (temp == 2)) {
								for (tempi = 0; tempi < 8; tempi++) {
									player.SetPickupCard(m_BCard[i].backCard[tempi].card, i, tempi,
											m_BCard[i].backCard[tempi].off_x, m_BCard[i].backCard[tempi].off_y, m_BCard[i].backCard[tempi].angle);
									m_BCard[i].backCard[tempi].card = 100;
								}
							} else if (temp == 3) {
								if (player.m_NotChoBack2 != 100) {
									player.PickupBackCardAllExceptNotChoice(m_BCard[i], player.m_NotChoBack2);
								} else {
									player.PickupBackCardAllExceptNotChoice(m_BCard[i], m_BCard[i].backCard[0].card);
								}
							}
						}
					}
				}
				break;
		}

		m_PickupCount = player.GetPickupCardCount();
		player.SortPickupCard(throwCardBuf, throwCardCount);
	}

	public int GOSTOP_ControlPickup() {
		switch (m_PlayState) {
			// States 35 and 37 only move on to 36 or 38. The pickup animation runs in the
			// following calls.
			case 35:
				return 36;
			case 37:
				return 38;
		}

		// When the pickup finishes, both players record the cards they ate after a turn-up, which
		// moves to state 40. A hand-card pickup returns to state 25.
		if (ControlCardPicup() < 0) {
			throwCardCount = 0;

			switch (m_PlayState) {
				case 38:		// turn-up
					m_Player[0].RecordEatCard();
					m_Player[1].RecordEatCard();
					return 40;

				case 36:
					return 25;
			}
		}

		return m_PlayState;
	}

}
