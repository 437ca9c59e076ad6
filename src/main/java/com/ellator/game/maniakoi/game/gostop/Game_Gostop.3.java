package com.ellator.game.maniakoi.game.gostop;

import com.ellator.game.maniakoi.Applet;
import com.ellator.game.maniakoi.TouchScreen;
import com.ellator.game.maniakoi.cdata.GameEvtAction;
import com.ellator.game.maniakoi.cdata.GameInterface;
import com.ellator.game.maniakoi.cdata.Sound;
import com.ellator.game.maniakoi.cons;
import com.ellator.game.maniakoi.data.CharacterManager;
import com.ellator.game.maniakoi.game.GameMain;
import com.ellator.game.maniakoi.lib.Graph;
import com.ellator.game.maniakoi.lib.myImage;

/**
 * Gostop game screen: key input during play, the per-frame update and paint
 * dispatch, temporary image cleanup, and the delayed state and focus transitions.
 */
public class Game_Gostop implements GameInterface {
	public BACKCARD[] m_BCard = new BACKCARD[12];
	public myImage[] imgTemp_play = new myImage[25];
	public GamePlayer pPy;
	public int viewEatCard;
	public int m_GameFocus;
	public int m_GameFocus_tick;
	public int m_GameFocus_delay;
	public int m_GameFocus_runState;
	public int m_NextGameFocus;
	public int pictureOffsetX;
	public int missionViewTick;
	public int m_StrikePower;
	public GameEvtAction gameEvent = new GameEvtAction();
	public int tick;
	public int selectCardStore;
	public int heroMultyChangeTick;
	public int skillDefenceTick;
	public int m_CurPlayer;
	public int gameResult_ex;
	public boolean bTwoSelect;
	public int m_CurrentPro;
	public int m_NextPro;
	public int m_SoundIndex;
	public int m_pro_tick;
	public int m_Pro_runState;
	public int machine_y;
	public int powerItemApply;
	public int m_CardFlashTick;
	public GamePlayer[] m_Player = new GamePlayer[2];
	public int g_BackEqualCard;
	public int g_BackEqualCardOld;
	public int itemUse_tick;
	public int m_PlayState;
	public int EQX;
	public int EQY;
	public int keyStore;
	public int m_delay_state_in;
	public int m_delay_state_out;
	public int m_NextState;
	public int m_PlayCount;
	public int itemUse_Step;
	public int m_step;
	public boolean bViewBoard;
	public boolean bCardSelectPrepareOk;

	@Override
	public boolean InputProcess() {
		if (Applet.keyInput == 0) {
			return false;
		} else if (Applet.gameScript.scriptMode > 0) {
			Applet.gameScript.KeyProcess(Applet.keyInput);
			Applet.KeyPressReset();
			return true;
		} else {
			switch (m_CurrentPro) {
				case 2:
					// The first key in step 0 always advances to step 1, even if it was not 14 or
					// 15. Step 2 needs another key after more than 30 ticks.
					if (m_step == 0) {
						m_step = 1;
						m_pro_tick = 0;
						if (Applet.KeyPressCheck(14)) {
							keyStore = 14;
							Sound.SetEf(1, 0);
						} else if (Applet.KeyPressCheck(15)) {
							keyStore = 15;
							Sound.SetEf(1, 0);
						}
					} else if (m_step == 1 && m_pro_tick > 30) {
						m_step = 2;
						m_pro_tick = 0;
					}
					break;
				case 40:
					// Any key jumps the stage info ahead to tick 90, but only while no transition
					// is running.
					if (m_Pro_runState == 0 && m_pro_tick < 90) {
						m_pro_tick = 90;
					}
					break;
				case 45:
					if (Applet.KeyPressCheck(17)) {
						GameMain.SetPayoutTable(2);
						ChangeProState_RunState(2);
					}
					break;
				case 50:
					if (m_GameFocus == 0) {
						if (gameEvent.bAction) {
							gameEvent.InputKey(Applet.keyInput);
							break;
						}

						int choice = -1;
						switch (m_PlayState) {
							case 51:
							case 52:
								// bTwoSelect latches after one decision, so further keys are
								// ignored until it is cleared again.
								if (!bTwoSelect) {
									if (Applet.KeyPressCheck_Ctrl(14) && !bViewBoard) {
										keyStore = 14;
										choice = 0;
									} else if (Applet.KeyPressCheck_Ctrl(15) && !bViewBoard) {
										keyStore = 15;
										choice = 1;
									}

									// choice stays -1 when neither 14 nor 15 was accepted. Only
									// then do the board toggle and close keys apply, and break
									// leaves the play-state switch.
									if (choice != 0 && choice != 1) {
										if (Applet.KeyPressCheck(10)) {
											bViewBoard = !bViewBoard;
											Sound.SetEf(2, 0);
											TouchSetting(0, 0);
										} else if (Applet.KeyPressCheck(16)) {
											bViewBoard = false;
											TouchSetting(0, 0);
										}
										break;
									}

									bTwoSelect = true;
									if (m_PlayState == 51) {
										m_Player[m_CurPlayer].m_ChoBack1 = m_Player[m_CurPlayer].m_ChoCard[choice == 0 ? 0 : 1];
										m_Player[m_CurPlayer].m_NotChoBack1 = m_Player[m_CurPlayer].m_ChoCard[choice == 0 ? 1 : 0];
										DelayState_Out(21, 6);
									} else if (m_PlayState == 52) {
										m_Player[m_CurPlayer].m_ChoBack2 = m_Player[m_CurPlayer].m_ChoCard[choice == 0 ? 0 : 1];
										m_Player[m_CurPlayer].m_NotChoBack2 = m_Player[m_CurPlayer].m_ChoCard[choice == 0 ? 1 : 0];
										DelayState_Out(29, 6);
									}

									selectCardStore = m_Player[m_CurPlayer].m_ChoCard[choice == 0 ? 0 : 1];
									// Slot 0 of m_ChoCard is overwritten with the pick, so
									// afterwards it holds the chosen card whichever side was
									// taken.
									m_Player[m_CurPlayer].m_ChoCard[0] = m_Player[m_CurPlayer].m_ChoCard[choice == 0 ? 0 : 1];
									Sound.SetEf(1, 0);
								}
								break;
							case 50:
								if (!bTwoSelect) {
									if (Applet.KeyPressCheck(14) && !bViewBoard) {
										// Key 14 records the current play count as the go point
										// before the go count is raised.
										m_Player[m_CurPlayer].m_GoPoint = m_PlayCount;
										++m_Player[m_CurPlayer].m_GoCnt;
										DelayState_Out(91, 6);
										keyStore = 14;
										bTwoSelect = true;
										Sound.SetEf(1, 0);
									} else if (Applet.KeyPressCheck(15) && !bViewBoard) {
										DelayState_Out(92, 6);
										keyStore = 15;
										bTwoSelect = true;
										Sound.SetEf(1, 0);
									} else if (Applet.KeyPressCheck(10)) {
										bViewBoard = !bViewBoard;
										Sound.SetEf(2, 0);
										TouchSetting(0, 0);
										if (Applet.netManager.adControl.CheckBannerVisible()) {
											Applet.netManager.adControl.HideBannerAd();
										}
									} else if (Applet.KeyPressCheck(16)) {
										bViewBoard = false;
										Sound.SetEf(2, 0);
										TouchSetting(0, 0);
									}
								}
								break;
							case 12:
								if (m_CurPlayer == 0 && powerItemApply == 7) {
									// number keys 1..8 pick the target card of the power item
									for (int key = 1; key <= 8; ++key) {
										if ((Applet.keyInput & 1 << key) != 0) {
											int cardIndex = key - 1;
											if (cardIndex < pPy.m_CardCount) {
												choice = cardIndex;
											}
										}
									}

									// A chosen card is accepted only when its value in the hero's
									// hand is below 48.
									if (choice >= 0 && choice < 8 && m_Player[0].m_MyCard[choice] < 48) {
										itemUse_Step = 2;
										itemUse_tick = 0;
										pPy.m_SelC = choice;
									}
								} else if (m_CurPlayer == 0 && bCardSelectPrepareOk) {
									boolean selected = false;
									boolean leaveScreen = false;

									// Keys are scanned from bit 18 down to 0 and every set bit is
									// handled, so several keys in one frame each act in turn;
									// lower keys act last and can overwrite the selection made by
									// higher ones.
									for (int key = 18; key >= 0; --key) {
										if ((Applet.keyInput & 1 << key) != 0) {
											switch (key) {
												case 1:
												case 2:
												case 3:
												case 4:
												case 5:
												case 6:
												case 7:
												case 8: {
													int cardIndex = key - 1;
													if (cardIndex < pPy.m_CardCount) {
														pPy.m_SelC = cardIndex;
														selected = true;
													}
													break;
												}

												case 10:
													Sound.SetEf(11);
													break;

												case 11:
													Applet.changeNextScreenDirect(21, 1, 0, 0);
													Applet.ChangeMoveTick(-5, 11, 0, false);
													leaveScreen = true;
													break;

												case 12:
													Applet.changeNextScreenDirect(8, 1, 0, 0);
													Applet.ChangeMoveTick(-5, 12, 0, false);
													leaveScreen = true;
													break;

												case 14:
													// Steps left with wrap-around and assumes at least
													// one card in hand. With 5 cards, index 0 becomes (0
													// + 5 - 1) % 5 = 4.
													pPy.m_SelC = (pPy.m_SelC + pPy.m_CardCount - 1) % pPy.m_CardCount;
													UserChangeCard();
													break;

												case 15:
													// Steps right with wrap-around. With 5 cards, index
													// 4 becomes 5 % 5 = 0.
													pPy.m_SelC = ++pPy.m_SelC % pPy.m_CardCount;
													UserChangeCard();
													break;

												case 16:
													selected = true;
													break;

												case 17:
													Applet.changeNextScreenDirect(5, 1, 0, 0);
													Applet.ChangeMoveTick(-5, 17, 0, false);
													leaveScreen = true;
													break;

												default:
													break;
											}

											// The previous highlight is kept in
											// g_BackEqualCardOld. A confirmed pick replaces the
											// highlight with 100, and stackCardTurnView counts
											// down but stops at 0.
											if (!leaveScreen) {
												g_BackEqualCardOld = g_BackEqualCard;
												g_BackEqualCard = pPy.m_MyCard[pPy.m_SelC];
												if (selected) {
													g_BackEqualCard = 100;
													if (Applet.itemBox.stackCardTurnView > 0) {
														Applet.itemBox.stackCardTurnView = Applet.itemBox.stackCardTurnView - 1;
													}

													GOSTOP_CheckBeforeSelect(pPy.m_SelC);
												}
											}

											// Any key pressed while the enemy hand is revealed
											// ends the reveal and drops the pending power item.
											if (Applet.itemBox.enemyCardView > 0) {
												Applet.itemBox.enemyCardView = -1;
												Applet.itemBox.powerItemUseArr = 0;
												powerItemApply = -1;
											}
										}
									}
								}
								break;
							default:
								break;
						}
					}
					break;
				case 51:
					// Result input waits 10 ticks. While the picture is still sliding, keys are
					// swallowed.
					if (m_pro_tick >= 10 && m_step == 0) {
						if (pictureOffsetX != 0) {
							Applet.KeyPressReset();
							return true;
						}

						if (Applet.skillBox.specialBuy >= 0 && Applet.skillBox.specialBuy < 4) {
							if (Applet.KeyPressCheck(17)) {
								Applet.skillBox.specialBuy = -1;
								// Declining the special offer halves its parameter and restarts
								// the result timer.
								Applet.skillBox.specialBuyParam /= 2;
								TouchSetting(0, 0);
								Sound.SetEf(2, 0);
								m_pro_tick = 0;
								Applet.KeyPressReset();
								return true;
							}

							if (Applet.KeyPressCheck(10)) {
								Applet.ChangeMoveTick(-5, 10);
								Applet.gameNet.payCount = 0;
								Applet.gameNet.BuyLink(3, Applet.skillBox.specialBuy, 0);
								Applet.KeyPressReset();
								return true;
							}
						}

						if (Applet.KeyPressCheck(12)) {
							if (Applet.netManager.adControl.CheckAvailRvBtn(1, 0, 0)) {
								Applet.ChangeMoveTick(-5, 12);
								Applet.changeNextScreenDirect(16, 1, 0, 0);
								Applet.KeyPressReset();
								return true;
							}
						} else if (Applet.KeyPressCheck(17)) {
							// Play continues only if both sides still have money. Otherwise the
							// game ends, with a separate path when the hero is broke.
							if (CharacterManager.pChar_enemy.charInfo.GetMoney() > 0L
									&& CharacterManager.defaultHeroData.GetMoney() > 0L) {
								Applet.ChangeMoveTick(-5, 17, 0, false);
								Applet.changeNextScreenDirect(40, 1, 0, 1);
							} else {
								Applet.GamePlayFinish();
								if (CharacterManager.defaultHeroData.GetMoney() <= 0L) {
									Applet.postScreenPush(4, 0, 1, 0);
									Sound.SetEf(2, 0);
									GameMain.SetVoiceSound(CharacterManager.pChar_hero.m_style, 3, 0, 0L, 0);
								} else {
									GameMain.StageClearNext();
								}
							}
						} else if (Applet.KeyPressCheck(16)) {
							Applet.ChangeMoveTick(-5, 16);
							if (CharacterManager.pChar_enemy.charInfo.GetMoney() > 0L
									&& CharacterManager.defaultHeroData.GetMoney() > 0L) {
								ChangeNextProPush(1);
								// A negative tick adds 5 frames before the result timer reaches
								// zero.
								m_pro_tick = -5;
								Sound.SetEf(2, 0);
							} else if (CharacterManager.pChar_enemy.charInfo.GetMoney() <= 0L) {
								GameMain.StageClearNext();
							}
						} else if (Applet.KeyPressCheck(15) && CharacterManager.pChar_enemy.charInfo.GetMoney() > 0L
								&& CharacterManager.defaultHeroData.GetMoney() > 0L) {
							Applet.ChangeMoveTick(-5, 15);
							if (Applet.itemBox.GetReplayCnt() > 0) {
								if (Applet.itemBox.GetCntBeforeReplay() <= 0) {
									// Toggles the replay check between 0 and 1.
									Applet.itemBox.SetCheckItemReplay((byte) (Applet.itemBox.GetCheckItemReplay() == 0 ? 1 : 0));
									if (Applet.itemBox.GetCheckItemReplay() == 1) {
										Applet.itemBox.curSelectCat = 1;
										Applet.itemBox.tick_clickCat = 100;
									}
								} else {
									Applet.itemBox.curSelectCat = 1;
									Applet.itemBox.tick_clickCat = 100;
								}
							} else {
								Applet.changeNextScreenDirect(6, 1, 0, 1);
							}
						}

						if (!bViewBoard) {
							if (Applet.KeyPressCheck(10)) {
								Applet.ChangeMoveTick(-5, 10);
								bViewBoard = !bViewBoard;
								Sound.SetEf(2);
								TouchSetting(0, 0);
							}
						} else if (Applet.KeyPressCheck(10)) {
							Applet.ChangeMoveTick(-5, 10);
							bViewBoard = !bViewBoard;
							Sound.SetEf(2);
							TouchSetting(0, 0);
						}

						if (Applet.KeyPressCheck(11)) {
							Applet.ChangeMoveTick(-5, 11);
							gameResult_ex = (gameResult_ex + 1) % 2;
						} else if (Applet.KeyPressCheck(13)) {
							Applet.ChangeMoveTick(-5, 13);
							ChangeSceneVisual((CharacterManager.defaultHeroData.GetSceneVisual() + 1) % 2);
						}
					}
					break;
				default:
					break;
			}

			// Keys are cleared once handled so they do not act again next frame. With no key,
			// false is returned and nothing is reset.
			Applet.KeyPressReset();
			return true;
		}
	}

	public int UpdateGame() {
		++tick;
		m_Player[0].Update();
		m_Player[1].Update();
		// While no event action runs, the script can take the whole frame. Players and tick have
		// already advanced.
		if (!gameEvent.bAction && UpdateScript()) {
			return 0;
		}

		if (skillDefenceTick > 0) {
			--skillDefenceTick;
		}

		if (heroMultyChangeTick > 0) {
			--heroMultyChangeTick;
		}

		CheckUpdateHeroMulty();

		++m_pro_tick;
		// Reset every frame. It is set to 1 only while touch value 10 is held during play.
		viewEatCard = 0;
		// Run state 2 leaves the process after more than 5 ticks, and the new one starts at tick
		// 1. Run state 1 settles to 0 after the same wait.
		if (m_Pro_runState == 2 && m_pro_tick > 5) {
			ChangeProcessState(m_NextPro);
			m_pro_tick = 1;
		}

		if (m_Pro_runState == 1 && m_pro_tick > 5) {
			m_Pro_runState = 0;
		}

		switch (m_CurrentPro) {
			case 1:
				if (m_pro_tick > 10) {
					ChangeProcessState(41);
					Applet.MakeBackImage(1, 0, 0);
				}
				break;
			case 2:
				UpdateSelctFirst();
				break;
			case 50:
				++m_GameFocus_tick;
				++missionViewTick;
				// The focus change is applied on the frame the delay reaches zero.
				if (m_GameFocus_delay > 0) {
					m_GameFocus_delay = m_GameFocus_delay + -1;
					if (m_GameFocus_delay == 0) {
						ChangeGameFocus(m_NextGameFocus);
					}
				}

				if (m_GameFocus == 0) {
					if (!gameEvent.bGamePause) {
						GOSTOP_PlayControl();
					}

					if (gameEvent.bAction) {
						EVE_Control();
					}

					if (TouchScreen.bTouch && TouchScreen.clk_value == 10) {
						viewEatCard = 1;
					}
				}
				break;
			case 51:
				UpdatePlayResult();
				break;
			default:
				break;
			case 45:
				if (m_Pro_runState == 2 && m_pro_tick > 5) {
					GameMain.TempImageDeleteAll();
					ChangeProcessState(50);
				}
				break;
			case 40:
				UpdateStageInfo();
				break;
			case 41:
				UpdateCardGive();
		}

		// At most one queued effect plays per frame. A strike power above zero forces effect 9,
		// and -1 marks the queue empty.
		if (m_SoundIndex >= 0) {
			if (m_StrikePower > 0) {
				m_SoundIndex = 9;
			}

			Sound.SetEf(m_SoundIndex, 1);
			m_SoundIndex = -1;
			m_StrikePower = 0;
		}

		return 0;
	}

	public void PaintGame() {
		int centerX = Graph.lcd_cw;
		switch (m_CurrentPro) {
			case 1:
				BC_DrawBack(centerX, 0);
				BC_DrawUi(centerX, 0);
				break;
			case 2:
				BC_DrawBack(centerX, 0);
				BC_DrawUi(centerX, 0);
				// The first-pick panel is drawn 60 pixels above the vertical center.
				PaintSelectFirst(centerX, Graph.lcd_ch - 60);
				break;
			case 50:
				DrawPlayLoop(centerX, 0);
				break;
			case 51:
				DrawPlayLoop(centerX, 0);
				PaintPlayResult(centerX, 0);
				break;
			default:
				break;
			case 45:
				BC_DrawBack(centerX, 0);
				BC_DrawUi(centerX, 0);
				GameMain.DrawPayoutTable(centerX, Graph.lcd_h + 0, m_Pro_runState, m_pro_tick);
				break;
			case 40:
				DrawMainLoop(centerX, 0);
				PaintStageInfo(centerX, 0, imgTemp_play, m_Pro_runState, m_pro_tick);
				break;
			case 41:
				PaintCardGive(centerX, 0);
		}

		// The script is drawn last so it stays on top of the game.
		if (Applet.gameScript.scriptMode > 0) {
			Applet.gameScript.Draw();
		}
	}

	public void StartGamePlay() {
		this.ChangeProcessState(1);
	}

	public void TempImageDeleteAll() {
		// Clears all 25 slots of imgTemp_play, leaving every entry null.
		for (int index = 0; index < 25; ++index) {
			cons.SAFE_DELETE_IMAGE(imgTemp_play[index]);
			imgTemp_play[index] = null;
		}
	}

	/**
	 * index must be 0..24.
	 */
	public void TempImageDelete(int index) {
		cons.SAFE_DELETE_IMAGE(imgTemp_play[index]);
		imgTemp_play[index] = null;
	}

	public void UserChangeCard() {
		m_CardFlashTick = -1;
	}

	/**
	 * index must be 0..11. The y offset follows the machine position.
	 */
	public void SetEGXY(int index) {
		EQX = m_BCard[index].x;
		EQY = machine_y + m_BCard[index].y;
	}

	/**
	 * Only stores the target and delay. The countdown runs elsewhere.
	 */
	public void DelayState_Out(int m_NextState, int m_delay_state_out) {
		this.m_delay_state_out = m_delay_state_out;
		this.m_NextState = m_NextState;
	}

	public void DelayState_In(int m_NextState, int m_delay_state_in) {
		this.m_delay_state_in = m_delay_state_in;
		this.m_NextState = m_NextState;
	}

	/**
	 * Run state 2 marks an outgoing focus. A delay of 0 or less is never counted down in
	 * UpdateGame, so no focus change follows from it there. Temporary images are freed at once.
	 */
	public void DelayGameFocus_Out(int m_NextGameFocus, int m_GameFocus_delay) {
		this.m_GameFocus_delay = m_GameFocus_delay;
		this.m_NextGameFocus = m_NextGameFocus;
		this.m_GameFocus_tick = 0;
		this.m_GameFocus_runState = 2;
		this.TempImageDeleteAll();
	}

	/**
	 * Same as the outgoing form but marks run state 1 for an incoming focus.
	 */
	public void DelayGameFocus_In(int m_NextGameFocus, int m_GameFocus_delay) {
		this.m_GameFocus_delay = m_GameFocus_delay;
		this.m_NextGameFocus = m_NextGameFocus;
		this.m_GameFocus_tick = 0;
		this.m_GameFocus_runState = 1;
		this.TempImageDeleteAll();
	}
}
