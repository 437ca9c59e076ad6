package com.ellator.game.maniakoi.lib;

/** A point on the screen; the game only allocates them. */
public class stScreenVertex
{
	public int x, y;
}
