package com.ellator.game.maniakoi.lib;

/**
 * Resource loading. The project ships no art: every image is a blank placeholder of one size,
 * in a plain colour made from its id, and every animation holds one such frame.
 */
public class ClbLoader
{
	public static final int PLACEHOLDER_SIZE = 64;

	public static myImage CreateImage(int id)
	{
		int colour = 0xff404040 | ((id * 0x9E3779B1) & 0x7f7f7f);
		return new myImage(myImage.Blank(PLACEHOLDER_SIZE, PLACEHOLDER_SIZE, colour), colour);
	}

	/** a and b are the callers' load options (255/15/0); a placeholder has nothing to apply them to. */
	public static myImage CreateImage(int id, int a, int b)
	{
		return CreateImage(id);
	}

	public static AniContainer CreateAniContainer(int id)
	{
		AniContainer ac = new AniContainer();
		ac.res_id_List = new short[] { (short)id, (short)id };
		ac.frameImg = CreateImage(id);
		return ac;
	}
}
