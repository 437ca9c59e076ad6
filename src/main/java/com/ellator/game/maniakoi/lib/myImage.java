package com.ellator.game.maniakoi.lib;

import java.awt.image.BufferedImage;
import java.util.HashMap;

/**
 * An image of one or more frames. No art ships, so every frame of a loaded image is the same
 * picture and any frame index draws it.
 */
public class myImage
{
	public BufferedImage img;
	int colour;
	private final HashMap<Long, BufferedImage> pieces = new HashMap<>();

	public myImage(BufferedImage img, int colour)
	{
		this.img = img;
		this.colour = colour;
	}

	/** A plain w x h picture in one colour with a 1 pixel darker border. */
	static BufferedImage Blank(int w, int h, int colour)
	{
		BufferedImage b = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		int edge = 0xff000000 | ((colour >> 1) & 0x7f7f7f);
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++)
				b.setRGB(x, y, (x == 0 || y == 0 || x == w - 1 || y == h - 1) ? edge : colour);
		return b;
	}

	/** The source rectangle of a frame; a rectangle outside the picture gets a blank piece of its size. */
	BufferedImage Part(int frame, int sx, int sy, int w, int h)
	{
		if (sx >= 0 && sy >= 0 && sx + w <= img.getWidth() && sy + h <= img.getHeight())
			return img.getSubimage(sx, sy, w, h);
		return pieces.computeIfAbsent(((long)w << 32) | h, k -> Blank(w, h, colour));
	}

	public static int getWidth_Image(myImage img, int frame)
	{
		return img.img.getWidth();
	}

	public static int getHeight_Image(myImage img, int frame)
	{
		return img.img.getHeight();
	}
}
