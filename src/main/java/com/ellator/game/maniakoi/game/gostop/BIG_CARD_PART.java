package com.ellator.game.maniakoi.game.gostop;

import com.ellator.game.maniakoi.lib.stCoordinate;

/**
 * One moving card of BIG_CARD: what it is, where it goes (mBackLay_index: field stack, hand slot,
 * or -1), who gets it (mUser: player 0/1, 2 the field) and its path from mStart to mDest.
 */
public class BIG_CARD_PART {
	public byte mCard_index;
	public byte mBackLay_index;
	public byte mImg_index;
	public int mStart_x, mStart_y;
	public int mDest_x, mDest_y;
	public int mCur_x, mCur_y, mScale;
	public int mUser;
	public int mPro;	// 1 throw, 4 strike, 32 turned up, 256 deal, 512 item move
	public int mTick, mTime;
	public boolean bThrow, bEnd;
	public Quad quadObj = new Quad();

	/** The four corners of the card as it lies at its destination. */
	public static class Quad {
		public stCoordinate[] coord = new stCoordinate[4];

		public Quad() {
			for (int i = 0; i < 4; i++)
				coord[i] = new stCoordinate();
		}
	}
}
