package com.ellator.game.maniakoi.game.gostop;

/**
 * A card shown in a list that can be touched: its category, card and position.
 */
public class CLICKCARD {
	public int cardCat;
	public int cardIdx;
	public int x, y;
}
