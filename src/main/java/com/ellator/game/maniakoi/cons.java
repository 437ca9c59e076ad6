package com.ellator.game.maniakoi;

import com.ellator.game.maniakoi.lib.myImage;

/**
 * Shared constants and small helpers.
 */
public class cons
{
	// line height in pixels of wrapped text (ClbTextData)
	public static final int TEXT_GAP_NORMAL = 30;

	// extra frames of card moves, indexed by Applet.refreshIndex (0 normal, 1 fast)
	public static final int[] gameSpeedDownRate = { 1, 0 };

	// record name of each save kind (Applet.SaveFile/LoadFile/DeleteFile): 3 hero, 4 enemies,
	// 12 theme data, 13 the Koi-Koi game; the others are named by number
	public static final String[] saveFileName = {
		"save00", "save01", "save02", "hero", "enemy", "save05", "save06",
		"save07", "save08", "save09", "save10", "save11", "thema", "gostop",
	};

	// Hand names. 0..11 follow EvtAction's kinds EVEACT_GODORY..EVEACT_JOCKBO_PEE (kind - 65), which
	// is also the mission label order (missions 12-14 give 0-2, 15 the three lights, 16 and 17 the
	// two viewing hands); 12 and 13 are the dealt hands of Game_Gostop's start check
	// (four of a month, four pairs), the same offsets as EVEACT_CARD_4 and EVEACT_SAME_4.
	public static final String[] JocboName = {
		"猪鹿蝶", "青短", "赤短", "花見酒", "月見酒", "三光", "雨四光", "四光", "五光",
		"タネ", "タン", "カス", "手四", "くっつき",
	};

	public static final String[] CardMonthName = {
		"1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月",
	};

	// Fixed point with 16 fraction bits (BACKCARD_PART.forceVec, ClbMath's normal vectors).
	public static int FIX(int v)		{ return v << 16; }
	public static int UNFIX(int v)		{ return v >> 16; }

	public static int ABS(int v)		{ return v < 0 ? -v : v; }
	public static long ABS(long v)		{ return v < 0 ? -v : v; }

	// angle turned by delta, within one turn; the sign stays (the pickup halves a tilt by shifting)
	public static int ROTATE_RESULT(int angle, int delta)
	{
		return (angle + delta) % 360;
	}

	// 1 when bit b of v is set, else 0
	public static int BIT_CHECK(int v, int b)	{ return (v >> b) & 1; }

	// Images hold no native resources: the caller drops its reference and the GC frees it.
	public static void SAFE_DELETE_IMAGE(myImage img)
	{
	}
}
