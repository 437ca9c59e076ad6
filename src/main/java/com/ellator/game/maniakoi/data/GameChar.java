package com.ellator.game.maniakoi.data;

import com.ellator.game.maniakoi.cons;
import com.ellator.game.maniakoi.lib.ClbLoader;
import com.ellator.game.maniakoi.lib.Graph;
import com.ellator.game.maniakoi.lib.PixelOp;
import com.ellator.game.maniakoi.lib.myImage;

/**
 * One character (the hero or an enemy): its data, voice style, face and move pattern, and its
 * image (a placeholder, as no art ships).
 */
public class GameChar
{
	public GameCharInfo charInfo;
	public byte m_style;		// voice set: 0 cute, 1 sexy, 2 the hero's
	public int draw_state;
	public int cha_slot;		// the character's slot in its theme

	// Face: 0 normal, 1 smile, 2 cry, 3 shame, 4 excite, 5 arouse.
	public int m_face;
	public int face_tick;		// ticks left before the face returns to normal
	public boolean face_keep;	// the face stays after its ticks

	public int move_pattern;	// 0 still, 1 hop, others sway
	public int move_tick;

	public int img_id;
	public myImage img;

	public GameChar(GameCharInfo info, byte style, int slot, int imageId)
	{
		charInfo = info;
		m_style = style;
		cha_slot = slot;
		img_id = imageId;
	}

	public void ChangeFace(int face, int tick, boolean keep)
	{
		m_face = face;
		face_tick = tick;
		face_keep = keep;
	}

	public void SetMovePattern(int pattern, int tick)
	{
		move_pattern = pattern;
		move_tick = tick;
	}

	// One tick of the face and move countdowns.
	public void Control()
	{
		if( face_tick > 0 && --face_tick == 0 && !face_keep ) m_face = 0;
		if( move_tick > 0 && --move_tick == 0 ) move_pattern = 0;
		if( charInfo.coin_change_tick > 0 ) charInfo.coin_change_tick--;
	}

	/**
	 * Draws the character standing on (x, y), centred, with its move pattern applied.
	 */
	public void Draw(PixelOp op, int x, int y)
	{
		if( img == null ) img = ClbLoader.CreateImage(img_id);

		int step = (move_tick / 5) % 2;
		if( move_pattern == 1 ) y -= step * 12;
		else if( move_pattern != 0 ) x += step == 0 ? 8 : -8;

		Graph.DrawImage(img, x, y, 0, 0, 0, 1, 2, 0, op);
	}

	public void FreeData()
	{
		cons.SAFE_DELETE_IMAGE(img);
		img = null;
	}
}
