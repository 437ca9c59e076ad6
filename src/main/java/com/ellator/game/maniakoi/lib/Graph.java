package com.ellator.game.maniakoi.lib;

import java.awt.*;
import java.awt.geom.AffineTransform;
import java.awt.image.*;

/**
 * All drawing goes into the one lcd_w x lcd_h screen image.
 * Anchors (ax, ay): 0 left/top, 1 centre, 2 right/bottom; any other value is the offset in pixels
 * of the reference point from the left/top edge. Scales are percent, angles degrees clockwise
 * about the anchor point. mirror: 1 flips horizontally, 2 vertically, 3 and 6 both.
 * frame/frame2 pick the frame (placeholder frames are all alike); reserved and extra are passed
 * as 0/1 by every caller and change nothing here.
 */
public class Graph
{
	public static final int lcd_w = 720, lcd_h = 1280, lcd_cw = lcd_w / 2, lcd_ch = lcd_h / 2;
	public static final int ALPHA_MAX = 255;

	public static final BufferedImage screen = new BufferedImage(lcd_w, lcd_h, BufferedImage.TYPE_INT_RGB);
	public static final Graphics2D g = screen.createGraphics();
	/** What CopyImageFrameBuffer puts on the screen (set by Applet.MakeBackImage); null is black. */
	public static BufferedImage backImage;
	public static final Font font = new Font("Dialog", Font.PLAIN, 26);

	private static PixelOp pixelFlg;

	static
	{
		g.setFont(font);
		ResetClip();
	}

	static int Anchor(int a, int size)
	{
		return a == 0 ? 0 : a == 1 ? size / 2 : a == 2 ? size : a;
	}

	public static void SetColor(long c)
	{
		g.setColor(new Color((int)c));
	}

	public static void SetColor3(int r, int gr, int b)
	{
		g.setColor(new Color(r, gr, b));
	}

	/** The effect FillRect, DrawRect and DrawLine draw with. */
	public static void SetPixelFlg(PixelOp op)
	{
		pixelFlg = op;
	}

	public static void FillRect(int x, int y, int w, int h, int ax, int ay)
	{
		Composite c = g.getComposite();
		g.setComposite(Comp(pixelFlg));
		g.fillRect(x - Anchor(ax, w), y - Anchor(ay, h), w, h);
		g.setComposite(c);
	}

	public static void DrawRect(int x, int y, int w, int h, int ax, int ay)
	{
		Composite c = g.getComposite();
		g.setComposite(Comp(pixelFlg));
		g.drawRect(x - Anchor(ax, w), y - Anchor(ay, h), w - 1, h - 1);
		g.setComposite(c);
	}

	public static void DrawLine(int x1, int y1, int x2, int y2)
	{
		Composite c = g.getComposite();
		g.setComposite(Comp(pixelFlg));
		g.drawLine(x1, y1, x2, y2);
		g.setComposite(c);
	}

	/**
	 * Fills with op's colour at op's effect (kind 0: opaque, 1: blended by value, 2: added).
	 * Kinds 3..6 recolour the screen pixels the rectangle covers instead.
	 */
	public static void FillRect_Ex(int x, int y, int w, int h, int ax, int ay, int reserved, PixelOp op)
	{
		int left = x - Anchor(ax, w), top = y - Anchor(ay, h);
		if (op.kind >= 3)
		{
			Rectangle r = new Rectangle(left, top, w, h).intersection(g.getClipBounds());
			for (int py = r.y; py < r.y + r.height; py++)
				for (int px = r.x; px < r.x + r.width; px++)
					screen.setRGB(px, py, PixelOp.Filter(op, screen.getRGB(px, py)));
			return;
		}
		Color col = g.getColor();
		Composite c = g.getComposite();
		g.setColor(new Color(op.colour));
		g.setComposite(Comp(op));
		g.fillRect(left, top, w, h);
		g.setComposite(c);
		g.setColor(col);
	}

	public static void SetClip(int x, int y, int w, int h, int ax, int ay)
	{
		g.setClip(x - Anchor(ax, w), y - Anchor(ay, h), w, h);
	}

	public static void ResetClip()
	{
		g.setClip(0, 0, lcd_w, lcd_h);
	}

	/** Draws s in the current colour. */
	public static void DRAWSTRING(int x, int y, int ax, int ay, String s)
	{
		FontMetrics fm = g.getFontMetrics();
		int h = fm.getAscent() + fm.getDescent();
		g.drawString(s, x - Anchor(ax, fm.stringWidth(s)), y - Anchor(ay, h) + fm.getAscent());
	}

	/** Clears the screen to black and puts backImage on it. */
	public static void CopyImageFrameBuffer(int x, int y, int ax, int ay, int reserved)
	{
		Color col = g.getColor();
		g.setColor(Color.BLACK);
		g.fillRect(0, 0, lcd_w, lcd_h);
		g.setColor(col);
		if (backImage != null)
			g.drawImage(backImage, x - Anchor(ax, backImage.getWidth()), y - Anchor(ay, backImage.getHeight()), null);
	}

	public static void DrawImage(myImage img, int x, int y, int frame, int frame2, int reserved, int ax, int ay,
			int mirror, PixelOp op)
	{
		if (img != null) Draw(img.img, x, y, ax, ay, 100, 100, 0, mirror, op);
	}

	public static void DrawImageScale(myImage img, int x, int y, int frame, int frame2, int reserved, int sx, int sy,
			int ax, int ay, int mirror, int extra, PixelOp op)
	{
		if (img != null) Draw(img.img, x, y, ax, ay, sx, sy, 0, mirror, op);
	}

	public static void DrawImageRotate(myImage img, int x, int y, int frame, int frame2, int reserved, int ax, int ay,
			int angle, int mirror, int extra, PixelOp op)
	{
		if (img != null) Draw(img.img, x, y, ax, ay, 100, 100, angle, mirror, op);
	}

	/** The Part forms draw the w x h piece at (srcX, srcY) of the frame. */
	public static void DrawImagePart(myImage img, int x, int y, int w, int h, int srcX, int srcY, int frame, int frame2,
			int reserved, int ax, int ay, int mirror, PixelOp op)
	{
		DrawImageRotateZoomPart(img, x, y, w, h, srcX, srcY, frame, frame2, reserved, 100, 100, ax, ay, 0, mirror, 0, op);
	}

	public static void DrawImageScalePart(myImage img, int x, int y, int w, int h, int srcX, int srcY, int frame,
			int frame2, int reserved, int sx, int sy, int ax, int ay, int mirror, int extra, PixelOp op)
	{
		DrawImageRotateZoomPart(img, x, y, w, h, srcX, srcY, frame, frame2, reserved, sx, sy, ax, ay, 0, mirror, extra, op);
	}

	public static void DrawImageRotatePart(myImage img, int x, int y, int w, int h, int srcX, int srcY, int frame,
			int frame2, int reserved, int ax, int ay, int angle, int mirror, int extra, PixelOp op)
	{
		DrawImageRotateZoomPart(img, x, y, w, h, srcX, srcY, frame, frame2, reserved, 100, 100, ax, ay, angle, mirror, extra, op);
	}

	public static void DrawImageRotateZoomPart(myImage img, int x, int y, int w, int h, int srcX, int srcY, int frame,
			int frame2, int reserved, int sx, int sy, int ax, int ay, int angle, int mirror, int extra, PixelOp op)
	{
		if (img != null && w > 0 && h > 0)
			Draw(img.Part(frame + frame2, srcX, srcY, w, h), x, y, ax, ay, sx, sy, angle, mirror, op);
	}

	/** Digits of |num|, one digit frame each, gap pixels apart (negative overlaps); comma puts a separator frame between groups of three. */
	public static void DrawNum(myImage img, int x, int y, int frame, long num, int ax, int ay, int gap, boolean comma)
	{
		DrawNum_Ex(img, x, y, frame, num, ax, ay, 100, 100, gap, comma, 0, null);
	}

	public static void DrawNum_Ex(myImage img, int x, int y, int frame, long num, int ax, int ay, int sx, int sy,
			int gap, boolean comma, int reserved, PixelOp op)
	{
		if (img == null) return;
		int digits = Long.toString(Math.abs(num)).length();
		int n = digits + (comma ? (digits - 1) / 3 : 0);
		int dw = img.img.getWidth() * sx / 100;
		int left = x - Anchor(ax, n * dw + (n - 1) * gap);
		for (int i = 0; i < n; i++)
			Draw(img.img, left + i * (dw + gap), y, 0, ay, sx, sy, 0, 0, op);
	}

	static void Draw(BufferedImage src, int x, int y, int ax, int ay, int sx, int sy, int angle, int mirror, PixelOp op)
	{
		int w = src.getWidth(), h = src.getHeight();
		if (op != null && op.kind >= 3)
		{
			int[] px = src.getRGB(0, 0, w, h, null, 0, w);
			for (int i = 0; i < px.length; i++)
				px[i] = PixelOp.Filter(op, px[i]);
			src = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
			src.setRGB(0, 0, w, h, px, 0, w);
		}
		boolean fx = mirror == 1 || mirror == 3 || mirror == 6, fy = mirror == 2 || mirror == 3 || mirror == 6;
		AffineTransform at = new AffineTransform();
		at.translate(x, y);
		at.rotate(Math.toRadians(angle));
		at.scale(sx / 100.0, sy / 100.0);
		at.translate(-Anchor(ax, w), -Anchor(ay, h));
		at.translate(fx ? w : 0, fy ? h : 0);
		at.scale(fx ? -1 : 1, fy ? -1 : 1);
		Composite c = g.getComposite();
		g.setComposite(Comp(op));
		g.drawImage(src, at, null);
		g.setComposite(c);
	}

	static Composite Comp(PixelOp op)
	{
		if (op != null && op.kind == 1) return AlphaComposite.getInstance(AlphaComposite.SRC_OVER, op.value / (float)ALPHA_MAX);
		if (op != null && op.kind == 2) return new Add(op.value);
		return AlphaComposite.SrcOver;
	}

	/** Adds the source, weighted by its alpha and value/255, to the screen. */
	static final class Add implements Composite, CompositeContext
	{
		final int value;
		boolean pre;

		Add(int value)
		{
			this.value = value;
		}

		public CompositeContext createContext(ColorModel src, ColorModel dst, RenderingHints hints)
		{
			Add c = new Add(value);
			c.pre = src.isAlphaPremultiplied();
			return c;
		}

		public void compose(Raster src, Raster dstIn, WritableRaster dstOut)
		{
			int[] s = new int[4], d = new int[4];
			int w = Math.min(src.getWidth(), dstIn.getWidth()), h = Math.min(src.getHeight(), dstIn.getHeight());
			for (int y = 0; y < h; y++)
				for (int x = 0; x < w; x++)
				{
					src.getPixel(src.getMinX() + x, src.getMinY() + y, s);
					dstIn.getPixel(dstIn.getMinX() + x, dstIn.getMinY() + y, d);
					int a = pre || src.getNumBands() < 4 ? 255 : s[3];
					for (int c = 0; c < 3; c++)
						d[c] = Math.min(255, d[c] + s[c] * a / 255 * value / 255);
					dstOut.setPixel(dstOut.getMinX() + x, dstOut.getMinY() + y, d);
				}
		}

		public void dispose()
		{
		}
	}
}
