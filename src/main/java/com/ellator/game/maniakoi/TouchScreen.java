package com.ellator.game.maniakoi;

import com.ellator.game.maniakoi.lib.ClbMath;

/**
 * The buttons and drag areas of the active screen, rebuilt by each TouchSetting, and the state of
 * the pointer. Applet feeds the pointer in through Press, Drag and Release.
 */
public class TouchScreen
{
	public static final int BUTTON_MAXNUM = 32;
	public static final int TOUCH_AREA_MAXNUM = 4;
	public static final int DRAG_TIME_DEFAULT = 10;
	/** A press that moves further than this is a drag, not a click. */
	public static final int CLICK_LENGTH = 15;

	public static class stButton
	{
		public int id, x, y, w, h, param, param_2;

		/** alignX/alignY: 0 left/top, 1 centre, 2 right/bottom of (x, y). */
		public void SetButton(int id, int x, int y, int w, int h, int alignX, int alignY, int param, int param_2)
		{
			this.id = id;
			this.x = x - w*alignX/2;
			this.y = y - h*alignY/2;
			this.w = w;
			this.h = h;
			this.param = param;
			this.param_2 = param_2;
		}

		public boolean Contains(int px, int py)
		{
			return px >= x && px < x+w && py >= y && py < y+h;
		}
	}

	public static stButton[] mButton;
	public static TouchDragArea[] mTouchArea;
	public static int button_count, touchArea_count;

	public static int pointerX, pointerY;
	public static boolean bTouch;
	public static int dragTime, dragLength, dragAngle;
	/** Index of the button pressed, -1 for none. */
	public static int clk_value = -1;
	/** param_2 of the last button clicked. */
	public static int paramStore;
	/** What the screen's CheckButton made of the pressed button: the key to send on release. */
	public static int clk_key = -1;
	static int startX, startY;

	static
	{
		init();
	}

	public static void init()
	{
		mButton = new stButton[BUTTON_MAXNUM];
		for( int i=0; i<BUTTON_MAXNUM; i++ ) mButton[i] = new stButton();
		mTouchArea = new TouchDragArea[TOUCH_AREA_MAXNUM];
		for( int i=0; i<TOUCH_AREA_MAXNUM; i++ ) mTouchArea[i] = new TouchDragArea();
		bTouch = false;
		clk_value = clk_key = -1;
		paramStore = 0;
		initTouch();
	}

	public static void initTouch()
	{
		button_count = 0;
		touchArea_count = 0;
		dragTime = DRAG_TIME_DEFAULT;
	}

	/** Removes the close buttons (id 17). */
	public static void DeleteClrBtn()
	{
		int n = 0;
		for( int i=0; i<button_count; i++ )
		{
			if( mButton[i].id == 17 ) continue;
			stButton b = mButton[n];
			mButton[n++] = mButton[i];
			mButton[i] = b;
		}
		button_count = n;
	}

	/** The first button, in list order, under the point, or -1. */
	public static int FindButton(int px, int py)
	{
		for( int i=0; i<button_count; i++ )
			if( mButton[i].Contains(px, py) ) return i;
		return -1;
	}

	public static void Press(int px, int py)
	{
		pointerX = startX = px;
		pointerY = startY = py;
		bTouch = true;
		dragLength = dragAngle = 0;
		clk_value = FindButton(px, py);
		clk_key = -1;
		for( int i=0; i<touchArea_count; i++ ) mTouchArea[i].initVector();
	}

	public static void Drag(int px, int py)
	{
		for( int i=0; i<touchArea_count; i++ )
			if( mTouchArea[i].Contains(startX, startY) ) mTouchArea[i].Drag(px-pointerX, py-pointerY);
		pointerX = px;
		pointerY = py;
		int dx = px-startX, dy = startY-py;
		dragLength = ClbMath.Distance2D(startX, startY, px, py);
		// 0 is right, 90 up, 180 left, 270 down.
		dragAngle = ((int)Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360;
	}

	/** True when the press ended as a click: it moved no further than CLICK_LENGTH. */
	public static boolean Release(int px, int py)
	{
		Drag(px, py);
		bTouch = false;
		for( int i=0; i<touchArea_count; i++ ) mTouchArea[i].glideTick = dragTime;
		return dragLength <= CLICK_LENGTH;
	}
}
