/*
 * Checks the library helpers: the value cipher, shuffles and random ranges, saved records, word
 * wrapping, and the drawing routines on the shared screen. Before each test the seed is set to 7,
 * the clip is reset, no pixel flag is set and the screen is filled black, so each pixel check
 * reads only what that test drew.
 */
package com.ellator.game.maniakoi.lib;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LibTest
{
	/**
	 * Fully opaque ARGB colours, the form getRGB returns.
	 */
	static final int RED = 0xffff0000, BLUE = 0xff0000ff;

	@BeforeEach
	void clear()
	{
		ClbUtil.SetSeed(7);
		Graph.ResetClip();
		Graph.SetPixelFlg(null);
		Graph.SetColor(0xff000000);
		Graph.FillRect(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0);
	}

	static int px(int x, int y)
	{
		// Reads the shared screen's pixel in ARGB.
		return Graph.screen.getRGB(x, y);
	}

	@Test
	void cipherRoundTripsForEachFormAndKey()
	{
		for (int key : new int[] { 0, 987654 })
		{
			// Edge values such as Integer.MIN_VALUE and -1 must also come back unchanged.
			for (int v : new int[] { 0, -1, 1234, Integer.MIN_VALUE })
				assertEquals(v, ClbUtil.GetUnpackValueCipher(key, ClbUtil.PackValueCipher(key, v)));
			for (long v : new long[] { 0, -5, 1L << 40, Long.MAX_VALUE })
				assertEquals(v, ClbUtil.GetUnpackValueCipher(key, ClbUtil.PackValueCipher(key, v)));
			for (byte v : new byte[] { 0, -128, 3, 127 })
				assertEquals(v, ClbUtil.GetUnpackValueCipher(key, ClbUtil.PackValueCipher(key, v)));
			// A packed value must differ from the plain one.
			assertNotEquals(1234, ClbUtil.PackValueCipher(key, 1234));
			assertNotEquals(1234L, ClbUtil.PackValueCipher(key, 1234L));
		}
		// The same value packed under two keys must differ.
		assertNotEquals(ClbUtil.PackValueCipher(0, 1234), ClbUtil.PackValueCipher(987654, 1234));
	}

	@Test
	void shufflesArePermutationsAndRandomRangesHold()
	{
		byte[] a = new byte[52];
		Arrays.fill(a, (byte)99);
		// Positions 2 to 49 must hold a permutation of 0..47, and the bytes outside them must keep
		// 99.
		ClbUtil.MixArray_Byte(a, 2, 48);
		assertEquals(99, a[0]); assertEquals(99, a[1]); assertEquals(99, a[50]); assertEquals(99, a[51]);
		byte[] before = Arrays.copyOfRange(a, 2, 50);
		byte[] sorted = before.clone();
		Arrays.sort(sorted);
		for (int i = 0; i < 48; i++)
			assertEquals(i, sorted[i]);

		// The NoInit form reorders the values already present, so the sorted content must stay
		// 0..47 while the order changes.
		ClbUtil.MixArray_Byte_NoInit(a, 2, 48, 2);
		byte[] after = Arrays.copyOfRange(a, 2, 50);
		assertFalse(Arrays.equals(before, after));
		Arrays.sort(after);
		assertArrayEquals(sorted, after);

		for (int i = 0; i < 200; i++)
		{
			// Rand_2 takes the high bound first: (5, 2) gives a value from 2 to 5 inclusive.
			int r = ClbUtil.Rand_2(5, 2);
			assertTrue(r >= 2 && r <= 5);
			r = ClbUtil.Rand(3);
			assertTrue(r >= 0 && r < 3);
		}
		// A bound of 0 gives 0.
		assertEquals(0, ClbUtil.Rand(0));
	}

	@Test
	void recordIsWrittenReadBackAndDeleted(@TempDir Path dir)
	{
		System.setProperty("maniakoi.save.dir", dir.toString());
		// Without the create flag, a missing record does not open.
		assertFalse(ClbRms.OpenRecord("rec", false));
		assertTrue(ClbRms.OpenRecord("rec", true));
		ClbRms.writeByte(-1);
		ClbRms.writeInt(123456789);
		ClbRms.writeLong(-99999999999L);
		ClbRms.CloseRecord();
		// The record is written as a file named rec in the save folder.
		assertTrue(dir.resolve("rec").toFile().isFile());

		assertTrue(ClbRms.OpenRecord("rec", false));
		assertEquals(-1, ClbRms.readByte());
		assertEquals(123456789, ClbRms.readInt());
		assertEquals(-99999999999L, ClbRms.readLong());
		ClbRms.CloseRecord();

		// Delete succeeds once and fails when the record is gone.
		assertTrue(ClbRms.Delete("rec"));
		assertFalse(ClbRms.OpenRecord("rec", false));
		assertFalse(ClbRms.Delete("rec"));
	}

	@Test
	void wordWrapGivesTheLinesTheWidthAllows()
	{
		// The line width is exactly the width of "aaa bbb", so "ccc" wraps and the newline starts
		// "dd".
		int w = ClbTextData.GetStringWidth("aaa bbb");
		ClbTextData.WordWrapingPage("aaa bbb ccc\ndd", w, 100, 10, 1);
		ClbTextData.SetTextIndex(1);
		assertEquals(3, ClbTextData.GetParsingTextTotalLine());
		assertArrayEquals(new String[] { "aaa bbb", "ccc", "dd" }, ClbTextData.Wrap("aaa bbb ccc\ndd", w));

		// a word wider than the line is cut where it stops fitting
		String[] cut = ClbTextData.Wrap("abcdefghij", ClbTextData.GetStringWidth("abc"));
		assertEquals("abcdefghij", String.join("", cut));
		assertTrue(cut.length >= 3);
		for (String l : cut)
			assertTrue(ClbTextData.GetStringWidth(l) <= ClbTextData.GetStringWidth("abc"));
		// Resets the text index for later users.
		ClbTextData.SetTextIndex(0);
	}

	@Test
	void fillRectExBlendsAndAddsOnlyThePixelsItCovers()
	{
		PixelOp op = new PixelOp();
		// Mode 1 at 128 with white over black gives about 128 per channel, within 1.
		PixelOp.set(op, 1, 128, 0xffffffff);
		Graph.FillRect_Ex(10, 10, 1, 1, 0, 0, 0, op);
		assertEquals(128, px(10, 10) & 0xff, 1);
		assertEquals(0xff000000, px(11, 10));

		Graph.SetColor(0xff646464);
		Graph.FillRect(20, 20, 1, 1, 0, 0);
		// Mode 2 at 51 raises a channel of 100 (0x64) to 150, within 1.
		PixelOp.set(op, 2, 51, 0xffffffff);
		Graph.FillRect_Ex(20, 20, 1, 1, 0, 0, 0, op);
		assertEquals(150, px(20, 20) & 0xff, 1);

		PixelOp.set(op, 1, 999, 0xff00ff00);
		// Even with alpha 999 the green is opaque. Anchors 1,1 centre the 2×2 rectangle on
		// (30,30), so it covers 29 and 30, and 31 stays black.
		Graph.FillRect_Ex(30, 30, 2, 2, 1, 1, 0, op);
		assertEquals(0xff00ff00, px(29, 29));
		assertEquals(0xff000000, px(31, 31));
	}

	@Test
	void drawImagePutsTheImageWhereItsAnchorsSay()
	{
		BufferedImage b = new BufferedImage(2, 1, BufferedImage.TYPE_INT_ARGB);
		b.setRGB(0, 0, RED);
		b.setRGB(1, 0, BLUE);
		myImage img = new myImage(b, RED);

		// Anchors 0,0 put the image's top-left at the point.
		Graph.DrawImage(img, 50, 50, 0, 0, 0, 0, 0, 0, null);
		assertEquals(RED, px(50, 50));
		assertEquals(BLUE, px(51, 50));

		// Anchors 2,2 put the bottom-right at the point, so the 2×1 image covers x 48..49 on row
		// 59.
		Graph.DrawImage(img, 50, 60, 0, 0, 0, 2, 2, 0, null);
		assertEquals(RED, px(48, 59));
		assertEquals(BLUE, px(49, 59));
		assertEquals(0xff000000, px(50, 60));

		// Anchor 1 centres it on x 49..50, and the last 1 mirrors it, so blue comes first.
		Graph.DrawImage(img, 50, 70, 0, 0, 0, 1, 0, 1, null);
		assertEquals(BLUE, px(49, 70));
		assertEquals(RED, px(50, 70));

		// The part at source (1,0), one pixel wide, draws only the blue pixel.
		Graph.DrawImagePart(img, 50, 80, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, null);
		assertEquals(BLUE, px(50, 80));
		assertEquals(0xff000000, px(51, 80));

		myImage ph = ClbLoader.CreateImage(3);
		// The placeholder is centred on (200,200), so with s = 16 it covers 192..207: 192 is
		// drawn, while 191 and 208 stay black.
		Graph.DrawImage(ph, 200, 200, 5, 0, 0, 1, 1, 0, null);
		int s = ClbLoader.PLACEHOLDER_SIZE;
		assertNotEquals(0xff000000, px(200 - s / 2, 200 - s / 2));
		assertEquals(0xff000000, px(200 - s / 2 - 1, 200));
		assertEquals(0xff000000, px(200 + s / 2, 200));
	}
}
