package com.ellator.game.maniakoi.game.gostop;

import com.ellator.game.maniakoi.Applet;
import com.ellator.game.maniakoi.cdata.GameInterface;
import com.ellator.game.maniakoi.cons;
import com.ellator.game.maniakoi.lib.ClbMath;
import com.ellator.game.maniakoi.lib.ClbUtil;
import com.ellator.game.maniakoi.lib.Graph;
import com.ellator.game.maniakoi.lib.stCoordinate;

public class Game_Gostop implements GameInterface {
    public static short CARD_START_X = 10;

    public static short BLANKET_RANGE_X = 720;

    private static short CARD_GAP_X = 1;

    public byte[] m_GameCard = new byte[48];

    public int m_CardCur;

    public int m_CardStrikePower;

    public int m_CurrentPro;

    public int machine_y;

    public int m_GameFocus;

    public int m_CurPlayer;

    public GamePlayer[] m_Player = new GamePlayer[2];

    public BACKCARD[] m_BCard = new BACKCARD[12];

    public int[] QY = new int[30];

    public int m_SoundIndex;

    public BIG_CARD m_BigCard = new BIG_CARD();

    public int dumy_x;

    public int dumy_y;

    public int m_PickupCount;

    public int EQX;

    public int EQY;

    public int hasCardPosX;

    public int hasCardPosY;

    public byte[] throwCardBuf = new byte[10];

    public byte[] throwCardBuf_index = new byte[10];

    public byte[] throwCardBuf_depth = new byte[10];

    public byte[] throwCardBuf_tick = new byte[10];

    public int cardSendMoveState;

    public int cardSendMoveState_tick;

    public byte throwCardCount;

    public void SetBigCard(int card_index, int pick_index, int player_index, int pro_index) {
        // At most five big cards are in flight; further requests are dropped.
        if (this.m_BigCard.mCnt >= 5) {
            return;
        }
        // player stays null for index 2, the deck-side caller.
        GamePlayer player = null;
        if (player_index < 2) {
            player = this.m_Player[player_index];
        }
        int start_x = 0, start_y = 0, dest_x = 0, dest_y = 0;
        if (pro_index == 128) {
            // Deck start shifts as cards are drawn: with m_CardCur 20 it is 20 px left of dumy_x
            // and up from dumy_y.
            start_x = this.dumy_x - ((60 - this.m_CardCur) / 2);
            start_y = this.machine_y + this.dumy_y - ((60 - this.m_CardCur) / 2);
            if (player_index == 1) {
                dest_x = CARD_START_X + 58 +
                        (this.m_Player[player_index].m_CardCount > 7 ? (BLANKET_RANGE_X - 40) / player.m_CardCount : (CARD_GAP_X + 116)) * pick_index;
                if (player_index == 0) {
                    dest_y = this.machine_y + this.QY[3] + 90;
                } else if (player_index == 1) {
                    dest_y = this.machine_y + this.QY[0] - 90;
                }
            } else {
                // hand cards wrap to a second row after six cards
                if (pick_index < 6) {
                    dest_x = this.hasCardPosX + 58 + (CARD_GAP_X + 116) * pick_index;
                    dest_y = this.hasCardPosY + 90;
                } else {
                    // The second row runs right to left: pick 6 lands 643 px right of hasCardPosX
                    // and pick 7 at 526 px, 180 px higher.
                    dest_x = this.hasCardPosX + 58 + ((CARD_GAP_X + 116) * 5 -
                            (pick_index - 6) * (CARD_GAP_X + 116));
                    dest_y = this.hasCardPosY - 180 + 90;
                }
            }
            this.m_BigCard.SetCard(start_x, start_y, card_index, cardImgIdx[card_index], pick_index, dest_x, dest_y, pro_index, this.m_CurPlayer, 2);
        } else if (pro_index == 64) {
            start_x = this.dumy_x - ((60 - this.m_CardCur) / 2);
            start_y = this.machine_y + this.dumy_y - ((60 - this.m_CardCur) / 2);
            this.m_BigCard.SetCard(start_x, start_y, card_index, cardImgIdx[card_index], pick_index, 0, 0, pro_index, this.m_CurPlayer, 2);
        } else if (pro_index == 256) {
            start_x = this.dumy_x - ((60 - this.m_CardCur) / 2);
            start_y = this.machine_y + this.dumy_y - ((60 - this.m_CardCur) / 2);
            if (player_index == 2) {
                dest_x = this.m_BCard[pick_index].x;
                dest_y = this.machine_y + this.m_BCard[pick_index].y;
            } else if (player_index == 1) {
                dest_x = CARD_START_X + 58 +
                        (this.m_Player[player_index].m_CardCount > 7 ? (BLANKET_RANGE_X - 40) / player.m_CardCount : (CARD_GAP_X + 116)) * pick_index;
                if (player_index == 0) {
                    dest_y = this.machine_y + this.QY[3] + 90;
                } else if (player_index == 1) {
                    dest_y = this.machine_y + this.QY[0] - 90;
                }
            } else {
                dest_x = this.hasCardPosX + 58 + pick_index *
                        (this.m_Player[player_index].m_CardCount > 7 ? (BLANKET_RANGE_X - 40) / player.m_CardCount : (CARD_GAP_X + 116));
                dest_y = this.hasCardPosY + 90;
            }
            this.m_BigCard.SetCard(start_x, start_y, card_index,
                    (player_index != 1) ? cardImgIdx[card_index] : cardImgIdx[48], pick_index, dest_x, dest_y, pro_index, player_index, player_index);
        } else {
            if (player_index == 2) {
                start_x = this.dumy_x - ((60 - this.m_CardCur) / 2);
                start_y = this.machine_y + this.dumy_y - ((60 - this.m_CardCur) / 2);
            } else {
                if (player_index == 1) {
                    start_x = CARD_START_X + 58 + (this.m_Player[player_index].m_CardCount > 7 ? (BLANKET_RANGE_X - 40) / player.m_CardCount : (CARD_GAP_X + 116)) *
                            player.GetCardOrder(card_index);
                    if (player_index == 0) {
                        start_y = this.machine_y + this.QY[3] + 90;
                    } else if (player_index == 1) {
                        start_y = this.machine_y + this.QY[0] + 10;
                    }
                } else {
                    // Order is read before SetThrowCard, so the start matches the card's current
                    // hand slot.
                    int order = player.GetCardOrder(card_index);
                    if (order < 6) {
                        start_x = this.hasCardPosX + 58 + (CARD_GAP_X + 116) * order;
                        start_y = this.hasCardPosY + 90;
                    } else {
                        start_x = this.hasCardPosX + 58 + ((CARD_GAP_X + 116) * 5 -
                                (order - 6) * (CARD_GAP_X + 116));
                        start_y = this.hasCardPosY - 180 + 90;
                    }
                }
                player.SetThrowCard(card_index);
            }

            if (pick_index >= 0) {
                if (player_index != 2 && this.m_BCard[pick_index].backCard[0].card != 100) {
                    // Cards dropped by a player onto an occupied stack get a small random offset;
                    // deck cards land exactly.
                    dest_x = this.m_BCard[pick_index].x + ClbUtil.Rand(10) - 5;
                    dest_y = this.machine_y + this.m_BCard[pick_index].y + ClbUtil.Rand(10) - 5;
                } else {
                    dest_x = this.m_BCard[pick_index].x;
                    dest_y = this.machine_y + this.m_BCard[pick_index].y;
                }
                this.m_BigCard.SetCard(start_x, start_y, card_index, cardImgIdx[card_index], pick_index, dest_x, dest_y, pro_index, this.m_CurPlayer, player_index);
            } else if (pick_index == -1) {
                // If card_index is outside CardValue, the card flies to (0, 0). A pick_index below
                // -1 sets no card.
                if (card_index < CardValue.length) {
                    int group = GetCardGroup(CardValue[card_index]);
                    dest_x = EatedCardByIndex_x(this.m_CurPlayer, group,
                            player.GetGroupCardCount(group));
                    // Player 0 gathers at row QY[7], player 1 at QY[1].
                    dest_y = this.machine_y + ((this.m_CurPlayer == 0)
                            ? this.QY[8 - 1]
                            : this.QY[2 - 1]);
                }

                this.m_BigCard.SetCard(start_x, start_y, card_index, cardImgIdx[card_index], pick_index, dest_x, dest_y, pro_index, this.m_CurPlayer, player_index);
            }
        }
    }

    public void DrawThrowCard() {
        if (this.m_BigCard.mCnt <= 0) {
            return;
        }
        this.m_BigCard.Draw(this.m_CurPlayer);
    }

    public void DrawPickupCard() {
        GamePlayer player = this.m_Player[this.m_CurPlayer];

        int eatY = (this.m_CurPlayer == 0) ?
                (this.QY[8 - 1] - 47)
                :
                this.QY[7 - 1] + 47;
        // Inclusive bound: m_PickupCount is the last used index, not a count. Entries of 100 are
        // empty slots and are skipped.
        for (int i = 0; i <= this.m_PickupCount; i++) {
            if (player.m_PicCard[i] == 100) {
                continue;
            }

            if (player.m_PicCard_back_index[i] >= 0) {
                BACKCARD_PART bp = this.m_BCard[player.m_PicCard_back_index[i]].backCard[player.m_PicCard_back_stack[i]];

                int cardstart_x = this.m_BCard[player.m_PicCard_back_index[i]].x + bp.off_x;
                int cardstart_y = this.m_BCard[player.m_PicCard_back_index[i]].y + bp.off_y;
                int cardDest_index = GetCardGroup(CardValue[player.m_PicCard[i]]);
                int cardDest_x = EatedCardByIndex_x(this.m_CurPlayer, cardDest_index, player.GetGroupCardCount(cardDest_index));
                int cardDest_y = EatedCardByIndex_y(this.m_CurPlayer, cardDest_index, player.GetGroupCardCount(cardDest_index));

                // Linear step from the stack to the eaten pile over rate*2+3 frames; with rate 1
                // the card sits at its start on count 0 and arrives on count 5.
                int card_x = cardstart_x + (cardDest_x - cardstart_x) * player.m_PicCard_Count[i] /
                        (cons.gameSpeedDownRate[Applet.refreshIndex] * 2 + 3);
                int card_y = cardstart_y + (cardDest_y - cardstart_y) * player.m_PicCard_Count[i] /
                        (cons.gameSpeedDownRate[Applet.refreshIndex] * 2 + 3);
                // Tilt halves each frame and is dropped from count 2 on; once flat, the card is
                // shifted 3 px up-left per stack depth.
                int card_angle = (player.m_PicCard_Count[i] < 2) ? (bp.angle >> player.m_PicCard_Count[i]) : 0;
                if (card_angle == 0) {
                    DrawBackCard(card_x - player.m_PicCard_back_stack[i] * 3,
                            card_y - player.m_PicCard_back_stack[i] * 3, 0, player.m_PicCard[i],
                            0, 0, 0, 0, true);
                } else {
                    DrawBackCard(card_x, card_y, card_angle, player.m_PicCard[i], 0, 0, 0, 0, true);
                }
            } else {
                // start position is packed as x in the low 16 bits, y in the high 16 bits
                int card_x = player.m_PicCard_back_stack[i] & 0xffff;
                // Both halves are masked to 16 bits, so packed x and y must lie in 0..65535.
                int card_y = player.m_PicCard_back_stack[i] >> 16 & 0xffff;
                // Divides before multiplying, so the step truncates first; the first four frames
                // use the slower divisor rate*2+12, later ones rate*2+8. Only y moves.
                card_y += (player.m_PicCard_Count[i] < 4) ?
                        ((eatY - card_y) / (cons.gameSpeedDownRate[Applet.refreshIndex] * 2 + 12) * player.m_PicCard_Count[i]) :
                        ((eatY - card_y) / (cons.gameSpeedDownRate[Applet.refreshIndex] * 2 + 8) * player.m_PicCard_Count[i]);


                // Shrinks 5 per frame toward 100; with rate 0, count 0 gives 130 and count 6 gives
                // 100.
                int w = 100 + (cons.gameSpeedDownRate[Applet.refreshIndex] * 2 + 6 - player.m_PicCard_Count[i]) * 5;
                int h = w;

                // Card sheet has 8 columns of 94x142 cells, drawn as 93x141; image index 10 reads
                // from (188, 142).
                Graph.DrawImageScalePart(Applet.imgBoardCard,
                        card_x, card_y,
                        93, 141,
                        cardImgIdx[player.m_PicCard[i]] % 8 * 94, cardImgIdx[player.m_PicCard[i]] / 8 * 142,
                        0, 0, 0,
                        w, h,
                        1, 1,
                        0, 0, null
                );
            }
        }
    }

    public byte PY_GetTurnupCard() {
        // No bounds check: m_CardCur must be below 48. The drawn slot is set to 100, the empty
        // marker.
        byte popCard = this.m_GameCard[this.m_CardCur];
        this.m_GameCard[this.m_CardCur] = 100;
        this.m_CardCur += 1;
        return popCard;
    }

    public void PY_ChoiceSendBack(int choiceCard, int sendBack) {
        this.cardSendMoveState = 1;
        // A card of 100 goes to the first empty stack. If none is empty, the loop below matches
        // the first empty slot at any depth and fills it without SetEGXY.
        if (choiceCard == 100) {
            for (int i = 0; i < 12; i++) {
                if (this.m_BCard[i].backCard[0].card == 100) {
                    this.m_BCard[i].backCard[0].card = sendBack;
                    this.m_SoundIndex = 10;
                    SetEGXY(i);
                    return;
                }
            }
        }

        for (int i = 0; i < 12; i++) {
            for (int f = 0; f < 8; ++f) {
                if (this.m_BCard[i].backCard[f].card == choiceCard) {
                    if (choiceCard == 100) {
                        this.m_BCard[i].backCard[f].card = sendBack;
                        this.m_SoundIndex = 10;
                        return;
                    }
                    // Searches depths 1..7; if all are taken, sendBack is dropped, yet the sound
                    // and SetEGXY still run.
                    for (int o = 1; o < 8; ++o) {
                        if (this.m_BCard[i].backCard[o].card == 100) {
                            this.m_BCard[i].backCard[o].card = sendBack;
                            break;
                        }
                    }
                    this.m_SoundIndex = 8;
                    SetEGXY(i);
                    return;
                }
            }
        }
    }

    public int PY_SendBack_BigCard(BIG_CARD_PART cur_send) {
        this.cardSendMoveState = 1;
        this.cardSendMoveState_tick = 0;

        // Returns the depth the card took; 0 covers a new stack, no target and a full stack alike.
        if (cur_send.mBackLay_index == -1) {
            return 0;
        }

        BACKCARD tmpbc = this.m_BCard[cur_send.mBackLay_index];
        if (tmpbc.backCard[0].card == 100) {

            // An empty stack takes the card as its base at scale 90 with no throw forces.
            tmpbc.backCard[0].Reset();
            tmpbc.backCard[0].card = cur_send.mCard_index;
            tmpbc.backCard[0].scale = 90;

            SetEGXY(cur_send.mBackLay_index);

            // The landing effect is only added when m_CurrentPro is 50 and m_GameFocus is 0.
            if (this.m_CurrentPro == 50 && this.m_GameFocus == 0) {
                Applet.AddEffectList(6, this.EQX, this.EQY, 0, 0, 0);
                this.m_SoundIndex = 10;
            }
            return 0;
        }
        int card_pos = -1;
        for (int i = 0; i < 8; i++) {
            if (tmpbc.backCard[i].card == 100) {
                tmpbc.backCard[i].card = cur_send.mCard_index;
                card_pos = i;
                break;
            }
        }
        // no free slot on this stack
        if (card_pos == -1) {
            return 0;
        }

        int dis_x = (cur_send.mDest_x - cur_send.mStart_x) / 15;
        int dis_y = (cur_send.mDest_y - cur_send.mStart_y) / 15;
        // Strike power is consumed by one throw: wider random push, then clamped to ±47.
        if (this.m_CardStrikePower > 0) {
            this.m_CardStrikePower = 0;
            if (dis_x > 0) {
                dis_x += ClbUtil.Rand(35);
            } else if (dis_x < 0) {
                dis_x -= ClbUtil.Rand(35);
            } else {
                dis_x += ClbUtil.Rand(35) - 17;
            }

            if (dis_y > 0) {
                dis_y += ClbUtil.Rand(35);
            } else if (dis_y < 0) {
                dis_y -= ClbUtil.Rand(35);
            } else {
                dis_y += ClbUtil.Rand(35) - 17;
            }
            if (dis_x > 47) {
                dis_x = 47;
            } else if (dis_x < -47) {
                dis_x = -47;
            }
            if (dis_y > 47) {
                dis_y = 47;
            } else if (dis_y < -47) {
                dis_y = -47;
            }

            tmpbc.backCard[card_pos].forceVec.x = cons.FIX(dis_x);
            tmpbc.backCard[card_pos].forceVec.y = cons.FIX(dis_y);
            int tmp_force = ClbMath.Distance2D(0, 0, dis_x, dis_y) >> 1;
            // Spin opposes horizontal travel: rightward throws turn negative.
            tmpbc.backCard[card_pos].forceAngle = (dis_x > 0) ?
                    -(ClbUtil.Rand_2(0, 1 + tmp_force) + ClbUtil.Rand_2(0, 10)) :
                    ClbUtil.Rand_2(0, 1 + tmp_force) + ClbUtil.Rand_2(0, 10);
        } else {
            if (dis_x > 0) {
                dis_x += ClbUtil.Rand(17);
            } else if (dis_x < 0) {
                dis_x -= ClbUtil.Rand(17);
            } else {
                dis_x += ClbUtil.Rand(17) - 8;
            }

            if (dis_y > 0) {
                dis_y += ClbUtil.Rand(17);
            } else if (dis_y < 0) {
                dis_y -= ClbUtil.Rand(17);
            } else {
                dis_y += ClbUtil.Rand(17) - 8;
            }

            // Scales by about three quarters with shifts: 40 becomes 30. Shifts round negatives
            // downward, so -5 stays -5.
            dis_x = (dis_x >> 1) + (dis_x >> 2);
            dis_y = (dis_y >> 1) + (dis_y >> 2);

            tmpbc.backCard[card_pos].forceVec.x = cons.FIX(dis_x);
            tmpbc.backCard[card_pos].forceVec.y = cons.FIX(dis_y);
            int tmp_force = ClbMath.Distance2D(0, 0, dis_x, dis_y) >> 1;
            tmpbc.backCard[card_pos].forceAngle = (dis_x > 0) ?
                    -(ClbUtil.Rand_2(0, 1 + tmp_force) + ClbUtil.Rand_2(0, 5)) :
                    ClbUtil.Rand_2(0, tmp_force + 1) + ClbUtil.Rand_2(0, 5);
        }
        tmpbc.backCard[card_pos].off_x = tmpbc.backCard[card_pos].off_y = 0;
        for (int i = 0; i < 4; i++) {
            stCoordinate.copy(tmpbc.backCard[card_pos].coord[i], cur_send.quadObj.coord[i]);
        }

        // A card landing on depth 1 replaces the base card's push with half its own.
        if (card_pos == 1) {
            tmpbc.backCard[0].forceVec.x = tmpbc.backCard[1].forceVec.x >> 1;
            tmpbc.backCard[0].forceVec.y = tmpbc.backCard[1].forceVec.y >> 1;
        } else if (card_pos == 2) {
            // Depth 2 adds half its push to depth 1 and shakes it further only if a card below is
            // already tilted.
            tmpbc.backCard[1].forceVec.x += tmpbc.backCard[2].forceVec.x >> 1;
            tmpbc.backCard[1].forceVec.y += tmpbc.backCard[2].forceVec.y >> 1;
            if (tmpbc.backCard[0].angle != 0 || (tmpbc.backCard[1].angle != 0)) {
                int tmp_force = ClbMath.Distance2D(0, 0, tmpbc.backCard[card_pos].forceVec.x, tmpbc.backCard[card_pos].forceVec.y);
                tmpbc.backCard[1].forceVec.x += ClbUtil.Rand(tmp_force) - (tmp_force >> 1);
                tmpbc.backCard[1].forceVec.y += ClbUtil.Rand(tmp_force) - (tmp_force >> 1);
                tmpbc.backCard[1].forceAngle = ClbUtil.Rand(20) - 10;
            }
        } else if (card_pos >= 3) {
            int tmp_force = ClbMath.Distance2D(0, 0, tmpbc.backCard[card_pos].forceVec.x, tmpbc.backCard[card_pos].forceVec.y);
            if (tmpbc.backCard[1].angle != 0 || tmpbc.backCard[2].angle != 0) {
                // Lower cards get the new card's push divided by their distance; with depth 4,
                // depth 3 gets 1/2 to 1 of it and depth 1 gets 1/6 to 1/3. The base card at depth
                // 0 is never pushed.
                for (int i = card_pos - 1; i > 0; --i) {
                    // Tilted stacks only disturb depths up to 4, adding to the existing spin
                    // instead of replacing it.
                    if (i <= 4) {
                        tmpbc.backCard[i].forceVec.x += ClbUtil.Rand_2(tmpbc.backCard[card_pos].forceVec.x / (card_pos - i) >> 1,
                                tmpbc.backCard[card_pos].forceVec.x / (card_pos - i));
                        tmpbc.backCard[i].forceVec.y += ClbUtil.Rand_2(tmpbc.backCard[card_pos].forceVec.y / (card_pos - i) >> 1,
                                tmpbc.backCard[card_pos].forceVec.y / (card_pos - i));
                        tmpbc.backCard[i].forceVec.x += ClbUtil.Rand(tmp_force >> 1) - (tmp_force >> 2);
                        tmpbc.backCard[i].forceVec.y += ClbUtil.Rand(tmp_force >> 1) - (tmp_force >> 2);
                        tmpbc.backCard[i].forceAngle += ClbUtil.Rand(i * 10) - (i * 10 >> 1);
                    }
                }
            } else {
                for (int i = card_pos - 1; i > 0; --i) {
                    tmpbc.backCard[i].forceVec.x += ClbUtil.Rand_2(tmpbc.backCard[card_pos].forceVec.x / (card_pos - i) >> 1,
                            tmpbc.backCard[card_pos].forceVec.x / (card_pos - i));
                    tmpbc.backCard[i].forceVec.y += ClbUtil.Rand_2(tmpbc.backCard[card_pos].forceVec.y / (card_pos - i) >> 1,
                            tmpbc.backCard[card_pos].forceVec.y / (card_pos - i));
                    tmpbc.backCard[i].forceVec.x += ClbUtil.Rand(tmp_force) - (tmp_force >> 1);
                    tmpbc.backCard[i].forceVec.y += ClbUtil.Rand(tmp_force) - (tmp_force >> 1);
                    // Untilted stacks get a fresh spin of about ±45.
                    tmpbc.backCard[i].forceAngle = ClbUtil.Rand(90) - 45;
                }
            }
        }

        // Runs after every force on the stack is set.
        Update_CardSendMove();
        this.m_SoundIndex = 8;
        SetEGXY(cur_send.mBackLay_index);
        if (this.m_CurrentPro == 50 && this.m_GameFocus == 0) {
            Applet.AddEffectList(7, this.EQX, this.EQY, 0, 0, 0);
        }
        // Each buffer holds 10 entries, so throwCardCount must be below 10 here; index, depth and
        // card are narrowed to bytes.
        this.throwCardBuf_index[this.throwCardCount] = (byte) cur_send.mBackLay_index;
        this.throwCardBuf_depth[this.throwCardCount] = (byte) card_pos;
        this.throwCardBuf_tick[this.throwCardCount] = (byte) 0;
        this.throwCardBuf[this.throwCardCount++] = (byte) cur_send.mCard_index;
        return card_pos;
    }
}
