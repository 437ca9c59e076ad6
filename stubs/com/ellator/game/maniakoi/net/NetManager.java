package com.ellator.game.maniakoi.net;

/**
 * Stand-in for the network manager of the larger program: it only holds the ad control.
 */
public class NetManager
{
	public AdControl adControl = new AdControl();
}
