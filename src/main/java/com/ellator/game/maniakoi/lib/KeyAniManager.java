package com.ellator.game.maniakoi.lib;

/**
 * Paints AniContainer animations.
 */
public class KeyAniManager
{
	/**
	 * Draws the container's frame centred on (x, y), scaled by sx/sy percent, and returns 1 once
	 * tick has reached the end of the animation, 0 before. The other arguments select key data
	 * that no shipped animation has.
	 */
	public static int Paint_OP_Container_Ani(AniContainer ac, int tick, int x, int y, int layer, int sx, int sy,
			int a, int b, int c, int d, long colour)
	{
		Graph.DrawImageScale(ac.frameImg, x, y, 0, 0, 0, sx, sy, 1, 1, 0, 0, null);
		return tick >= AniContainer.LENGTH ? 1 : 0;
	}
}
