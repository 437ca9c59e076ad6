package com.ellator.game.maniakoi.game.gostop;

import com.ellator.game.maniakoi.Applet;
import com.ellator.game.maniakoi.cons;
import com.ellator.game.maniakoi.lib.ClbMath;
import com.ellator.game.maniakoi.lib.Graph;
import com.ellator.game.maniakoi.lib.stVector2;

/**
 * The cards in flight from a hand or the deck to the field, a hand or the eaten pile, up to five
 * at once. Cards land in the order they were set; Update reports the landed ones.
 */
public class BIG_CARD {
	public static final int MAX_CARD = 5;
	public static final int HAND_TICK = 20;

	public BIG_CARD_PART[] bigCard = new BIG_CARD_PART[MAX_CARD];
	public int mCnt;
	int mLanded;	// cards at the front that Update reported; removed on the next Update/SetCard

	// the throwing hand after a played card lands: position, unit direction (fixed point), fade
	public int throwHand_cur_x, throwHand_cur_y, throwHand_tick;
	public stVector2 throwHand_vec2 = new stVector2();

	public BIG_CARD() {
		for (int i = 0; i < MAX_CARD; i++)
			bigCard[i] = new BIG_CARD_PART();
	}

	public void init() {
		mCnt = 0;
		mLanded = 0;
		throwHand_tick = 0;
	}

	void RemoveLanded() {
		int n = Math.min(mLanded, mCnt);
		for (int k = 0; k < n; k++) {
			BIG_CARD_PART p = bigCard[0];
			System.arraycopy(bigCard, 1, bigCard, 0, MAX_CARD - 1);
			bigCard[MAX_CARD - 1] = p;
		}
		mCnt -= n;
		mLanded = 0;
	}

	/**
	 * Adds a card moving from (sx, sy) to (dx, dy), drawn with sheet image img. pick is the stack
	 * or hand slot it goes to, user who gets it, kind where it comes from (0/1 a hand, 2 the deck,
	 * 3 the field), pro how it moves.
	 */
	public void SetCard(int sx, int sy, int card, byte img, int pick, int dx, int dy, int pro, int user, int kind) {
		RemoveLanded();
		if (mCnt >= MAX_CARD)
			return;
		BIG_CARD_PART p = bigCard[mCnt++];
		p.mCard_index = (byte) card;
		p.mImg_index = img;
		p.mBackLay_index = (byte) pick;
		p.mStart_x = p.mCur_x = sx;
		p.mStart_y = p.mCur_y = sy;
		p.mDest_x = dx;
		p.mDest_y = dy;
		p.mPro = pro;
		p.mUser = user;
		p.mScale = 100;
		p.mTick = 0;
		p.bThrow = false;
		p.bEnd = false;
		// the corners it will lie with: top-left, top-right, bottom-right, bottom-left
		for (int i = 0; i < 4; i++) {
			p.quadObj.coord[i].x = dx + ((i == 1 || i == 2) ? 47 : -46);
			p.quadObj.coord[i].y = dy + ((i >= 2) ? 71 : -70);
		}
		int rate = cons.gameSpeedDownRate[Applet.refreshIndex] * 2;
		p.mTime = rate + ((pro >= 512) ? 12 : (pro >= 256) ? 5 : 7);
	}

	/** Starts card index as a throw: it lifts and drops onto its place. */
	public void StartAni(int index) {
		if (index < 0 || index >= mCnt)
			return;
		bigCard[index].mTick = 0;
		bigCard[index].bThrow = true;
	}

	/**
	 * Moves the cards one frame. Returns the last index of the cards at the front that have all
	 * landed (0..end landed this frame), or -1 when none did.
	 */
	public int Update(int user) {
		RemoveLanded();
		int end = -1;
		for (int i = 0; i < mCnt; i++) {
			BIG_CARD_PART p = bigCard[i];
			if (!p.bEnd) {
				p.mTick++;
				int rest = p.mTime - p.mTick;
				if (rest <= 0) {
					p.bEnd = true;
					p.mCur_x = p.mDest_x;
					p.mCur_y = p.mDest_y;
					p.mScale = 100;
					// a card played onto the field is followed by the hand that threw it
					if (p.bThrow && p.mPro < 64) {
						throwHand_cur_x = p.mDest_x;
						throwHand_cur_y = p.mDest_y;
						throwHand_vec2.x = p.mDest_x - p.mStart_x;
						throwHand_vec2.y = p.mDest_y - p.mStart_y;
						ClbMath.NormalVector2D_fast(throwHand_vec2);
						throwHand_tick = HAND_TICK;
					}
				} else {
					// eases out: fast from the start, slowing into the destination
					int t2 = p.mTime * p.mTime;
					int done = t2 - rest * rest;
					p.mCur_x = p.mStart_x + (p.mDest_x - p.mStart_x) * done / t2;
					p.mCur_y = p.mStart_y + (p.mDest_y - p.mStart_y) * done / t2;
					if (p.bThrow)
						p.mScale = 100 + (((p.mPro & 4) != 0) ? 60 : 30) * rest / p.mTime;
				}
			}
			if (p.bEnd && end == i - 1)
				end = i;
		}
		mLanded = end + 1;
		return end;
	}

	public void Draw(int user) {
		// cards already reported are in the caller's hands; a card that landed ahead of an
		// earlier one waits at its destination
		for (int i = mLanded; i < mCnt; i++) {
			BIG_CARD_PART p = bigCard[i];
			Graph.DrawImageScalePart(Applet.imgBoardCard, p.mCur_x, p.mCur_y, 93, 141,
					(p.mImg_index % 8) * 94, (p.mImg_index / 8) * 142, 0, 0, 0,
					p.mScale, p.mScale, 1, 1, 0, 0, null);
		}
	}
}
