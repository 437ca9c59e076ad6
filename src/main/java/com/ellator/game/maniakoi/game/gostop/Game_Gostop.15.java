package com.ellator.game.maniakoi.game.gostop;

import com.ellator.game.maniakoi.Applet;
import com.ellator.game.maniakoi.cdata.GameInterface;
import com.ellator.game.maniakoi.data.CharacterManager;
import com.ellator.game.maniakoi.lib.Graph;
import com.ellator.game.maniakoi.lib.PixelOp;
import com.ellator.game.maniakoi.lib.myImage;

/**
 * Draws the Go-Stop table: the computer's hand, the board piles, the deck stack and the score and
 * money UI. A card value of 100 marks an empty slot in hands and piles.
 */
public class Game_Gostop implements GameInterface {

    public static short CARD_START_X = 10;
    private static short CARD_GAP_X = 1;
    public static short BLANKET_RANGE_X = 720;

    public int m_CardCur;

    public int m_PlayState;

    public int m_CurrentPro;      // 현재 진행중인 과정!!

    public int m_CurPlayer;

    /**
     * The card at m_CardCur is the one shown on and moved from the deck.
     */
    public byte[]   m_GameCard      = new byte[48];

    public int[] m_Mission = new int[10];

    public int gameProStep;

    public GamePlayer[] m_Player = new GamePlayer[2];

    public int[] QY = new int[30];

    public int tick;

    public int dumy_x, dumy_y;

    public byte throwCardCount;

    /**
     * These are parallel arrays holding the pile index, layer depth and effect tick of each thrown
     * card. Only the first throwCardCount entries are live.
     */
    public byte throwCardBuf_index[]     = new byte[10];
    public byte throwCardBuf_depth[]     = new byte[10];
    public byte throwCardBuf_tick[]      = new byte[10];
    /**
     * There are 12 board piles, and their backCard layers are read at depths 0..7.
     */
    public BACKCARD m_BCard[]            = new BACKCARD[12];

    public int g_BackEqualCard;

    public int heroMultyNum;
    public int heroMultyChangeTick; // 아군 능력 배율 변했을 때 느낌표를 띄우는 틱

    public myImage imgBtnItem;
    public myImage imgBtnRole;
    public myImage imgEff_card_strike;
    public myImage imgIcon_mission;
    public myImage imgNumUerMulty;
    public myImage imgNumberScore;

    public void PY_DrawComHasCard(int off_x, int off_y, int nDir, int nDirGap) {
        int i;
        int x, y;
        int buff_i, buff_j;
        GamePlayer pPlayer = m_Player[1];
        int offsetY = 0;


        int iImage = cardImgIdx[48] % 8;
        int jImage;

        x = CARD_START_X + 58;
        y = off_y + QY[0] - 20;

        int gap = 116 + CARD_GAP_X;

        if (pPlayer.m_CardCount > 7) {
            // With more than 7 cards the spacing is squeezed into 680 pixels, so 8 cards give 85
            // and 10 give 68. Otherwise cards sit 117 apart.
            gap = (BLANKET_RANGE_X - 40) / (pPlayer.m_CardCount);
        }

        if (gameProStep == 0) {

            {
                // This test is always false here, so offsetY is always 10. jImage then points at
                // the bottom 10-pixel strip (rows 170..179) of the card-back cell, and only that
                // strip of each hidden card is drawn.
                if (gameProStep != 0) {

                    if (this.m_PlayState == 11) {
                        offsetY = (180) / 30;
                    } else if (this.m_PlayState == 10) {
                        offsetY = (180) / 60;

                    } else {
                        offsetY = (180) / 20;
                    }
                } else {
                    offsetY = 10;
                }

                // Sheet cells are 116x180 in 8 columns, with image index k at column k%8 and row
                // k/8. For example, k = 13 gives source x 580, y 180.
                jImage = cardImgIdx[48] / 8;
                jImage *= 180;

                jImage += 180 - offsetY;

            }

            if (gameProStep == 0) {
                for (i = 0; i < 8; i++) {
                    // An empty slot skips the x += gap below, so the remaining backs close up. The
                    // loops further down advance x in the for header instead, so there each card
                    // keeps its slot column.
                    if (pPlayer.m_MyCard[i] == 100) {
                        continue;
                    }

                    if (pPlayer.m_TFCard[i] == 0) {
                        Graph.DrawImagePart(Applet.imgMyCard, x, QY[0] - 18 + 1 * offsetY, 116, offsetY, (iImage * 116), jImage,
                                                    0, 0, 0, 1, 0, 0, null);
                    }
                    x += gap;
                }

            } else {

                if (m_PlayState == 12 || m_PlayState == 13
                            || m_PlayState == 22 || m_PlayState == 23) {
                    PixelOp.set(Applet.gPixelOp, 1, 160, -16777216L);// 반투명

                    Graph.FillRect_Ex(0, QY[0] - 3, Graph.lcd_w, 12, 0, 0, 0, Applet.gPixelOp);

                    for (i = 0; i < 8; ++i, x += gap) {

                        if (i != pPlayer.m_SelC && pPlayer.m_TFCard[i] == 0 && pPlayer.m_MyCard[i] != 100) {
                            Graph.DrawImagePart(Applet.imgMyCard, x, QY[0] - 3, 116, offsetY, (iImage * 116),
                                                        jImage, 0, 0, 0, 1, 0, 0, null);
                        }
                    }

                    // An m_SelC of 8 means no card is selected. The selected card is drawn last so
                    // it overlaps its neighbours, and its x is recomputed from its slot.
                    if (pPlayer.m_SelC != 8 && pPlayer.m_MyCard[pPlayer.m_SelC] != 100
                                && pPlayer.m_TFCard[pPlayer.m_SelC] == 0) {
                        x = CARD_START_X + 58 + gap * pPlayer.m_SelC;
                        Graph.DrawImagePart(Applet.imgMyCard, x, QY[0] - 3 + 1 * offsetY, 116, offsetY + 4, (iImage * 116),
                                                    jImage - 3, 0, 0, 0, 1, 0, 0, null);
                    }
                }
            }

        } else {

            if (nDir > 0) {
                // The slide-in offset comes from nDirGap: 0 gives -80, 1 gives -60, 3 gives -20,
                // and 4 or more gives 0. The hand drops 20 pixels per step into place.
                offsetY = nDirGap > 3 ? 0 : 4 - nDirGap;

                offsetY = offsetY * -20;

                PixelOp.set(Applet.gPixelOp, 5, 1, -16777216L);

                Graph.FillRect_Ex(0, y, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, Applet.gPixelOp);

                for (i = 0; i < 8; ++i, x += gap) {

                    if (i != pPlayer.m_SelC && pPlayer.m_TFCard[i] == 0 && pPlayer.m_MyCard[i] != 100) {

                        iImage = cardImgIdx[pPlayer.m_MyCard[i]] % 8;
                        jImage = cardImgIdx[pPlayer.m_MyCard[i]] / 8;

                        Graph.DrawImagePart(Applet.imgMyCard, x, (y + offsetY), 116, 180, (iImage * 116), jImage * 180,
                                                    0, 0, 0, 1, 0, 0, null);

                    }

                }

                if (pPlayer.m_SelC != 8 && pPlayer.m_MyCard[pPlayer.m_SelC] != 100
                            && pPlayer.m_TFCard[pPlayer.m_SelC] == 0) {
                    x = CARD_START_X + 58 + gap * pPlayer.m_SelC;

                    iImage = cardImgIdx[pPlayer.m_MyCard[pPlayer.m_SelC]] % 8;
                    jImage = cardImgIdx[pPlayer.m_MyCard[pPlayer.m_SelC]] / 8;

                    Graph.DrawImagePart(Applet.imgMyCard, x, (y + offsetY), 116, 180, (iImage * 116), jImage * 180, 0, 0,
                                                0, 1, 0, 0, null);

                }

                // The moving deck card sits (60 - m_CardCur)/2 pixels up-left of dumy_x/dumy_y,
                // the same offset BC_DrawBackObject uses for the top of the deck stack. For
                // example, m_CardCur 20 shifts it by 20.
                buff_i = dumy_x - (60 - this.m_CardCur) / 2;
                buff_j = off_y + dumy_y - (60 - this.m_CardCur) / 2;

                DrawBackCard(buff_i + 1, buff_j + 1, 0, m_GameCard[this.m_CardCur], 0, 0, 0L, 0L, false);

            }
        }
    }

    public void PY_DrawComCard(int off_x, int off_y) {

        int y;

        y = QY[6] + off_y + 40;

        PY_DrawEatCard(1, y);

        // With nDir 0 the hand is drawn only while gameProStep is 0. Otherwise this call draws
        // nothing.
        PY_DrawComHasCard(off_x, off_y, 0, 0);
    }

    public void BC_DrawBack(int off_x, int off_y) {

        DrawMissionUi(off_x, off_y, this.tick);

        if (this.m_CurrentPro != 51) {
            if (m_Mission[9] != 0) {
                Applet.DrawImageScaleByMoveTick(imgBtnItem, dumy_x, off_y + dumy_y + 150, 0, 0, 0,
                                                        1, 1, 0, null, 11, 0, 0, 0);
                Applet.DrawImageScaleByMoveTick(imgBtnRole, 40, 24,
                                                        0, 0, 0, 1, 1, 0, null, 12, 0, 0, 0);
            }
        }

    }

    public void BC_DrawUi(int off_x, int off_y) {

        if (heroMultyNum > 1) {
            // kind is reset first, so with no pending change the multiplier is drawn with no pixel
            // effect.
            Applet.gPixelOp.kind = 0;
            if (heroMultyChangeTick > 0) {
                // The flash strength is 200 while the tick is above 10 and tick*20 below that. For
                // example, tick 5 gives 100.
                if (heroMultyChangeTick > 10) {
                    PixelOp.set(Applet.gPixelOp, 4, 200, -1L);
                } else {
                    PixelOp.set(Applet.gPixelOp, 4, (heroMultyChangeTick * 20), -1L);
                }
            }
            // Two-digit multipliers start 10 pixels further left to make room for the extra digit.
            if (heroMultyNum < 10) {
                Graph.DrawImage(imgNumUerMulty, dumy_x - 6, off_y + dumy_y - 100, 10, 0, 0, 2, 2, 0, Applet.gPixelOp);
                Graph.DrawNum_Ex(imgNumUerMulty, dumy_x - 6, off_y + dumy_y - 100, 0, heroMultyNum, 0, 2, 100, 100, -1,
                                         false, 0, Applet.gPixelOp);
            } else {
                Graph.DrawImage(imgNumUerMulty, dumy_x - 16, off_y + dumy_y - 100, 10, 0, 0, 2, 2, 0, Applet.gPixelOp);
                Graph.DrawNum_Ex(imgNumUerMulty, dumy_x - 16, off_y + dumy_y - 100, 0, heroMultyNum, 0, 2, 100, 100, -1,
                                         false, 0, Applet.gPixelOp);
            }

        }

        Applet.tempString = Applet.ConvertMoneyString(CharacterManager.defaultHeroData.GetMoney(), 1);
        int x = off_x + 136 + 194;
        // Each money string shifts left by its own player's coin_change_tick.
        Applet.DrawOutlineString(x - m_Player[0].gameCha.charInfo.coin_change_tick, off_y + QY[7] + 22, 2,
                                         1, -1L, -16777216L, Applet.tempString, 3, 4);

        Applet.tempString = Applet.ConvertMoneyString(m_Player[1].gameCha.charInfo.GetMoney(), 1);
        Applet.DrawOutlineString(x - m_Player[1].gameCha.charInfo.coin_change_tick, off_y + QY[6] + 22, 2, 1,
                                         -1L, -16777216L, Applet.tempString, 3, 4);

        if (m_Player[0].m_VScore > 0) {
            Graph.DrawImage(Applet.imgMarkSkin, off_x, off_y + QY[7] - 27, 0, 0, 0, 1, 1, 0, null);
            Graph.DrawImage(imgNumberScore, off_x - 39, off_y + QY[7] - 27, 14, 0, 0, 0, 1, 0, null);//자신
            Graph.DrawNum(imgNumberScore, off_x - 40, off_y + QY[7] - 27, 0, m_Player[0].m_VScore, 2, 1, -2, false);

            if (m_Player[0].m_GoCnt > 0) {

                Graph.DrawImage(imgNumberScore, off_x + 23, off_y + QY[7] - 27, 15, 0, 0, 0, 1, 0, null);// 고 글씨

                // The go count and go count plus one are used directly as frame indices of
                // imgNumberScore, so each is drawn as a single glyph.
                Graph.DrawImage(imgNumberScore, off_x + 22, off_y + QY[7] - 27, m_Player[0].m_GoCnt, 0, 0, 2, 1, 0, null);
                if (m_Player[0].m_GoCnt > 0) {
                    Graph.DrawImage(imgNumberScore, off_x + 85, off_y + QY[7] - 27, 10, 0, 0, 0, 1, 0, null);  // = 글씨
                    Graph.DrawImage(imgNumberScore, off_x + 85 + 15, off_y + QY[7] - 27, m_Player[0].m_GoCnt + 1, 0, 0,
                                            0, 1, 0, null);
                }
            }

        }

        if (m_Player[1].m_VScore > 0) {
            Graph.DrawImage(Applet.imgMarkSkin, off_x, off_y + QY[1] + 21, 0, 0, 0, 1, 1, 0, null);
            Graph.DrawImage(imgNumberScore, off_x - 39, off_y + QY[1] + 21, 14, 0, 0, 0, 1, 0, null);
            Graph.DrawNum(imgNumberScore, off_x - 40, off_y + QY[1] + 21, 0, m_Player[1].m_VScore, 2, 1, -2, false);
            if (m_Player[1].m_GoCnt > 0) {
                Graph.DrawImage(imgNumberScore, off_x + 23, off_y + QY[1] + 21, 15, 0, 0, 0, 1, 0, null);
                Graph.DrawImage(imgNumberScore, off_x + 22, off_y + QY[1] + 21, m_Player[1].m_GoCnt, 0, 0, 2, 1, 0,
                                        null);
                if (m_Player[1].m_GoCnt > 0) {
                    Graph.DrawImage(imgNumberScore, off_x + 22 + 63, off_y + QY[1] + 21, 10, 0, 0, 0, 1, 0,
                                            null);  // =
                    Graph.DrawImage(imgNumberScore, off_x + 22 + 78, off_y + QY[1] + 21, m_Player[1].m_GoCnt + 1, 0, 0,
                                            0, 1, 0, null);
                }
            }
        }

    }

    public void BC_DrawBackObject(int off_x, int off_y) {

        int i, j;
        int x = 0, y = 0;
        BACKCARD[] pBackCard = this.m_BCard;

        int big = 0;

        if (throwCardCount == 0) {

            int __index;

            int card;

            // Depth is the outer loop, so every pile's layer 0 is drawn before any pile's layer 1,
            // and higher layers always overlap lower ones.
            for (int i2 = 0; i2 < 8; ++i2) {
                for (__index = 0; __index < 12; ++__index) {

                    if (pBackCard[__index].backCard[i2].card == 100) {
                        continue;
                    }

                    card = pBackCard[__index].backCard[i2].card;

                    if (card == 100) {
                        break;
                    }

                    x = this.m_BCard[__index].x + this.m_BCard[__index].backCard[i2].off_x;
                    y = off_y + this.m_BCard[__index].y + this.m_BCard[__index].backCard[i2].off_y;

                    if (this.m_BCard[__index].backCard[i2].angle == 0) {
                        // Unrotated layers fan up and left. While slot 2 of the pile is empty they
                        // move 30 px left and 10 up per level; once a third card exists they move
                        // 15 and 5. For example, layer 1 of a two-card pile moves 30 left and 10
                        // up.
                        if (this.m_BCard[__index].backCard[2].card == 100) {
                            x -= i2 * 30;
                            y -= i2 * 10;
                        } else {
                            x -= i2 * 15;
                            y -= i2 * 5;
                        }
                    }

                    DrawBoardBackCard(x, y, this.m_BCard[__index].backCard[i2], 0, 0, -1L, 0L, true);


                    big = CheckMissionCard(card);

                    if ((big > 0) && (big & 2) != 0) {
                        Graph.DrawImage(imgIcon_mission, x - 47, y - 71, 0, 0, 0, 0, 0, 0,
                                                null);
                    }
                }
            }
        } else {

            int __index;

            int card;
            int n, i1, i2;
            int mission = 0;

            for (i2 = 0; i2 < 8; ++i2) {
                for (__index = 0; __index < 12; ++__index) {
                    x = 0;

                    if (pBackCard[__index].backCard[i2].card == 100) {
                        continue;
                    }

                    card = pBackCard[__index].backCard[i2].card;

                    if (card == 100) {
                        break;
                    }

                    // Cards in the throw buffer are skipped here and drawn after all piles, so a
                    // thrown card always lies on top.
                    if (CheckInThrowCard(card) != -1) {
                        continue;
                    }

                    x = this.m_BCard[__index].x + this.m_BCard[__index].backCard[i2].off_x;
                    y = off_y + this.m_BCard[__index].y + this.m_BCard[__index].backCard[i2].off_y;

                    n = 0;

                    // cards of the same month as the flipped card pulse
                    if (m_PlayState == 12 && (g_BackEqualCard / 4) == (card / 4)) {
                        n = 2;
                        // The card value is replaced by a triangle wave on tick. tick%10 of 0..4
                        // stays as is, 5..9 becomes 5..1, and the result is doubled, so it runs
                        // 0,2,..,10,8,..,2 every 10 ticks. For example, tick 13 or 17 gives 6.
                        // DrawBoardBackCard receives it with n = 2.
                        card = (tick % 10) >= 5 ? (10 - (tick % 10)) : (tick % 10);
                        card <<= 1;
                    }

                    if (this.m_BCard[__index].backCard[i2].angle == 0) {
                        if (this.m_BCard[__index].backCard[2].card == 100) {
                            x -= i2 * 30;
                            y -= i2 * 10;
                        } else {
                            x -= i2 * 15;
                            y -= i2 * 5;
                        }

                        DrawBoardBackCard(x, y, this.m_BCard[__index].backCard[i2], n, card, -1L, 0L, true);

                        mission = CheckMissionCard(card);

                        if ((mission > 0) && (mission & 2) != 0) {
                            Graph.DrawImage(imgIcon_mission, x - 47, y - 71, 0, 0, 0, 0, 0, 0,
                                                    null);
                        }

                    } else {

                        DrawBoardBackCard(x, y, this.m_BCard[__index].backCard[i2], n, card, -16776961L, 0L, true);


                    }
                }
            }

            // Each buffer entry gives a pile index (0..11) and a layer depth (0..7).
            // throwCardCount must not exceed the 10 buffer slots.
            for (i1 = 0; i1 < this.throwCardCount; ++i1) {

                // The effect tick advances on every call, so each extra call per frame shortens
                // the strike animation.
                this.throwCardBuf_tick[i1]++;

                i = (int) this.throwCardBuf_index[i1];
                j = (int) this.throwCardBuf_depth[i1];

                card = pBackCard[i].backCard[j].card;

                if (card == 100) {
                    continue;
                }

                x = pBackCard[i].x + pBackCard[i].backCard[j].off_x;
                y = off_y + pBackCard[i].y + pBackCard[i].backCard[j].off_y;

                n = 0;

                if (m_PlayState == 12 && (g_BackEqualCard / 4) == (card / 4)) {
                    n = 2;

                    card = ((tick % 10) >= 5) ? (10 - (tick % 10)) : (tick % 10);
                    card <<= 1;
                }

                if (pBackCard[i].backCard[j].angle == 0) {

                    if (pBackCard[i].backCard[2].card == 100) {
                        x -= j * 30;
                        y -= j * 10;
                    } else {
                        x -= j * 15;
                        y -= j * 5;
                    }

                    DrawBoardBackCard(x, y, this.m_BCard[i].backCard[j], n, card, -1L, 0L, true);

                    // Unrotated cards show the strike effect only on ticks 1 and 2.
                    if (this.throwCardBuf_tick[i1] >= 1 && this.throwCardBuf_tick[i1] <= 2) {
                        PixelOp.set(Applet.gPixelOp, 2, Graph.ALPHA_MAX, -16777216L);
                        Graph.DrawImage(imgEff_card_strike, x, y, 0, 0, 0, 0, 42, 0, Applet.gPixelOp);
                    }

                } else {

                    DrawBoardBackCard(x, y, this.m_BCard[i].backCard[j], n, card, -16776961L,
                                              0L, true);

                    if (this.throwCardBuf_tick[i1] >= 1 && this.throwCardBuf_tick[i1] <= 4) {

                        // Rotated cards draw effect frame 0 on tick 1 and frame 1 on ticks 2..4.
                        // The forceVec signs pick offset and mirror: y>0 with x<0 gives mirror 6,
                        // y>0 alone gives 2, x<0 alone gives 1, and otherwise there is no mirror.
                        if (this.throwCardBuf_tick[i1] == 1) {

                            int mirror = 0;
                            int moveX = 0, moveY = 0;

                            if (pBackCard[i].backCard[j].forceVec.y > 0 && (pBackCard[i].backCard[j].forceVec.x) < 0) {
                                moveX = -10 + 80;
                                moveY = 81 - 105;
                                mirror = 6;
                            } else if (pBackCard[i].backCard[j].forceVec.y > 0) {
                                moveX = -10;
                                moveY = 81 - 105;
                                mirror = 2;
                            } else if (pBackCard[i].backCard[j].forceVec.x < 0) {
                                moveX = -60 + 110;
                                moveY = 81;
                                mirror = 1;
                            } else {
                                moveX = -10;
                                moveY = 81;
                            }

                            Graph.DrawImageRotate(imgEff_card_strike, x, y, 0, 0, 0, moveX, moveY,
                                                          pBackCard[i].backCard[j].angle + 0, mirror, 1,
                                                          null);

                        } else {

                            int mirror = 0;
                            int moveX = 0, moveY = 0;

                            if (pBackCard[i].backCard[j].forceVec.y > 0 && (pBackCard[i].backCard[j].forceVec.x) < 0) {
                                moveX = 63 + 20;
                                moveY = 95 - 105;
                                mirror = 6;
                            } else if ((pBackCard[i].backCard[j].forceVec.y) > 0) {
                                moveX = 3;
                                moveY = 95 - 105;
                                mirror = 2;
                            } else if (pBackCard[i].backCard[j].forceVec.x < 0) {
                                moveX = 3 + 60;
                                moveY = 95;
                                mirror = 1;
                            } else {
                                moveX = 3;

                                moveY = 95;
                            }

                            // the strike effect fades out over the following ticks
                            PixelOp.set(Applet.gPixelOp, 1, 220 - (this.throwCardBuf_tick[i1] - 2) * 80, -16777216L);
                            // The alpha 220 - (tick-2)*80 gives 220, 140 and 60 on ticks 2, 3 and
                            // 4.
                            Graph.DrawImageRotate(imgEff_card_strike, x, y, 0, 1, 0, moveX, moveY,
                                                          pBackCard[i].backCard[j].angle + 0, mirror, 1,
                                                          Applet.gPixelOp);

                        }
                    }

                }
            }
        }


        if (this.m_CardCur < Applet.cardMaxCount) {
            Applet.gPixelOp.kind = 0;
            Graph.SetPixelFlg(Applet.gPixelOp);

            // edge lines give the deck stack its thickness
            int n = (60 - m_CardCur) / 2;
            int xx, yy, i1 = 0;
            // Each pair of cards below 60 adds one right-edge and one bottom-edge line, each 1 px
            // further up-left, so m_CardCur 20 gives 20 of each. The grey level is i1*2+10, capped
            // at 130.
            for (; i1 < n; i1++) {
                j = i1 * 2 + 10;
                if (j > 130) {
                    j = 130;
                }

                Graph.SetColor3(j, j, j);
                Graph.DrawLine(dumy_x - i1 + 47, off_y + dumy_y - i1 - 71 + 5,
                                       dumy_x - i1 + 47,
                                       off_y + dumy_y - i1 + 71);

                Graph.DrawLine(dumy_x - i1 - 47 + 5, off_y + dumy_y - i1 + 71,
                                       dumy_x - i1 + 47,
                                       off_y + dumy_y - i1 + 71);
            }

            // After the loop i1 equals n, so the back (image 48) is placed on top of the drawn
            // edges.
            DrawBackCard(dumy_x - i1 + 5, off_y + dumy_y - i1 + 5, 0, 48, 0, 0, 0L, 0L,
                                 false);

            // with the item active the top card of the deck is shown face up
            if (Applet.itemBox.stackCardTurnView > 0 && m_CurPlayer == 0 && m_PlayState == 12) {
                // The face-up card is offset 1 px instead of 5, the same offset PY_DrawComHasCard
                // uses for the moving deck card.
                xx = dumy_x - i1 + 1;
                yy = off_y + dumy_y - i1 + 1;

                // m_CardCur indexes the 48-entry deck here, so it must stay below 48.
                byte card = this.m_GameCard[this.m_CardCur];

                DrawBackCard(xx, yy, 0, card, 1, 15, 0L, 0L, false);

            }

        } else {
            this.m_CardCur = this.m_CardCur;
        }
    }
}
