package com.ellator.game.maniakoi;

/**
 * Runs the story scripts of the larger program. This project ships none and nothing starts one,
 * so scriptMode stays 0; a started script ends on its first run.
 */
public class GameScript
{
	public int scriptMode = 0;

	public void Run()
	{
		scriptMode = 0;
	}

	public void KeyProcess(int key)
	{
	}

	public void Draw()
	{
	}
}
