package com.ellator.game.maniakoi.lib;

public class ClbMath
{
	/** Fixed-point shift of NormalVector2D_fast's result, the same as cons.FIX/UNFIX. */
	private static final int FIX_SHIFT = 16;

	public static int Distance2D(int x1, int y1, int x2, int y2)
	{
		long dx = x2 - x1, dy = y2 - y1;
		return (int)Math.sqrt(dx * dx + dy * dy);
	}

	/** Scales v to length 1 << FIX_SHIFT; a zero vector stays zero. */
	public static void NormalVector2D_fast(stVector2 v)
	{
		double len = Math.sqrt((double)v.x * v.x + (double)v.y * v.y);
		if (len == 0) return;
		v.x = (int)(v.x * (1 << FIX_SHIFT) / len);
		v.y = (int)(v.y * (1 << FIX_SHIFT) / len);
	}
}
