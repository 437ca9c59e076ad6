/*
 * Integer 2D vector that ClbMath.NormalVector2D_fast rescales in place to fixed-point length.
 */
package com.ellator.game.maniakoi.lib;

public class stVector2
{
	public int x, y;
}
