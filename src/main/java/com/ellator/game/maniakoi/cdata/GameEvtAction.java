package com.ellator.game.maniakoi.cdata;

import com.ellator.game.maniakoi.cons;
import com.ellator.game.maniakoi.game.EvtAction;

/**
 * The queued game events: up to three used slots, eventPart[0..eventCnt-1]. The events themselves
 * are played by game.EvtAction; this class keeps the slots.
 */
public class GameEvtAction
{
	private final EvtAction action = new EvtAction();

	public EvtActionPart[] eventPart;
	public int eventCnt;
	// bAction: an event is queued; bGamePause: a queued event holds the play still
	public boolean bAction, bGamePause;

	public GameEvtAction()
	{
		init();
	}

	public void init()
	{
		if (eventPart == null)
		{
			eventPart = new EvtActionPart[EvtAction.GAME_EVENT_MAXNUM];
			for (int i = 0; i < eventPart.length; i++)
				eventPart[i] = new EvtActionPart();
		}
		FreeAll();
	}

	public void Set(int user, int kind, int p2, int p3, int p4, int p5, int p6, int p7, int p8)
	{
		action.Set(this, user, kind, p2, p3, p4, p5, p6, p7, p8);
	}

	// true when a slot was freed this tick
	public boolean Run()
	{
		return action.Run(this);
	}

	public void Draw()
	{
		action.Draw(this);
	}

	public boolean InputKey(int keyPressed)
	{
		return action.InputKey(this, keyPressed);
	}

	public void ForceExit()
	{
		action._ForceExit(this);
	}

	public void ChangeRunState(int index, int state)
	{
		eventPart[index].runState = state;
		eventPart[index].mTick = 0;
		action._ChangeRunState(this, index, state);
	}

	/**
	 * Frees slot index: the slots after it move down one and the freed part goes to the end, keeping
	 * its kind (Run reads it after the call). Its run state and tick are cleared so that Run does not
	 * free the same index again this tick.
	 */
	public void Free(int index)
	{
		if (index < 0 || index >= eventCnt)
			return;
		EvtActionPart part = eventPart[index];
		part.runState = 0;
		part.mTick = 0;
		part.bGamePause = false;
		for (int i = index; i < eventCnt - 1; i++)
			eventPart[i] = eventPart[i + 1];
		eventPart[--eventCnt] = part;

		bAction = eventCnt > 0;
		bGamePause = false;
		for (int i = 0; i < eventCnt; i++)
			bGamePause |= eventPart[i].bGamePause;
	}

	public void FreeAll()
	{
		for (int i = 0; i < eventPart.length; i++)
		{
			ImgRelease(i);
			eventPart[i].mEventKind = EvtAction.EVEACT_NONE;
			eventPart[i].runState = 0;
			eventPart[i].bGamePause = false;
		}
		eventCnt = 0;
		bAction = false;
		bGamePause = false;
	}

	public void ImgRelease(int index)
	{
		EvtActionPart part = eventPart[index];
		action._ImgRelease(part);
		for (int i = 0; i < part.ppImg.length; i++)
		{
			cons.SAFE_DELETE_IMAGE(part.ppImg[i]);
			part.ppImg[i] = null;
		}
		for (int i = 0; i < part.aniContainer.length; i++)
			part.aniContainer[i] = null;
	}
}
