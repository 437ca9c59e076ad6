package com.ellator.game.maniakoi.game.gostop;

import com.ellator.game.maniakoi.lib.stCoordinate;
import com.ellator.game.maniakoi.lib.stVector2;

/**
 * One card of a field stack: the card (100 = empty), its offset from the stack, tilt and scale,
 * the push and spin still to apply (forceVec in fixed point, see cons.FIX), and the four corners
 * it landed with.
 */
public class BACKCARD_PART {
	public int card = 100;
	public int off_x, off_y;
	public int angle;
	public int scale = 100;
	public int forceAngle;
	public stVector2 forceVec = new stVector2();
	public stCoordinate[] coord = new stCoordinate[4];
	public int tick;

	public BACKCARD_PART() {
		for (int i = 0; i < 4; i++)
			coord[i] = new stCoordinate();
	}

	/** Empties the slot and clears every force. */
	public void Reset() {
		card = 100;
		off_x = off_y = 0;
		angle = 0;
		scale = 100;
		forceAngle = 0;
		forceVec.x = forceVec.y = 0;
		tick = 0;
	}

	public void copy(BACKCARD_PART src) {
		card = src.card;
		off_x = src.off_x;
		off_y = src.off_y;
		angle = src.angle;
		scale = src.scale;
		forceAngle = src.forceAngle;
		forceVec.x = src.forceVec.x;
		forceVec.y = src.forceVec.y;
		tick = src.tick;
		for (int i = 0; i < 4; i++)
			stCoordinate.copy(coord[i], src.coord[i]);
	}
}
