package com.ellator.game.maniakoi.game;

import java.util.ArrayList;

import com.ellator.game.maniakoi.Rid;
import com.ellator.game.maniakoi.lib.ClbLoader;
import com.ellator.game.maniakoi.lib.ClbMath;
import com.ellator.game.maniakoi.lib.ClbUtil;
import com.ellator.game.maniakoi.lib.Graph;
import com.ellator.game.maniakoi.lib.myImage;

/**
 * Coins that burst out where they are made and then fly to the coin gauge, where each one adds
 * its value to the hero. Coin positions are in the scene's own coordinates: screen y = worldY + y.
 */
public class SceneCoin
{
	public static final int BURST_TICK = 8;	// ticks of the burst before a coin heads for the gauge
	public static final int FLY_SPEED = 40;	// pixels per tick on the way to the gauge

	public int worldY;
	public myImage imgCoin;

	private static class Coin
	{
		int x, y, vx, vy, value, tick;
	}
	private final ArrayList<Coin> coins = new ArrayList<>();

	public void Init(int y)
	{
		worldY = y;
		coins.clear();
	}

	public void CoinGenerateByAttack(int x, int y, int count, int value)
	{
		for( int i=0; i<count; i++ )
		{
			Coin c = new Coin();
			c.x = x;
			c.y = y;
			c.vx = ClbUtil.Rand(25) - 12;
			c.vy = -8 - ClbUtil.Rand(10);
			c.value = value;
			coins.add(c);
		}
		if( count > 0 ) GameMain.MakeCoinSplatterSnd();
	}

	public void Update()
	{
		int tx = GameMain.GetCoinGageX();
		int ty = GameMain.GetCoinGageY() - worldY;

		for( int i=coins.size()-1; i>=0; i-- )
		{
			Coin c = coins.get(i);
			if( c.tick++ < BURST_TICK )
			{
				c.x += c.vx;
				c.y += c.vy;
				c.vy += 3;
				continue;
			}
			int dx = tx - c.x, dy = ty - c.y;
			int d = ClbMath.Distance2D(c.x, c.y, tx, ty);
			if( d <= FLY_SPEED )
			{
				coins.remove(i);
				GameMain.AddCoinAdd(c.value);
				continue;
			}
			c.x += dx * FLY_SPEED / d;
			c.y += dy * FLY_SPEED / d;
		}
	}

	public void Paint()
	{
		if( coins.isEmpty() ) return;
		if( imgCoin == null ) imgCoin = ClbLoader.CreateImage(Rid.i_coin_scene);

		for( Coin c : coins )
			Graph.DrawImage(imgCoin, c.x, worldY + c.y, 0, 0, 0, 1, 1, 0, null);
	}
}
