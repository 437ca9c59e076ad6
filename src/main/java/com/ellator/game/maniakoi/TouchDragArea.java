package com.ellator.game.maniakoi;

import com.ellator.game.maniakoi.lib.stVector2;

/**
 * A screen rectangle that the pointer drags: curDrag is the offset dragged so far, kept within
 * minmax_width (x min, max) and minmax_height (y min, max); touchDragMove is the last move, which
 * glides on for TouchScreen.dragTime ticks after release.
 */
public class TouchDragArea
{
	public int id, x, y, w, h;
	public stVector2 curDrag = new stVector2();
	public stVector2 touchDragMove = new stVector2();
	public stVector2 minmax_width = new stVector2();
	public stVector2 minmax_height = new stVector2();
	public int glideTick;

	/** alignX/alignY: 0 left/top, 1 centre, 2 right/bottom of (x, y). A new area starts undragged. */
	public void SetTouchDragArea(int id, int x, int y, int w, int h, int alignX, int alignY, int p1, int p2)
	{
		this.id = id;
		this.x = x - w*alignX/2;
		this.y = y - h*alignY/2;
		this.w = w;
		this.h = h;
		curDrag.x = curDrag.y = 0;
		initVector();
	}

	public void init()
	{
		id = x = y = w = h = 0;
		curDrag.x = curDrag.y = 0;
		minmax_width.x = minmax_width.y = 0;
		minmax_height.x = minmax_height.y = 0;
		initVector();
	}

	public void initVector()
	{
		touchDragMove.x = touchDragMove.y = 0;
		glideTick = 0;
	}

	public boolean Contains(int px, int py)
	{
		return px >= x && px < x+w && py >= y && py < y+h;
	}

	public void Drag(int dx, int dy)
	{
		touchDragMove.x = dx;
		touchDragMove.y = dy;
		Move();
	}

	void Move()
	{
		curDrag.x = Math.max(minmax_width.x, Math.min(minmax_width.y, curDrag.x + touchDragMove.x));
		curDrag.y = Math.max(minmax_height.x, Math.min(minmax_height.y, curDrag.y + touchDragMove.y));
	}

	/** Glides on after release, slowing by a quarter each tick. */
	public void Update()
	{
		if( TouchScreen.bTouch || glideTick <= 0 ) return;
		glideTick--;
		touchDragMove.x = touchDragMove.x*3/4;
		touchDragMove.y = touchDragMove.y*3/4;
		Move();
	}

	/** Moves halfway home each call; true once curDrag is back at 0, 0. */
	public boolean ReturnPosInit()
	{
		curDrag.x /= 2;
		curDrag.y /= 2;
		return curDrag.x == 0 && curDrag.y == 0;
	}
}
