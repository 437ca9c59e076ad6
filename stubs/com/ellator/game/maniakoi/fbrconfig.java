package com.ellator.game.maniakoi;

/**
 * Stand-in for the remote settings service: each setting comes from its default here, which a
 * system property can change (maniakoi.gostop_banner_cnt, maniakoi.full_ads_rate_cnt).
 */
public class fbrconfig
{
	public static int getGOSTOP_BANNER_CNT()
	{
		return Integer.getInteger("maniakoi.gostop_banner_cnt", 2);
	}

	public static int getFULL_ADS_RATE_CNT()
	{
		return Integer.getInteger("maniakoi.full_ads_rate_cnt", 5);
	}
}
