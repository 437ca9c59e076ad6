package com.ellator.game.maniakoi.lib;

/**
 * A key-frame animation. With no animation data shipped it holds one placeholder frame
 * (frameImg) and runs for LENGTH ticks.
 */
public class AniContainer
{
	public static final int LENGTH = 30;

	public short[] res_id_List;
	public myImage frameImg;
	public int tick;

	public static void Update(AniContainer ac)
	{
		ac.tick++;
	}
}
