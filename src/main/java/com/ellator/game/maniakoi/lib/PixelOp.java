package com.ellator.game.maniakoi.lib;

/**
 * The effect a Graph call applies to what it draws. kind: 0 none, 1 alpha (value 0..255),
 * 2 additive (value 0..255), 3 darken by value, 4 tint toward colour by value, 5 dark grey,
 * 6 grey by value. Values outside 0..255 are clamped.
 */
public class PixelOp
{
	public int kind;
	public int value;
	public int colour;

	public static void set(PixelOp op, int kind, int value, long colour)
	{
		op.kind = kind;
		op.value = value < 0 ? 0 : (value > Graph.ALPHA_MAX ? Graph.ALPHA_MAX : value);
		op.colour = (int)colour;
	}

	/** Applies kinds 3..6 to one ARGB pixel; alpha is kept. */
	static int Filter(PixelOp op, int p)
	{
		int r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff, v = op.value;
		switch (op.kind)
		{
		case 3:
			r = r * (255 - v) / 255; g = g * (255 - v) / 255; b = b * (255 - v) / 255;
			break;
		case 4:
			r += (((op.colour >> 16) & 0xff) - r) * v / 255;
			g += (((op.colour >> 8) & 0xff) - g) * v / 255;
			b += ((op.colour & 0xff) - b) * v / 255;
			break;
		case 5:
		case 6:
			int y = (r * 30 + g * 59 + b * 11) / 100;
			if (op.kind == 5) { r = g = b = y >> 1; break; }
			r += (y - r) * v / 255; g += (y - g) * v / 255; b += (y - b) * v / 255;
			break;
		}
		return (p & 0xff000000) | (r << 16) | (g << 8) | b;
	}
}
