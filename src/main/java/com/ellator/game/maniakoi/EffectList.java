package com.ellator.game.maniakoi;

/**
 * One entry of GameMain.effectList: a short screen effect of a kind at a point, filled by
 * Applet.AddEffectList with its six arguments.
 */
public class EffectList
{
	public int kind, x, y, value, param, param_2;
	// ticks since Set
	public int tick;

	public void Set(int kind, int x, int y, int value, int param, int param_2)
	{
		this.kind = kind;
		this.x = x;
		this.y = y;
		this.value = value;
		this.param = param;
		this.param_2 = param_2;
		tick = 0;
	}
}
