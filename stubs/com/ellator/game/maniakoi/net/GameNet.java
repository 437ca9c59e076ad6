package com.ellator.game.maniakoi.net;

import com.ellator.game.maniakoi.Applet;

/**
 * Stand-in for the billing service: every purchase answers unpaid, so nothing is bought and
 * payCount stays 0. A purchase the shop asked for (kinds 0 and 1) hears the failure through the
 * shop's own message; the special offer's purchase (kind 3) gets no answer.
 */
public class GameNet
{
	public int payCount;

	public void BuyLink(int kind, int index, int itemKind)
	{
		payCount = 0;
		if( kind == 0 || kind == 1 )
			Applet.skillBox.SetError(1, Applet.skillBox.clickedCashTab, index, itemKind);
	}
}
