package com.ellator.game.maniakoi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import com.ellator.game.maniakoi.data.CharacterManager;
import com.ellator.game.maniakoi.game.GameMain;
import com.ellator.game.maniakoi.game.SkillBox;
import com.ellator.game.maniakoi.game.gostop.ItemBox;
import com.ellator.game.maniakoi.lib.ClbLoader;
import com.ellator.game.maniakoi.lib.ClbRms;
import com.ellator.game.maniakoi.lib.ClbTextData;
import com.ellator.game.maniakoi.lib.ClbUtil;
import com.ellator.game.maniakoi.lib.Graph;
import com.ellator.game.maniakoi.lib.PixelOp;
import com.ellator.game.maniakoi.lib.myImage;
import com.ellator.game.maniakoi.net.GameNet;
import com.ellator.game.maniakoi.net.NetManager;

/**
 * The start, the loop, the input, the screen changes and the save data. The project holds one
 * screen, the game screen (GameMain); the shop popup (skillBox) opens over it as screen 6. Any
 * other screen asked for is recorded in nextScreenId and the game screen is entered again.
 */
public class Applet
{
	public static final int TICK_MS = 40;
	/** The game screen's own id; the callers name ids only for the screens of the larger program. */
	public static final int CANVAS_GAME = 0;
	public static final int CANVAS_SKILLBOX = 6;
	public static final int GAME_DATA_MAXNUM = 16;
	public static final int CDATA_MAXNUM = 32;
	public static final int NOTICE_MAXNUM = 4;
	public static final int NOTICE_TICK = 60;

	public static int tick;
	/** Bit k set: key k was pressed this tick. */
	public static int keyInput;
	static int postKeyInput;
	/** Key of the cipher that keeps game values packed in memory. */
	public static int testValue;
	public static String tempString = "";
	public static boolean bPlaying;
	public static int playMode = 0;
	/** Game_Gostop ends the round between turns once m_PlayCount, raised between turns from 0,
	 * reaches this + 1: with eight cards for each of the two players, 14 ends it after turn 16. */
	public static int playTurnMaxCount = 14;
	public static int cardMaxCount = 48;
	/** Saved as kind 1. 13: the touch-me prompt is shown. */
	public static int[] gameData = new int[GAME_DATA_MAXNUM];
	/** Packed values saved as kind 2. 5: item kind the shop shows; 21..23: special offers made. */
	static int[] cData = new int[CDATA_MAXNUM];
	/** Index of cons.gameSpeedDownRate: 0 normal speed. */
	public static int refreshIndex = 0;
	/** A pressed button's animation: move_tick counts up to 0, moveValue is its key, moveParam its param. */
	public static int move_tick, moveValue, moveParam;
	public static float ratio_lcd = 1.0f;
	public static int m_BackImage_kind = -1;
	public static int color_titleBand_txt = 0xffffffff;
	public static int color_titleBand_outline = 0xff3c0d07;
	public static PixelOp gPixelOp = new PixelOp(), gPixelOp_2 = new PixelOp(), gPixelOp_3 = new PixelOp(),
			gPixelOp_4 = new PixelOp();

	public static int noticeStringCount;
	static String[] noticeString = new String[NOTICE_MAXNUM];
	static int[] noticeX = new int[NOTICE_MAXNUM], noticeY = new int[NOTICE_MAXNUM];
	static int noticeTick;

	public static int activeCanvasId = CANVAS_GAME;
	/** The last screen id asked for, and whether the game screen is to be entered again. */
	public static int nextScreenId = CANVAS_GAME;
	static boolean bScreenChange;

	public static ThemaManager themaManager;
	public static WomanHeart womanHeart;
	public static TempCompensation tempCompensation;
	public static GameScript gameScript;
	public static SkillBox skillBox;
	public static ItemBox itemBox;
	public static NetManager netManager;
	public static GameNet gameNet;

	public static myImage imgBoardCard, imgMyCard, imgSmallCard, imgBtnClr_small, imgBtnComm, imgBtnReward,
			imgFinishIcon, imgHand_hang, imgHand_hit, imgHand_normal, imgHand_normal_finger, imgHand_take,
			imgItemCheckCircle, imgItemResult, imgItemSkill, imgLightLineHorz, imgMarkSkin, imgMoneyUnit,
			imgMoneyUnitChipMiddle, imgNumber_Aura, imgNumber_Money, imgNumber_chip_middle, imgNumber_itemCheck,
			imgNumber_lv, imgShopChipFrame, imgSpeechBalloon, imgTitleBand, img_display_line;

	static JPanel panel;

	public static void main(String[] args)
	{
		StartProgram();
		SwingUtilities.invokeLater(Applet::OpenWindow);
	}

	/** Everything main does except the window: load the art and the saves, enter the game screen. */
	public static void StartProgram()
	{
		if( testValue == 0 ) testValue = 1 + ClbUtil.Rand(0x7ffe);
		tick = keyInput = postKeyInput = 0;
		move_tick = 0;
		noticeStringCount = 0;
		bScreenChange = false;
		activeCanvasId = nextScreenId = CANVAS_GAME;
		m_BackImage_kind = -1;

		themaManager = new ThemaManager();
		womanHeart = new WomanHeart();
		tempCompensation = new TempCompensation();
		gameScript = new GameScript();
		skillBox = new SkillBox();
		skillBox.init();
		skillBox.specialBuy = SkillBox.SPECIAL_BUY_NONE;
		itemBox = new ItemBox();
		netManager = new NetManager();
		gameNet = new GameNet();
		TouchScreen.init();
		LoadImages();

		gameData = new int[GAME_DATA_MAXNUM];
		gameData[13] = 1;
		cData = new int[CDATA_MAXNUM];
		for( int i=0; i<CDATA_MAXNUM; i++ ) SetCDataIndex(i, 0);
		LoadFile(1, 0, 0);
		LoadFile(2, 0, 0);
		LoadFile(3, 0, 0);
		LoadFile(4, 0, 0);
		LoadFile(12, 0, 0);

		GameMain.Init(GameMain.GAME_KIND_GOSTOP);
		GameMain.GameInitialize();
		LoadFile(13, 0, 0);
		// LoadResource readies the board and starts the round with the choice of the first player.
		GameMain.LoadResource(0);
	}

	static void LoadImages()
	{
		imgMyCard = ClbLoader.CreateImage(800, 0, 0);
		imgBoardCard = ClbLoader.CreateImage(801, 0, 0);
		imgSmallCard = ClbLoader.CreateImage(802, 0, 0);
		imgBtnClr_small = ClbLoader.CreateImage(1001, 0, 0);
		imgBtnComm = ClbLoader.CreateImage(1011, 0, 0);
		imgBtnReward = ClbLoader.CreateImage(1013, 0, 0);
		imgFinishIcon = ClbLoader.CreateImage(1201, 0, 0);
		imgHand_normal_finger = ClbLoader.CreateImage(4600, 0, 0);
		imgHand_normal = ClbLoader.CreateImage(4601, 0, 0);
		imgHand_take = ClbLoader.CreateImage(4602, 0, 0);
		imgHand_hang = ClbLoader.CreateImage(4603, 0, 0);
		imgHand_hit = ClbLoader.CreateImage(4604, 0, 0);
		imgItemCheckCircle = ClbLoader.CreateImage(617, 0, 0);
		imgNumber_itemCheck = ClbLoader.CreateImage(618, 0, 0);
		imgItemResult = ClbLoader.CreateImage(4814, 0, 0);
		imgItemSkill = ClbLoader.CreateImage(4812, 0, 0);
		imgLightLineHorz = ClbLoader.CreateImage(4416, 0, 0);
		imgMarkSkin = ClbLoader.CreateImage(620, 0, 0);
		imgMoneyUnit = ClbLoader.CreateImage(4424, 0, 0);
		imgMoneyUnitChipMiddle = ClbLoader.CreateImage(4426, 0, 0);
		imgNumber_Aura = ClbLoader.CreateImage(4202, 0, 0);
		imgNumber_chip_middle = ClbLoader.CreateImage(4210, 0, 0);
		imgNumber_lv = ClbLoader.CreateImage(4213, 0, 0);
		imgNumber_Money = ClbLoader.CreateImage(4215, 0, 0);
		imgShopChipFrame = ClbLoader.CreateImage(4418, 0, 0);
		imgSpeechBalloon = ClbLoader.CreateImage(4407, 0, 0);
		imgTitleBand = ClbLoader.CreateImage(609, 0, 0);
		img_display_line = ClbLoader.CreateImage(4411, 0, 0);
	}

	static void OpenWindow()
	{
		JFrame frame = new JFrame("Koi-Koi");
		panel = new JPanel()
		{
			@Override
			protected void paintComponent(Graphics g)
			{
				super.paintComponent(g);
				float s = Scale();
				Graphics2D g2 = (Graphics2D)g;
				g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
				g2.drawImage(Graph.screen, OffsetX(s), OffsetY(s), (int)(Graph.lcd_w*s), (int)(Graph.lcd_h*s), null);
			}
		};
		panel.setBackground(Color.BLACK);
		panel.setPreferredSize(new Dimension(Graph.lcd_w*9/16, Graph.lcd_h*9/16));
		panel.setFocusable(true);
		MouseAdapter mouse = new MouseAdapter()
		{
			@Override
			public void mousePressed(MouseEvent e) { float s = Scale(); TouchPress(ScreenX(e, s), ScreenY(e, s)); }
			@Override
			public void mouseDragged(MouseEvent e) { float s = Scale(); TouchMove(ScreenX(e, s), ScreenY(e, s)); }
			@Override
			public void mouseReleased(MouseEvent e) { float s = Scale(); TouchUp(ScreenX(e, s), ScreenY(e, s)); }
		};
		panel.addMouseListener(mouse);
		panel.addMouseMotionListener(mouse);
		panel.addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyPressed(KeyEvent e) { KeyPress(MapKey(e.getKeyCode())); }
		});
		frame.add(panel);
		frame.pack();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
		panel.requestFocusInWindow();
		// Ticks run on the event thread, so input and the loop never overlap.
		Timer timer = new Timer(TICK_MS, e -> RunTick());
		timer.setCoalesce(true);
		timer.start();
	}

	static float Scale()
	{
		return Math.min(panel.getWidth()/(float)Graph.lcd_w, panel.getHeight()/(float)Graph.lcd_h);
	}

	static int OffsetX(float s) { return (int)((panel.getWidth() - Graph.lcd_w*s)/2); }
	static int OffsetY(float s) { return (int)((panel.getHeight() - Graph.lcd_h*s)/2); }
	static int ScreenX(MouseEvent e, float s) { return (int)((e.getX() - OffsetX(s))/s); }
	static int ScreenY(MouseEvent e, float s) { return (int)((e.getY() - OffsetY(s))/s); }

	/** The key number for a keyboard key, or -1. T touches the character (key 20). */
	public static int MapKey(int code)
	{
		if( code >= KeyEvent.VK_1 && code <= KeyEvent.VK_8 ) return code - KeyEvent.VK_0;
		switch( code )
		{
			case KeyEvent.VK_V: return 10;
			case KeyEvent.VK_I: return 11;
			case KeyEvent.VK_M: return 12;
			case KeyEvent.VK_C: return 13;
			case KeyEvent.VK_LEFT: return 14;
			case KeyEvent.VK_RIGHT: return 15;
			case KeyEvent.VK_ENTER: case KeyEvent.VK_SPACE: return 16;
			case KeyEvent.VK_ESCAPE: case KeyEvent.VK_BACK_SPACE: return 17;
			case KeyEvent.VK_T: return 20;
		}
		return -1;
	}

	/** A keyboard key for the next tick. Key 20 from the keyboard touches a random spot (paramStore 2). */
	public static void KeyPress(int key)
	{
		if( key < 0 ) return;
		TouchScreen.paramStore = (key == 20 ? 2 : 0);
		postKeyInput |= 1 << key;
	}

	public static void TouchPress(int x, int y)
	{
		TouchScreen.Press(x, y);
		int i = TouchScreen.clk_value;
		if( i >= 0 )
			TouchScreen.clk_key = skillBox.bFocus ? skillBox.CheckButton(i, TouchScreen.mButton[i].id)
					: GameMain.CheckButton(i, TouchScreen.mButton[i].id);
		if( skillBox.bFocus ) skillBox.TouchClick(x, y);
		else GameMain.TouchClick(x, y);
	}

	public static void TouchMove(int x, int y)
	{
		TouchScreen.Drag(x, y);
		if( !skillBox.bFocus ) GameMain.TouchDrag(x, y);
	}

	/**
	 * A click sends the key that the screen's CheckButton gave the pressed button (none below 0),
	 * with the button's param_2 in paramStore. A click on no button within the character's drag
	 * area (CHARACTER_DRAG_AREA about the bottom centre, where the character stands) is key 20.
	 */
	public static void TouchUp(int x, int y)
	{
		boolean click = TouchScreen.Release(x, y);
		if( !skillBox.bFocus ) GameMain.TouchRelease(x, y);
		if( !click ) return;
		int i = TouchScreen.clk_value;
		if( i >= 0 && TouchScreen.clk_key >= 0 )
		{
			TouchScreen.paramStore = TouchScreen.mButton[i].param_2;
			keyInput |= 1 << TouchScreen.clk_key;
		}
		else if( i < 0 && !skillBox.bFocus && InCharacterArea(x, y) )
		{
			TouchScreen.paramStore = 1;
			keyInput |= 1 << 20;
		}
	}

	static boolean InCharacterArea(int x, int y)
	{
		TouchDragArea c = GameMain.touchDragChar;
		return x >= Graph.lcd_cw + c.minmax_width.x && x <= Graph.lcd_cw + c.minmax_width.y
				&& y >= Graph.lcd_h - c.minmax_height.y && y <= Graph.lcd_h - c.minmax_height.x;
	}

	/** One tick: input, the screen's update, its paint into Graph.screen, then the window. */
	public static void RunTick()
	{
		tick++;
		keyInput |= postKeyInput;
		postKeyInput = 0;

		if( skillBox.bFocus )
		{
			if( keyInput != 0 ) skillBox.inputProcess(keyInput);
		}
		else
			GameMain.InputKey(0);
		KeyPressReset();

		if( move_tick < 0 ) move_tick++;
		if( noticeTick > 0 && --noticeTick == 0 ) noticeStringCount = 0;
		for( int i=0; i<TouchScreen.touchArea_count; i++ ) TouchScreen.mTouchArea[i].Update();

		if( skillBox.bFocus )
		{
			// The game screen waits under the shop and gets the input back when it closes.
			if( skillBox.update() )
			{
				activeCanvasId = CANVAS_GAME;
				GameMain.SetTouch(0, 0);
			}
		}
		else
			GameMain.Update();

		if( bScreenChange )
		{
			bScreenChange = false;
			GameMain.FreeResource(0);
			GameMain.Init(GameMain.GAME_KIND_GOSTOP);
			GameMain.LoadResource(0);
		}

		GameMain.Paint();
		if( skillBox.bFocus ) skillBox.paint(0, 0);
		for( int i=0; i<noticeStringCount; i++ )
			DrawOutlineString(noticeX[i], noticeY[i], 1, 1, 0xffffffff, 0xff000000, noticeString[i], 2, 4);

		if( panel != null ) panel.repaint();
	}

	public static boolean KeyPressCheck(int key)
	{
		return (keyInput & (1 << key)) != 0;
	}

	/** The same test as KeyPressCheck; the callers use it for the choice and confirm keys. */
	public static boolean KeyPressCheck_Ctrl(int key)
	{
		return KeyPressCheck(key);
	}

	public static void KeyPressReset()
	{
		keyInput = 0;
	}

	/** Rebuilds the buttons of the active screen. */
	public static void TouchSetting(int kind, int index)
	{
		if( skillBox.bFocus ) skillBox.TouchSetting(kind, index);
		else GameMain.SetTouch(kind, index);
	}

	/** Queues a press of key for the next tick. */
	public static void postSendEvent(int event, int key, int p1, int p2, int p3, Object obj)
	{
		postKeyInput |= 1 << key;
	}

	/** Screen 6 opens the shop on tab param_3; any other id closes the shop and re-enters the game screen. */
	public static void changeNextScreenDirect(int id, int p1, int p2, int param_3)
	{
		nextScreenId = id;
		if( id == CANVAS_SKILLBOX )
		{
			activeCanvasId = CANVAS_SKILLBOX;
			skillBox.SetCanvas(param_3);
		}
		else
		{
			// Another screen leaves the shop too (its ad button asks for one).
			skillBox.bFocus = false;
			activeCanvasId = CANVAS_GAME;
			bScreenChange = true;
		}
	}

	public static void changeNextScreenPush(int id, int p1, int p2, int param_3)
	{
		changeNextScreenDirect(id, p1, p2, param_3);
	}

	public static void postScreenPush(int id, int p1, int p2, int param_3)
	{
		changeNextScreenDirect(id, p1, p2, param_3);
	}

	public static void GamePlayFinish()
	{
		bPlaying = false;
		GameMain.EndGamePlay();
	}

	public static int getActiveCanvasId()
	{
		return activeCanvasId;
	}

	/** Writes the record of kind, handing it to the class that owns the data. */
	public static boolean SaveFile(int kind, int index, int param)
	{
		if( !ClbRms.OpenRecord(cons.saveFileName[kind], true) ) return false;
		switch( kind )
		{
			case 1:
				for( int i=0; i<GAME_DATA_MAXNUM; i++ ) ClbRms.writeInt(gameData[i]);
				break;
			case 2:
				for( int i=0; i<CDATA_MAXNUM; i++ ) ClbRms.writeInt(GetCDataIndex(i));
				break;
			case 3: CharacterManager.defaultHeroData.SaveData(); break;
			case 4: CharacterManager.SaveEnemyData(); break;
			case 12: themaManager.SaveData(); break;
			case 13: GameMain.SaveFile(13, index, param); break;
		}
		ClbRms.CloseRecord();
		return true;
	}

	/** Reads the record of kind back; false when there is none yet (first start: defaults stay). */
	public static boolean LoadFile(int kind, int index, int param)
	{
		if( !ClbRms.OpenRecord(cons.saveFileName[kind], false) ) return false;
		switch( kind )
		{
			case 1:
				for( int i=0; i<GAME_DATA_MAXNUM; i++ ) gameData[i] = ClbRms.readInt();
				break;
			case 2:
				for( int i=0; i<CDATA_MAXNUM; i++ ) SetCDataIndex(i, ClbRms.readInt());
				break;
			case 3: CharacterManager.defaultHeroData.LoadData(); break;
			case 4: CharacterManager.LoadEnemyData(); break;
			case 12: themaManager.LoadData(); break;
			case 13: GameMain.LoadFile(13, index, param); break;
		}
		ClbRms.CloseRecord();
		return true;
	}

	public static void SetCDataIndex(int index, int value)
	{
		cData[index] = ClbUtil.PackValueCipher(testValue, value);
	}

	public static int GetCDataIndex(int index)
	{
		return ClbUtil.GetUnpackValueCipher(testValue, cData[index]);
	}

	public static byte GetChiper(int index)
	{
		return (byte)GetCDataIndex(index);
	}

	/** Fills the next entry of GameMain.effectList, round the list; nothing when it is not loaded. */
	public static void AddEffectList(int kind, int x, int y, int value, int param, int param_2)
	{
		if( GameMain.effectList == null ) return;
		GameMain.effectList[GameMain.effectListCount % GameMain.EFFECT_LIST_MAXNUM].Set(kind, x, y, value, param, param_2);
		GameMain.effectListCount++;
	}

	/** Shows str centred at (x, y + position lines) for NOTICE_TICK ticks; noticeStringCount = 0 clears. */
	public static void AddLineString(String str, int x, int y, int position)
	{
		if( noticeStringCount >= NOTICE_MAXNUM ) noticeStringCount = 0;
		noticeString[noticeStringCount] = str;
		noticeX[noticeStringCount] = x;
		noticeY[noticeStringCount++] = y + position*40;
		noticeTick = NOTICE_TICK;
	}

	/** Starts a button's press animation: tick counts up to 0. */
	public static void ChangeMoveTick(int tick, int value)
	{
		ChangeMoveTick(tick, value, 0, true);
	}

	public static void ChangeMoveTick(int tick, int value, int param)
	{
		ChangeMoveTick(tick, value, param, true);
	}

	/** bSound plays the button sound. */
	public static void ChangeMoveTick(int tick, int value, int param, boolean bSound)
	{
		move_tick = tick;
		moveValue = value;
		moveParam = param;
		if( bSound ) com.ellator.game.maniakoi.cdata.Sound.SetEf(1, 0);
	}

	/** True while the press animation of button value (with param) runs; maxTick is not used. */
	public static boolean CheckChangeMove(int value, int param, int maxTick)
	{
		return move_tick < 0 && moveValue == value && moveParam == param;
	}

	/**
	 * The offset of a popup sliding over maxTick ticks: dir 1 slides in (dist*maxTick at tick 0
	 * down to 0), dir 2 slides out (0 up to dist*maxTick), easing at the still end.
	 */
	public static int PopupMoveTick(int dist, int maxTick, int tick, int dir)
	{
		int t = Math.max(0, Math.min(maxTick, tick));
		if( dir == 1 ) t = maxTick - t;
		return dist*t*t/maxTick;
	}

	public static String ConvertMoneyString(long money, int kind)
	{
		return String.format("%,d", money);
	}

	public static void DrawOutlineString(int x, int y, int ax, int ay, long color, long outline, String str, int size, int thick)
	{
		if( str == null ) return;
		Graph.SetColor(outline);
		Graph.DRAWSTRING(x-2, y, ax, ay, str);
		Graph.DRAWSTRING(x+2, y, ax, ay, str);
		Graph.DRAWSTRING(x, y-2, ax, ay, str);
		Graph.DRAWSTRING(x, y+2, ax, ay, str);
		Graph.SetColor(color);
		Graph.DRAWSTRING(x, y, ax, ay, str);
	}

	/** shadow 0 is black. */
	public static void DrawShadowString(int x, int y, int ax, int ay, long color, int shadow, String str)
	{
		Graph.SetColor(shadow == 0 ? 0xff000000 : shadow);
		Graph.DRAWSTRING(x+2, y+2, ax, ay, str);
		Graph.SetColor(color);
		Graph.DRAWSTRING(x, y, ax, ay, str);
	}

	/** A window: a dark panel with a light border and the title at its top. */
	public static void DrawTitleWindow(int x, int y, int w, int h, int ax, int ay, int p1, int p2, int p3,
			myImage img, String title)
	{
		DrawWindow(x, y, w, h, ax, ay, 0xff1d2b33, 0xffd9b36c);
		if( title != null )
			DrawOutlineString(x - w*ax/2 + w/2, y - h*ay/2 + 35, 1, 1, color_titleBand_txt, color_titleBand_outline, title, 3, 4);
	}

	public static void DrawCommonPopup(int x, int y, int w, int h, int ax, int ay, int p1, int p2, int p3, int p4,
			myImage img, PixelOp op)
	{
		DrawWindow(x, y, w, h, ax, ay, 0xff2b2b3a, 0xffd9b36c);
	}

	public static void DrawPopupBlack(int x, int y, int w, int h, int ax, int ay, int color, PixelOp op, String msg)
	{
		PixelOp.set(gPixelOp_4, 1, 200, 0xff000000);
		Graph.FillRect_Ex(x, y, w, h, ax, ay, 0, gPixelOp_4);
		if( msg != null )
		{
			Graph.SetColor(color);
			Graph.DRAWSTRING(x - w*ax/2 + w/2, y - h*ay/2 + h/2, 1, 1, msg);
		}
	}

	public static void DrawPopupWarn(int x, int y, int w, int h, int ax, int ay, int frame, int p1, int alpha, PixelOp op)
	{
		DrawWindow(x, y, w, h, ax, ay, 0xfff2e6c8, 0xff5a3a1a);
	}

	static void DrawWindow(int x, int y, int w, int h, int ax, int ay, int fill, int border)
	{
		Graph.SetColor(fill);
		Graph.FillRect(x, y, w, h, ax, ay);
		Graph.SetColor(border);
		Graph.DrawRect(x, y, w, h, ax, ay);
	}

	/** The common button with str on it, pressed while the animation of key moveValue runs. */
	public static void DrawBtnCommString(int x, int y, int frame, String str, int moveValue, int moveParam, int p1)
	{
		DrawImageScaleByMoveTick(imgBtnComm, x, y, frame, 0, 0, 1, 1, 0, null, moveValue, moveParam, 0, 0);
		DrawOutlineString(x, y, 1, 1, color_titleBand_txt, color_titleBand_outline, str, 2, 4);
	}

	public static void DrawItemCheckNum(int x, int y, int num)
	{
		Graph.DrawImage(imgItemCheckCircle, x, y, 0, 0, 0, 1, 1, 0, null);
		DrawOutlineString(x, y, 1, 1, 0xffffffff, 0xff000000, Integer.toString(num), 1, 2);
	}

	/** num with thousands separators, as text (the number strips are blank placeholders). */
	public static void DrawNumberDotSplit(int num, int x, int y, int ax, int ay, int color, int gap, myImage img, int p1)
	{
		DrawOutlineString(x, y, ax, ay, 0xffffffff, 0xff000000, ConvertMoneyString(num, 1), 2, 4);
	}

	public static void DrawMoneyAndUnit(long money, int x, int y, int ax, int ay, int color, int gap, myImage imgNum,
			myImage imgUnit)
	{
		DrawMoneyAndUnit(money, x, y, ax, ay, color, gap, imgNum, imgUnit, 100, 100, null, false);
	}

	/** The amount as text followed by the unit image, the pair placed by ax/ay. */
	public static void DrawMoneyAndUnit(long money, int x, int y, int ax, int ay, int color, int gap, myImage imgNum,
			myImage imgUnit, int sx, int sy, PixelOp op, boolean p1)
	{
		String s = ConvertMoneyString(money, 1);
		int uw = imgUnit == null ? 0 : myImage.getWidth_Image(imgUnit, 0)*sx/100;
		int w = ClbTextData.GetStringWidth(s) + uw;
		int left = x - (ax == 1 ? w/2 : ax == 2 ? w : 0);
		DrawOutlineString(left, y, 0, ay, 0xffffffff, 0xff000000, s, 2, 4);
		Graph.DrawImageScale(imgUnit, left + w - uw, y, 0, 0, 0, sx, sy, 0, ay, 0, 0, op);
	}

	/** Draws img at 100%, shrunk by 4% a tick while the press animation of moveValue/moveParam runs. */
	public static void DrawImageScaleByMoveTick(myImage img, int x, int y, int frame, int frame2, int p1, int ax, int ay,
			int mirror, PixelOp op, int moveValue, int moveParam, int p2, int p3)
	{
		int s = CheckChangeMove(moveValue, moveParam, 0) ? 100 + move_tick*4 : 100;
		Graph.DrawImageScale(img, x, y, frame, frame2, p1, s, s, ax, ay, mirror, 0, op);
	}

	/** The board background that GameMain.Paint copies to the screen: made again when kind changes. */
	public static void MakeBackImage(int kind, int index, int param)
	{
		if( kind == m_BackImage_kind && Graph.backImage != null ) return;
		m_BackImage_kind = kind;
		BufferedImage b = new BufferedImage(Graph.lcd_w, Graph.lcd_h, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = b.createGraphics();
		g.drawImage(ClbLoader.CreateImage(803).img, 0, 0, Graph.lcd_w, Graph.lcd_h, null);
		g.dispose();
		Graph.backImage = b;
	}

	public static void TempImageFreeAll()
	{
		Graph.backImage = null;
		m_BackImage_kind = -1;
	}
}
