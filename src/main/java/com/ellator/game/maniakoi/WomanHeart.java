package com.ellator.game.maniakoi;

/**
 * The enemy's heart reaction to touches: state 1 a strong touch, 2 a coin touch. A state lasts
 * STATE_TICK ticks and then falls back to 0.
 */
public class WomanHeart
{
	public static final int STATE_TICK = 30;

	public int state, param, tick;

	public void ChangeState(int state, int param)
	{
		this.state = state;
		this.param = param;
		tick = 0;
	}

	public void Update()
	{
		if( state == 0 ) return;
		if( ++tick > STATE_TICK ) ChangeState(0, 0);
	}
}
