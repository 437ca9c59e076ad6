package com.ellator.game.maniakoi.net;

/**
 * Stand-in for the billing service: every purchase answers unpaid, so nothing is bought and
 * payCount stays 0.
 */
public class GameNet
{
	public int payCount;

	public void BuyLink(int kind, int index, int itemKind)
	{
		payCount = 0;
	}
}
