package com.ellator.game.maniakoi.net;

import com.ellator.game.maniakoi.lib.ClbUtil;
import com.ellator.game.maniakoi.lib.Graph;

/**
 * Stand-in for the ad service (banners, full-screen ads, reward videos). An ad shows nothing and
 * reports itself shown. A reward video is available while the clock has passed both
 * videoRewardEnableTick and the video's own videoRewardEnableTime entry; showing one closes it for
 * RV_WAIT_MS.
 */
public class AdControl
{
	public static final int RV_WAIT_MS = 60*1000;

	public int videoRewardEnableTick;
	// Reward video kinds: 1 free chips, 2 result, 3 touch me.
	public int[] use_rv = { 1, 2, 3 };
	public int[] videoRewardEnableTime = new int[4];

	public boolean bBanner;
	public int fullAdCount;
	public int rewardVideoCount;

	public boolean CheckAvailRvBtn(int kind, int p1, int p2)
	{
		int now = ClbUtil.CurrentTimeMs();
		return now >= videoRewardEnableTick && now >= videoRewardEnableTime[kind];
	}

	public void DrawRvBtn(int x, int y, int frame, int p1, int p2, int p3, Object op)
	{
		Graph.SetColor(frame >= 0 ? 0xff3a7d2c : 0xff2c5a22);
		Graph.FillRect(x, y, 180, 80, 1, 1);
	}

	public boolean CheckBannerVisible()
	{
		return bBanner;
	}

	public void ShowBannerAll()
	{
		bBanner = true;
	}

	public void HideBannerAd()
	{
		bBanner = false;
	}

	public void ShowFullAd(int kind, int p1, int p2)
	{
		fullAdCount++;
	}

	public void ShowRewardVideo()
	{
		rewardVideoCount++;
		videoRewardEnableTick = ClbUtil.CurrentTimeMs() + RV_WAIT_MS;
	}
}
