package com.ellator.game.maniakoi.cdata;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.ellator.game.maniakoi.game.EvtAction;

class GameEvtActionTest
{
	// Runs until Run reports a freed slot; returns the number of Run calls.
	private static int runUntilFree(GameEvtAction evt)
	{
		for (int n = 1; n <= 200; n++)
			if (evt.Run())
				return n;
		return -1;
	}

	@Test
	void levelUpPlaysThroughItsStatesToTheEnd()
	{
		GameEvtAction evt = new GameEvtAction();
		evt.Set(0, EvtAction.EVEACT_LEVEL_UP, 0, 0, 0, 0, 0, 0, 0);
		assertEquals(1, evt.eventCnt);
		assertTrue(evt.bAction);
		assertTrue(evt.bGamePause);
		assertEquals(1, evt.eventPart[0].runState);

		// opening for ticks 1..3, running from tick 4, past maxTick (60) on tick 61 it finishes
		assertEquals(61, runUntilFree(evt));
		assertEquals(0, evt.eventCnt);
		assertFalse(evt.bAction);
		assertFalse(evt.bGamePause);
		// finishing a level up plays effect 2
		assertEquals(2, Sound.getCurPlayingIndex(0));
	}

	@Test
	void keyClosesAComboOverThreeTicks()
	{
		GameEvtAction evt = new GameEvtAction();
		evt.Set(0, EvtAction.EVEACT_COMBO, 5, 0, 0, 0, 0, 0, 0);
		for (int i = 0; i < 4; i++)
			assertFalse(evt.Run());
		assertEquals(0, evt.eventPart[0].runState);
		assertTrue(evt.InputKey(1 << 16));
		// closing restarts the slot's tick: freed on the 4th Run after the key
		assertEquals(2, evt.eventPart[0].runState);
		assertEquals(4, runUntilFree(evt));
		assertFalse(evt.bAction);
	}

	@Test
	void freedSlotMakesRoomAndForceExitEndsTheRest()
	{
		GameEvtAction evt = new GameEvtAction();
		// an unknown kind is freed after 4 ticks, the level up behind it moves into slot 0
		evt.Set(0, EvtAction.EVEACT_NONE, 0, 0, 0, 0, 0, 0, 0);
		evt.Set(1, EvtAction.EVEACT_LEVEL_UP, 0, 0, 0, 0, 0, 0, 0);
		assertEquals(4, runUntilFree(evt));
		assertEquals(1, evt.eventCnt);
		assertEquals(EvtAction.EVEACT_LEVEL_UP, evt.eventPart[0].mEventKind);
		assertEquals(1, evt.eventPart[0].mEventUser);
		assertTrue(evt.bAction);

		// the freed part is reused by the next Set, only three slots are taken
		evt.Set(0, EvtAction.EVEACT_LEVEL_UP, 0, 0, 0, 0, 0, 0, 0);
		evt.Set(0, EvtAction.EVEACT_LEVEL_UP, 0, 0, 0, 0, 0, 0, 0);
		evt.Set(0, EvtAction.EVEACT_LEVEL_UP, 0, 0, 0, 0, 0, 0, 0);
		assertEquals(3, evt.eventCnt);

		evt.ForceExit();
		assertEquals(3, evt.eventPart[0].runState);
		// each Free moves the next slot into the freed index, which the same Run then passes
		assertTrue(evt.Run());
		assertEquals(1, evt.eventCnt);
		assertTrue(evt.Run());
		assertEquals(0, evt.eventCnt);
		assertFalse(evt.bAction);
		assertFalse(evt.bGamePause);
	}
}
