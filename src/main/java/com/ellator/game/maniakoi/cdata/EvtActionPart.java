package com.ellator.game.maniakoi.cdata;

import com.ellator.game.maniakoi.lib.AniContainer;
import com.ellator.game.maniakoi.lib.myImage;

/**
 * One event slot of a GameEvtAction, filled and played by game.EvtAction.
 */
public class EvtActionPart
{
	public int mEventKind, mEventUser;
	public int mEventParam, mEventParam_2, mEventParam_3, mEventParam_4, mEventParam_5, mEventParam_6, mEventParam_7;
	// mTick restarts on each run state change; mStackTick counts from Set
	public int mTick, mStackTick, maxTick, skipOutTick;
	// 1 opening, 0 running, 2 closing, 3 finished
	public int runState;
	public boolean bGamePause;
	public AniContainer[] aniContainer = new AniContainer[1];
	public myImage[] ppImg = new myImage[1];
}
