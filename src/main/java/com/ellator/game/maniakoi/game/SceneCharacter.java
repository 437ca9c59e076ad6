package com.ellator.game.maniakoi.game;

import com.ellator.game.maniakoi.data.CharacterManager;
import com.ellator.game.maniakoi.lib.PixelOp;

/**
 * The enemy character's reaction to touches: state 1 a strong shake, 3 a tap that presses the
 * character down; each lasts its ticks and then returns to 0 (still).
 */
public class SceneCharacter
{
	public static final int STATE_TICK = 10;

	public int state;
	public int stateTick;

	public void Initialize()
	{
		state = 0;
		stateTick = 0;
	}

	// param is the length in ticks; 0 or less takes STATE_TICK.
	public void ChangeState(int newState, int param)
	{
		state = newState;
		stateTick = param > 0 ? param : STATE_TICK;
	}

	public void Update()
	{
		if( stateTick > 0 && --stateTick == 0 ) state = 0;
	}

	/**
	 * Draws the current enemy standing on (x, y).
	 */
	public void Draw(PixelOp op, int x, int y)
	{
		if( state == 1 ) x += (stateTick % 2 == 0) ? 6 : -6;
		else if( state == 3 ) y += stateTick;
		CharacterManager.pChar_enemy.Draw(op, x, y);
	}
}
