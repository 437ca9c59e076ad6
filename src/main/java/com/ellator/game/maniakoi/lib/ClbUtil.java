package com.ellator.game.maniakoi.lib;

import java.util.Random;

public class ClbUtil
{
	public static Random random = new Random();
	private static final long START = System.nanoTime();

	public static void SetSeed(long seed)
	{
		random.setSeed(seed);
	}

	/** 0..n-1; 0 when n is 0 or less. */
	public static int Rand(int n)
	{
		return n <= 0 ? 0 : random.nextInt(n);
	}

	/** a..b inclusive, either order. */
	public static int Rand_2(int a, int b)
	{
		if (a > b) { int t = a; a = b; b = t; }
		return a + random.nextInt(b - a + 1);
	}

	// Values kept packed in memory: xor with a mask made from the key, then rotated.
	private static int Mask(int key)
	{
		return (key * 0x9E3779B9) ^ 0x5A3C96E1;
	}

	private static long Mask64(int key)
	{
		return (key * 0x9E3779B97F4A7C15L) ^ 0x5A3C96E1C3A5695AL;
	}

	public static int PackValueCipher(int key, int v)
	{
		return Integer.rotateLeft(v ^ Mask(key), 7);
	}

	public static int GetUnpackValueCipher(int key, int v)
	{
		return Integer.rotateRight(v, 7) ^ Mask(key);
	}

	public static long PackValueCipher(int key, long v)
	{
		return Long.rotateLeft(v ^ Mask64(key), 13);
	}

	public static long GetUnpackValueCipher(int key, long v)
	{
		return Long.rotateRight(v, 13) ^ Mask64(key);
	}

	public static byte PackValueCipher(int key, byte v)
	{
		return (byte)(v ^ Mask(key) ^ (Mask(key) >>> 24));
	}

	public static byte GetUnpackValueCipher(int key, byte v)
	{
		return PackValueCipher(key, v);
	}

	/** Copies len bytes from src[srcPos] to dst[dstPos]. */
	public static void memcpy(byte[] src, int srcPos, byte[] dst, int dstPos, int len)
	{
		System.arraycopy(src, srcPos, dst, dstPos, len);
	}

	/** Sets count entries from start to value. */
	public static void memset(int[] a, int value, int start, int count)
	{
		java.util.Arrays.fill(a, start, start + count, value);
	}

	/** Fills a[start..start+count-1] with 0..count-1 and shuffles them. */
	public static void MixArray_Byte(byte[] a, int start, int count)
	{
		for (int i = 0; i < count; i++)
			a[start + i] = (byte)i;
		MixArray_Byte_NoInit(a, start, count, 1);
	}

	/** Shuffles a[start..start+count-1] as it is, times times over. */
	public static void MixArray_Byte_NoInit(byte[] a, int start, int count, int times)
	{
		for (int t = 0; t < times; t++)
			for (int i = count - 1; i > 0; i--)
			{
				int j = random.nextInt(i + 1);
				byte s = a[start + i];
				a[start + i] = a[start + j];
				a[start + j] = s;
			}
	}

	public static void SystemGC()
	{
		System.gc();
	}

	/** Milliseconds since start. */
	public static int CurrentTimeMs()
	{
		return (int)((System.nanoTime() - START) / 1000000);
	}
}
