package com.ellator.game.maniakoi.game;

/**
 * Moving effects on the game screen. Nothing in this program starts one (the flying coins are
 * SceneCoin's), so there is nothing to move or draw; GameMain still calls these each tick.
 */
public class MoveApplyEffectManager
{
	public int effectCount;

	public void init()
	{
		effectCount = 0;
	}

	public void UpdateMoveApplyEffect()
	{
	}

	public void DrawMoveApplyEffect()
	{
	}
}
