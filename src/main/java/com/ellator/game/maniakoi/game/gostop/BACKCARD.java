package com.ellator.game.maniakoi.game.gostop;

/**
 * One stack of cards on the field at (x, y), up to 8 cards deep; a card of 100 ends the stack.
 */
public class BACKCARD {
	public int x, y;
	public int back_index;
	public BACKCARD_PART[] backCard = new BACKCARD_PART[8];

	public BACKCARD() {
		for (int i = 0; i < 8; i++)
			backCard[i] = new BACKCARD_PART();
	}

	public void init() {
		for (int i = 0; i < 8; i++)
			backCard[i].Reset();
	}
}
