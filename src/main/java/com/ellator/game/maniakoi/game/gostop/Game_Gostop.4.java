package com.ellator.game.maniakoi.game.gostop;

import com.ellator.game.maniakoi.Applet;
import com.ellator.game.maniakoi.cdata.GameInterface;
import com.ellator.game.maniakoi.cdata.Sound;
import com.ellator.game.maniakoi.data.CharacterManager;
import com.ellator.game.maniakoi.data.GameChar;
import com.ellator.game.maniakoi.fbrconfig;
import com.ellator.game.maniakoi.game.GameMain;
import com.ellator.game.maniakoi.lib.ClbLoader;
import com.ellator.game.maniakoi.lib.ClbUtil;
import com.ellator.game.maniakoi.lib.myImage;

/**
 * Each ChangeXxx method clears its own tick counter, so timed steps restart from zero after any
 * state change.
 */
public class Game_Gostop
        implements GameInterface {

    /**
     * Five entries, picked with ClbUtil.Rand(5) when the opening cards are dealt in process 2.
     */
    public static byte[] GwangCardIndex = {0, 8, 28, 40, 44};
    public boolean bTwoSelect = false;
    public boolean bViewBoard = false;
    //jocbo skill
    public boolean checkStageSkill = false;
    public int gameProStep;
    public int jocboSkillTick = 0;
    public int m_BeforePro;
    public int m_BeforeState;
    public int m_CurPlayer;
    public int m_CurrentPro = 0;
    public int m_GameFocus;
    public int m_GameFocus_tick;
    public int[] m_GameResultMoneyArr = new int[3];
    public int m_NextPro;
    public int m_PickupCount;
    public int m_PickupCountBefore;
    public int m_PlayCount;
    public int m_PlayState;
    public int m_Pro_runState;
    public int m_TakeCardCount;
    public int m_TakeCardKind;
    public int m_TurnupCard;
    public int m_TurnupState;
    public int m_Winner;
    public boolean m_bForceNextState = false;
    public int m_pro_tick;
    public int m_step = 0;
    public int m_tick_state;
    public int result_step = 0;
    public int stageMulty;
    public int straightLose = 0;
    public int m_GameForceStop = 0;

    public GamePlayer[] m_Player = new GamePlayer[2];
    public myImage[] imgTemp_play = new myImage[25];

    /**
     * Resets the focus tick and the touch setup, so input from the previous focus is not carried
     * over.
     */
    public void ChangeGameFocus(int focus) {
        m_GameFocus = focus;
        m_GameFocus_tick = 0;
        TouchSetting(0, 0);
    }

    public void ChangeProState_RunState(int state) {
        m_Pro_runState = state;
        m_pro_tick = 0;
    }

    /**
     * Run state 2 holds a pending process in m_NextPro; ChangeProcessState puts the run state back
     * to 1.
     */
    public void ChangeNextProPush(int nextPro) {
        m_NextPro = nextPro;
        ChangeProState_RunState(2);
    }

    public void ChangeProcessState(int process) {
        // This runs before m_CurrentPro is overwritten, so it tests the process being left:
        // leaving result process 51 hides its banner.
        if (m_CurrentPro == 51) {
            Applet.netManager.adControl.HideBannerAd();
        }
        m_BeforePro = m_CurrentPro;
        m_CurrentPro = process;
        m_step = 0;
        ChangeProState_RunState(1);
        // Images are freed before the switch, so anything a case loads into imgTemp_play stays for
        // the new process.
        TempImageDeleteAll();
        switch (m_CurrentPro) {
            case 1:
                GOSTOP_StageInit();
                break;
            case 2:
                GOSTOP_StageInit();

                int temp2 = ClbUtil.Rand(5);
                int ii = ClbUtil.Rand(100);
                if (ii < 50) {
                    // Both cards come from the same entry, the second offset by 3, e.g. entry 8
                    // gives 8 and 11; a 50/50 roll decides which slot gets the lower index.
                    m_Player[0].m_ChoCard[0] = GwangCardIndex[temp2];
                    m_Player[0].m_ChoCard[1] = GwangCardIndex[temp2] + 3;
                } else {
                    m_Player[0].m_ChoCard[1] = GwangCardIndex[temp2];
                    m_Player[0].m_ChoCard[0] = GwangCardIndex[temp2] + 3;
                }
                imgTemp_play[0] = ClbLoader.CreateImage(804, 15, 0);
                imgTemp_play[1] = ClbLoader.CreateImage(4804, 15, 0);
                break;
            case 40:
                bViewBoard = false;
                checkStageSkill = false;
                jocboSkillTick = 0;
                gameProStep = 1;
                Sound.SetEf(4, 0);
                break;
            case 41:
                GameMain.SetVoiceSound(m_Player[m_CurPlayer].gameCha.m_style, 64, stageMulty, 0L, 0);
                break;
            case 45:
                GameMain.SetPayoutTable(1);
                break;
            case 51:
                Applet.bPlaying = false;
                Applet.itemBox.StageEnd();
                bViewBoard = false;
                result_step = 0;
                CalcGameResult();
                GameChar gamecha0 = m_Player[0].gameCha;
                GameChar gamecha1 = m_Player[1].gameCha;
                int i = 0;
                // -1 means no special offer; the checks below may set it to 0..3.
                Applet.skillBox.specialBuy = -1;

                // If the enemy has no money, offer 3 wins and flags 21..23 are cleared so the
                // other offers can appear again.
                if (gamecha1.charInfo.GetMoney() <= 0) {
                    EnemyAllinApply();
                    Applet.skillBox.specialBuy = 3;
                    Applet.SetCDataIndex(21, 0);
                    Applet.SetCDataIndex(22, 0);
                    Applet.SetCDataIndex(23, 0);
                } else {
                    Applet.netManager.adControl.ShowBannerAll();
                }

                if (Applet.skillBox.specialBuy == -1) {
                    // Only flags still at 0 are tried, and the loop stops at the first offer made;
                    // setting a flag to 1 keeps that offer from repeating.
                    for (int n = 21; n <= 23 && Applet.skillBox.specialBuy == -1; n++) {
                        if (Applet.GetCDataIndex(n) == 0) {
                            switch (n) {
                                case 21:
                                    if (m_Winner == 0
                                            && m_Player[0].m_TotalScore >= 1000L) {
                                        Applet.skillBox.specialBuy = 0;
                                        Applet.SetCDataIndex(21, 1);
                                    }
                                    break;

                                case 22:
                                    if (m_Winner == 0
                                            && m_Player[m_Winner].m_MkCk[2] >= 3
                                            && m_Player[m_Winner].GetScore(8) > 0) {
                                        Applet.skillBox.specialBuy = 1;
                                        Applet.SetCDataIndex(22, 1);
                                    }
                                    break;

                                case 23:
                                    // Offer 2 appears only when the player's money is zero or
                                    // less, or straightLose is above 2.
                                    if ((gamecha0.charInfo.GetMoney() > 0)
                                            && (straightLose <= 2)) {
                                        break;
                                    }
                                    Applet.skillBox.specialBuy = 2;
                                    Applet.SetCDataIndex(23, 1);
                                    break;
                            }
                        }
                    }
                }

                m_GameForceStop = 0;
                if (m_Winner == 0
                        && m_Player[0].m_TotalScore >= 1L) {
                    // Keeps the last three winning m_VScore values, newest first: [a, b, c]
                    // becomes [new, a, b] and c is dropped.
                    System.arraycopy(m_GameResultMoneyArr, 0, m_GameResultMoneyArr, 1, 2);
                    m_GameResultMoneyArr[0] = m_Player[0].m_VScore;
                }

                Applet.SaveFile(2, 0, 0);
                Applet.SaveFile(13, 0, 0);
                Applet.SaveFile(3, 0, 0);

                if (Applet.playMode < 2) {
                    Applet.SaveFile(4, CharacterManager.curEnemyIndex, Applet.themaManager.GetCurThema());
                }
                int n = 0;
                // The enemy going broke is checked first, so it decides the faces even if m_Winner
                // is not 0.
                if (gamecha1.charInfo.GetMoney() <= 0) {
                    n = 5;
                    i = 1;
                } else if ((gamecha0.charInfo.GetMoney() <= 0)
                        || (m_Winner != 0)) {
                    n = 1;
                    i = 2;
                } else {
                    i = 1;
                    n = 4;
                }

                m_Player[0].m_Face = i;
                m_Player[1].m_Face = n;
                CharacterManager.charControl.ChangeCharFace(m_Player[1].m_Face, 60, false);
                this.imgTemp_play[1] = ClbLoader.CreateImage(815, 15, 0);
                this.imgTemp_play[2] = ClbLoader.CreateImage(4801, 15, 0);
                // Images 8 and 9 are only loaded when an offer is set; e.g. specialBuy 2 loads
                // image 4820.
                if ((Applet.skillBox.specialBuy >= 0) && (Applet.skillBox.specialBuy < 4)) {
                    this.imgTemp_play[8] = ClbLoader.CreateImage(4817);
                    this.imgTemp_play[9] = ClbLoader.CreateImage(Applet.skillBox.specialBuy + 4818);
                }
                Sound.SetEf(2, 0);
                break;
        }
        TouchSetting(0, 0);
    }

    public void EnemyAllinApply() {
        CharacterManager.defaultHeroData.m_Level += 1;
        GameMain.StageClearApply();
        Applet.skillBox.specialBuy = 3;
        Applet.SetCDataIndex(21, 0);
        Applet.SetCDataIndex(22, 0);
        Applet.SetCDataIndex(23, 0);
    }

    /**
     * Negative states and the current state are ignored, so a state's entry actions are not
     * re-run.
     */
    public void ChangePlayState_Check(int playState) {
        if (playState < 0) {
            return;
        }
        if (playState != this.m_PlayState) {
            ChangePlayState(playState);
        }
    }

    public boolean ChangePlayState(int playState) {
        GamePlayer player = m_Player[m_CurPlayer];

        // This looks at the state being left, before m_PlayState is overwritten.
        switch (m_PlayState) {
            case 50:
                Applet.netManager.adControl.HideBannerAd();
                break;
            case 25:
                m_TurnupCard = 100;
                // On leaving state 25, the state that follows it is stored in m_TurnupState.
                m_TurnupState = playState;
                break;
        }

        m_BeforeState = m_PlayState;
        m_PlayState = playState;
        m_tick_state = 0;
        m_bForceNextState = false;
        // Images are freed before the new state's case runs, so images loaded below belong to the
        // new state.
        TempImageDeleteAll();
        int charAni = 0;

        switch (playState) {
            case 0:
                gameProStep = 1;
                break;
            case 95:
                m_GameForceStop = 0;

                Applet.SaveFile(1, 0, 0);
                Applet.SaveFile(2, 0, 0);
                Applet.SaveFile(13, 0, 0);
                Applet.SaveFile(3, 0, 0);

                SetAniEvent(m_CurPlayer, 83, 0, 0, 0);
                break;
            case 56:
                CheckScoreMoney(1);

                // When the turn limit is reached, this moves straight on to state 93, so
                // m_BeforeState ends up as 56.
                if (m_PlayCount >= Applet.playTurnMaxCount) {
                    ChangePlayState(93);
                }
                break;
            case 12:
                // Only player 0 gets UserChangeCard here; the other player's turn does nothing in
                // this state.
                if (m_CurPlayer == 0) {
                    TouchSetting(0, 0);
                    UserChangeCard();
                }
                break;
            case 35:
            case 37:
                GOSTOP_CheckPickup();
                break;
            case 36:
                // Saves the count so state 38 can compare it with the count from the next pickup
                // check.
                m_PickupCountBefore = m_PickupCount;
                break;
            case 38:
                // The voice plays only when both the previous and the current pickup counts are
                // negative.
                if ((m_PickupCount < 0) && (m_PickupCountBefore < 0)) {
                    GameMain.SetVoiceSound(player.gameCha.m_style, 1, 3, 0L, 0);
                }

                break;
            case 25:
                // The help step runs only for player 0, and only when PY_DifficultyTurnMix returns
                // a negative value.
                if (PY_DifficultyTurnMix() < 0) {
                    if (m_CurPlayer == 0) {
                        PY_UserHelpAfter();
                    }
                }
                break;
            case 45:
                bTwoSelect = false;
                // Ending the play goes straight to result process 51, which computes the results
                // and saves them.
                ChangeProcessState(51);
                break;
            case 55:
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
            case 91:
            case 92:
            case 93:
                // Only the two end-of-game states settle score money before the animation.
                if (playState == 92 || playState == 93) {
                    CheckScoreMoney(0);
                }

                // map the play state to its character animation event
                switch (playState) {
                    case 55:
                        charAni = 51;
                        break;
                    case 72:
                        charAni = 80;
                        break;
                    case 73:
                        charAni = 81;
                        break;
                    case 91:
                        charAni = 52;
                        break;
                    case 92:
                    case 93:
                        charAni = 53;
                        break;
                    default:
                        // states 60..71 map to events 65..76
                        charAni = playState + 5;
                        break;
                }

                // Every mapping above gives a positive event, so this always fires for these
                // states.
                if (charAni > 0) {
                    SetAniEvent(m_CurPlayer, charAni, 0, 0, 0);
                }
                break;
            case 50:
            case 51:
            case 52:
                bTwoSelect = false;

                if (playState == 50) {
                    CheckScoreMoney(1);

                    if (m_PlayCount >= Applet.playTurnMaxCount) {
                        ChangePlayState(93);
                        // The break leaves the outer switch, so with the turn limit reached no
                        // banner, images or sound are set for state 50.
                        break;
                    } else {
                        int adsCount = fbrconfig.getGOSTOP_BANNER_CNT();
                        // The banner is shown only while the current player's m_GoCnt is below the
                        // configured count.
                        if (player.m_GoCnt < adsCount) {
                            Applet.netManager.adControl.ShowBannerAll();
                        }
                    }
                }

                bViewBoard = false;

                if (playState == 50) {
                    imgTemp_play[1] = ClbLoader.CreateImage(804, 15, 0);
                    imgTemp_play[2] = ClbLoader.CreateImage(813, 15, 0);
                } else {
                    imgTemp_play[1] = ClbLoader.CreateImage(804, 15, 0);
                }

                TouchSetting(0, 0);

                Sound.SetEf(12, 0);
                break;
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
                // States 81..86 mark the other player's m_Emergency[0..5] with -8, then move
                // straight on to state 41.
                player.OtherPlayer.m_Emergency[(playState - 81)] = -8;
                if (m_CurPlayer == 0) {
                    charAni = 3;
                } else {
                    charAni = 1;
                }
                CharacterManager.charControl.ChangeCharFace(charAni, 30, false);
                ChangePlayState(41);
                break;
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
                // States 75..80 set the current player's own m_Emergency[0..5] to 1.
                player.m_Emergency[(playState - 75)] = 1;
                if (m_CurPlayer == 0) {
                    charAni = 3;
                } else {
                    charAni = 1;
                }

                CharacterManager.charControl.ChangeCharFace(charAni, 30, false);
                // m_PlayState already equals playState here, so this maps states 75..80 to events
                // 55..60.
                SetAniEvent(m_CurPlayer, 55 + (m_PlayState - 75), 0, 0, 0);
                break;
            case 100:
                if (m_CurPlayer == 0) {
                    charAni = 2;
                } else {
                    charAni = 1;
                }
                CharacterManager.charControl.ChangeCharFace(charAni, 40, false);
                SetAniEvent(m_CurPlayer, 77, 0, 0, 0);
                break;
            case 101:
                if (m_CurPlayer == 0) {
                    charAni = 2;
                } else {
                    charAni = 1;
                }
                CharacterManager.charControl.ChangeCharFace(charAni, 40, false);
                SetAniEvent(m_CurPlayer, 78, 0, 0, 0);
                break;
            case 102:
                if (m_CurPlayer == 0) {
                    charAni = 2;
                } else {
                    charAni = 1;
                }
                CharacterManager.charControl.ChangeCharFace(charAni, 40, false);
                SetAniEvent(m_CurPlayer, 79, 0, 0, 0);
                break;
            case 5:
                SetAniEvent(m_CurPlayer, 60, m_TakeCardKind, 0, 0);
                break;
            case 6:
                SetAniEvent(m_CurPlayer, 61, 0, 0, 0);
                break;
            case 7:
                int n = 1;

                // Only blood cards (kind 8) are taken several at a time, using m_TakeCardCount;
                // every other kind takes one card.
                if ((m_TakeCardKind == 8)
                        && (m_TakeCardCount > 1)) {
                    n = m_TakeCardCount;
                }

                int i;

                if (m_TakeCardKind == 8) {
                    PY_GetBloodCard(n);
                    SetTakeCardInitPosition(player, 0);
                } else {
                    for (i = 0; i < n; i++) {
                        PY_TakeCard(m_TakeCardKind);
                    }
                    SetTakeCardInitPosition(player, 1);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Always returns true; both hands are re-sorted, not only the current player's.
     */
    public boolean SetPlayerFocus() {
        m_Player[m_CurPlayer].MyOrderInit();
        m_Player[0].MyCardSort();
        m_Player[1].MyCardSort();
        return true;
    }
}
