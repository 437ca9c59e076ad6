/*
 * Queues, advances, takes key input for and draws the short on-screen events of the Go-Stop table:
 * go and stop calls, scoring combinations, warnings, mission progress, nagari and level-up, each
 * held in a slot of a shared GameEvtAction. Set fills the next free slot, gives it run state 1,
 * raises the pause flags, loads its animation and plays its sounds. Each frame Run advances every
 * slot's ticks and moves it from state 1 to 0 and then to 2 or 3, freeing it when it ends.
 * InputKey lets a key press skip or close a running slot, and Draw renders each slot by kind,
 * reading live card and player data from GameMain.gameGostop. Slots in state 1 free nothing; state
 * 3 is freed on the next Run, and state 2 is freed once its mTick passes 3.
 */
package com.ellator.game.maniakoi.game;

import com.ellator.game.maniakoi.Applet;
import com.ellator.game.maniakoi.TouchScreen;
import com.ellator.game.maniakoi.cdata.EvtActionPart;
import com.ellator.game.maniakoi.cdata.GameEvtAction;
import com.ellator.game.maniakoi.cdata.Sound;
import com.ellator.game.maniakoi.cons;
import com.ellator.game.maniakoi.data.CharacterManager;
import com.ellator.game.maniakoi.game.gostop.GamePlayer;
import com.ellator.game.maniakoi.game.gostop.Game_Gostop;
import com.ellator.game.maniakoi.lib.AniContainer;
import com.ellator.game.maniakoi.lib.ClbLoader;
import com.ellator.game.maniakoi.lib.ClbMath;
import com.ellator.game.maniakoi.lib.Graph;
import com.ellator.game.maniakoi.lib.KeyAniManager;
import com.ellator.game.maniakoi.lib.PixelOp;
import com.ellator.game.maniakoi.lib.stVector2;

public class EvtAction  
{
	/**
	 * Event kind codes stored in EvtActionPart.mEventKind; the values, not the names, drive the
	 * logic below.
	 */
	public static final int EVEACT_NONE				= 0;
	public static final int EVEACT_COMBO				= 2;
	public static final int EVEACT_LEVEL_UP			= 4;
	public static final int EVEACT_BIG_WIN 		 	= 5;
	public static final int EVEACT_MEGA_WIN 		 	= 6;
	public static final int EVEACT_MISSION_GAIN	 	= 1;
	public static final int EVEACT_MISSION_SUCCESS	= 3;
	public static final int EVEACT_WARNING_GODORY	= 55;
	public static final int EVEACT_WARNING_CHUNG		= 56;
	public static final int EVEACT_WARNING_HONG		= 57;
	public static final int EVEACT_WARNING_GWANG		= 58;
	/**
	 * Kinds 65 to 80 must stay contiguous and in this order. Set derives animation and voice
	 * offsets from kind minus EVEACT_GODORY, and Draw chooses its card lists through the range
	 * checks GODORY..MISSION_CLEAR, GODORY..CARD_4_BACK and GODORY..GWANG_5, so renumbering any of
	 * them changes what is shown.
	 */
	public static final int EVEACT_GODORY			= 65;
	public static final int EVEACT_CHUNGDAN			= 66;
	public static final int EVEACT_HONGDAN			= 67;
	public static final int EVEACT_HANIMI			= 68;
	public static final int EVEACT_TSUKIMI			= 69;
	public static final int EVEACT_GWANG_3			= 70;
	public static final int EVEACT_GWANG_4_BE		= 71;
	public static final int EVEACT_GWANG_4			= 72;
	public static final int EVEACT_GWANG_5			= 73;
	public static final int EVEACT_JOCKBO_10			= 74;
	public static final int EVEACT_JOCKBO_TTI		= 75;
	public static final int EVEACT_JOCKBO_PEE		= 76;
	public static final int EVEACT_CARD_4			= 77;
	public static final int EVEACT_SAME_4			= 78;
	public static final int EVEACT_CARD_4_BACK		= 79;
	
	public static final int EVEACT_MISSION_CLEAR		= 80;
	public static final int EVEACT_SCORE_7_MULTY 	= 81;
	public static final int EVEACT_FORCE_GOPAK 		= 82;
	public static final int EVEACT_NAGARY 			= 83;
	public static final int EVEACT_ALL_THREE 		= 84;
	
	/**
	 * 51 is the threshold at which Set starts fetching the current game and player.
	 */
	public static final int EVEACT_FIRST_GO			= 51;
	public static final int EVEACT_GO				= 52;
	public static final int EVEACT_STOP				= 53;
	
	
	public static final int EVEACT_TAKE_CARD 		= 60;
	public static final int EVEACT_TAKE_CARD_NOT 	= 61;
	public static final int EVEACT_MAXNUM			= 89;
	
	public static final int GAME_EVENT_MAXNUM		= 10;
	
	/**
	 * Queues event kind for user, with p2..p8 as kind-specific parameters. Kinds below
	 * EVEACT_FIRST_GO (51) leave game and player null, so only kinds 51 and up may read them in
	 * the switch below.
	 */
	public void Set(GameEvtAction evt, int user,int kind,int p2,int p3,int p4,int p5,int p6,int p7,int p8)
	{
		Game_Gostop game = null;
		GamePlayer player = null;
		if(kind>=EVEACT_FIRST_GO)
		{
			game = GameMain.gameGostop;
			player = game.m_Player[game.m_CurPlayer];
		}
		// TAKE_CARD only plays a voice line, and only when the opponent holds a card counted under
		// p2; it never takes a slot.
		if(kind == EVEACT_TAKE_CARD)
		{
			if(player.OtherPlayer.GetCardCount(p2)>0)
			GameMain.SetVoiceSound(player.gameCha.m_style, 67, 1, p2, 0);
			return;
		}
		if(kind == EVEACT_TAKE_CARD_NOT)
			return;
		
		// only three event slots are used
		if(evt.eventCnt >= 3)
			return;
		// The slot about to be reused has ImgRelease called on it before any of its fields are
		// overwritten.
		evt.ImgRelease(evt.eventCnt);
		
		EvtActionPart info = evt.eventPart[evt.eventCnt];

		info.mEventKind		= kind;
		info.mEventUser		= user;
		info.mEventParam	= p2;
		info.mEventParam_2	= p3;
		info.mEventParam_3	= p4;
		info.mEventParam_4	= p5;
		info.mEventParam_5	= p6;
		info.mEventParam_6	= p7;
		info.mEventParam_7	= p8;
		
		// mTick is the per-phase timer, which InputKey and Run may reset; mStackTick only ever
		// counts up, so it measures the event's whole lifetime.
		info.mTick	= 0;
		info.mStackTick = 0;
		
		// Every queued event starts in run state 1 and reaches 0 in Run once its mTick passes 3.
		evt.ChangeRunState(evt.eventCnt,1);
		evt.bAction = true;
		evt.bGamePause = true;
		info.bGamePause = true;
		
		// Default lifetime in ticks; the cases below override it and set skipOutTick, the tick
		// after which a key press may close the event.
		info.maxTick = 60;
		
		switch(kind)
		{
			case EVEACT_MISSION_GAIN:
				info.skipOutTick	= 40;
				info.maxTick = 60;
				break;
				
			case EVEACT_BIG_WIN:
			case EVEACT_MEGA_WIN:
				break;
			case EVEACT_FIRST_GO:
				info.maxTick = 10;
				Sound.SetEf(20, 0);
				break;
			case EVEACT_STOP:
				info.skipOutTick	= 15;
				info.maxTick = 50;

				// Passes go count and turn money to the stop voice line; for STOP and GO, user 0
				// gets a different animation container than any other user.
				GameMain.SetVoiceSound(player.gameCha.m_style, 50, player.m_GoCnt, game.m_TurnMoney, 0);
				if(info.mEventUser == 0)
					info.aniContainer[0] = ClbLoader.CreateAniContainer(11000);
				else
					info.aniContainer[0] = ClbLoader.CreateAniContainer(11001);
				break;
			case EVEACT_GO:
				info.skipOutTick	= 15;
				info.maxTick = 50;
				// The opponent is taken as (m_CurPlayer+1)%2, so this path assumes exactly two
				// players.
				GameMain.SetVoiceSound(player.gameCha.m_style, 51, player.m_GoCnt, (int) game.m_TurnScore, game.m_Player[(game.m_CurPlayer+1)%2].m_VScore);
				if(info.mEventUser == 0)
					info.aniContainer[0] = ClbLoader.CreateAniContainer(11002);
				else
					info.aniContainer[0] = ClbLoader.CreateAniContainer(11003);
				
				// Each further go shifts the first resource id up by one: for example, a third go
				// (m_GoCnt 3) adds 2 to the base id of container 11002 or 11003.
				if(player.m_GoCnt>1)
				{
					info.aniContainer[0].res_id_List[0] = (short) (info.aniContainer[0].res_id_List[0]+(player.m_GoCnt-1));
				}
				break;
				
			case EVEACT_WARNING_GODORY:
			case EVEACT_WARNING_CHUNG:	
			case EVEACT_WARNING_HONG:	
			case EVEACT_WARNING_GWANG:	
				// Warnings are short: about 11 ticks with skipOutTick 5, using frame (kind - 55)
				// of image 806 in Draw.
				info.maxTick = 11;
				info.skipOutTick = 5;
				info.ppImg[0] = ClbLoader.CreateImage(806, 255, 0);
				Sound.SetEf(21, 0);
				break;
			case EVEACT_LEVEL_UP:
				break;
		
			case EVEACT_GODORY:	
			case EVEACT_CHUNGDAN:
			case EVEACT_HONGDAN:
			case EVEACT_HANIMI:	
			case EVEACT_TSUKIMI:
			case EVEACT_GWANG_3:
			case EVEACT_GWANG_4:
			case EVEACT_GWANG_4_BE:
			case EVEACT_GWANG_5:
			case EVEACT_JOCKBO_10:
			case EVEACT_JOCKBO_TTI:
			case EVEACT_JOCKBO_PEE:
			case EVEACT_CARD_4:
			case EVEACT_SAME_4:
			case EVEACT_CARD_4_BACK:
			case EVEACT_MISSION_CLEAR:
				info.skipOutTick	= 50;
				info.aniContainer[0] = ClbLoader.CreateAniContainer(10800);
				// Every combination shares container 10800, and the second resource id is shifted
				// by the kind's offset from GODORY. For example, HONGDAN (67) adds 2.
				info.aniContainer[0].res_id_List[1] = (short)(info.aniContainer[0].res_id_List[1]+kind-EVEACT_GODORY);
				switch(kind)
				{
				case EVEACT_GODORY:
				case EVEACT_CHUNGDAN:
				case EVEACT_HONGDAN:
				case EVEACT_HANIMI:
				case EVEACT_TSUKIMI:
					// Voice ids follow the same offsets: GODORY..TSUKIMI give 52..56, the four
					// gwang kinds give voice 57 with variant 0..3, and JOCKBO_10..PEE give 59..61.
					GameMain.SetVoiceSound(player.gameCha.m_style,52+kind-EVEACT_GODORY,0,0,0);
					break;
				case EVEACT_GWANG_3:
				case EVEACT_GWANG_4_BE:
				case EVEACT_GWANG_4:
				case EVEACT_GWANG_5:
					GameMain.SetVoiceSound(player.gameCha.m_style,57,kind-EVEACT_GWANG_3,0,0);
					break;
				case EVEACT_JOCKBO_10:
				case EVEACT_JOCKBO_TTI:
				case EVEACT_JOCKBO_PEE:
					GameMain.SetVoiceSound(player.gameCha.m_style,59+kind-EVEACT_JOCKBO_10,0,0,0);
					break;
				case EVEACT_CARD_4:
				case EVEACT_SAME_4:
					// Four-card kinds stay up twice as long (120 ticks) so the card row drawn in
					// Draw can be read.
					info.maxTick = 120;
					Sound.SetEf(20, 0);
					break;
				case EVEACT_CARD_4_BACK:
					info.maxTick = 120;
					Sound.SetEf(13, 0);
					break;
					
				case EVEACT_MISSION_CLEAR:
					Sound.SetEf(19, 0);
					GameMain.SetVoiceSound(player.gameCha.m_style,24,0,0,0);
					break;
				}
				break;
				
			
			case EVEACT_SCORE_7_MULTY:
				info.skipOutTick	= 50;
				info.aniContainer[0] = ClbLoader.CreateAniContainer(10801);
				
				if(info.aniContainer[0] != null)
				{
					info.aniContainer[0].res_id_List[1] = 3811;
				}
				Sound.SetEf(20, 0);
				GameMain.SetVoiceSound(player.gameCha.m_style,2,2,0,0);
				break;
				
			case EVEACT_FORCE_GOPAK:
				info.skipOutTick	= 50;
				info.aniContainer[0] = ClbLoader.CreateAniContainer(10801);
				
				if(info.aniContainer[0] != null)
				{
					info.aniContainer[0].res_id_List[1] = 3812;
				}
				// The voice style here is fixed at 2 instead of the current player's, and the line
				// id depends only on whether the user is 0.
				GameMain.SetVoiceSound(2,info.mEventUser==0?4:3,2,0,0);
				break;
				
			case EVEACT_NAGARY:
				info.skipOutTick	= 10;
				info.maxTick		= 120;
				info.aniContainer[0] = ClbLoader.CreateAniContainer(10801);
				
				Sound.SetEf(13, 0);
				info.ppImg[0]		= ClbLoader.CreateImage(4804, 255, 0);
				break;
				
			case EVEACT_ALL_THREE:
				info.skipOutTick	= 10;
				info.aniContainer[0] = ClbLoader.CreateAniContainer(10401);
				Sound.SetEf(13,10);
				break;
		}
		
		// Incremented only after the slot is fully set up; kinds that returned early never consume
		// a slot.
		evt.eventCnt++;
	}
	
	public void _ImgRelease(EvtActionPart part)
	{
	}
	
	/**
	 * Asks every slot not already in state 2 to close through state 3; every branch of the switch
	 * does the same, so the kind makes no difference.
	 */
	public void _ForceExit(GameEvtAction evt)
	{
		EvtActionPart	info;
		
		for(int i=0;i< evt.eventCnt;i++)
		{
			info = evt.eventPart[i];
			
			if(info.runState==2)
				continue;
			
			switch(info.mEventKind)
			{
			case EVEACT_MISSION_GAIN:	
			case EVEACT_COMBO:			
			case EVEACT_BIG_WIN	:	
			case EVEACT_MEGA_WIN 	:	
				evt.ChangeRunState(i,3);
				break;
				
				
			case EVEACT_STOP:
			case EVEACT_GO:
			case EVEACT_GWANG_3		:
			case EVEACT_GWANG_4_BE		:
			case EVEACT_GWANG_4		:
			case EVEACT_GWANG_5		:
			
			case EVEACT_GODORY	:
			case EVEACT_HONGDAN		:
			case EVEACT_CHUNGDAN	:
			
			case EVEACT_HANIMI		:
			case EVEACT_TSUKIMI		:
			case EVEACT_JOCKBO_TTI:
			case EVEACT_JOCKBO_PEE:
			case EVEACT_JOCKBO_10:
			case EVEACT_SAME_4:	
			case EVEACT_CARD_4:	
			case EVEACT_CARD_4_BACK:
			case EVEACT_FORCE_GOPAK:	
			case EVEACT_SCORE_7_MULTY:
			case EVEACT_MISSION_CLEAR:	
			case EVEACT_NAGARY:
			case EVEACT_ALL_THREE:
				evt.ChangeRunState(i,3);
				break;
				
			default:
				evt.ChangeRunState(i,3);
				break;
			}
		}
	}
	
	/**
	 * Returns false as soon as any queued slot is a level-up, mission success, big win or mega
	 * win; the loop keeps scanning, but a single such slot decides the result.
	 */
	public boolean CheckAutoProcess(GameEvtAction evt)
	{
		boolean bAuto = true;
		
		
		for(int i=0;i< evt.eventCnt;i++)
		{
			if(evt.eventPart[i].mEventKind == EVEACT_LEVEL_UP || 
				evt.eventPart[i].mEventKind == EVEACT_MISSION_SUCCESS ||	
				evt.eventPart[i].mEventKind == EVEACT_BIG_WIN ||
				evt.eventPart[i].mEventKind == EVEACT_MEGA_WIN)	
				bAuto = false;
		}
		
		return bAuto;
	}
	
	/**
	 * Handles a key press for the first slot that acts on it. Slots in states 1, 2 or 3 are
	 * skipped, so only running slots (state 0) react. Kinds that end their case with continue let
	 * later slots see the same key, and the method returns false after them. The return-true kinds
	 * stop the scan and report the key as used.
	 */
	public boolean InputKey(GameEvtAction evt, int keyPressed)
	{
		if(keyPressed == 0)
			return false;
		
		EvtActionPart info;
		for(int i=0;i< evt.eventCnt;i++)
		{

			info = evt.eventPart[i];
			if(info.runState==2 || info.runState==3)
				continue;
			if(info.runState == 1)
				continue;
			
			switch(info.mEventKind)
			{
			case EVEACT_STOP:
			case EVEACT_GO:
			{
				// Go and stop can only be dismissed after skipOutTick (15), and they close through
				// state 3, so Run frees them at once.
				if(info.mTick > info.skipOutTick)
					evt.ChangeRunState(i,3);
				continue;
			}	
			case EVEACT_TAKE_CARD:
			case EVEACT_TAKE_CARD_NOT:
				continue;
			case EVEACT_GODORY:	
			case EVEACT_CHUNGDAN:
			case EVEACT_HONGDAN:
			case EVEACT_HANIMI:	
			case EVEACT_TSUKIMI:
			case EVEACT_GWANG_3:
			case EVEACT_GWANG_4:
			case EVEACT_GWANG_4_BE:
			case EVEACT_GWANG_5:
			case EVEACT_JOCKBO_10:
			case EVEACT_JOCKBO_TTI:
			case EVEACT_JOCKBO_PEE:	
			case EVEACT_SAME_4:	
			case EVEACT_CARD_4:	
			case EVEACT_CARD_4_BACK:
			case EVEACT_MISSION_CLEAR:	
			case EVEACT_SCORE_7_MULTY: 
			{
				// first key skips to the end of the intro, the next one closes it
				if(info.mTick < info.skipOutTick)
				{
					// For example, with skipOutTick 50 and mTick 20, the first press jumps to 50;
					// a second press finds 50 < 50 false and moves the slot to state 2.
					info.mTick = info.skipOutTick;
				}
				else
				{
					evt.ChangeRunState(i,2);
				}
			}	
				continue;
			case EVEACT_ALL_THREE:
			case EVEACT_NAGARY:
				if(info.mTick > info.skipOutTick)
					evt.ChangeRunState(i,3);
				continue;
			case EVEACT_MISSION_SUCCESS:	
			case EVEACT_BIG_WIN	:	
			case EVEACT_MEGA_WIN 	:	
			{
				// mEventUser is the phase counter for these kinds. A press after skipOutTick total
				// ticks moves a phase-0 or phase-1 slot straight to the closing phase 2 and
				// restarts its mTick; Run then frees it after 15 ticks.
				if(info.mStackTick > info.skipOutTick && info.mEventUser<2)
				{
					info.mEventUser = 2;
					info.mTick = 0;
					Sound.SetEf(2);
				}
				return true;
			}
				
			case EVEACT_LEVEL_UP:	
				if(info.mTick > info.skipOutTick)
					evt.ChangeRunState(i,3);
				return true;

			// Any kind not listed, such as FORCE_GOPAK or the warnings, closes through state 2
			// after skipOutTick and consumes the key.
			default:
				if(info.mTick > info.skipOutTick)
					evt.ChangeRunState(i,2);
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Plays effect 2 whenever a mission success, combo or level-up slot is moved into a closing
	 * state (2 or 3).
	 */
	public void _ChangeRunState(GameEvtAction evt, int index, int state)
	{
		if(state==2||state==3)
		{
			if(evt.eventPart[index].mEventKind==EVEACT_MISSION_SUCCESS
				|| evt.eventPart[index].mEventKind==EVEACT_COMBO
				|| evt.eventPart[index].mEventKind==EVEACT_LEVEL_UP )
			{
				Sound.SetEf(2, 0);
			}
		}
	}
	
	/**
	 * Advances every slot by one tick, applies per-kind timeouts, and then frees slots by run
	 * state. Returns true if at least one slot was freed this frame.
	 */
	public boolean Run(GameEvtAction evt)
	{
		boolean bFree = false;
		
		EvtActionPart info;
		for(int i=0;i< evt.eventCnt;i++)
		{
			info = evt.eventPart[i];
			info.mTick++;
			info.mStackTick++;
			
			switch(info.mEventKind)
			{
			case EVEACT_MISSION_GAIN:
			{
				// Mission gain flies an icon from (param_2, param_3) to (param_4, param_5); param
				// is the gauge amount added on arrival.
				if(info.mTick > info.maxTick)
				{
					evt.ChangeRunState(i,3);
					break;
				}
				if(info.runState!=2 && info.runState!=3)
				{
					// close to the target: snap onto it and fill the mission gauge
					if(ClbMath.Distance2D(info.mEventParam_2,info.mEventParam_3,info.mEventParam_4,info.mEventParam_5) < 30)
					{
						info.mEventParam_2 = info.mEventParam_4;
						info.mEventParam_3 = info.mEventParam_5;
						evt.ChangeRunState(i,3);
						GameMain.AddMissionGage(info.mEventParam);
						break;
					}
					// move 30 units per tick towards the target
					stVector2 dir = new stVector2();
					// The direction to the target is normalised, and each tick moves by UNFIX of
					// direction times 30.
					dir.x = info.mEventParam_4 - info.mEventParam_2;
					dir.y = info.mEventParam_5 - info.mEventParam_3;
					ClbMath.NormalVector2D_fast(dir);
					info.mEventParam_2 += cons.UNFIX(dir.x*30);
					info.mEventParam_3 += cons.UNFIX(dir.y*30);
				}
				break;
			}
			case EVEACT_COMBO:
			case EVEACT_LEVEL_UP:
				if(info.mTick > info.maxTick)
					evt.ChangeRunState(i,3);
				break;
			case EVEACT_MISSION_SUCCESS:
			case EVEACT_BIG_WIN:
			case EVEACT_MEGA_WIN:
			{
				// mEventUser is used as the phase: 0 intro, 1 showing, 2 closing
				if(info.mEventUser == 0)
				{
					// Phase 0 lasts 40 ticks, and phase 1 ends when the lifetime counter
					// mStackTick passes maxTick. Because mStackTick is never reset, phase 1 with
					// maxTick 60 ends about 60 ticks after Set, not 60 after phase 1 began.
					if(info.mTick > 40)
					{
						info.mEventUser = 1;
						info.mTick = 0;
					}
					break;
				}
				if(info.mEventUser == 1)
				{
					if(info.mStackTick > info.maxTick)
					{
						info.mEventUser = 2;
						info.mTick = 0;
						Sound.SetEf(2);
					}
					break;
				}
				if(info.mTick > 15)
					evt.ChangeRunState(i,3);
				break;
			}
			case EVEACT_FIRST_GO:
			case EVEACT_GO:
			case EVEACT_STOP:
				if(info.mTick > info.maxTick)
					evt.ChangeRunState(i,3);
				break;
			case EVEACT_WARNING_GODORY:
			case EVEACT_WARNING_CHUNG:
			case EVEACT_WARNING_HONG:
			case EVEACT_WARNING_GWANG:
				if(info.mTick > info.maxTick)
					evt.ChangeRunState(i,2);
				break;
			case EVEACT_GODORY:
			case EVEACT_CHUNGDAN:
			case EVEACT_HONGDAN:
			case EVEACT_HANIMI:
			case EVEACT_TSUKIMI:
			case EVEACT_GWANG_3:
			case EVEACT_GWANG_4_BE:
			case EVEACT_GWANG_4:
			case EVEACT_GWANG_5:
			case EVEACT_JOCKBO_10:
			case EVEACT_JOCKBO_TTI:
			case EVEACT_JOCKBO_PEE:
			case EVEACT_CARD_4:
			case EVEACT_SAME_4:
			case EVEACT_CARD_4_BACK:
			case EVEACT_MISSION_CLEAR:
			case EVEACT_SCORE_7_MULTY:
			case EVEACT_FORCE_GOPAK:
			case EVEACT_NAGARY:
			case EVEACT_ALL_THREE:
				if(info.mTick > info.maxTick)
					evt.ChangeRunState(i,3);
				break;
			default:
				// Kinds with no case here, such as COMBO or TAKE_CARD_NOT, are freed directly
				// after 3 ticks.
				if(info.mTick > 3)
				{
					evt.Free(i);
					bFree = true;
				}
				break;
			}
			
			if(info.runState == 3)
			{
				evt.Free(i);
				bFree = true;
			}
			else if(info.runState == 2)
			{
				// A state-2 slot lingers until its mTick passes 3, giving Draw a few closing
				// frames.
				if(info.mTick <= 3)
					continue;
				evt.Free(i);
				if(info.mEventKind == EVEACT_MISSION_CLEAR)
					GameMain.gameGostop.TouchSetting(0,0);
				bFree = true;
			}
			else if(info.runState == 1)
			{
				// After 3 ticks in state 1 the slot becomes running (state 0), which is the only
				// state in which InputKey acts on it.
				if(info.mTick > 3)
					info.runState = 0;
			}
			else if(info.mTick == 5)
			{
				// full screen touch area to skip the event
				TouchScreen.init();
				TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, 0);
			}
		}
		
		return bFree;
	}
	
	/**
	 * Draws every queued slot in order. kx and ky start at the screen centre minus 80 pixels
	 * vertically and are not reset per slot, so a position changed by one slot carries into the
	 * slots drawn after it in the same frame.
	 */
	public void Draw(GameEvtAction evt)
	{
		int kx = Graph.lcd_cw;
		int ky = Graph.lcd_ch - 80;

		EvtActionPart info;
		
		// A level-up in the first slot darkens the whole screen with a black fill at alpha 120
		// before any slot is drawn.
		if(evt.eventPart[0].mEventKind==EVEACT_LEVEL_UP)
		{
			PixelOp.set(Applet.gPixelOp,1,120,-1L<<24);
			Graph.FillRect_Ex(0,0,Graph.lcd_w,Graph.lcd_h,0,0,0,Applet.gPixelOp);
		}
		
		for(int i=0;i< evt.eventCnt;i++)
		{
			info = evt.eventPart[i];
				
			AniContainer ac_temp;
			switch(info.mEventKind)
			{
			default:
				break;
			
			case EVEACT_MISSION_GAIN:
			{
				// The spot image turns 20 degrees per tick, wrapping at 360.
				Graph.DrawImageRotate(GameMain.imgEffSpot, info.mEventParam_2, info.mEventParam_3, 0, 2, 0, 1, 1,
						info.mTick*20%360, 0, 0, null);
				break;
			}
			
			case EVEACT_MISSION_SUCCESS	:
			{
				Applet.gPixelOp.kind = 0;
				// Only the shared pixel op and kx are set here, and nothing is drawn. kx slides
				// left one pixel per tick after tick 10. Ticks 0 to 9 fade in (alpha 0 to 225),
				// ticks 10 to 29 use a kind-4 flash peaking at 300 on tick 20 (tick 15 gives 150),
				// and ticks after 125 fade out as (135 - tick) × 25.
				kx = info.mEventParam_2;
				if(info.mStackTick>10)
				{
					kx -= info.mStackTick-10; 
				}
				
				if(info.mStackTick<10)
				{
					PixelOp.set(Applet.gPixelOp,1,info.mStackTick*25,-1L<<24);
					continue;
				}
				
				if(info.mStackTick > 125)
				{
					PixelOp.set(Applet.gPixelOp,1,(135-info.mStackTick)*25,-1L<<24);
				}
				else
				{
					if(info.mStackTick < 30)
						PixelOp.set(Applet.gPixelOp,4,(10-cons.ABS(20-info.mStackTick))*30,-1L);
				}
				break;	
			}	
			case EVEACT_FIRST_GO:
			{
				break;
			}
			case EVEACT_STOP:
			case EVEACT_GO:
			{
				if(info.aniContainer!=null && info.aniContainer[0].frameImg!=null)
				{
					ac_temp = info.aniContainer[0];
					AniContainer.Update(ac_temp);
					// Go and stop are drawn 90 pixels above the other banners; the slot closes
					// through state 3 once the animation painter returns a positive value.
					if(KeyAniManager.Paint_OP_Container_Ani(ac_temp,ac_temp.tick,kx,ky-90, 0,100,100,0,0,0,0,0L)>0)
						evt.ChangeRunState(i,3);
				}	
				break;	
			}	
				
				
			case EVEACT_WARNING_GODORY:
			case EVEACT_WARNING_CHUNG:	
			case EVEACT_WARNING_HONG:	
			case EVEACT_WARNING_GWANG:	
			{
				// The warning kinds 55..58 map to frames 0..3 of the warning image, drawn at the
				// right edge on the row of QY[2] for user 0 and QY[1] for anyone else.
				int index = info.mEventKind - EVEACT_WARNING_GODORY;
				kx = Graph.lcd_w - 40;
				ky = GameMain.gameGostop.QY[1];
				if(info.mEventUser==0)
					ky = GameMain.gameGostop.QY[2];
				
				if(info.runState==0)
				{
					// blinking warning icon
					int alpha = 4-cons.ABS(4-((info.mTick-3)%8));
					
					// Blink alpha follows a triangle wave of period 8: the term 4 - |4 - ((mTick -
					// 3) % 8)| goes 0,1,2,3,4,3,2,1, so mTick 3 gives 0 and mTick 7 gives 160.
					PixelOp.set(Applet.gPixelOp,4,alpha * 40,-1L);

					Graph.DrawImage(info.ppImg[0], kx, ky
							, 0, index,0
							, 1, 2, 0,Applet.gPixelOp);
				}
				else
				{
					// opening / closing: reveal part of the icon
					int h = 0;
					if(info.runState==1)
						h = info.mTick;
					else
						h = 3-info.mTick;
					
					PixelOp.set(Applet.gPixelOp,0,0,-1L<<24);
					// While opening, the visible height grows by 24 pixels (scaled by ratio_lcd)
					// per tick; while closing, 3 - mTick shrinks it, on a strip 74 pixels wide.
					Graph.DrawImagePart(info.ppImg[0],kx, ky 
								,(int)(74*Applet.ratio_lcd),(int)(24*(h)*Applet.ratio_lcd)
								, 0,0, 0, index , 0, 1,2, 0,Applet.gPixelOp);
				}
				
			}	
			break;
			

			case EVEACT_CARD_4_BACK:
			case EVEACT_CARD_4:
			case EVEACT_SAME_4:
			case EVEACT_FORCE_GOPAK: 
			case EVEACT_SCORE_7_MULTY: 
			case EVEACT_MISSION_CLEAR:	
			case EVEACT_GODORY		:
			case EVEACT_CHUNGDAN	:
			case EVEACT_HONGDAN		:
			case EVEACT_HANIMI		:
			case EVEACT_TSUKIMI		:
			case EVEACT_GWANG_3		:
			case EVEACT_GWANG_4_BE		:
			case EVEACT_GWANG_4		:
			case EVEACT_GWANG_5		:
			case EVEACT_JOCKBO_10	:
			case EVEACT_JOCKBO_TTI	:
			case EVEACT_JOCKBO_PEE	:
			case EVEACT_ALL_THREE:
			case EVEACT_NAGARY:
			{
				if(info.aniContainer!=null && info.aniContainer[0].frameImg!=null)
				{
					ac_temp = info.aniContainer[0];
					AniContainer.Update(ac_temp);
					if(KeyAniManager.Paint_OP_Container_Ani(ac_temp,ac_temp.tick,kx,ky, 0,100,100,0,0,0,0,-1L<<24)>0)
						evt.ChangeRunState(i,3);
				}
				
				// The score number and card row appear only after 20 lifetime ticks, with a kind-4
				// flash of (25 - tick) × 50 during ticks 21 to 24.
				if(info.mStackTick>20)
				{
					Applet.gPixelOp.kind =0;
					if(info.mStackTick < 25)
						PixelOp.set(Applet.gPixelOp,4,(25-info.mStackTick )*50,-1);
					
					int alpha;
					
					byte []cardIndexList=null;
					int shownNum = 0;	
					int numCardCount = 0;
					
					if(info.mEventKind>=EVEACT_GODORY && info.mEventKind<=EVEACT_MISSION_CLEAR)
					{
						if(info.mEventKind>=EVEACT_GODORY && info.mEventKind<=EVEACT_CARD_4_BACK)
						{
							if(info.mEventKind>=EVEACT_GODORY && info.mEventKind<=EVEACT_GWANG_5)
							{
								// Indexed by kind minus GODORY: GODORY, CHUNGDAN and HONGDAN show
								// 6, HANIMI and TSUKIMI 5, GWANG_3 6, GWANG_4_BE 8, GWANG_4 10 and
								// GWANG_5 15.
								final int []pointList = {6,6,6,5,5,6,8,10,15};
								
								switch(info.mEventKind)
								{
									case EVEACT_GODORY		:
									case EVEACT_CHUNGDAN	:
									case EVEACT_HONGDAN		:	
										numCardCount = 3;
										cardIndexList = Game_Gostop.SpecialCardIndex[info.mEventKind-EVEACT_GODORY];
										break;
									case EVEACT_HANIMI		:
										numCardCount = 2;
										cardIndexList = Game_Gostop.HanimiCardIndex;
										break;
									case EVEACT_TSUKIMI		:
										numCardCount = 2;
										cardIndexList = Game_Gostop.TsukimiCardIndex;
										break;
									case EVEACT_GWANG_3		:
										numCardCount = 3;
										cardIndexList = new byte[3];
										for(int c=0;c<numCardCount;c++)
											cardIndexList[c] = Game_Gostop.GwangCardIndex[c];
										break;
									case EVEACT_GWANG_4_BE		:
										numCardCount = 4;
										cardIndexList = new byte[4];
										// GWANG_4_BE shows gwang entries 0, 1, 2 and 4, skipping
										// entry 3, unlike GWANG_4, which shows the first four.
										for(int c=0;c<3;c++)
											cardIndexList[c] = Game_Gostop.GwangCardIndex[c];
										cardIndexList[3] = Game_Gostop.GwangCardIndex[4];
										break;
										
									case EVEACT_GWANG_4		:
										numCardCount = 4;
										cardIndexList = new byte[4];
										for(int c=0;c<numCardCount;c++)
											cardIndexList[c] = Game_Gostop.GwangCardIndex[c];
										break;
									case EVEACT_GWANG_5		:
										numCardCount = 5;
										cardIndexList = new byte[5];
										for(int c=0;c<numCardCount;c++)
											cardIndexList[c] = Game_Gostop.GwangCardIndex[c];
										break;
								}
								shownNum = pointList[info.mEventKind - EVEACT_GODORY];
							}
							else
							{
								if(info.mEventKind==EVEACT_JOCKBO_10)
								{
									numCardCount = GameMain.gameGostop.m_Player[info.mEventUser].GetCardCount(6);// 열꾸러미
									cardIndexList = GameMain.gameGostop.m_Player[info.mEventUser].m_GetCard_10;
									// The number shown is the count above a threshold: 4 for the
									// ten and ribbon groups, 9 for pee. For example, 7 ribbon
									// cards show 3.
									shownNum = numCardCount - 4;
								}	
								else if(info.mEventKind==EVEACT_JOCKBO_TTI)
								{
									numCardCount = GameMain.gameGostop.m_Player[info.mEventUser].GetCardCount(7);// 띠
									cardIndexList = GameMain.gameGostop.m_Player[info.mEventUser].m_GetCard_tti;
									shownNum = numCardCount - 4;
								}	
								else if(info.mEventKind==EVEACT_JOCKBO_PEE)
								{
									numCardCount = GameMain.gameGostop.m_Player[info.mEventUser].GetCardCount(8);// 피
									cardIndexList = GameMain.gameGostop.m_Player[info.mEventUser].m_GetCard_pee;
									shownNum = numCardCount - 9;
									
								}
								else if(info.mEventKind==EVEACT_CARD_4)
								{
									numCardCount = 4;
									
									cardIndexList = new byte[numCardCount];
									for(int c=0;c<numCardCount;c++)
										cardIndexList[c] = (byte)GameMain.gameGostop.m_Player[info.mEventUser].m_ChoCard[c];
									shownNum = 6;
								}
								else if(info.mEventKind==EVEACT_SAME_4)
								{
									numCardCount = 8;
									
									cardIndexList = new byte[numCardCount];
									for(int c=0;c<numCardCount;c++)
										cardIndexList[c] = GameMain.gameGostop.m_Player[info.mEventUser].m_MyCard[c];
									shownNum = 6;
								}
								else if(info.mEventKind==EVEACT_CARD_4_BACK)
								{
									numCardCount = 4;
									cardIndexList = new byte[numCardCount];
									for(int c=0;c<numCardCount;c++)
										cardIndexList[c] = (byte)GameMain.gameGostop.m_Player[info.mEventUser].m_ChoCard[c];
								}
							}
							
							// Nothing is drawn when shownNum is zero or negative, which includes
							// CARD_4_BACK since it never sets one. Frame 14 of the same image is
							// drawn at the same spot as the number.
							if(shownNum > 0)
							{
								Graph.DrawNum_Ex(GameMain.gameGostop.imgNumberBigLight,Graph.lcd_cw,ky - 60,0,shownNum,2,1,100,100,-7,false,0,Applet.gPixelOp);
								Graph.DrawImage(GameMain.gameGostop.imgNumberBigLight,Graph.lcd_cw,ky - 60,14,0, 0
										, 0,1,0,Applet.gPixelOp);
							}
						}
						else
						{
							// m_Mission[8] gives how many card indices to read from the start of
							// m_Mission, and m_Mission[4] picks the frame drawn in place of a
							// number.
							numCardCount = GameMain.gameGostop.m_Mission[8];
							cardIndexList = new byte[numCardCount];
							
							for(int c=0;c<numCardCount;c++)
								cardIndexList[c] = (byte)GameMain.gameGostop.m_Mission[c];
							
							Graph.DrawImage(GameMain.gameGostop.imgNumberBigLight,Graph.lcd_cw,ky - 60,GameMain.gameGostop.m_Mission[4],0,0
									, 0,1,0,Applet.gPixelOp);
							
							Graph.DrawImage(GameMain.gameGostop.imgNumberBigLight,Graph.lcd_cw,ky - 60,10,0, 0
									, 2, 1, 0,Applet.gPixelOp);
						}
					}
					else
					{
						if(info.mEventKind == EVEACT_NAGARY)
						{
							// The banner frame follows the last player who called go, or the
							// previous winner when m_LastGoPlayer is negative, reduced to 0 or 1
							// and offset by one.
							int playerNo = GameMain.gameGostop.m_LastGoPlayer >= 0?
									GameMain.gameGostop.m_LastGoPlayer%2:GameMain.gameGostop.m_BeforeWinner%2;
							
							PixelOp.set(Applet.gPixelOp,1,(info.mStackTick - 20)*50,-1L<<24);
							Graph.DrawImage(info.ppImg[0],Graph.lcd_cw,ky + 55,0, playerNo+1,0
									, 1, 1, 0,Applet.gPixelOp);
							
						}
					}
					
					if(cardIndexList != null)
					{
						// lay the cards out in a row centred on the screen
						int cardStep = (Graph.lcd_w-40)/numCardCount;
						// Cards share the screen width minus 40 pixels, capped at 126 pixels each.
						// The row starts half a step in from the left of its total width so that
						// it stays centred: on a 720-pixel screen, three cards get step 126 and
						// sit at the centre and 126 pixels to each side of it.
						if(cardStep > 126)
							cardStep = 126;
						int sumW = cardStep*numCardCount;
						alpha = 100;
						// Cards fade in by 20 per tick, so tick 21 draws at alpha 20 and tick 25
						// at full 100.
						if(info.mStackTick < 25)
							alpha = 100 - (25-info.mStackTick)*20;
						
						kx = Graph.lcd_cw - sumW/2+cardStep/2;
						
						// Each card is a 116 × 180 cell of a sheet eight cells wide: cardImgIdx %
						// 8 gives the column and / 8 the row.
						for(int c=0;c<numCardCount;c++,kx+=cardStep)		
							Graph.DrawImageScalePart(Applet.imgMyCard, kx, ky+65,
									116, 180,(Game_Gostop.cardImgIdx[cardIndexList[c]]%8)*116,(Game_Gostop.cardImgIdx[cardIndexList[c]]/8)*180,
											0, 0,
											0,
											alpha ,
											100,
											1, 1,
											0,
											0,
											null);
					}
				}
				
			}	
			break;
				
			case EVEACT_COMBO:
			case EVEACT_LEVEL_UP:	
			{
				if(info.aniContainer[0]!=null)
				{
					if(info.mEventKind==EVEACT_COMBO)
					{
						kx = Graph.lcd_cw - 110;
						// Combo rises one pixel per tick from y 280, 110 pixels left of the
						// centre; level-up rises from whatever ky currently holds.
						ky = 280 - info.mTick;
					}
					else
					{
						ky -= info.mTick;
					}
					
					ac_temp = info.aniContainer[0];
					if(ac_temp.frameImg!=null)
					{
						AniContainer.Update(ac_temp);
						if(KeyAniManager.Paint_OP_Container_Ani(ac_temp,ac_temp.tick,kx,ky, 0,100,100,0,0,0,0,-1L<<24)>0)
							evt.ChangeRunState(i,3);
					}
					
					// The number and reward appear after the animation's tick 10, with a fade-in
					// of 50 per tick below ALPHA_MAX until tick 15.
					if(ac_temp.tick>10)
					{
						Applet.gPixelOp.kind = 0;
						
						if(ac_temp.tick < 15)
							PixelOp.set(Applet.gPixelOp,1,Graph.ALPHA_MAX-(15-ac_temp.tick)*50,-1L<<24);
						
						if(info.mEventKind==EVEACT_COMBO)
						{
							// For combos, mEventParam is drawn as the number and mEventParam_2 as
							// a money amount with its unit, 40 pixels below it.
							Graph.DrawNum_Ex(info.ppImg[0],kx,ky+30,0,info.mEventParam,1,1,100,100,0,false,0, Applet.gPixelOp);
							
							Graph.DrawImage(Applet.imgNumber_Aura,kx,ky+70,10,0, 0
									, 1, 1, 0,null);
							
							Applet.DrawMoneyAndUnit(info.mEventParam_2, kx+10, ky+70, 0, 1, 0xffffff, -7,
									Applet.imgNumber_Aura, Applet.imgMoneyUnit);
						}
						else
						{
							Graph.DrawNum_Ex(info.ppImg[0],kx,ky+20,0,info.mEventParam,1,1,100,100,0,false,0, Applet.gPixelOp);
							
							// The chip reward is 1000 per game level, clamped to 1000..100000;
							// level 0 shows 1000 and level 250 shows 100000.
							int chipReward = CharacterManager.defaultHeroData.GetGameLevel_Game()*1000;
							
							if(chipReward < 1000) chipReward = 1000;
							else if(chipReward > 100000)chipReward = 100000;
							Graph.DrawImage(Applet.imgShopChipFrame,kx,ky+120,0,0,0,
									1,1,0,null);
							
							Graph.DrawNum(Applet.imgNumber_chip_middle, kx+40, ky+120, 0, chipReward, 2, 1, -4, true);
							Graph.DrawImage(Applet.imgNumber_chip_middle, kx+40, ky+120, 13, 0,0,
									0, 1, 0,null);
						}
					}
				}
				
			}	
			break;

			}
		}
	}
}
