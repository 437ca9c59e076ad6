/*
 * Mutable integer point; copy overwrites dst's x and y with src's, leaving src unchanged.
 */
package com.ellator.game.maniakoi.lib;

public class stCoordinate
{
	public int x, y;

	public static void copy(stCoordinate dst, stCoordinate src)
	{
		dst.x = src.x;
		dst.y = src.y;
	}
}
