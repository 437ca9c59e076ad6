/*
 * Runs a full Go-Stop round against a computer opponent: the first-turn card pick, dealing, play,
 * settlement and the result screen. UpdateGame advances m_CurrentPro, and while process 50 has
 * focus 0 GOSTOP_PlayControl moves the round forward one frame at a time. Delayed input choices
 * reach it through DelayState_Out, and the setup work for a new state runs inside ChangePlayState.
 * Cards flow from the shuffled m_GameCard deck into the hands, onto the twelve m_BCard piles
 * through BIG_CARD throw animations, and from the piles into each GamePlayer's eaten groups during
 * the pickup states. CalcGameResult moves money between the two characters, entering process 51
 * saves progress, and SaveFile and LoadFile keep the win streak and recent scores.
 */
package com.ellator.game.maniakoi.game.gostop;

import com.ellator.game.maniakoi.Applet;
import com.ellator.game.maniakoi.TouchScreen;
import com.ellator.game.maniakoi.cdata.GameEvtAction;
import com.ellator.game.maniakoi.cdata.GameInterface;
import com.ellator.game.maniakoi.cdata.Sound;
import com.ellator.game.maniakoi.cons;
import com.ellator.game.maniakoi.data.CharacterManager;
import com.ellator.game.maniakoi.lib.ClbLoader;
import com.ellator.game.maniakoi.lib.ClbRms;
import com.ellator.game.maniakoi.lib.ClbUtil;
import com.ellator.game.maniakoi.lib.myImage;
import com.ellator.game.maniakoi.lib.stScreenVertex;
import com.ellator.game.maniakoi.game.EvtAction;
import com.ellator.game.maniakoi.game.GameMain;
import com.ellator.game.maniakoi.lib.Graph;
import com.ellator.game.maniakoi.data.GameChar;
import com.ellator.game.maniakoi.fbrconfig;
import com.ellator.game.maniakoi.lib.ClbMath;
import com.ellator.game.maniakoi.lib.stCoordinate;
import com.ellator.game.maniakoi.lib.PixelOp;
import com.ellator.game.maniakoi.game.LanguageGlobal;

/**
 * Gostop game screen: key input during play, the per-frame update and paint
 * dispatch, temporary image cleanup, and the delayed state and focus transitions.
 * Each ChangeXxx method clears its own tick counter, so timed steps restart from zero after any
 * state change.
 *
 * Drives a round as a state machine. Each Control method handles a set of m_PlayState values and
 * returns the next state, and returning m_PlayState unchanged means stay. The card value 100 marks
 * an empty slot. Cards are grouped by index >> 2; since 100 >> 2 is 25, an empty slot never
 * matches a card from 0 to 47.
 *
 * Draws the Go-Stop table: the computer's hand, the board piles, the deck stack and the score and
 * money UI. A card value of 100 marks an empty slot in hands and piles.
 *
 * Setters here store nothing, so every getter always returns its fixed value, 0 for state, gauge
 * and chips.
 */
@SuppressWarnings("unused")
public class Game_Gostop
  implements GameInterface
{	
	public final static int AI_EASY_BIG		= 0;
	public final static int AI_EASY_MID		= 1;
	public final static int AI_EASY_LOW		= 2;
	public final static int AI_EASY_NONE	= 3;
	

	/**
	 * Number of slots in imgTemp_play. TempImageDeleteAll walks all 25 slots, so every temporary
	 * image index must stay below this value.
	 */
	public final static int PLAY_TEMP_IMG_MAXNUM	= 25;
	public final static int PLAY_TEMP_ANI_MAXNUM	= 3;

	private final static int CARD_BETWEEN_GAP		= 2;

	/**
	 * Effect codes for the card drawing helpers. DrawBackCard, DrawBigCard, DrawBoardBackCard and
	 * DrawEatedCard set a pixel operation only for 1 (dark), 2 (tint by the given amount and
	 * colour) and 6. PY_DrawEatCard uses 4 and 5 to decide which overlay it adds after drawing the
	 * card.
	 */
	private final static int CARD_EFF_NONE				= 0;
	private final static int CARD_EFF_DARK				= 1;
	private final static int CARD_EFF_LIGHT				= 2;
	private final static int CARD_EFF_DIAGONAL_LINE		= 3;
	private final static int CARD_EFF_EMERGENCY			= 4;
	private final static int CARD_EFF_FREE_EMERGENCY	= 5;
	private final static int CARD_EFF_SHADOW			= 6;

	// 처음 시작하는 시트의 위치 Gama 값 ~
	public int ST_BNx;
	/**
	 * Together with ST_BNx above, this is the origin of the floor grid. GOSTOP_SetBoardStyle sets
	 * ST_BNx to 80 and ST_BNy to 160 above QY[5], then places all twelve piles and the deck
	 * relative to this point.
	 */
	public int ST_BNy;
	// 현재 클릭중인 카드의 이동값
	public int EQX;
	/**
	 * Together with EQX above, the screen point of the last pile touched. SetEQXY fills both from
	 * the pile position plus machine_y, and PY_SendBack_BigCard places its landing effect there.
	 */
	public int EQY;
	/**
	 * Hand card whose month is highlighted on the floor. While m_PlayState is 12,
	 * BC_DrawBackObject pulses every pile card whose card / 4 equals this card's. Committing a
	 * selection sets it to 100, whose month 25 matches no card.
	 */
	public int g_BackEqualCard;
	/**
	 * Value of g_BackEqualCard before its last change, saved at every selection step.
	 */
	public int g_BackEqualCardOld;

	/**
	 * Card codes run from 0 to 47. The stack searches cover positions m_CardCur up to
	 * Applet.cardMaxCount - 1.
	 * The card at m_CardCur is the one shown on and moved from the deck.
	 */
	public byte				m_GameCard[] = new byte[48];					/// 바닥에 까는 카드 패턴(한판)
	/**
	 * Snapshot of the deck taken at the end of GOSTOP_InitCard, after PY_LuckyStageInit has
	 * rearranged it. A replay round copies it back into m_GameCard, so both players get the same
	 * deal again.
	 */
	public byte store_GameCard[] = new byte[48];

	public int m_CurrentPro;      // 현재 진행중인 과정!!
	/**
	 * Turn counter, advanced in state 11 at each change of player. Entering state 50 or 56 jumps
	 * to 93 once it reaches Applet.playTurnMaxCount, and state 11 ends the round once it reaches
	 * one more than that.
	 */
	public int m_PlayCount;
	/**
	 * When positive, PY_SendBack_BigCard throws the landing card with the stronger random push
	 * (clamped to 47 per axis) and then clears it.
	 */
	public int m_CardStrikePower;
	/**
	 * When positive at the moment UpdateGame flushes the queued sound, effect 9 plays instead. It
	 * is cleared after each flush.
	 */
	public int m_StrikePower;

	/**
	 * Player who last declared go, or -1. It is set on entering state 91 and reset by
	 * GOSTOP_StageInit. When the turns run out it decides whether the round ends on that player's
	 * score (93) or as a draw (95), and state 53 uses it as the winner.
	 */
	public int m_LastGoPlayer;
	/**
	 * Run phase: 0 idle, 1 entering slide, 2 leaving slide. UpdateGame returns 1 to 0 after five
	 * frames, and for 2 it switches to m_NextPro after five frames.
	 */
	public int m_Pro_runState;	//リザルトのランステータス

	public int m_EndingFlag;
	// 처음 카드를 나눠줄때 가운데 모이게 한다.
	public int dumy_x;
	/**
	 * Together with dumy_x above, the deck position: GOSTOP_SetBoardStyle sets ST_BNx and ST_BNy +
	 * 85. Deck cards are drawn shifted up and left from it by (60 - m_CardCur) / 2.
	 */
	public int dumy_y;
	public int m_TakeCardRoot;
	/**
	 * Kind of card taken from the opponent in states 5 to 7. Kind 8 goes through PY_GetBloodCard.
	 * Every other kind goes through PY_TakeCard and SetTakeCardInitPosition kind 1.
	 */
	public int m_TakeCardKind;
	/**
	 * Number of cards of m_TakeCardKind to take. State 7 honours values above 1 only for kind 8.
	 */
	public int m_TakeCardCount;
	/**
	 * Pee count requested by the last PY_GetBloodCard call.
	 */
	public int m_TakePeeCnt;

	/**
	 * Money credited to the winner in the last settlement: the full amount, or the loser's balance
	 * read before a refused subtraction.
	 */
	public long m_TurnMoney;
	public long m_TurnRealMoney;				//터진 돈
	/**
	 * Winner's m_TotalScore after PY_SubtractMoney. It is shown on the result panel and passed
	 * into each character's record.
	 */
	public long m_TurnScore;
	/**
	 * initData sets this from CharacterManager.GetCurGostopDefMoney. CheckScoreMoney, the
	 * settlement in CalcGameResult and GetPenaltyMoney all multiply by it.
	 */
	public long m_DefMoney;					//고스톱 1점당 가격
	/**
	 * Highest winning total score and highest user balance seen. CalcGameResult updates both, and
	 * only when the user wins.
	 */
	public long g_MaxScore;
	public long g_MaxMoney;
	/**
	 * Result of the last CheckScoreMoney: the current player's priced score multiplied by
	 * m_DefMoney.
	 */
	public long storeScore;

	
	/**
	 * During the deal it cycles through 2, 0, 1. A value of 2 sends cards to floor piles, and 0
	 * and 1 send them to the two hands.
	 */
	public int		g_startFlg;											// 처음 시작 카드 돌리기
	/**
	 * Deal round. It advances each time g_startFlg comes back to 2, and a dealt card's slot index
	 * is g_startIndex * 2 + g_startGiveCnt.
	 */
	public int g_startIndex;
	/**
	 * Cards issued in the current batch, which holds at most two.
	 */
	public int g_startGiveCnt;
	public int g_startCardCnt;
	public int g_EndFlag;	// 勝負の結果フラグ
	public int play_mode_kind;

	/**
	 * Frame counter within a batch. UpdateCardGive issues a card only when this value is a
	 * multiple of 3.
	 */
	public int g_StartCnt;
	
	/**
	 * GOSTOP_StageInit sets this to 0, and entering state 0 or process 40 sets it to 1.
	 * PY_DrawComHasCard draws the thin strip of the opponent's hand only while it is 0.
	 */
	public int gameProStep;
	/**
	 * Result detail toggle, flipped between 0 and 1 by button 11. At 1 DrawResultSimple lists the
	 * combinations and multipliers, and the result window grows by 280 px.
	 */
	public int gameResult_ex;
	
	public int ai_level;
	public int ai_comBeforeTurnCard;
	/**
	 * Frames spent in state 12. It wraps to 0 after 500 and is reset in state 10.
	 */
	public int userSleepTick;
	/**
	 * Held scrambled by ClbUtil.PackValueCipher with Applet.testValue as the key. Read and write
	 * it only through GetAiLevel and SetAiLevel.
	 */
	private int aiLevel;
	/**
	 * Scrambled the same way. It holds 0 to 3 from PY_LuckyStageInit and is accessed through
	 * GetAiSection and SetAiSection.
	 */
	private int aiSection;
	
	/**
	 * GOSTOP_StageInit clears cur_comLucky and add_comLucky. max_comLucky, below, starts from
	 * cur_difficult * 10.
	 */
	public int cur_comLucky;
	/**
	 * Index into gameDifficultyLevel reached by the opponent's level, 0 to 5, set by
	 * GOSTOP_StageInit.
	 */
	public int cur_difficult;
	public int add_comLucky;
	
	
	/**
	 * Holds CARD_SEND_MOVE_NONE, _ING or _FINISH. PY_SendBack_BigCard sets ING,
	 * Update_CardSendMove sets FINISH, and the throw states reset it to NONE when they advance.
	 */
	public int		cardSendMoveState;									// 카드돌리기 위함
	/**
	 * Consecutive frames with no pile card moving. Update_CardSendMove declares the settle
	 * finished once this passes 2.
	 */
	public int cardSendMoveState_tick;


	/**
	 * -1 when no power item is active, otherwise the bit index found by PowerItemUseCheck. While
	 * it is set, state 12 runs PowerItemApply every frame instead of card selection.
	 */
	public int powerItemApply;
	/**
	 * Decremented by one each frame while positive.
	 */
	public int skillDefenceTick;
	/**
	 * Cleared on entering process 40. UpdateStageInfo increments it while it is non-zero and below
	 * 10, and rebuilds the touch layout when a negative value reaches 0.
	 */
	public int jocboSkillTick;
	/**
	 * Frames since the round started. DrawMissionUi slides the mission board in over the first 20.
	 */
	public int missionViewTick;
	public int straightLose;	//연패 횟수
	/**
	 * Round multiplier, taken from player 0's m_itemMulty when play starts and shown through
	 * heroMultyNum.
	 */
	public int stageMulty;
	public int heroMultyChangeTick; // 아군 능력 배율 변했을 때 느낌표를 띄우는 틱
	/**
	 * Multiplier shown on the board. CheckUpdateHeroMulty resyncs it each frame and starts
	 * heroMultyChangeTick when it changes.
	 */
	public int heroMultyNum;
	/**
	 * Power item sub-step. At 0, GOSTOP_PlayControl idles for eight frames and then sets 1. Item 7
	 * uses steps 2 to 4 for its card swap.
	 */
	public int itemUse_Step;
	/**
	 * Frame counter for the current itemUse_Step.
	 */
	public int itemUse_tick;
	public boolean checkStageSkill;
	/**
	 * When true, the prompt and result panels step aside so the board is visible. Button 10
	 * toggles it, and each change rebuilds the touch layout.
	 */
	public boolean bViewBoard;

    /**
     * Indices into DRAWRESULT_MULT_STR. DrawResultSimple walks 0 to DRAWRESULT_MULT_MAXNUM - 1 and
     * prints each multiplier that applies.
     */
    static final int		DRAWRESULT_MULT_7_SCORE		= 0;
    static final int		DRAWRESULT_MULT_GO_PAK		= 1;
    static final int		DRAWRESULT_MULT_GO			= 2;
    static final int		DRAWRESULT_MULT_MAIN_MISSION	= 3;
    static final int		DRAWRESULT_MULT_ITEM_MULTY	= 4;
    static final int		DRAWRESULT_MULT_MAXNUM		=5;

    /**
     * Becomes true once state 12 has run one frame for the current turn. It is cleared in state 10
     * and by GOSTOP_CheckBeforeSelect. The user's card keys and hand touches are accepted only
     * while it is set.
     */
    public boolean			bCardSelectPrepareOk;


    /**
     * True while states 8 and 9 settle cards taken from the opponent. GOSTOP_ControlCalculation
     * then returns 9 instead of a go-or-stop state.
     */
    public boolean			bTakeCardMode;

    /**
     * Saved as a single byte. GOSTOP_StageInit leaves it at 1; entering state 95 and entering the
     * result process put it back to 0.
     */
    public int m_GameForceStop;			// 게임을 강제로 끄기 위한 변수
    
	// 0이 되면 m_NextState 로 전환
	public int m_delay_state_out;
	public int m_delay_state_in;
	/**
	 * Slide offset of the result picture. UpdatePlayResult moves it 20 toward 0 each frame, and
	 * result input is swallowed until it reaches 0.
	 */
	public int pictureOffsetX;
    /**
     * Frames since the last play-state change. ChangePlayState resets it to 0, and
     * GOSTOP_PlayControl increments it before dispatching, so the throw states see 1 on their
     * first run.
     */
    public int m_tick_state;
    public int m_StraightWin;					//연승 횟수
    /**
     * The last three winning scores, newest first. The result process shifts them when the user
     * wins with a score, GetPenaltyMoney sums them, and SaveFile and LoadFile persist them.
     */
    public int m_GameResultMoneyArr[] = new int[3];
	
	
    /**
     * Cleared on every play-state change. GOSTOP_ControlNagary treats it as an early timeout.
     */
    public boolean			m_bForceNextState;


    /**
     * Number of entries used in throwCardBuf and its three parallel arrays, each of which holds
     * 10. It is reset when a card selection runs and when a pickup finishes.
     */
    public byte throwCardCount;

    /**
     * Screen point of the pile hit by the last throw, used for the zoom flash in DrawPlay.
     */
    public int strikeThrow_x;
    public int strikeThrow_y;

	
	// 화면 정보 구조체.
	static stScreenVertex screenVert[] = new stScreenVertex[4];

    /**
     * 1 while a touch that swiped up from a hand card is still held. It returns to -1 once the
     * finger lifts.
     */
    public int					cardStrikeState		= -1;
    /**
     * Pile card struck by the last throw. Its tick counts up to 100: DrawPlay flashes it for the
     * first 30 ticks, and the throw states wait until 40 before advancing.
     */
    public BACKCARD_PART		strikeThrowCard;

	/**
	 * Heights of four horizontal bands stacked down the screen. Together with BLANKET_POS_Y, each
	 * band begins where the previous one ends, and the heights add up to 1280.
	 */
	public static short BLANKET_RANGE_Y[] = 
    {
        252,
        630,
        218,
        180,
    };

	/**
	 * Band tops as offsets from the screen bottom. SetBoardPosition adds Graph.lcd_h, so on a
	 * 1280-high screen QY[1] is 252 and QY[3] is 1100.
	 */
	public static short BLANKET_POS_Y[] = 
    {
        -1280,
        -1028,
        -398,
        -180,
    };

	/**
	 * Board width. Hands of more than 7 cards are spaced (720 - 40) / count apart, which is 85 px
	 * for 8 cards.
	 */
	public static short BLANKET_RANGE_X = 720;

    /**
     * Left edge of each eaten-card group, indexed the way GetCardGroup numbers them: 0 for
     * CardValue above 99, 1 for 10 to 99, 2 for 5 to 9, 3 below 5.
     */
    private static short EAT_CARD_OFF_X[] = {
            10, 185, 185, 470,
    };

	/**
	 * Width a group may fill once it holds more than EAT_CARD_SHRINK_CNT cards.
	 */
	private static short EAT_CARD_OFF_WIDTH[] = {
			150, 275, 275, 200,
	};
	/**
	 * Up to the shrink count, cards in a group step 70 - 40 = 30 px apart.
	 */
	private static short EAT_CARD_INIT_GAP_X[] = {
			40, 40, 40, 40,
	};
	/**
	 * Card count above which a group squeezes to width / (count + 1). For example, six cards in
	 * group 1 step 275 / 7 = 39 px instead of 30. Group 3 uses two rows and divides by half its
	 * count plus one.
	 */
	private static short EAT_CARD_SHRINK_CNT[] = {
			2, 4, 4, 8
	};
	private static short CARD_GAP_X = 1;

	public static short CARD_START_X = 10;
	/**
	 * Vertical gap between the two rows of a group. The field is static, so the constructor's
	 * value of 78 replaces this 75 for every instance.
	 */
	public static short EAT_CARD_GAP_Y = 75;

    

    public myImage					imgBtnItem;
    public myImage					imgBtnRole;
    public myImage					imgBtnViewBack;
    public myImage					imgMissionBoard;
    public myImage					imgIcon_mission;
    public myImage					imgIcon_cornerMark;

    public myImage					imgNumberBigLight;
    public myImage					imgNumberScore;
    public myImage					imgCardArrow;
	public myImage 				imgEff_card_dirty;				// 카드 먼지
	public myImage 				imgEff_spc_emergency_free;
    public myImage					imgNumMission;
    public myImage					imgNumUserMulty;
	public myImage					imgBtnPicOnOff;
	public myImage					imgJockboWordSmall;
	public myImage					imgEff_card_strike;
	public myImage					imgEff_card_flash;				// 카드 반짝 효과


	/**
	 * Maps each card code to its sprite cell, one for one, with cell 48 as the card back. Sheets
	 * are 8 cells wide, so card 13 sits in column 5 of row 1.
	 */
	public static byte[] cardImgIdx = {
			0,  1,  2,  3,			//1월
			4,  5,  6,  7,			//2월
			8,  9,  10, 11,			//3월
			12, 13, 14, 15,			//4월
			16, 17, 18, 19,			//5월
			20, 21, 22, 23,			//6월
			24, 25, 26, 27,			//7월
			28, 29, 30, 31,			//8월
			32, 33, 34, 35,			//9월
			36, 37, 38, 39,			//10월
			40, 41, 42, 43,			//11월
			44, 45, 46, 47,			//12월
			48};


    /**
     * Values taken by cardSendMoveState.
     */
    public final static int CARD_SEND_MOVE_NONE = 0;
    public final static int CARD_SEND_MOVE_ING = 1;
    public final static int CARD_SEND_MOVE_FINISH = 2;
	
	//2개로 고정(플레이어/컴퓨터)
    public GamePlayer[] m_Player = new GamePlayer[2];	/// 0:You, 1:Com
    public BACKCARD[] m_BCard = new BACKCARD[12];	//바닥에 깔린 중앙 카드
    
    /**
     * Number of entries filled in clickCards by SetPlayerCardView.
     */
    public int clickCardCnt = 0;
    public CLICKCARD[] clickCards = new CLICKCARD[48];

    public int storeCardCnt = 0;		// 마우스로 클릭한 작은 카드 개수
    public int storeCards[] = new int[48];	// 마우스로 클릭한 작은 카드 

    public int touchArea_pos_x[] = new int[2];
    public int touchArea_pos_y[] = new int[2];

    public int		playCnt = 0;						//플레이회수

    /**
     * Card-event animation. While bAction is set, key input goes to it and UpdateGame runs
     * EVE_Control.
     */
    public GameEvtAction gameEvent = new GameEvtAction();
    

    /**
     * Temporary images for the current state. ChangeProcessState, ChangePlayState and the delayed
     * focus changes free all of them, so a state must load its images after the change call.
     */
    public myImage imgTemp_play[] = new myImage[PLAY_TEMP_IMG_MAXNUM];


    /**
     * Several Control methods reassign this to the current player, and PY_DrawMyCard resets it to
     * player 0 on every paint. CheckButton reads it as the user.
     */
    public GamePlayer pPy;	// 자신 캐릭터
    /**
     * Latches one answer per prompt so that repeated keys are ignored. It is reset on entering
     * state 45 and states 50 to 52.
     */
    public boolean bTwoSelect;

    
    //4:ミッションの倍率,7:ミッションを達成したプレイヤー
    public int				m_Mission[] = new int[10];					/// 미션
    	
	/**
	 * Process entered when a leave transition (m_Pro_runState 2) finishes.
	 */
	public int m_NextPro;
	/**
	 * Play state applied by GOSTOP_PlayControl when m_delay_state_out counts down to 0.
	 */
	public int m_NextState;
	
	//====================================================
	public int m_CurPlayer;	//0-user/1-computer
	/**
	 * Focus applied when m_GameFocus_delay reaches 0.
	 */
	public int m_NextGameFocus;
	/**
	 * Only focus 0 runs the round logic and draws the table.
	 */
	public int m_GameFocus;
	public int m_GameFocus_runState;
	public int m_GameFocus_tick;
	/**
	 * Counts down during process 50; when it reaches 0, ChangeGameFocus switches to
	 * m_NextGameFocus.
	 */
	public int m_GameFocus_delay;
	public int m_PlayState;					//게임 단계
	
	/**
	 * Play state resumed after a take sequence. States 6 and 9 return it, turning 10 into 12.
	 */
	public int m_StoreState;					//묵 처리 단계
	public int m_StoreState_2;
	/**
	 * Cards placed on piles this turn, in order. BC_DrawBackObject skips them in its main pass and
	 * draws them last with the strike effect.
	 */
	public byte throwCardBuf[] = new byte[10];
	/**
	 * Pile index, depth and frames since landing for each throwCardBuf entry, in matching
	 * positions.
	 */
	public byte throwCardBuf_index[] = new byte[10];
	public byte throwCardBuf_depth[] = new byte[10];
	public byte throwCardBuf_tick[] = new byte[10];
	/**
	 * Player whose marker flag produced state 81 to 83 in GOSTOP_ControlCalculation.
	 */
	public int storeVal;
	public int storeVal_2;
	public int storeVal_3;

	/**
	 * Step within the current process, reset to 0 by ChangeProcessState.
	 */
	public int m_step;
	/**
	 * Last left or right key (14 or 15). The prompts blink the chosen side, and the first-turn
	 * pick compares the cards against it.
	 */
	public int keyStore;
	
	/**
	 * Frames since the last process change or run-phase change.
	 */
	public int m_pro_tick;
	
	/**
	 * Global frame counter used for blinking and pulses. SetPlayerCardView resets it to restart
	 * its slide-in.
	 */
	public int tick;
	
	/**
	 * Sound effect queued for the end of UpdateGame, or -1 when none is queued.
	 */
	public int m_SoundIndex;
	
	public int m_Winner;						//현재판 이긴 사람
	public int m_BeforeWinner;					//전판 이긴 사람
	/**
	 * Process that was active before the last ChangeProcessState.
	 */
	public int m_BeforePro;
	
	
	/**
	 * Card turned up from the deck this turn, or 100 when there is none. Leaving state 25 clears
	 * it.
	 */
	public int m_TurnupCard;
	/**
	 * State that followed state 25 when it was left.
	 */
	public int m_TurnupState; 
	
	/**
	 * Index of the next deck card in m_GameCard. Dealing stops once it reaches 24, and the deck is
	 * drawn with (60 - m_CardCur) / 2 edge lines of thickness.
	 */
	public int m_CardCur;
	// Tick counter for swapping the two cards of a floor pile (flash control).
	public int m_CardFlashTick;
	
	
	/**
	 * State before the last change. The throw states read it to know which choice state led to
	 * them.
	 */
	public int m_BeforeState;
	//---------------------------------
	public int m_PickupCount;
	/**
	 * Pickup count saved on entering state 36 and compared on entering state 38.
	 */
	public int m_PickupCountBefore;

    //1:コンピュータ手持ちカードのY位置,7:絵のオンオフボタンのY位置
    public int QY[] = new int[30];	// 카드의 좌표


    public int result_step;
	
	/**
	 * Carried from round to round. GOSTOP_StageInit and InitAiStage each add 4 per straight loss
	 * plus a random amount based on the opponent's go count, or subtract 5 after a win with a
	 * floor of -5.
	 */
	public int uluck_max;
	/**
	 * GOSTOP_StageInit sets it to cur_difficult * 10, minus 15 for every two straight losses
	 * beyond one, floored at 0. The positive branch of PY_LuckyStageInit lowers it by 10 for each
	 * card it swaps.
	 */
	public int max_comLucky;
	public int last_lucky_playCount;
    
    
	/**
	 * Extra vertical offset for the raised hand in PY_DrawMyCard; GOSTOP_StageInit sets it to 0.
	 */
	public int myCardBottomOffset;
	
	/**
	 * Cleared every frame, and set to 1 while button 10 is held during play. At 1, PY_DrawMyCard
	 * switches to its compact one-row layout.
	 */
	public int viewEatCard;

	/**
	 * Set to 1 while a selection is being resolved; 0 means the card matched no floor pile.
	 */
	public int selectCardEat;
	/**
	 * Floor card chosen in a two-card prompt, drawn blinking while the delay runs.
	 */
	public int selectCardStore;
	/**
	 * Top-left corner of the user's hand, set by GOSTOP_SetBoardStyle to CARD_START_X and QY[3] +
	 * 2.
	 */
	public int hasCardPosX;
	public int hasCardPosY;
	
	/**
	 * Labels indexed by the DRAWRESULT_MULT_* constants.
	 */
	static String DRAWRESULT_MULT_STR[] = {"倍付け","こいこい返し","こい","ミッション","アイテム"};
	
	public BIG_CARD m_BigCard = new BIG_CARD();					//빅카드 라인

	/**
	 * machine_y is added to every pile and eaten-card y coordinate, shifting the whole table
	 * vertically.
	 */
	public int machine_x;
	public int machine_y;
	
	/**
	 * Opponent level thresholds. GOSTOP_StageInit counts how many of them the level reaches: level
	 * 60 passes 30 and 55 and stops at 80, giving cur_difficult 2. A level of 120 or more gives 5.
	 */
	private static short gameDifficultyLevel[] = {
        30,
        55,
        80,
        100,
        120,
    };


	/**
	 * Allocates every pooled object once. initData, GOSTOP_InitCard and the dealing code then work
	 * on these same instances instead of creating new ones.
	 */
	public Game_Gostop()
    {

        for(int j=0; j<2; j++)
        {
            m_Player[j] = new GamePlayer();
        }

        for(int j=0; j<12; j++)
        {
            m_BCard[j] = new BACKCARD();
        }
        
        for(int j=0; j<48; j++)
        {
        	clickCards[j] = new CLICKCARD();
        }
        
		for(int j=0; j<4; j++)
		{
			screenVert[j] = new stScreenVertex();
		}

        m_GameForceStop			= 0;

		for(int i=0; i<3; i++)
		{
			m_GameResultMoneyArr[i] = 0;
		}

		// EAT_CARD_GAP_Y is static, so this replaces its initial 75 for every instance.
		EAT_CARD_GAP_Y = 78;

    }

	/**
	 * Writes the item box first, then the force-stop flag and win streak as bytes and the three
	 * recent scores as ints. LoadFile reads the same fields in the same order, so the two methods
	 * must change together.
	 */
	@Override
    public boolean SaveFile(int kind, int index, int param)
    {    	
		Applet.itemBox.SaveData();

        ClbRms.writeByte(m_GameForceStop);
		ClbRms.writeByte(m_StraightWin);

		ClbRms.writeInt(m_GameResultMoneyArr[0]);
		ClbRms.writeInt(m_GameResultMoneyArr[1]);
		ClbRms.writeInt(m_GameResultMoneyArr[2]);
		
		return true;
    }

	/**
	 * Reads back exactly what SaveFile wrote, in the same order.
	 */
	@Override
    public boolean LoadFile(int kind, int index, int param)
    {
		Applet.itemBox.LoadData();
		
        m_GameForceStop = ClbRms.readByte();
		m_StraightWin = ClbRms.readByte();

		m_GameResultMoneyArr[0] = ClbRms.readInt();
		m_GameResultMoneyArr[1] = ClbRms.readInt();
		m_GameResultMoneyArr[2] = ClbRms.readInt();
        return true;
    }

	@Override
	public boolean DeleteFile(int kind, int index, int param)
	{
		// kind indexes cons.saveFileName, so it must be a valid index into that array.
		return ClbRms.Delete(cons.saveFileName[kind]);
	}

	public boolean Initialize(int initMode)
    {
		Applet.itemBox.ItemInitialize();
        return true;
    }

	/**
	 * Builds the table background, then loads the play images only while imgMissionBoard is null,
	 * so a repeat call before FreeResource loads nothing. The three effect images also have their
	 * own null checks.
	 */
	@Override
    public boolean LoadResource(int gid)
    {
		Applet.MakeBackImage(1, 0, 0);
		
        if(imgMissionBoard==null)
        {
            imgMissionBoard = ClbLoader.CreateImage( 4808, 0, 0);
            imgIcon_mission = ClbLoader.CreateImage( 811, 0, 0);
            imgIcon_cornerMark = ClbLoader.CreateImage( 814, 0, 0);
            imgBtnItem = ClbLoader.CreateImage( 812, 0, 0);
            imgBtnRole = ClbLoader.CreateImage( 817, 0, 0);
            imgBtnViewBack = ClbLoader.CreateImage( 816,15,0);
            imgCardArrow = ClbLoader.CreateImage( 805, 0, 0);
            imgNumMission = ClbLoader.CreateImage( 4805);
            imgNumUserMulty = ClbLoader.CreateImage( 4806);
            imgBtnPicOnOff = ClbLoader.CreateImage( 4809,15,0);
            imgJockboWordSmall = ClbLoader.CreateImage( 4810, 0, 0);
            imgNumberBigLight = ClbLoader.CreateImage( 3814, 0, 0);
            imgNumberScore = ClbLoader.CreateImage( 4807, 0, 0);
			if(imgEff_card_dirty==null)
				imgEff_card_dirty = ClbLoader.CreateImage( 809, 0, 0);
			if(imgEff_spc_emergency_free==null)
				imgEff_spc_emergency_free = ClbLoader.CreateImage( 808, 0, 0);
			if(imgEff_card_flash==null)
				imgEff_card_flash = ClbLoader.CreateImage( 807, 0, 0);
            
            ClbUtil.SystemGC();
        }
      
        return true;
    }

    /**
     * Frees each image and nulls its field so the next LoadResource reloads it. It also clears
     * both temporary image pools and the character data, resets the hero style, and starts
     * background track 58 on channel 16 unless that track is already playing.
     */
    @Override
    public boolean FreeResource(int gid)
    {
        cons.SAFE_DELETE_IMAGE(imgMissionBoard);
        imgMissionBoard = null;
        cons.SAFE_DELETE_IMAGE(imgIcon_mission);
        imgIcon_mission = null;
        cons.SAFE_DELETE_IMAGE(imgIcon_cornerMark);
        imgIcon_cornerMark = null;
        cons.SAFE_DELETE_IMAGE(imgBtnItem);
        imgBtnItem = null;
        cons.SAFE_DELETE_IMAGE(imgBtnRole);
        imgBtnRole = null;
        cons.SAFE_DELETE_IMAGE(imgBtnViewBack);
        imgBtnViewBack = null;
        cons.SAFE_DELETE_IMAGE(imgCardArrow);
        imgCardArrow = null;
        cons.SAFE_DELETE_IMAGE(imgNumMission);
        imgNumMission = null;
        cons.SAFE_DELETE_IMAGE(imgNumUserMulty);
        imgNumUserMulty = null;
        cons.SAFE_DELETE_IMAGE(imgBtnPicOnOff);
        imgBtnPicOnOff = null;
        cons.SAFE_DELETE_IMAGE(imgJockboWordSmall);
        imgJockboWordSmall = null;
        cons.SAFE_DELETE_IMAGE(imgNumberBigLight);
        imgNumberBigLight = null;
        cons.SAFE_DELETE_IMAGE(imgNumberScore);
        imgNumberScore = null;
		cons.SAFE_DELETE_IMAGE(imgEff_card_dirty);
		imgEff_card_dirty = null;
		cons.SAFE_DELETE_IMAGE(imgEff_spc_emergency_free);
		imgEff_spc_emergency_free = null;
		cons.SAFE_DELETE_IMAGE(imgEff_card_strike);
		imgEff_card_strike = null;
		cons.SAFE_DELETE_IMAGE(imgEff_card_flash);
		imgEff_card_flash = null;
		
        Applet.TempImageFreeAll();
        

        TempImageDeleteAll();
		
		CharacterManager.FreeDataAllCharacter();

		if( Sound.getCurPlayingIndex( 16 ) != 58 )	Sound.play( 58, 0, true, 16 );
		CharacterManager.pChar_hero.m_style = CharacterManager.GetCharacterStyle(0, 0, 0);

		ClbUtil.SystemGC();

        return true;
    }

	@Override
	public void Update()
	{
		UpdateGame();
	}

	@Override
	public void Paint()
	{
		PaintGame();
	}

	/**
	 * Filters hand-card touches during the user's own selection turn: focus 0, state 12, current
	 * player 0, selection ready. Ids 1 to 9 select the slot stored in the button's param_2 when id
	 * - 1 is below the hand size, and id 0 is accepted only with a full hand of 10. Any other id
	 * from 0 to 9 becomes -1 so the touch is dropped. Ids outside that range, or touches outside
	 * this turn, pass through unchanged.
	 */
	@Override
	public int CheckButton(int buttonIndex, int buttonId)
	{
		if(m_GameFocus == 0 && m_PlayState == 12 && m_CurPlayer == 0 && bCardSelectPrepareOk && buttonId >= 0 && buttonId <= 9)
		{
			if(buttonId != 0)
			{
				if(buttonId - 1 < pPy.m_CardCount)
				{
					// The slot comes from param_2, which TouchSetting sets to the card's position.
					// The highlighted month then follows the new card.
					pPy.m_SelC = TouchScreen.mButton[buttonIndex].param_2;
					UserChangeCard();
					g_BackEqualCardOld = g_BackEqualCard;
					g_BackEqualCard = pPy.m_MyCard[pPy.m_SelC];
					return buttonId;
				}
			}
			else if(pPy.m_CardCount == 10)
			{
				pPy.m_SelC = TouchScreen.mButton[buttonIndex].param_2;
				UserChangeCard();
				g_BackEqualCardOld = g_BackEqualCard;
				g_BackEqualCard = pPy.m_MyCard[pPy.m_SelC];
				return buttonId;
			}
			// 선택할 수 없는 카드 버튼은 무시
			buttonId = -1;
		}
		return buttonId;
	}


	
	/**
	 * Value of each card code, four per month. Above 100 marks group 0 (110, or 105 for card 44).
	 * 10 or 11 marks group 1, with 11 equal to CARD_VALUE_GODORY. 5 to 7 marks group 2, with 6 and
	 * 7 equal to CARD_VALUE_CHO and CARD_VALUE_HONG. 1 marks group 3. When two floor cards of a
	 * month have equal values, the game takes one without prompting.
	 */
	private static byte[] CardValue = {
			110,7,1,1,		//1월
			10 ,7,1,1,		//2월
			110,7,1,1,		//3월
			10 ,5,1,1,		//4월
			10 ,5,1,1,		//5월
			11 ,6,1,1,		//6월
			11 ,5,1,1,		//7월
			110,10,1,1,		//8월
			10 ,6,1,1,		//9월
			11 ,6,1,1,		//10월
			110,1,1,1,		//11월
			105,10,5,1,		//12월
	};

	/**
	 * Values from CardValue that the combination checks compare against.
	 */
	public final static int CARD_VALUE_CHO = 6;
	public final static int CARD_VALUE_HONG = 7;
	public final static int CARD_VALUE_CHANG = 8;
	public final static int CARD_VALUE_GODORY = 11;

	/**
	 * Card rows for missions 12 to 14: the three cards with value 11, the three with value 6, and
	 * the three with value 7.
	 */
	public static byte SpecialCardIndex[][] = {
			{20, 24, 36},
			{21, 33, 37},
			{1, 5, 9},
	};

	/**
	 * Each entry is the first slot of a month: 0, 8, 28, 40 and 44 are months 1, 3, 8, 11 and 12.
	 * Five entries, picked with ClbUtil.Rand(5) when the opening cards are dealt in process 2.
	 */
	public static byte GwangCardIndex[] = {
			0, 8, 28, 40, 44
	};

	/**
	 * Pair of cards checked together as one combination. PY_DrawEatCard labels it with rank 3, and
	 * the go-or-stop AI gives it a bonus.
	 */
	public static byte HanimiCardIndex[] = {
			8, 32
	};

	/**
	 * Second pair, sharing card 32 with the first; it is drawn with rank 4.
	 */
	public static byte TsukimiCardIndex[] = {
			28, 32
	};


	/**
	 * Codes of every card whose CardValue is 10 or 11.
	 */
	public static byte CardIndex_10[] = {
			4, 12, 16, 20, 24, 29, 32, 36, 45,
	};

	/**
	 * Codes of every card whose CardValue is 5 to 7.
	 */
	public static byte CardIndex_tti[] = {
			1, 5, 9, 13, 17, 21, 25, 33, 37, 46
	};

	/**
	 * The fourth card of each month, plus card 41.
	 */
	public static byte CardIndex_pee[] = {
			3, 7, 11, 15, 19, 23, 27, 31, 35, 39, 41, 43, 47,
	};

	public final static int IMAGE_PLAYSTATE_MAXNUM = 5;


	/**
	 * Names for QY rows: 5 board centre, 6 and 7 the computer's and user's eaten rows, 8 the
	 * user's hand, 9 to 11 event anchors, and 15 the interface top. SetBoardPosition fills those
	 * slots.
	 */
	public final static int QY_BACKCARD_CENTER = 5;
	public final static int QY_CARD_USER = 8;
	public final static int QY_EATCARD_COM = 6;
	public final static int QY_EATCARD_USER = 7;
	public final static int QY_EVENT_CENTER = 9;
	public final static int QY_EVENT_COM = 10;
	public final static int QY_EVENT_USER = 11;
	public final static int QY_INTERFACE_Y = 15;

	public final static int QY_POS_EAT_COM = 0;
	public final static int QY_POS_BACK = 1;
	public final static int QY_POS_EAT_USER = 2;
	public final static int QY_POS_HAS_USER = 3;

	private final static int START_CARD_GIVE_COUNT = 20;

	/**
	 * Bit flags. TAKE_PEE_FLG_ALL is a bit of its own (16), not the union of the others.
	 */
	public static final int TAKE_PEE_FLG_ALL = 16;
	public static final int TAKE_PEE_FLG_BOMB = 1;
	public static final int TAKE_PEE_FLG_EAT_BBAK = 2;
	public static final int TAKE_PEE_FLG_KISS = 4;
	public static final int TAKE_PEE_FLG_EQUAL = 8;
	public static final int TAKE_PEE_FLG_BONUS = 32;
	
	/**
	 * Rebuilds the touch buttons for the current process and play state. A non-zero state bypasses
	 * the layout: a positive one leaves a single full-screen button 16, and a negative one only
	 * resets the touch state. Button ids are the key codes InputProcess reads, and the count is
	 * written at the end, so any early return must set it itself.
	 */
	@Override
	public void TouchSetting(int state,int param)
	{
		TouchScreen.initTouch();
		int button_id=0;
		// only the normal state (0) builds the full layout; a positive state gets one full-screen button
		if(state!=0)
		{
			if(state>0)
			{
				TouchScreen.mButton[0].SetButton(16, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0,0,0);
				TouchScreen.button_count = 1;
			}
			return ;
		}
		
		switch(m_CurrentPro){
		case 50:
			// Only focus 0 gets buttons during play; any other focus leaves the count at 0.
			if(m_GameFocus==0){
				switch(m_PlayState)
				{
					case 52:
					case 51:
					case 50:
					{
						int y = Graph.lcd_ch-120;
						// While the board is being viewed, one full-screen button 16 brings the
						// prompt back.
						if(bViewBoard){
							TouchScreen.mButton[button_id].SetButton(16, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0,0,0);
							button_id++;
						}
						else
						{
							// Go-or-stop uses two 240-px buttons close to the centre. The two-card
							// choices use 200-px buttons placed 120 px either side of it.
							if(m_PlayState==50){
								TouchScreen.mButton[button_id++].SetButton(14, Graph.lcd_cw-10, y, 240, 240, 2,1,0,0);
								TouchScreen.mButton[button_id++].SetButton(15, Graph.lcd_cw+10, y, 240, 240, 0, 1,0,0);
							}
							else{
								TouchScreen.mButton[button_id++].SetButton(14, Graph.lcd_cw-120, y, 200, 200, 1, 1,0,0);
								TouchScreen.mButton[button_id++].SetButton(15, Graph.lcd_cw+120, y, 200, 200, 1, 1,0,0);
							}

							// Button 10 toggles the board view.
							TouchScreen.mButton[button_id++].SetButton(10, Graph.lcd_cw, Graph.lcd_h-120-90, 140, 100, 1,1,0,0);
						}
						break;
					}
					case 53:
						TouchScreen.mButton[button_id++].SetButton(16, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0,0,0);
						break;
					default:
					{
						// Card selection and the other play states get eight hand buttons with ids
						// 1 to 8 and param_2 set to the slot, then the item (11) and role (12)
						// buttons, and last a full-screen button 10 that catches any other touch.
						int x = hasCardPosX+58;
						int y = hasCardPosY+90;
						
						int gap=116+CARD_GAP_X;
						// hand cards: first row of six, then the last two going back on the row above
						for (int i = 0; i < 8; i++) {
							// Example with a gap of 117: slots 0 to 5 sit at x0 + 117 * i. At slot
							// 6, x steps back one gap and the step direction flips, so slot 6 sits
							// above slot 5 and slot 7 above slot 4.
							if(i==6){
								x -= gap;
								gap = -gap;
								y = y-180;
							}
							TouchScreen.mButton[button_id].SetButton(i+1, x, y,
									116,
									180, 1, 1,0,i);
							x+=gap;
							button_id++;
						}
						TouchScreen.mButton[button_id++].SetButton(11, dumy_x, dumy_y+150, 120, 70, 1, 1,0,0);
						TouchScreen.mButton[button_id++].SetButton(12, 40, 30, 70, 60, 1, 1,0,0);
						
						TouchScreen.mButton[button_id++].SetButton(10, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0,0,0);
						break;
					}
				}
			}
			break;
		
		// The payout table builds its own buttons.
		case 45:
			GameMain.SetTouchPayout();
			return ;
			
		case 40:
			TouchScreen.mButton[button_id++].SetButton(17, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, 0);
			break;
			
		// First-turn pick: left and right card buttons before the choice is made, then a single
		// full-screen button.
		case 2:
			if(m_step==0)
			{
				int cx = Graph.lcd_cw; 
				TouchScreen.mButton[button_id++].SetButton(14, cx-20, Graph.lcd_ch-60, 200, 200, 2,1,0,0);
				TouchScreen.mButton[button_id++].SetButton(15, cx+20, Graph.lcd_ch-60, 200, 200, 0, 1,0,0);
			}
			else
				TouchScreen.mButton[button_id++].SetButton(16, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, 0);
			break;
			
		case 51:
			{
				// Result screen. While a special offer is open, only its buy (10) and close (17)
				// buttons exist.
				if(Applet.skillBox.specialBuy >= 0 &&  Applet.skillBox.specialBuy < 4)
				{
					TouchScreen.mButton[button_id++].SetButton(10, Graph.lcd_cw, Graph.lcd_ch+350-85, 260, 90, 1,1,0,0);
					TouchScreen.mButton[button_id++].SetButton(17, Graph.lcd_cw+300, Graph.lcd_ch+350-550, 60, 60, 1,1,0,0);
				}
				else
				{
					// Result buttons sit 210 px above the screen bottom.
					int by = -90-120+Graph.lcd_h;
					if(!bViewBoard)
					{
						
						TouchScreen.mButton[button_id++].SetButton(11, Graph.lcd_cw+220, Graph.lcd_ch-130-120, 180, 80, 1,1,0,0);
						TouchScreen.mButton[button_id++].SetButton(12, Graph.lcd_cw+260, Graph.lcd_ch-65-120+240, 190, 80, 1, 1,0,0);

						// When both sides still have money, buttons 15, 16, 17 and 10 appear;
						// otherwise one wide button 17 and the board button.
						if(CharacterManager.pChar_enemy.charInfo.GetMoney() > 0 && CharacterManager.defaultHeroData.GetMoney() > 0)
						{
							TouchScreen.mButton[button_id++].SetButton(15, Graph.lcd_cw-260, by, 180, 100, 1, 1,0,0);
							TouchScreen.mButton[button_id++].SetButton(16, Graph.lcd_cw-80, by, 180, 100, 1, 1,0,0);
							TouchScreen.mButton[button_id++].SetButton(17, Graph.lcd_cw+100, by, 180, 100, 1, 1,0,0);
							TouchScreen.mButton[button_id++].SetButton(10, Graph.lcd_cw+280, by, 140, 100, 1, 1,0,0);
						}
						else
						{
							TouchScreen.mButton[button_id++].SetButton(17, Graph.lcd_cw, by, 280, 100, 1, 1,0,0);
							TouchScreen.mButton[button_id++].SetButton(10, Graph.lcd_cw+280, by, 140, 100, 1, 1,0,0);
						}
						
						TouchScreen.mButton[button_id++].SetButton(13, 60, QY[7], 100, 55, 1, 2,0,0);
					}
					else
						TouchScreen.mButton[button_id++].SetButton(10, Graph.lcd_cw+280, by, 140, 100, 1, 1,0,0);
					

					// This button shares id 20 with the top strip below. The last argument, 3 here
					// and 1 there, tells them apart.
					if( CharacterManager.defaultHeroData.touchmeAdsViewTick > 0)
					{
						TouchScreen.mButton[button_id++].SetButton(20, Graph.lcd_cw-200, 150, 190, 90, 1,1,0,3);
					}
					TouchScreen.mButton[button_id++].SetButton(20, 0, 0, Graph.lcd_w, QY[2], 0, 0,0,1);
					// The drag area lets the result picture move within -250 to 250 horizontally
					// and -100 to 600 vertically, starting from 0,0.
					TouchScreen.mTouchArea[0].SetTouchDragArea(0, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, 0);
					TouchScreen.mTouchArea[0].minmax_width.x = - 250;
					TouchScreen.mTouchArea[0].minmax_width.y = 250;
					TouchScreen.mTouchArea[0].minmax_height.x = -100;
					TouchScreen.mTouchArea[0].minmax_height.y = 600;
					TouchScreen.mTouchArea[0].curDrag.x = TouchScreen.mTouchArea[0].touchDragMove.x= 0;
					TouchScreen.mTouchArea[0].curDrag.y = TouchScreen.mTouchArea[0].touchDragMove.y = 0;
					TouchScreen.touchArea_count = 1;
				}
			}
			break;
			
		default:
			
			TouchScreen.mButton[button_id++].SetButton(16, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0,0,0);
			break;
	
			
		}
		
		TouchScreen.button_count = button_id;
		
	}
	@Override
    public boolean InputProcess(int m){
		return InputProcess();
	}
	
	@Override
	public int GetProcState(){
		return m_CurrentPro;
	}

	/**
	 * Handles the pressed keys once per frame and returns false when no key is down. Every path
	 * that returns true clears the keys first. A running script takes all keys.
	 */
	@Override
	public boolean InputProcess() {
		if (Applet.keyInput == 0) {
			return false;
		} else if (Applet.gameScript.scriptMode > 0) {
			Applet.gameScript.KeyProcess(Applet.keyInput);
			Applet.KeyPressReset();
			return true;
		} else {
			switch (m_CurrentPro) {
				// First-turn pick: the first key reveals the cards and records the side chosen (14
				// or 15). Any key after 30 frames skips straight to the outcome.
				case 2:
					if (m_step == 0) {
						m_step = 1;
						m_pro_tick = 0;
						if (Applet.KeyPressCheck(14)) {
							keyStore = 14;
							Sound.SetEf(1, 0);
						} else if (Applet.KeyPressCheck(15)) {
							keyStore = 15;
							Sound.SetEf(1, 0);
						}
					} else if (m_step == 1 && m_pro_tick > 30) {
						m_step = 2;
						m_pro_tick = 0;
					}
					break;
				// Any key skips the stage-info wait by jumping the tick to 90.
				case 40:
					if (m_Pro_runState == 0 && m_pro_tick < 90) {
						m_pro_tick = 90;
					}
					break;
				// Key 17 closes the payout table with the leave transition.
				case 45:
					if (Applet.KeyPressCheck(17)) {
						GameMain.SetPayoutTable(2);
						ChangeProState_RunState(2);
					}
					break;
				case 50:
					if (m_GameFocus == 0) {
						// A running card event takes the key instead of the table.
						if (gameEvent.bAction) {
							gameEvent.InputKey(Applet.keyInput);
							break;
						}

						int choice = -1;
						switch (m_PlayState) {
							// Two floor cards match: 14 takes ChoCard[0] and 15 takes ChoCard[1].
							// When neither key is pressed, the board toggle keys are checked
							// instead.
							case 51:
							case 52:
								if (!bTwoSelect) {
									if (Applet.KeyPressCheck_Ctrl(14) && !bViewBoard) {
										keyStore = 14;
										choice = 0;
									} else if (Applet.KeyPressCheck_Ctrl(15) && !bViewBoard) {
										keyStore = 15;
										choice = 1;
									}

									// choice is still -1 here when no side key was pressed.
									if (choice != 0 && choice != 1) {
										if (Applet.KeyPressCheck(10)) {
											bViewBoard = !bViewBoard;
											Sound.SetEf(2, 0);
											TouchSetting(0, 0);
										} else if (Applet.KeyPressCheck(16)) {
											bViewBoard = false;
											TouchSetting(0, 0);
										}
										break;
									}

									bTwoSelect = true;
									if (m_PlayState == 51) {
										// The picked card goes to ChoBack and the other to
										// NotChoBack. A state-51 prompt continues in 21 (hand
										// card) and a state-52 prompt in 29 (turn-up). The 6-frame
										// delay lets the chosen side blink first.
										m_Player[m_CurPlayer].m_ChoBack1 = m_Player[m_CurPlayer].m_ChoCard[choice == 0 ? 0 : 1];
										m_Player[m_CurPlayer].m_NotChoBack1 = m_Player[m_CurPlayer].m_ChoCard[choice == 0 ? 1 : 0];
										DelayState_Out(21, 6);
									} else if (m_PlayState == 52) {
										m_Player[m_CurPlayer].m_ChoBack2 = m_Player[m_CurPlayer].m_ChoCard[choice == 0 ? 0 : 1];
										m_Player[m_CurPlayer].m_NotChoBack2 = m_Player[m_CurPlayer].m_ChoCard[choice == 0 ? 1 : 0];
										DelayState_Out(29, 6);
									}

									selectCardStore = m_Player[m_CurPlayer].m_ChoCard[choice == 0 ? 0 : 1];
									// ChoCard[0] now holds the picked card for the throw that
									// follows.
									m_Player[m_CurPlayer].m_ChoCard[0] = m_Player[m_CurPlayer].m_ChoCard[choice == 0 ? 0 : 1];
									Sound.SetEf(1, 0);
								}
								break;
							// Go-or-stop prompt: 14 records a go (go point and go count) and 15
							// stops. Both answers take effect after 6 frames.
							case 50:
								if (!bTwoSelect) {
									if (Applet.KeyPressCheck(14) && !bViewBoard) {
										m_Player[m_CurPlayer].m_GoPoint = m_PlayCount;
										++m_Player[m_CurPlayer].m_GoCnt;
										DelayState_Out(91, 6);
										keyStore = 14;
										bTwoSelect = true;
										Sound.SetEf(1, 0);
									} else if (Applet.KeyPressCheck(15) && !bViewBoard) {
										DelayState_Out(92, 6);
										keyStore = 15;
										bTwoSelect = true;
										Sound.SetEf(1, 0);
									} else if (Applet.KeyPressCheck(10)) {
										// Showing the board also hides the banner ad.
										bViewBoard = !bViewBoard;
										Sound.SetEf(2, 0);
										TouchSetting(0, 0);
										if (Applet.netManager.adControl.CheckBannerVisible()) {
											Applet.netManager.adControl.HideBannerAd();
										}
									} else if (Applet.KeyPressCheck(16)) {
										bViewBoard = false;
										Sound.SetEf(2, 0);
										TouchSetting(0, 0);
									}
								}
								break;
							// Card selection. With item 7 active, keys 1 to 8 choose the hand card
							// to swap instead.
							case 12:
								if (m_CurPlayer == 0 && powerItemApply == 7) {
									// number keys 1..8 pick the target card of the power item
									for (int key = 1; key <= 8; ++key) {
										if ((Applet.keyInput & 1 << key) != 0) {
											int cardIndex = key - 1;
											if (cardIndex < pPy.m_CardCount) {
												choice = cardIndex;
											}
										}
									}

									// A code below 48 confirms that the slot is not empty.
									if (choice >= 0 && choice < 8 && m_Player[0].m_MyCard[choice] < 48) {
										itemUse_Step = 2;
										itemUse_tick = 0;
										pPy.m_SelC = choice;
									}
								} else if (m_CurPlayer == 0 && bCardSelectPrepareOk) {
									boolean selected = false;
									boolean leaveScreen = false;

									// Checks key bits from 18 down to 0. When several are set,
									// each one is handled, and a lower key's selection overrides a
									// higher one's.
									for (int key = 18; key >= 0; --key) {
										if ((Applet.keyInput & 1 << key) != 0) {
											switch (key) {
												case 1:
												case 2:
												case 3:
												case 4:
												case 5:
												case 6:
												case 7:
												case 8: {
													// Number keys pick a slot directly, but only within
													// the hand size.
													int cardIndex = key - 1;
													if (cardIndex < pPy.m_CardCount) {
														pPy.m_SelC = cardIndex;
														selected = true;
													}
													break;
												}

												case 10:
													Sound.SetEf(11);
													break;

												case 11:
													// Keys 11, 12 and 17 leave for other screens;
													// leaveScreen keeps the highlight untouched.
													Applet.changeNextScreenDirect(21, 1, 0, 0);
													Applet.ChangeMoveTick(-5, 11, 0, false);
													leaveScreen = true;
													break;

												case 12:
													Applet.changeNextScreenDirect(8, 1, 0, 0);
													Applet.ChangeMoveTick(-5, 12, 0, false);
													leaveScreen = true;
													break;

												case 14:
													// Moves left with wrap-around: slot 0 in a 6-card
													// hand gives (0 + 6 - 1) % 6 = 5.
													pPy.m_SelC = (pPy.m_SelC + pPy.m_CardCount - 1) % pPy.m_CardCount;
													UserChangeCard();
													break;

												case 15:
													// Moves right with wrap-around.
													pPy.m_SelC = ++pPy.m_SelC % pPy.m_CardCount;
													UserChangeCard();
													break;

												case 16:
													// Key 16 confirms the highlighted card.
													selected = true;
													break;

												case 17:
													Applet.changeNextScreenDirect(5, 1, 0, 0);
													Applet.ChangeMoveTick(-5, 17, 0, false);
													leaveScreen = true;
													break;

												default:
													break;
											}

											if (!leaveScreen) {
												g_BackEqualCardOld = g_BackEqualCard;
												g_BackEqualCard = pPy.m_MyCard[pPy.m_SelC];
												if (selected) {
													// Committing clears the month highlight and uses up
													// one turn of the deck-peek item.
													g_BackEqualCard = 100;
													if (Applet.itemBox.stackCardTurnView > 0) {
														Applet.itemBox.stackCardTurnView = Applet.itemBox.stackCardTurnView - 1;
													}

													// Resolves the card against the floor; that call
													// sets the next play state.
													GOSTOP_CheckBeforeSelect(pPy.m_SelC);
												}
											}

											// Any key ends the enemy-card view item.
											if (Applet.itemBox.enemyCardView > 0) {
												Applet.itemBox.enemyCardView = -1;
												Applet.itemBox.powerItemUseArr = 0;
												powerItemApply = -1;
											}
										}
									}
								}
								break;
							default:
								break;
						}
					}
					break;
				case 51:
					// The result screen accepts input only after 10 frames and only at step 0.
					if (m_pro_tick >= 10 && m_step == 0) {
						// Input is swallowed while the picture slides back.
						if (pictureOffsetX != 0) {
							Applet.KeyPressReset();
							return true;
						}

						// Special offer popup: 17 closes it and halves specialBuyParam, and 10
						// starts the purchase.
						if (Applet.skillBox.specialBuy >= 0 && Applet.skillBox.specialBuy < 4) {
							if (Applet.KeyPressCheck(17)) {
								Applet.skillBox.specialBuy = -1;
								Applet.skillBox.specialBuyParam /= 2;
								TouchSetting(0, 0);
								Sound.SetEf(2, 0);
								m_pro_tick = 0;
								Applet.KeyPressReset();
								return true;
							}

							if (Applet.KeyPressCheck(10)) {
								Applet.ChangeMoveTick(-5, 10);
								Applet.gameNet.payCount = 0;
								Applet.gameNet.BuyLink(3, Applet.skillBox.specialBuy, 0);
								Applet.KeyPressReset();
								return true;
							}
						}

						// Key 12 opens the rewarded ad screen when one is available.
						if (Applet.KeyPressCheck(12)) {
							if (Applet.netManager.adControl.CheckAvailRvBtn(1, 0, 0)) {
								Applet.ChangeMoveTick(-5, 12);
								Applet.changeNextScreenDirect(16, 1, 0, 0);
								Applet.KeyPressReset();
								return true;
							}
						} else if (Applet.KeyPressCheck(17)) {
							if (CharacterManager.pChar_enemy.charInfo.GetMoney() > 0L
									&& CharacterManager.defaultHeroData.GetMoney() > 0L) {
								Applet.ChangeMoveTick(-5, 17, 0, false);
								Applet.changeNextScreenDirect(40, 1, 0, 1);
							} else {
								Applet.GamePlayFinish();
								if (CharacterManager.defaultHeroData.GetMoney() <= 0L) {
									Applet.postScreenPush(4, 0, 1, 0);
									Sound.SetEf(2, 0);
									GameMain.SetVoiceSound(CharacterManager.pChar_hero.m_style, 3, 0, 0L, 0);
								} else {
									GameMain.StageClearNext();
								}
							}
						} else if (Applet.KeyPressCheck(16)) {
							// Key 16 starts a new round (process 1) while both sides have money.
							// The tick of -5 stretches the leave slide to 11 frames. When the
							// opponent is broke, the stage is cleared instead.
							Applet.ChangeMoveTick(-5, 16);
							if (CharacterManager.pChar_enemy.charInfo.GetMoney() > 0L
									&& CharacterManager.defaultHeroData.GetMoney() > 0L) {
								ChangeNextProPush(1);
								m_pro_tick = -5;
								Sound.SetEf(2, 0);
							} else if (CharacterManager.pChar_enemy.charInfo.GetMoney() <= 0L) {
								GameMain.StageClearNext();
							}
						} else if (Applet.KeyPressCheck(15) && CharacterManager.pChar_enemy.charInfo.GetMoney() > 0L
								&& CharacterManager.defaultHeroData.GetMoney() > 0L) {
							Applet.ChangeMoveTick(-5, 15);
							if (Applet.itemBox.GetReplayCnt() > 0) {
								if (Applet.itemBox.GetCntBeforeReplay() <= 0) {
									Applet.itemBox.SetCheckItemReplay((byte) (Applet.itemBox.GetCheckItemReplay() == 0 ? 1 : 0));
									if (Applet.itemBox.GetCheckItemReplay() == 1) {
										Applet.itemBox.curSelectCat = 1;
										Applet.itemBox.tick_clickCat = 100;
									}
								} else {
									Applet.itemBox.curSelectCat = 1;
									Applet.itemBox.tick_clickCat = 100;
								}
							} else {
								Applet.changeNextScreenDirect(6, 1, 0, 1);
							}
						}

						if (Applet.KeyPressCheck(10)) {
							Applet.ChangeMoveTick(-5, 10);
							bViewBoard = !bViewBoard;
							Sound.SetEf(2);
							TouchSetting(0, 0);
						}

						// Key 11 toggles the detailed result, and key 13 switches the picture
						// visual.
						if (Applet.KeyPressCheck(11)) {
							Applet.ChangeMoveTick(-5, 11);
							gameResult_ex = (gameResult_ex + 1) % 2;
						} else if (Applet.KeyPressCheck(13)) {
							Applet.ChangeMoveTick(-5, 13);
							ChangeSceneVisual((CharacterManager.defaultHeroData.GetSceneVisual() + 1) % 2);
						}
					}
					break;
				default:
					break;
			}

			Applet.KeyPressReset();
			return true;
		}
	}

	/**
	 * Advances one frame. Both players tick first, then a running script takes the whole frame
	 * unless a card event is active. Process transitions are driven by m_Pro_runState and
	 * m_pro_tick before the per-process update, and the sound queued during the frame plays last.
	 */
	public int UpdateGame() {
		++tick;
		m_Player[0].Update();
		m_Player[1].Update();
		if (!gameEvent.bAction && UpdateScript()) {
			return 0;
		}

		if (skillDefenceTick > 0) {
			--skillDefenceTick;
		}

		if (heroMultyChangeTick > 0) {
			--heroMultyChangeTick;
		}

		CheckUpdateHeroMulty();

		++m_pro_tick;
		viewEatCard = 0;
		// Leave transition finished: enter m_NextPro. ChangeProcessState resets the tick to 0, and
		// it is overwritten with 1 here.
		if (m_Pro_runState == 2 && m_pro_tick > 5) {
			ChangeProcessState(m_NextPro);
			m_pro_tick = 1;
		}

		// The entering slide lasts five frames.
		if (m_Pro_runState == 1 && m_pro_tick > 5) {
			m_Pro_runState = 0;
		}

		switch (m_CurrentPro) {
			case 1:
				// The new round is set up; after 10 frames dealing begins and the background is
				// rebuilt.
				if (m_pro_tick > 10) {
					ChangeProcessState(41);
					Applet.MakeBackImage(1, 0, 0);
				}
				break;
			case 2:
				UpdateSelctFirst();
				break;
			case 50:
				++m_GameFocus_tick;
				++missionViewTick;
				// A pending focus change counts down here and applies when it reaches 0.
				if (m_GameFocus_delay > 0) {
					m_GameFocus_delay--;
					if (m_GameFocus_delay == 0) {
						ChangeGameFocus(m_NextGameFocus);
					}
				}

				if (m_GameFocus == 0) {
					// Table logic pauses while the event requests a pause, but the event itself
					// keeps running.
					if (!gameEvent.bGamePause) {
						GOSTOP_PlayControl();
					}

					if (gameEvent.bAction) {
						EVE_Control();
					}

					// Holding button 10 shows the hand in compact form for this frame.
					if (TouchScreen.bTouch && TouchScreen.clk_value == 10) {
						viewEatCard = 1;
					}
				}
				break;
			case 51:
				UpdatePlayResult();
				break;
			default:
				break;
			case 45:
				if (m_Pro_runState == 2 && m_pro_tick > 5) {
					GameMain.TempImageDeleteAll();
					ChangeProcessState(50);
				}
				break;
			case 40:
				UpdateStageInfo();
				break;
			case 41:
				UpdateCardGive();
		}

		// Flushes the one sound queued this frame; strike power upgrades it to effect 9.
		if (m_SoundIndex >= 0) {
			if (m_StrikePower > 0) {
				m_SoundIndex = 9;
			}

			Sound.SetEf(m_SoundIndex, 1);
			m_SoundIndex = -1;
			m_StrikePower = 0;
		}

		return 0;
	}

	/**
	 * Paints the current process. Each branch layers its own background, UI and cards, and a
	 * running script is drawn over everything.
	 */
	public void PaintGame() {
		int centerX = Graph.lcd_cw;
		switch (m_CurrentPro) {
			case 1:
				BC_DrawBack(centerX, 0);
				BC_DrawUi(centerX, 0);
				break;
			case 2:
				BC_DrawBack(centerX, 0);
				BC_DrawUi(centerX, 0);
				PaintSelectFirst(centerX, Graph.lcd_ch - 60);
				break;
			case 50:
				DrawPlayLoop(centerX, 0);
				break;
			case 51:
				DrawPlayLoop(centerX, 0);
				PaintPlayResult(centerX, 0);
				break;
			default:
				break;
			case 45:
				BC_DrawBack(centerX, 0);
				BC_DrawUi(centerX, 0);
				GameMain.DrawPayoutTable(centerX, Graph.lcd_h, m_Pro_runState, m_pro_tick);
				break;
			case 40:
				DrawMainLoop(centerX, 0);
				PaintStageInfo(centerX, 0, imgTemp_play, m_Pro_runState, m_pro_tick);
				break;
			case 41:
				PaintCardGive(centerX, 0);
		}

		if (Applet.gameScript.scriptMode > 0) {
			Applet.gameScript.Draw();
		}
	}

	public void StartGamePlay() {
		this.ChangeProcessState(1);
	}

	public void TempImageDeleteAll() {
		for (int index = 0; index < PLAY_TEMP_IMG_MAXNUM; ++index) {
			cons.SAFE_DELETE_IMAGE(imgTemp_play[index]);
			imgTemp_play[index] = null;
		}
	}

	public void TempImageDelete(int index) {
		cons.SAFE_DELETE_IMAGE(imgTemp_play[index]);
		imgTemp_play[index] = null;
	}

	/**
	 * Restarts the floor flash timer. GOSTOP_PlayControl increments it to 0 on the next frame, so
	 * the two cards of each two-card pile swap 60 frames after a change and then every 80 frames.
	 */
	public void UserChangeCard() {
		m_CardFlashTick = -1;
	}

	/**
	 * Stores the screen position of pile index, with machine_y applied to y.
	 */
	public void SetEQXY(int index) {
		EQX = m_BCard[index].x;
		EQY = machine_y + m_BCard[index].y;
	}

	/**
	 * Schedules a play-state change. GOSTOP_PlayControl counts delay down and does nothing else
	 * until it reaches 0, then applies nextState. The prompts blink on the parity of the remaining
	 * count.
	 */
	public void DelayState_Out(int nextState, int delay) {
		m_delay_state_out = delay;
		m_NextState = nextState;
	}

	/**
	 * Shares m_NextState with DelayState_Out, so calling it replaces any pending out state.
	 */
	public void DelayState_In(int nextState, int delay) {
		m_delay_state_in = delay;
		m_NextState = nextState;
	}

	/**
	 * Schedules a focus change with a leave transition (run state 2). Temporary images are freed
	 * immediately.
	 */
	public void DelayGameFocus_Out(int nextFocus, int delay) {
		m_GameFocus_delay = delay;
		m_NextGameFocus = nextFocus;
		this.m_GameFocus_tick = 0;
		this.m_GameFocus_runState = 2;
		this.TempImageDeleteAll();
	}

	/**
	 * Same as DelayGameFocus_Out, but with an entering transition (run state 1).
	 */
	public void DelayGameFocus_In(int nextFocus, int delay) {
		m_GameFocus_delay = delay;
		m_NextGameFocus = nextFocus;
		this.m_GameFocus_tick = 0;
		this.m_GameFocus_runState = 1;
		this.TempImageDeleteAll();
	}

    //jocbo skill

    public void ChangeGameFocus(int focus) {
        // Resets the focus tick and rebuilds the touch layout for the new focus.
        m_GameFocus = focus;
        m_GameFocus_tick = 0;
        TouchSetting(0, 0);
    }

    /**
     * Starts a run phase and restarts m_pro_tick, which the phase timers in UpdateGame compare
     * against.
     */
    public void ChangeProState_RunState(int state) {
        m_Pro_runState = state;
        m_pro_tick = 0;
    }

    /**
     * Starts the leave slide toward nextPro. UpdateGame switches once more than five frames have
     * passed.
     */
    public void ChangeNextProPush(int nextPro) {
        m_NextPro = nextPro;
        ChangeProState_RunState(2);
    }

    /**
     * Enters a process. Leaving the result hides the banner. Step and tick reset, an entering
     * slide starts, and temporary images are freed before the per-process setup below loads new
     * ones. The touch layout is rebuilt last so it sees the new state.
     */
    public void ChangeProcessState(int process) {
        if (m_CurrentPro == 51) {
            Applet.netManager.adControl.HideBannerAd();
        }
        m_BeforePro = m_CurrentPro;
        m_CurrentPro = process;
        m_step = 0;
        ChangeProState_RunState(1);
        TempImageDeleteAll();
        switch (m_CurrentPro) {
            case 1:
                // New round: deals a fresh deck, or the stored one on a replay.
                GOSTOP_StageInit();
                break;
            case 2:
                GOSTOP_StageInit();

                // First-turn pick: a base card b from GwangCardIndex and card b + 3 are offered in
                // random order. For example, index 2 gives cards 28 and 31, with values 110 and 1,
                // so picking 28 wins.
                int gwangIdx = ClbUtil.Rand(5);
                if (ClbUtil.Rand(100) < 50) {
                    m_Player[0].m_ChoCard[0] = GwangCardIndex[gwangIdx];
                    m_Player[0].m_ChoCard[1] = GwangCardIndex[gwangIdx] + 3;
                } else {
                    m_Player[0].m_ChoCard[1] = GwangCardIndex[gwangIdx];
                    m_Player[0].m_ChoCard[0] = GwangCardIndex[gwangIdx] + 3;
                }
                // Images are loaded only after the TempImageDeleteAll above.
                imgTemp_play[0] = ClbLoader.CreateImage(804, 15, 0);
                imgTemp_play[1] = ClbLoader.CreateImage(4804, 15, 0);
                break;
            case 40:
                // Stage info: board view off and the skill counters cleared.
                bViewBoard = false;
                checkStageSkill = false;
                jocboSkillTick = 0;
                gameProStep = 1;
                Sound.SetEf(4, 0);
                break;
            case 41:
                // Dealing starts with a voice line for the player who leads.
                GameMain.SetVoiceSound(m_Player[m_CurPlayer].gameCha.m_style, 64, stageMulty, 0L, 0);
                break;
            case 45:
                GameMain.SetPayoutTable(1);
                break;
            case 51:
                // Result: CalcGameResult settles the round first, so the money checks below see
                // the new balances.
                Applet.bPlaying = false;
                Applet.itemBox.StageEnd();
                bViewBoard = false;
                result_step = 0;
                CalcGameResult();
                GameChar gamecha0 = m_Player[0].gameCha;
                GameChar gamecha1 = m_Player[1].gameCha;
                int heroFace = 0;
                Applet.skillBox.specialBuy = -1;

                // Opponent broke: the stage is cleared with offer 3, and the three one-time offer
                // flags are reset so those offers can appear again.
                if (gamecha1.charInfo.GetMoney() <= 0) {
                    EnemyAllinApply();
                    Applet.skillBox.specialBuy = 3;
                    Applet.SetCDataIndex(21, 0);
                    Applet.SetCDataIndex(22, 0);
                    Applet.SetCDataIndex(23, 0);
                } else {
                    // When the opponent can still pay, the banner ads are shown.
                    Applet.netManager.adControl.ShowBannerAll();
                }

                if (Applet.skillBox.specialBuy == -1) {
                    // Otherwise, the first one-time offer among flags 21 to 23 that is still
                    // unshown and now earned opens and is marked shown. Flag 21 needs a user win
                    // of 1000 or more. Flag 22 needs a user win with m_MkCk[2] of at least 3 and a
                    // positive GetScore(8). Flag 23 applies when the user is broke or has lost
                    // more than two rounds in a row.
                    for (int n = 21; n <= 23 && Applet.skillBox.specialBuy == -1; n++) {
                        if (Applet.GetCDataIndex(n) == 0) {
                            switch (n) {
                                case 21:
                                    if (m_Winner == 0
                                            && m_Player[0].m_TotalScore >= 1000L) {
                                        Applet.skillBox.specialBuy = 0;
                                        Applet.SetCDataIndex(21, 1);
                                    }
                                    break;

                                case 22:
                                    if (m_Winner == 0
                                            && m_Player[m_Winner].m_MkCk[2] >= 3
                                            && m_Player[m_Winner].GetScore(8) > 0) {
                                        Applet.skillBox.specialBuy = 1;
                                        Applet.SetCDataIndex(22, 1);
                                    }
                                    break;

                                case 23:
                                    if ((gamecha0.charInfo.GetMoney() > 0)
                                            && (straightLose <= 2)) {
                                        break;
                                    }
                                    Applet.skillBox.specialBuy = 2;
                                    Applet.SetCDataIndex(23, 1);
                                    break;
                            }
                        }
                    }
                }

                m_GameForceStop = 0;
                // A user win with any score enters the three-entry history. arraycopy shifts [0]
                // and [1] into [1] and [2] as if through a temporary copy, so {5, 3, 2} becomes
                // {8, 5, 3} for a new score of 8.
                if (m_Winner == 0
                        && m_Player[0].m_TotalScore >= 1L) {
                    System.arraycopy(m_GameResultMoneyArr, 0, m_GameResultMoneyArr, 1, 2);
                    m_GameResultMoneyArr[0] = m_Player[0].m_VScore;
                }

                // Progress is saved before the faces are chosen. Save slot 4 is written only when
                // playMode is below 2.
                Applet.SaveFile(2, 0, 0);
                Applet.SaveFile(13, 0, 0);
                Applet.SaveFile(3, 0, 0);

                if (Applet.playMode < 2) {
                    Applet.SaveFile(4, CharacterManager.curEnemyIndex, Applet.themaManager.GetCurThema());
                }
                int enemyFace = 0;
                // Faces: opponent broke, user lost or broke, or a plain user win.
                if (gamecha1.charInfo.GetMoney() <= 0) {
                    enemyFace = 5;
                    heroFace = 1;
                } else if ((gamecha0.charInfo.GetMoney() <= 0)
                        || (m_Winner != 0)) {
                    enemyFace = 1;
                    heroFace = 2;
                } else {
                    heroFace = 1;
                    enemyFace = 4;
                }

                m_Player[0].m_Face = heroFace;
                m_Player[1].m_Face = enemyFace;
                CharacterManager.charControl.ChangeCharFace(m_Player[1].m_Face, 60, false);
                this.imgTemp_play[1] = ClbLoader.CreateImage(815, 15, 0);
                this.imgTemp_play[2] = ClbLoader.CreateImage(4801, 15, 0);
                // Offer images use slots 8 and 9, so they stay until the next state change.
                if ((Applet.skillBox.specialBuy >= 0) && (Applet.skillBox.specialBuy < 4)) {
                    this.imgTemp_play[8] = ClbLoader.CreateImage(4817);
                    this.imgTemp_play[9] = ClbLoader.CreateImage(Applet.skillBox.specialBuy + 4818);
                }
                Sound.SetEf(2, 0);
                break;
        }
        TouchSetting(0, 0);
    }

    /**
     * Opponent broke: the hero gains a level, the stage clear is applied, and offer 3 is set with
     * the one-time offer flags reset.
     */
    public void EnemyAllinApply() {
        CharacterManager.defaultHeroData.m_Level += 1;
        GameMain.StageClearApply();
        Applet.skillBox.specialBuy = 3;
        Applet.SetCDataIndex(21, 0);
        Applet.SetCDataIndex(22, 0);
        Applet.SetCDataIndex(23, 0);
    }

    /**
     * Ignores negative states and the current state, so the entry work in ChangePlayState runs
     * once per real change. This is why Control methods return m_PlayState to mean stay.
     */
    public void ChangePlayState_Check(int playState) {
        if (playState < 0) {
            return;
        }
        if (playState != this.m_PlayState) {
            ChangePlayState(playState);
        }
    }

    /**
     * Switches play state in three parts: exit work for the old state, bookkeeping (previous
     * state, tick, force flag, temporary images), then entry work for the new state. Entry work
     * can call ChangePlayState again (50 or 56 to 93, 81 to 86 to 41), so m_PlayState after the
     * call may differ from the argument. Returns true.
     */
    public boolean ChangePlayState(int playState) {
        GamePlayer player = m_Player[m_CurPlayer];

        switch (m_PlayState) {
            case 50:
                Applet.netManager.adControl.HideBannerAd();
                break;
            case 25:
                // Leaving the turn-up state clears the shown turn-up card and remembers which
                // state came next.
                m_TurnupCard = 100;
                m_TurnupState = playState;
                break;
        }

        m_BeforeState = m_PlayState;
        m_PlayState = playState;
        m_tick_state = 0;
        m_bForceNextState = false;
        TempImageDeleteAll();
        int charAni = 0;

        switch (playState) {
            case 0:
                gameProStep = 1;
                break;
            case 95:
                // Draw ending: saves with the force-stop flag cleared, then plays event 83.
                m_GameForceStop = 0;

                Applet.SaveFile(1, 0, 0);
                Applet.SaveFile(2, 0, 0);
                Applet.SaveFile(13, 0, 0);
                Applet.SaveFile(3, 0, 0);

                SetAniEvent(m_CurPlayer, 83, 0, 0, 0);
                break;
            case 56:
                // Computer's go-or-stop: the score is priced first, and on the last turn the state
                // goes straight to the forced end 93.
                CheckScoreMoney(1);

                if (m_PlayCount >= Applet.playTurnMaxCount) {
                    ChangePlayState(93);
                }
                break;
            case 12:
                // User's turn: fresh touch layout and flash timer.
                if (m_CurPlayer == 0) {
                    TouchSetting(0, 0);
                    UserChangeCard();
                }
                break;
            case 35:
            case 37:
                // Builds the pickup list for the hand card (35) or the turn-up card (37).
                GOSTOP_CheckPickup();
                break;
            case 36:
                m_PickupCountBefore = m_PickupCount;
                break;
            case 38:
                // Both pickups came up empty this turn, so the player gets a voice line.
                if ((m_PickupCount < 0) && (m_PickupCountBefore < 0)) {
                    GameMain.SetVoiceSound(player.gameCha.m_style, 1, 3, 0L, 0);
                }

                break;
            case 25:
                // Both helpers return -1 as written, so on the user's turn PY_UserHelpAfter is
                // called and returns -1.
                if (PY_DifficultyTurnMix() < 0) {
                    if (m_CurPlayer == 0) {
                        PY_UserHelpAfter();
                    }
                }
                break;
            case 45:
                // Round over: show the result.
                bTwoSelect = false;
                ChangeProcessState(51);
                break;
            case 55:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 91:
            case 92:
            case 93:
                // Stop (92) and forced end (93) price the score before their event plays.
                if (playState == 92 || playState == 93) {
                    CheckScoreMoney(0);
                }

                // map the play state to its character animation event
                switch (playState) {
                    case 55:
                        charAni = 51;
                        break;
                    case 72:
                        charAni = 80;
                        break;
                    case 73:
                        charAni = 81;
                        break;
                    case 91:
                        charAni = 52;
                        break;
                    case 92:
                    case 93:
                        charAni = 53;
                        break;
                    default:
                        // states 60..71 map to events 65..76
                        charAni = playState + 5;
                        break;
                }

                if (charAni > 0) {
                    SetAniEvent(m_CurPlayer, charAni, 0, 0, 0);
                }
                break;
            case 50:
            case 51:
            case 52:
                bTwoSelect = false;

                // Go-or-stop prompt: prices the score, ends the round on the last turn, and
                // otherwise shows the banner while the go count is below the configured count.
                if (playState == 50) {
                    CheckScoreMoney(1);

                    if (m_PlayCount >= Applet.playTurnMaxCount) {
                        ChangePlayState(93);
                        break;
                    } else {
                        int adsCount = fbrconfig.getGOSTOP_BANNER_CNT();
                        if (player.m_GoCnt < adsCount) {
                            Applet.netManager.adControl.ShowBannerAll();
                        }
                    }
                }

                bViewBoard = false;

                if (playState == 50) {
                    imgTemp_play[1] = ClbLoader.CreateImage(804, 15, 0);
                    imgTemp_play[2] = ClbLoader.CreateImage(813, 15, 0);
                } else {
                    imgTemp_play[1] = ClbLoader.CreateImage(804, 15, 0);
                }

                TouchSetting(0, 0);

                Sound.SetEf(12, 0);
                break;
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
                // States 81 to 86 set the other player's m_Emergency[state - 81] to -8, change the
                // face, and move on to 41 immediately.
                player.OtherPlayer.m_Emergency[(playState - 81)] = -8;
                if (m_CurPlayer == 0) {
                    charAni = 3;
                } else {
                    charAni = 1;
                }
                CharacterManager.charControl.ChangeCharFace(charAni, 30, false);
                ChangePlayState(41);
                break;
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
                // States 75 to 80 set the player's own m_Emergency[state - 75] to 1. m_PlayState
                // already equals playState here, so the event played is 55 to 60.
                player.m_Emergency[(playState - 75)] = 1;
                if (m_CurPlayer == 0) {
                    charAni = 3;
                } else {
                    charAni = 1;
                }

                CharacterManager.charControl.ChangeCharFace(charAni, 30, false);
                SetAniEvent(m_CurPlayer, 55 + (m_PlayState - 75), 0, 0, 0);
                break;
            case 100:
                // States 100 to 102 are the opening specials from GOSTOP_ControlStart; each plays
                // its event, 77 to 79.
                if (m_CurPlayer == 0) {
                    charAni = 2;
                } else {
                    charAni = 1;
                }
                CharacterManager.charControl.ChangeCharFace(charAni, 40, false);
                SetAniEvent(m_CurPlayer, 77, 0, 0, 0);
                break;
            case 101:
                if (m_CurPlayer == 0) {
                    charAni = 2;
                } else {
                    charAni = 1;
                }
                CharacterManager.charControl.ChangeCharFace(charAni, 40, false);
                SetAniEvent(m_CurPlayer, 78, 0, 0, 0);
                break;
            case 102:
                if (m_CurPlayer == 0) {
                    charAni = 2;
                } else {
                    charAni = 1;
                }
                CharacterManager.charControl.ChangeCharFace(charAni, 40, false);
                SetAniEvent(m_CurPlayer, 79, 0, 0, 0);
                break;
            case 5:
                SetAniEvent(m_CurPlayer, 60, m_TakeCardKind, 0, 0);
                break;
            case 6:
                SetAniEvent(m_CurPlayer, 61, 0, 0, 0);
                break;
            case 7:
                int n = 1;

                // Only kind 8 takes more than one card. Kind 8 starts the cards from the
                // opponent's pee row (kind 0); other kinds use kind 1.
                if ((m_TakeCardKind == 8)
                        && (m_TakeCardCount > 1)) {
                    n = m_TakeCardCount;
                }

                int i;

                if (m_TakeCardKind == 8) {
                    PY_GetBloodCard(n);
                    SetTakeCardInitPosition(player, 0);
                } else {
                    for (i = 0; i < n; i++) {
                        PY_TakeCard(m_TakeCardKind);
                    }
                    SetTakeCardInitPosition(player, 1);
                }
                break;
            default:
                break;
        }
        return true;
    }

    public boolean SetPlayerFocus() {
        // Marks the current player's turn and sorts both hands; returns true.
        m_Player[m_CurPlayer].MyOrderInit();
        m_Player[0].MyCardSort();
        m_Player[1].MyCardSort();
        return true;
    }
	/*
		0~3 - 미션 카드 인덱스
		4 - 미션종류
		6 - 특수 미션 번호
		8 - 미션 갯수
		9 - 보너스 지급 여부 0 - 미지금, 1 - 지급
	 */





	public void GOSTOP_PlayControl()
	{
		// Runs one frame of play. A pending DelayState_Out or the post-item pause returns early
		// and blocks everything else, including the settle animation. Otherwise the settle step
		// runs, then the state switch hands off to a Control method and applies the state it
		// returns.
		GamePlayer curPlayer=m_Player[m_CurPlayer];
		int selectCard=-1;
		m_tick_state++;
		m_CardFlashTick++;

		int nextPlayer;

		if(m_delay_state_out>0)
		{
			m_delay_state_out--;
			if(m_delay_state_out==0)
				ChangePlayState_Check(m_NextState);
			return;
		}

		// 스킬 사용후 ,, 뭔가 처리가 필요한 데이터는 이곳을 통해서 처리해야 한다.
		if(itemUse_Step==0)
		{
			itemUse_tick++;
			if(itemUse_tick>7)
			{
				itemUse_tick=0;
				itemUse_Step = 1;
			}
			return;
		}

		if(cardSendMoveState==CARD_SEND_MOVE_ING)
			Update_CardSendMove();

		// A swipe-up state ends once the finger lifts.
		if(cardStrikeState==1&&!TouchScreen.bTouch)
			cardStrikeState = -1;


		if(strikeThrowCard!=null)
		{
			if(strikeThrowCard.tick<100)
				strikeThrowCard.tick++;

		}


		switch(m_PlayState)
		{
			case 0:
			case 1:

			case 2:
			case 3:
				ChangePlayState_Check(GOSTOP_ControlStart());
				break;

			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
				ChangePlayState_Check(GOSTOP_ControlTakeCard());
				break;

			case 10:
				// State 10 starts a turn. On the first turn, the leave slide toward the stage info
				// (process 40) starts, and state 0 runs the opening checks.
				if(SetPlayerFocus())
				{
					if(m_PlayCount==0)
					{
						if(m_Mission[9]==0)
						{
							m_Mission[9] = 1;
							Sound.SetEf(31);
						}
						ChangeNextProPush(40);
						ChangePlayState(0);
					}
					else
					{
						ChangePlayState(12);
					}
				}
				userSleepTick = 0;
				bCardSelectPrepareOk = false;
				break;

			case 12:

				if(powerItemApply!=-1)
				{
					PowerItemApply();
					return;
				}



				// A newly armed power item starts on the next frame.
				selectCard = PowerItemUseCheck();

				if(selectCard!=-1)
				{
					powerItemApply = selectCard;
					return;
				}

				ChangePlayState_Check(GOSTOP_ControlCardSelect());



				userSleepTick++;
				if(userSleepTick>500)
					userSleepTick = 0;
				// Card input is accepted from the next frame on.
				bCardSelectPrepareOk = true;
				break;

			case 11:
				{
					// Turns exhausted: the last go player wins by forced end, or the round is a
					// draw.
					if(m_PlayCount>=Applet.playTurnMaxCount+1)
					{
						if(m_LastGoPlayer>=0)
						{
							m_CurPlayer = m_LastGoPlayer;
							CheckScoreMoney(1);
							ChangePlayState(93);
						}
						else
						{
							ChangePlayState(95);
						}
						break;
					}
					// Hands the turn to the other player, updates both turn orders, and compacts
					// the floor piles.
					m_PlayCount++;
					GamePlayer prevPlayer = m_Player[m_CurPlayer];
					prevPlayer.m_MyOrder = 0;

					nextPlayer = 0;
					if(m_CurPlayer==0)
						nextPlayer = 1;
					m_CurPlayer = nextPlayer;
					curPlayer = m_Player[m_CurPlayer];

					curPlayer.m_MyOrder = 1;

					ChangePlayState(10);
					BC_UiCardMoveSort();
				}
				break;

			case 13:
			case 20:
			case 21:
			case 22:
			case 23:

				// Remembers which choice state led to the throw.
				curPlayer.m_PlayState_Choice = m_PlayState;
				ChangePlayState_Check(GOSTOP_ControlChoice());
				break;

			case 24:
				ChangePlayState_Check(GOSTOP_ControlThrow());
				break;
			case 25:
				ChangePlayState_Check(GOSTOP_CheckTurnup());
				break;

			case 26:
				ChangePlayState_Check(GOSTOP_ControlTurnup_End());
				break;

			case 27:
				ChangePlayState_Check(GOSTOP_ControlTurnUpThrow());
				break;

			case 28:
			case 29:
			case 30:
			case 31:
				// Remembers which turn-up state led to the throw.
				curPlayer.m_PlayState_Turnup = m_PlayState;
				ChangePlayState_Check(GOSTOP_ControlTurnup());
				break;

			case 35:
			case 36:
			case 37:
			case 38:
				ChangePlayState_Check(GOSTOP_ControlPickup());
				break;

			case 40:
				ChangePlayState(41);
				break;
			case 41:
				ChangePlayState_Check(GOSTOP_ControlCalculation(0));
				break;


			case 50:
			case 51:
			case 52:
				ChangePlayState_Check(GOSTOP_ControlMessage());
				break;

			case 53:
				{

					// Draw: the winner carries over (the last go player, otherwise the previous
					// winner) and a new round starts.
					if(m_LastGoPlayer>=0)
						m_Winner = m_LastGoPlayer;
					else
						m_Winner = m_BeforeWinner;
					ChangeProcessState(1);
				}
				break;

			case 55:
			case 60:
			case 61:
			case 62:
			case 63:
			case 64:
			case 65:
			case 66:
			case 67:
			case 68:
			case 69:
			case 70:
			case 71:
			case 72:
			case 73:
			case 75:
			case 76:
			case 77:
			case 78:
			case 79:
			case 80:
			case 91:
			case 92:
			case 93:
			case 95:
			case 100:
			case 101:
			case 102:
			case 110:
				ChangePlayState_Check(GOSTOP_ControlEvent());
				break;
//--------------------------------------------------------------------------
			case 56:
			case 90:
				ChangePlayState_Check(GOSTOP_ControlGoOrStop());
				break;

		}
	}


	public void ChangeSceneVisual(int id)
	{
		// Stores the new visual and rebuilds the background, board layout and touch layout; an
		// unchanged id returns at once.
		if(CharacterManager.defaultHeroData.GetSceneVisual()==id)
			return;

		CharacterManager.defaultHeroData.SetSceneVisual((byte)id);

		Applet.m_BackImage_kind = -1;

		Applet.MakeBackImage(1,0,0);
		GOSTOP_SetBoardStyle();
		Applet.TouchSetting(0,0);
	}

	public void initData() {

		// Binds both players to the current characters and links each to the other, resets the
		// piles, big cards, events and AI luck, and sets the stakes from the current level. The
		// first m_DefMoney of 1 is replaced by GetCurGostopDefMoney below.
		m_Player[0].gameCha = CharacterManager.pChar_hero;
		m_Player[1].gameCha = CharacterManager.pChar_enemy;

		for(int p=0;p<2;p++)
		{
			// gameCha must be set before init runs.
			m_Player[p].init(this,Game_Gostop.CardValue);
		}

		m_Player[0].OtherPlayer=m_Player[1];
		m_Player[1].OtherPlayer=m_Player[0];

		for(int i=0;i<12;i++)
			m_BCard[i].init();

		m_BigCard.init();

		gameEvent.init();

		InitAiData();

		m_GameFocus 	= 0;
		m_Winner		= 0;

		InitCardGive();

		m_TurnMoney 	= 0;
		m_TurnScore  	= 0;
		m_DefMoney 		= 0x01;

		m_GameForceStop = 0;
		m_StraightWin 	= 0;
		m_BeforeWinner	= 0;
		straightLose 	= 0;

		for(int i=0;i<2;i++)
		{
			touchArea_pos_y[i]=touchArea_pos_x[i]=0;
		}

		m_DefMoney = CharacterManager.GetCurGostopDefMoney();
		m_Player[0].gameCha.m_style = 2;

		Applet.skillBox.specialBuy=-1;
		Applet.skillBox.specialBuyParam = 0;

	}


	public void SetBoardPosition()
	{
		// Derives the board rows from the bands. On a 1280-high screen: QY[0] 3, QY[1] 252, QY[2]
		// 885, QY[3] 1100, QY[5] 567 (middle of band 1), QY[10] 129 and QY[11] 994.
		QY[1] = Graph.lcd_h+BLANKET_POS_Y[1];
		QY[2] = Graph.lcd_h+BLANKET_POS_Y[2]+3;
		QY[3] = Graph.lcd_h+BLANKET_POS_Y[3];



		QY[0] = Graph.lcd_h+BLANKET_POS_Y[0]+3;
		// Middle
		QY[5] = Graph.lcd_h+BLANKET_POS_Y[1]+(BLANKET_RANGE_Y[1]>>1);
		QY[6] = QY[0];
		QY[7] = QY[2];
		QY[8] = QY[3];
		QY[9] = QY[5];

		QY[10] = QY[0]+BLANKET_RANGE_Y[0]/2;
		QY[11] = QY[2]+BLANKET_RANGE_Y[2]/2;

		QY[15] = QY[1];
	}

	public void GOSTOP_SetBoardStyle()
	{
		// Lays out the twelve piles as four columns of three, 140 px apart horizontally and 170 px
		// vertically. With QY[5] at 567, ST_BNy is 407 and pile 0 sits at (240, 407). The fourth
		// column runs middle, bottom, top for piles 9, 10 and 11.
		SetBoardPosition();
		hasCardPosX = CARD_START_X;
		hasCardPosY = QY[3]+2;


		ST_BNx = 40*2;
		ST_BNy = QY[5]-170+10;

		// BLANK 1
		m_BCard[0].x = ST_BNx+140+20;
		m_BCard[1].x = ST_BNx+140+20;
		m_BCard[2].x = ST_BNx+140+20;
		m_BCard[0].y = ST_BNy;
		m_BCard[1].y = ST_BNy+170;
		m_BCard[2].y = ST_BNy+170*2;
		// BLANK 2
		m_BCard[3].x = ST_BNx+(140*2)+20;
		m_BCard[4].x = ST_BNx+(140*2)+20;
		m_BCard[5].x = ST_BNx+(140*2)+20;
		m_BCard[3].y = ST_BNy;
		m_BCard[4].y = ST_BNy+170;
		m_BCard[5].y = ST_BNy+170*2;
		// BLANK  3
		m_BCard[6].x = ST_BNx+(140*3)+20;
		m_BCard[7].x = ST_BNx+(140*3)+20;
		m_BCard[8].x = ST_BNx+(140*3)+20;
		m_BCard[6].y = ST_BNy;
		m_BCard[7].y = ST_BNy+170;
		m_BCard[8].y = ST_BNy+170*2;
		// BLANK  4

		m_BCard[9].x	= ST_BNx+(140*4)+20;
		m_BCard[10].x 	= ST_BNx+(140*4)+20;
		m_BCard[11].x 	= ST_BNx+(140*4)+20;
		m_BCard[9].y	= ST_BNy+170*1;
		m_BCard[10].y 	= ST_BNy+170*2;
		m_BCard[11].y 	= ST_BNy;


		// The deck sits left of the first column, 85 px below the top row.
		EQX=dumy_x = ST_BNx;
		EQY=dumy_y = ST_BNy+85;


		for(int i=0;i<12;i++)
			m_BCard[i].back_index = i;
	}

	public void GOSTOP_InitCard()
	{
		// Shuffles the deck, lets PY_LuckyStageInit adjust it, empties all 96 pile slots, and
		// snapshots the result into store_GameCard for replays.
		ClbUtil.MixArray_Byte(m_GameCard,0,Applet.cardMaxCount);
		ClbUtil.MixArray_Byte_NoInit(m_GameCard,0,Applet.cardMaxCount,2);

		PY_LuckyStageInit(-1);

		m_CardCur = 0;

		for(int i=0;i<12;i++)
		{
			for(int cc=0;cc<8;cc++)
			{
				m_BCard[i].backCard[cc].card = 100;
				m_BCard[i].backCard[cc].scale = 100;
				m_BCard[i].backCard[cc].angle = 0;
				m_BCard[i].backCard[cc].forceAngle = 0;
				m_BCard[i].backCard[cc].forceVec.x = m_BCard[i].backCard[cc].forceVec.y = 0;
				m_BCard[i].backCard[cc].off_x=0;
				m_BCard[i].backCard[cc].off_y=0;

			}
		}

		ClbUtil.memcpy(m_GameCard,0,store_GameCard,0,m_GameCard.length);

	}

	public void GOSTOP_InitMission()
	{
		// Chooses one of 18 missions. Missions 0 to 11 ask for all four cards of that month at
		// multiplier 2 (mission 3 is cards 12 to 15). 12 to 14 use a SpecialCardIndex row, 15 the
		// first three GwangCardIndex cards, and 16 and 17 the two pairs, all at multiplier 3.
		// m_Mission[7] of -1 means nobody has completed it yet.
		for(int i=0;i<10;i++)
			m_Mission[i] = 0;

		// 미션 카드 생성

		m_Mission[7] = -1;
		int mRand = ClbUtil.Rand(18);
		m_Mission[6] = mRand;
		if(mRand<12)
		{
			m_Mission[4] = 2;
			m_Mission[8] = 4; // 미션 컬러 갯수
			for(int i=0;i<4;i++)
			{
				m_Mission[i] = mRand*4+i;
			}
		}
		else if(mRand<15)
		{
			m_Mission[4] = 3;
			m_Mission[8] = 3; // 미션 컬러 갯수
			for(int i=0;i<3;i++)
			{
				m_Mission[i] = SpecialCardIndex[mRand-12][i];
			}
		}
		else if(mRand==15)
		{
			m_Mission[4] = 3;
			m_Mission[8] = 3; // 미션 컬러 갯수
			for(int i=0;i<3;i++)
			{
				m_Mission[i] = GwangCardIndex[i];
			}
		}
		else if(mRand==16)
		{
			m_Mission[4] = 3;
			m_Mission[8] = 2; // 미션 컬러 갯수
			for(int i=0;i<2;i++)
			{
				m_Mission[i] = HanimiCardIndex[i];
			}
		}
		else if(mRand==17)
		{
			m_Mission[4] = 3;
			m_Mission[8] = 2; // 미션 컬러 갯수
			for(int i=0;i<2;i++)
			{
				m_Mission[i] = TsukimiCardIndex[i];
			}
		}

	}

	public void GOSTOP_InitPlayer()
	{
		// 플레이어 패 나눠준다.

		for( int i=0;i<2;i++)
		{
			// Deals each hand starting from the deck position and advances m_CardCur by what
			// StageInit returns. The user's hand is then sorted, player 0 is marked as the person,
			// and the last winner leads.
			m_CardCur = m_Player[i].StageInit(2,i,m_GameCard,m_CardCur);
		}

		m_Player[0].MyCardSort();

		m_Player[0].m_ComOrPeople = 1;


		m_Player[m_Winner].m_MyOrder = 1;
	}

	// ============================================================================
	public void GOSTOP_StageInit()
	{
		// Sets up a round: difficulty and luck, deck and mission (or the stored deck on a replay),
		// hands, then resets every per-round counter. Play starts in state 10 with the last winner
		// to move.
		int i;
		for(i=0;i<5;i++)
		{
			if(CharacterManager.pChar_enemy.charInfo.m_Level<gameDifficultyLevel[i])
				break;
		}
		cur_difficult = i;


		cur_comLucky = 0;
		add_comLucky = 0;
		max_comLucky = 0;

		// Example: cur_difficult 3 and four straight losses give 30 - (4 / 2) * 15 = 0.
		max_comLucky += cur_difficult*10;

		max_comLucky += cur_comLucky;

		if(straightLose>1)
			max_comLucky -=	((straightLose/2)*15);

		if(max_comLucky<0)
			max_comLucky = 0;

		if(straightLose>0)
		{
			uluck_max+=(straightLose*4);
			uluck_max+=ClbUtil.Rand_2(m_Player[1].m_GoCnt,m_Player[1].m_GoCnt*3);
		}
		else
		{
			uluck_max-=5;
			if(uluck_max<-5)
				uluck_max = -5;
		}

		Applet.bPlaying = true;

		// A replay reuses store_GameCard and keeps the mission, clearing only its completion and
		// shown flags. It costs one replay item and gives the user the lead.
		if(Applet.itemBox.GetCheckItemReplay()!=1)
		{
			GOSTOP_InitCard();
			GOSTOP_InitMission();
		}
		else
		{
			m_Winner = 0;
			Applet.itemBox.SetCntBeforeReplay(2);
			Applet.itemBox.AddReplayCnt((short)-1);
			Applet.itemBox.AddResItemUseCnt(1);

			Applet.SaveFile(13, 0, 0);

			ClbUtil.memcpy(store_GameCard,0,m_GameCard,0,m_GameCard.length);
			m_CardCur = 0;
			for(int r=0;r<12;r++)
			{
				for(int cc=0;cc<8;cc++)
				{
					m_BCard[r].backCard[cc].card = 100;
					m_BCard[r].backCard[cc].scale = 100;
					m_BCard[r].backCard[cc].angle = 0;
					m_BCard[r].backCard[cc].forceAngle = 0;
					m_BCard[r].backCard[cc].forceVec.x = m_BCard[r].backCard[cc].forceVec.y = 0;
					m_BCard[r].backCard[cc].off_x=0;
					m_BCard[r].backCard[cc].off_y=0;

				}
			}

			m_Mission[7] = -1;
			m_Mission[9] = 0;
		}


		GOSTOP_InitPlayer();


		m_GameFocus = 0; // 컨트롤할 플레이어
		m_PlayCount = 0;
		m_CurPlayer	  = m_Winner; // 선을 제한 상태~~
		m_LastGoPlayer	= -1;
		m_tick_state = 0;
		m_PlayState = 10;
		m_TurnupCard = 100;
		m_SoundIndex = -1;



		InitCardGive();

		m_StrikePower = 0;
		m_CardStrikePower = 0;
		cardSendMoveState = CARD_SEND_MOVE_NONE;


		gameEvent.bAction = false;
		g_EndFlag = 0;
		m_TurnMoney = 0;
		m_TurnScore = 0;

		bTakeCardMode = false;
		m_GameForceStop = 0;


		gameProStep = 0;
		myCardBottomOffset = 0;
		gameResult_ex = 0;
		cardStrikeState = -1;
		userSleepTick = 0;
		Applet.itemBox.StageInit();
		powerItemApply = -1;
		itemUse_Step = 1;
		itemUse_tick = 0;

		stageMulty = 1;
		SetHeroMulty(1);
		heroMultyChangeTick = 0;
		skillDefenceTick = 0;
		missionViewTick = 0;

		// The flag ends at 1 for the round.
		m_GameForceStop = 0;

		m_GameForceStop = 1;

		pictureOffsetX = 0;


 		if(Applet.skillBox.specialBuy!=-1)
		 {
			Applet.skillBox.specialBuy=-1;
			Applet.skillBox.specialBuyParam = 0;
		 }

		gameEvent.FreeAll();


		// Plays music 57 unless it is already on channel 16.
		if(Sound.getCurPlayingIndex(16)!=57)
		{
			Sound.play(57, 0, true,16);
		}

		if(Applet.netManager.adControl.CheckBannerVisible())
		{
			Applet.netManager.adControl.HideBannerAd();
		}


	}

	/**
	 * Opening checks, then the start of play. State 0 first asks PY_Check4Card about the current
	 * player with 0 (event 102). It then checks both players, current one first, with
	 * PY_Check4Card and 1 (100) and PY_Check4Same (101). Otherwise same-month floor cards are
	 * merged, the piles are compacted, and card selection (12) begins.
	 */
	public int GOSTOP_ControlStart() {
		pPy = m_Player[m_CurPlayer];
		int tempi, i;

		switch (m_PlayState) {
			case 0:
				if (PY_Check4Card(m_CurPlayer, 0)) {
					return 102;
				}

				tempi = m_CurPlayer;
				// Example: with current player 1, player 1 is checked before player 0.
				for (; tempi < m_CurPlayer + 2; tempi++) {
					i = tempi % 2;
					if (PY_Check4Card(i, 1)) {
						m_CurPlayer = i;
						return 100;
					}
				}

				tempi = m_CurPlayer;
				for (; tempi < m_CurPlayer + 2; tempi++) {
					i = tempi % 2;
					if (PY_Check4Same(i, 1)) {
						m_CurPlayer = i;
						return 101;
					}
				}

				Applet.noticeStringCount = 0;
				BC_BackCardLineup();
				BC_UiCardMoveSort();
				stageMulty = m_Player[0].m_itemMulty;
				SetHeroMulty(stageMulty);
				return 12;

			case 1:
				// States 1 and 2 end the round at once with a 6-point score entry (table 12 or
				// 13). Returning m_PlayState keeps the caller from changing state again.
				pPy.RecordScore(6);
				pPy.scoreTable[0] = 12;
				pPy.scoreNum[0] = 6;
				pPy.scoreCount = 1;
				CheckScoreMoney(1);
				g_EndFlag = 1;
				ChangePlayState(93);
				return m_PlayState;

			case 2:
				pPy.RecordScore(6);
				pPy.scoreTable[0] = 13;
				pPy.scoreNum[0] = 6;
				pPy.scoreCount = 1;
				CheckScoreMoney(1);
				g_EndFlag = 1;
				ChangePlayState(93);
				return m_PlayState;

			case 3:
				// State 3 redeals the round through process 41.
				GOSTOP_StageInit();
				m_Mission[9] = 1;
				GameMain.SetVoiceSound(m_Player[m_CurPlayer].gameCha.m_style, 64, stageMulty, 0L, 0);
				ChangeProcessState(41);
		}

		return m_PlayState;
	}

	/**
	 * Sequence for taking cards from the opponent. State 5 checks that the opponent has any of the
	 * kind, and otherwise state 6 resumes. State 7 animates, 8 checks for new combinations, and 9
	 * rescores and resumes m_StoreState, mapping 10 to 12.
	 */
	public int GOSTOP_ControlTakeCard() {
		GamePlayer player = m_Player[m_CurPlayer];

		switch (m_PlayState) {
			case 5:
				if (player.OtherPlayer.GetCardCount(m_TakeCardKind) > 0) {
					return 7;
				} else {
					return 6;
				}
			case 6:
				if (m_StoreState == 10) {
					m_StoreState = 12;
				}
				return m_StoreState;

			case 7:
				// ControlCardTake returns -1 once every card has arrived.
				if (ControlCardTake() < 0) {
					bTakeCardMode = true;
					return 8;
				}
				break;
			case 8:
				// par 1 keeps the calculation from asking for go or stop; a result of 9 means
				// nothing new formed.
				int nextState = GOSTOP_ControlCalculation(1);
				if (nextState != 9) {
					return nextState;
				}
				bTakeCardMode = true;
				return 9;
			case 9:
				m_Player[0].GetScore(255);
				m_Player[1].GetScore(255);
				if (m_StoreState == 10) {
					m_StoreState = 12;
				}
				bTakeCardMode = false;
				return m_StoreState;
		}

		return m_PlayState;
	}

	/** Picks the floor cards matching the selected hand card; selectCardEat becomes 0 when nothing matches. */
	public void GOSTOP_CheckBeforeSelect(int card_num) {
		GamePlayer player = m_Player[m_CurPlayer];
		bCardSelectPrepareOk = false;
		selectCardEat = 1;

		int i;
		int matchCard;
		player.m_SelCard = player.m_MyCard[card_num];
		matchCard = 100;

		for (i = 0; i < 12; i++) {
			if (m_BCard[i].backCard[0].card >> 2 == player.m_SelCard >> 2) {
				player.m_SelBackIndex = i;
				// A pile with three cards of the month (slot 2 filled) is taken whole: state 20,
				// with all four cards recorded.
				if (m_BCard[i].backCard[2].card != 100) {
					SetEQXY(i);
					player.m_ChoCard[0] = m_BCard[i].backCard[0].card;
					player.m_ChoCard[1] = m_BCard[i].backCard[1].card;
					player.m_ChoCard[2] = m_BCard[i].backCard[2].card;
					player.m_ChoCard[3] = player.m_SelCard;
					ChangePlayState(20);
					return;
				} else if (m_BCard[i].backCard[1].card != 100) {
					// Two cards: equal values leave no real choice, so the second card is taken
					// (22). Otherwise the computer decides for itself and the user gets prompt 51.
					if (CardValue[m_BCard[i].backCard[0].card] == CardValue[m_BCard[i].backCard[1].card]) {
						player.m_ChoCard[0] = m_BCard[i].backCard[1].card;
						ChangePlayState(22);
					} else {
						if (player.m_ComOrPeople == 0) {
							player.m_ChoCard[0] = player.ComSelectCardByTwo(m_Player[0], m_BCard[i].backCard[0].card, m_BCard[i].backCard[1].card);
							player.m_NotChoBack1 = (player.m_ChoCard[0] == m_BCard[i].backCard[0].card ? m_BCard[i].backCard[1].card : m_BCard[i].backCard[0].card);
							ChangePlayState(22);
						} else {
							player.m_ChoCard[0] = m_BCard[i].backCard[0].card;
							player.m_ChoCard[1] = m_BCard[i].backCard[1].card;
							player.m_SelBackIndex = i;
							ChangePlayState(51);
							return;
						}
					}
					return;
				} else {
					// One card: remembered here and taken after the loop (22).
					matchCard = m_BCard[i].backCard[0].card;
					player.m_SelBackIndex = i;
				}
			}
		}
		if (matchCard != 100) {
			player.m_ChoCard[0] = matchCard;
			ChangePlayState(22);
		} else {
			// No match: the card is thrown onto an empty pile (23).
			selectCardEat = 0;
			ChangePlayState(23);
		}
	}

	public int GOSTOP_ControlCardSelect() {
		// Card selection step. On the user's turn with a valid slot, two-card piles swap their
		// shown order every 80 frames, and an invalid slot is picked automatically. The computer
		// picks and commits in the same frame. Returns the current state, since the commit changes
		// state itself.
		pPy = m_Player[m_CurPlayer];
		int tempi, i;

		if (m_CurPlayer == 0) {
			if ((pPy.m_SelC < pPy.m_CardCount) && (pPy.m_SelC >= 0)) {
				for (i = 0; i < 12; i++) {
					if (GetBackCount(i) == 2) {
						if (m_CardFlashTick % 80 == 59) {
							tempi = m_BCard[i].backCard[0].card;
							m_BCard[i].backCard[0].card = m_BCard[i].backCard[1].card;
							m_BCard[i].backCard[1].card = tempi;
						}
					}
				}
			} else {
				PY_AutoSelectCur();
				g_BackEqualCard = pPy.m_MyCard[pPy.m_SelC];
			}

			// A hand touch dragged past click length in an upward direction (angle 30 to 150)
			// throws the card by posting key 16.
			if (TouchScreen.clk_value >= 0 && TouchScreen.clk_value <= 7 && TouchScreen.bTouch && TouchScreen.dragLength > TouchScreen.CLICK_LENGTH
					&& (TouchScreen.dragAngle > 30 && TouchScreen.dragAngle < 150)) {
				cardStrikeState = 1;
				Applet.postSendEvent(100, 16, 0, 0, 0, null);
			}
		} else if (m_CurPlayer == 1) {
			pPy.MyCardStateSet(m_GameCard, Applet.cardMaxCount, (byte) m_CardCur);
			pPy.m_SelC = PY_GetComPlayCard();
			GOSTOP_CheckBeforeSelect(pPy.m_SelC);
		}
		// A new selection starts a fresh throw buffer.
		throwCardCount = 0;
		return m_PlayState;
	}

	public int GOSTOP_ControlChoice() {
		// Starts the hand card's throw animation. proIndex 5 marks a card that completes or
		// threatens a combination; 1 marks an ordinary card.
		GamePlayer player = m_Player[m_CurPlayer];

		switch (m_PlayState) {
			case 20:
				SetBigCard(player.m_SelCard, player.m_SelBackIndex, player.m_PlayerNum, 5);
				return 24;

			case 21:
			case 22:
				// Tests on the card being taken. Value above 100: GetCardCount(5) of 3 or more; or
				// 2 without card 44 and a value above 105; or card 8 or 28 with 32 held. Value 10
				// or 11: value 11 with GetCardCount(0) at 2; card 32 with 8 or 28 held; or
				// GetCardCount(6) of 4 or more. Values 6 to 9: two of the matching set, or
				// GetCardCount(7) of 4 or more. Values of 5 and below keep 1.
				int LineKind = CardValue[player.m_ChoCard[0]];

				int proIndex = 1;
				if (LineKind > 5) {
					if (LineKind > 100) {
						if (player.GetCardCount(5) >= 3) {
							proIndex = 5;
						} else if (player.GetCardCount(5) == 2 &&
								player.CheckCardEatedCard(44) < 0 && LineKind > 105) {
							proIndex = 5;
						} else if ((player.m_ChoCard[0] == 8 || player.m_ChoCard[0] == 28) &&
								player.CheckCardEatedCard(32) >= 0) {
							proIndex = 5;
						}
					} else if (LineKind >= 10) {
						if ((LineKind == CARD_VALUE_GODORY) && (player.GetCardCount(0) == 2)) {
							proIndex = 5;
						} else if ((player.m_ChoCard[0] == 32) && ((player.CheckCardEatedCard(8) >= 0) || (player.CheckCardEatedCard(28) >= 0))) {
							proIndex = 5;
						} else if (player.GetCardCount(6) >= 4) {
							proIndex = 5;
						}
					} else if (LineKind >= 5) {
						if ((LineKind == CARD_VALUE_CHO && player.GetCardCount(1) == 2) || (LineKind == CARD_VALUE_HONG && player.GetCardCount(2) == 2)) {
							proIndex = 5;
						} else if (player.GetCardCount(7) >= 4) {
							proIndex = 5;
						}
					} else if (player.GetCardCount(8) >= 9) {
						proIndex = 5;
					}
				}

				SetBigCard(player.m_SelCard, player.m_SelBackIndex, player.m_PlayerNum, proIndex);
				return 24;

			case 23:
				// No match: the card is thrown onto the first empty pile.
				player.m_SelBackIndex = GetBackFirstEmptyIndex();
				SetBigCard(player.m_SelCard, player.m_SelBackIndex, player.m_PlayerNum, 1);
				return 24;
		}

		return m_PlayState;
	}

	public int GOSTOP_ControlThrow() {
		// Runs the throw from the hand. The animation starts on the first tick. When it lands, the
		// card leaves the hand and goes onto the pile, and CheckThrowKoiKoi returns how deep it
		// struck, which triggers the flash and a voice line. The state moves to pickup (35) once
		// the piles settle and any flash has run for 40 ticks.
		GamePlayer player = m_Player[m_CurPlayer];
		int strikeDepth = 0;

		switch (m_BeforeState) {
			case 20:
			case 21:
			case 22:
			case 23:
				if (m_tick_state == 1) {
					m_BigCard.StartAni(0);
				}

				if (m_BigCard.Update(m_CurPlayer) == 0) {
					player.ChoiceCardDelete();
					PY_SendBack_BigCard(m_BigCard.bigCard[0]);
					if (m_BeforeState == 22) {
						// Each choice state compares against the floor cards it recorded: one
						// chosen card, the prompt's pick, or all three.
						strikeDepth = player.CheckThrowKoiKoi(player.m_SelCard, player.m_ChoCard[0], 100, 100, 100, true, player.m_VScore);
					} else if (m_BeforeState == 21) {
						strikeDepth = player.CheckThrowKoiKoi(player.m_SelCard, player.m_ChoBack1, 100, 100, 100, true, player.m_VScore);
					} else if (m_BeforeState == 20) {
						strikeDepth = player.CheckThrowKoiKoi(player.m_SelCard, player.m_ChoCard[0], player.m_ChoCard[1], player.m_ChoCard[2], 100, true, player.m_VScore);
					}

					if (strikeDepth > 0) {
						strikeThrowCard = m_BCard[m_BigCard.bigCard[0].mBackLay_index].backCard[strikeDepth];
						strikeThrowCard.tick = 0;
						strikeThrow_x = m_BCard[m_BigCard.bigCard[0].mBackLay_index].x;
						strikeThrow_y = machine_y + m_BCard[m_BigCard.bigCard[0].mBackLay_index].y;
						Applet.AddEffectList(11, strikeThrow_x, strikeThrow_y, 150, 0, 0);
						GameMain.SetVoiceSound(player.gameCha.m_style, 2, 5, 0L, 0);
					}
				}

				if (cardSendMoveState == CARD_SEND_MOVE_FINISH && (strikeThrowCard == null || strikeThrowCard.tick >= 40)) {
					cardSendMoveState = CARD_SEND_MOVE_NONE;
					return 35;
				}
		}

		return m_PlayState;
	}

	public int GOSTOP_CheckTurnup() {
		// Peeks at the top deck card without removing it and picks the turn-up state: 28 for a
		// three-card pile, 30 when one card is clearly taken, 52 for the user's two-way choice,
		// and 31 when nothing matches.
		GamePlayer player = pPy = m_Player[m_CurPlayer];
		int i = 0;
		int backCnt;

		for (i = 0; i < 4; i++) {
			// All four choice slots are cleared first, so a slot left at 100 holds no card.
			player.m_ChoCard[i] = 100;
		}
		player.m_TurCard = m_GameCard[m_CardCur];
		m_TurnupCard = player.m_TurCard;

		for (i = 0; i < 12; i++) {
			if (m_BCard[i].backCard[0].card >> 2 == player.m_TurCard >> 2) {
				player.m_SelBackIndex = i;
				backCnt = GetBackCount(i);

				if (backCnt == 3) {
					SetEQXY(i);
					player.m_ChoCard[0] = m_BCard[i].backCard[0].card;
					player.m_ChoCard[1] = m_BCard[i].backCard[1].card;
					player.m_ChoCard[2] = m_BCard[i].backCard[2].card;
					player.m_ChoCard[3] = player.m_TurCard;
					return 28;
				} else if (backCnt == 2) {
					if (CardValue[m_BCard[i].backCard[0].card] == CardValue[m_BCard[i].backCard[1].card]) {
						player.m_ChoCard[0] = m_BCard[i].backCard[1].card;
						return 30;
					} else {
						if (player.m_ComOrPeople == 0) {
							player.m_ChoCard[0] = player.ComSelectCardByTwo(m_Player[0], m_BCard[i].backCard[0].card, m_BCard[i].backCard[1].card);
							player.m_NotChoBack2 = (player.m_ChoCard[0] == m_BCard[i].backCard[0].card ? m_BCard[i].backCard[1].card : m_BCard[i].backCard[0].card);
							return 30;
						} else {
							player.m_ChoCard[0] = m_BCard[i].backCard[0].card;
							player.m_ChoCard[1] = m_BCard[i].backCard[1].card;
							return 52;
						}
					}
				} else if (backCnt == 1) {
					player.m_ChoCard[0] = m_BCard[i].backCard[0].card;
					return 30;
				}
			}
		}
		return 31;
	}

	public int GOSTOP_ControlTurnup() {
		// Pops the deck card and starts its flight from the deck (player index 2). proIndex 36
		// marks an important card and 32 an ordinary one, using the same tests as
		// GOSTOP_ControlChoice.
		GamePlayer player = pPy = m_Player[m_CurPlayer];
		int proIndex, value;

		// The card is popped here; GOSTOP_CheckTurnup only peeked at it.
		player.m_TurCard = PY_GetTurnupCard();
		m_TurnupCard = player.m_TurCard;

		switch (m_PlayState) {
			case 28:
				SetBigCard(player.m_TurCard, player.m_SelBackIndex, 2, 36);
				return 27;

			case 29:
				SetBigCard(player.m_TurCard, player.m_SelBackIndex, 2, 32);
				return 27;

			case 30:
				value = CardValue[player.m_ChoCard[0]];

				if (value > 5) {
					if (value > 100) {
						if (player.GetCardCount(5) >= 3) {
							proIndex = 36;
						} else if (player.GetCardCount(5) == 2 &&
								player.CheckCardEatedCard(44) < 0 && value > 105) {
							proIndex = 36;
						} else if ((player.m_ChoCard[0] == 8 || player.m_ChoCard[0] == 28) &&
								player.CheckCardEatedCard(32) >= 0) {
							proIndex = 36;
						} else {
							proIndex = 32;
						}
					} else if (value >= 10) {
						if ((value == CARD_VALUE_GODORY) && (player.GetCardCount(0) == 2)) {
							proIndex = 36;
						} else if ((player.m_ChoCard[0] == 32) && ((player.CheckCardEatedCard(8) >= 0) || (player.CheckCardEatedCard(28) >= 0))) {
							proIndex = 36;
						} else if (player.GetCardCount(6) >= 4) {
							proIndex = 36;
						} else {
							proIndex = 32;
						}
					} else if (value >= 5) {
						if ((value == CARD_VALUE_CHO && player.GetCardCount(1) == 2) || (value == CARD_VALUE_HONG && player.GetCardCount(2) == 2)) {
							proIndex = 36;
						} else if (player.GetCardCount(7) >= 4) {
							proIndex = 36;
						} else {
							proIndex = 32;
						}
					} else if (player.GetCardCount(8) >= 9) {
						proIndex = 36;
					} else {
						proIndex = 32;
					}
				} else {
					proIndex = 32;
				}

				SetBigCard(player.m_TurCard, player.m_SelBackIndex, 2, proIndex);
				return 27;

			case 31:
				player.m_SelBackIndex = GetBackFirstEmptyIndex();
				SetBigCard(player.m_TurCard, player.m_SelBackIndex, 2, 32);
				return 27;
		}

		return m_PlayState;
	}

	public int GOSTOP_ControlTurnUpThrow() {
		// Turn-up counterpart of GOSTOP_ControlThrow. It advances to 26, and from there
		// GOSTOP_ControlTurnup_End leads to pickup state 37.
		GamePlayer player = pPy = m_Player[m_CurPlayer];
		int strikeDepth = 0;

		switch (m_BeforeState) {
			case 28:
			case 29:
			case 30:
			case 31:
				if (m_tick_state == 1) {
					m_BigCard.StartAni(0);
				}

				if (m_BigCard.Update(m_CurPlayer) == 0) {
					PY_SendBack_BigCard(m_BigCard.bigCard[0]);
					if (m_BeforeState == 30) {
						strikeDepth = player.CheckThrowKoiKoi(player.m_TurCard, player.m_ChoCard[0], 100, 100, 100, true, player.score_test);
					} else if (m_BeforeState == 29) {
						strikeDepth = player.CheckThrowKoiKoi(player.m_TurCard, player.m_ChoBack2, 100, 100, 100, true, player.score_test);
					} else if (m_BeforeState == 28) {
						strikeDepth = player.CheckThrowKoiKoi(player.m_TurCard, player.m_ChoCard[0], player.m_ChoCard[1], player.m_ChoCard[2], 100, true, player.score_test);
					}

					if (strikeDepth > 0) {
						strikeThrowCard = m_BCard[m_BigCard.bigCard[0].mBackLay_index].backCard[strikeDepth];
						strikeThrowCard.tick = 0;
						strikeThrow_x = m_BCard[m_BigCard.bigCard[0].mBackLay_index].x;
						strikeThrow_y = machine_y + m_BCard[m_BigCard.bigCard[0].mBackLay_index].y;
						Applet.AddEffectList(11, strikeThrow_x, strikeThrow_y, 150, 0, 0);
						GameMain.SetVoiceSound(player.gameCha.m_style, 2, 5, 0L, 0);
					}
				}

				if (cardSendMoveState == CARD_SEND_MOVE_FINISH && (strikeThrowCard == null || strikeThrowCard.tick >= 40)) {
					cardSendMoveState = CARD_SEND_MOVE_NONE;
					return 26;
				}
		}

		return m_PlayState;
	}

	public void GOSTOP_CheckPickup() {
		// Fills the pickup list from piles of the played card's month. A pile of two or four cards
		// is taken whole. A pile of three leaves the card not chosen, or slot 0 when both
		// candidates had equal value. The list is then sorted against this turn's throws.
		GamePlayer player = pPy = m_Player[m_CurPlayer];
		int i;
		int backCnt; // Back Count
		int tempi;

		switch (m_PlayState) {
			case 35:
				if (player.m_SelCard != 100) {
					for (i = 0; i < 12; i++) {
						if ((m_BCard[i].backCard[0].card / 4) == (player.m_SelCard / 4)) {
							backCnt = GetBackCount(i);

							if ((backCnt == 4) || (backCnt == 2)) {
								for (tempi = 0; tempi < 8; tempi++) {
									player.SetPickupCard(m_BCard[i].backCard[tempi].card, i, tempi,
											m_BCard[i].backCard[tempi].off_x, m_BCard[i].backCard[tempi].off_y, m_BCard[i].backCard[tempi].angle);
									m_BCard[i].backCard[tempi].card = 100;
								}
							} else if (backCnt == 3) {
								if (player.m_NotChoBack1 != 100) {
									player.PickupBackCardAllExceptNotChoice(m_BCard[i], player.m_NotChoBack1);
								} else {
									player.PickupBackCardAllExceptNotChoice(m_BCard[i], m_BCard[i].backCard[0].card);
								}
							}
						}
					}
				}
				break;
			case 37:
				if (player.m_TurCard != 100) {
					for (i = 0; i < 12; i++) {
						if ((m_BCard[i].backCard[0].card / 4) == (player.m_TurCard / 4)) {
							backCnt = GetBackCount(i);
							if ((backCnt == 4) || (backCnt == 2)) {
								for (tempi = 0; tempi < 8; tempi++) {
									player.SetPickupCard(m_BCard[i].backCard[tempi].card, i, tempi,
											m_BCard[i].backCard[tempi].off_x, m_BCard[i].backCard[tempi].off_y, m_BCard[i].backCard[tempi].angle);
									m_BCard[i].backCard[tempi].card = 100;
								}
							} else if (backCnt == 3) {
								if (player.m_NotChoBack2 != 100) {
									player.PickupBackCardAllExceptNotChoice(m_BCard[i], player.m_NotChoBack2);
								} else {
									player.PickupBackCardAllExceptNotChoice(m_BCard[i], m_BCard[i].backCard[0].card);
								}
							}
						}
					}
				}
				break;
		}

		m_PickupCount = player.GetPickupCardCount();
		player.SortPickupCard(throwCardBuf, throwCardCount);
	}

	public int GOSTOP_ControlPickup() {
		switch (m_PlayState) {
			case 35:
				return 36;
			case 37:
				return 38;
		}

		if (ControlCardPicup() < 0) {
			throwCardCount = 0;

			switch (m_PlayState) {
				case 38:		// turn-up
					m_Player[0].RecordEatCard();
					m_Player[1].RecordEatCard();
					return 40;

				case 36:
					return 25;
			}
		}

		return m_PlayState;
	}

	public int GOSTOP_ControlCalculation(int par) {
		GamePlayer py;
		py = m_Player[m_CurPlayer];
		this.pPy = py;
		int gwang = py.CheckGwang();
		if(gwang == 5) return 68;
		else if(gwang == 4) {
			if(py.CheckCardEatedCard(44) < 0) return 67;
			else return 66;
		}
		else if(gwang == 3) return 65;
		int godolee = py.CheckGodolee();
		if(godolee == 3) return 60;
		else if(godolee == 2) return 75;
		int dan3 = py.CheckDan(3);
		if(dan3 == 3) return 61;
		else if(dan3 == 2) return 76;
		int dan4 = py.CheckDan(4);
		if(dan4 == 3) return 62;
		else if(dan4 == 2) return 77;
		if(py.CheckJapen2Card(5) == 2) return 63;
		if(py.CheckJapen2Card(6) == 2) return 64;
		for(int sp = 0; sp < 3; sp++) {
			for(int os = 0; os < 2; os++) {
				if(m_Player[os].m_MkCkFlg[sp + 2] < -3) {
					m_Player[os].m_MkCkFlg[sp + 2] = -m_Player[(os + 1) % 2].GetCardCount(sp);
					storeVal = os;
					return 81 + sp;
				}
			}
		}
		if(py.Check10TtiPee(7) >= 5) return 69;
		if(py.Check10TtiPee(8) >= 5) return 70;
		if(py.Check10TtiPee(9) >= 10) return 71;
		py.GetScore(255);
		if(py.CheckScore7Over() == 1) return 73;
		if(py.CheckMissionSuccess(m_Mission) == 1) return 72;
		
		if(!this.bTakeCardMode && par != 1) {
			if(py.m_GoCnt == 0) {
				if(PY_GetScore(m_CurPlayer, 255) >= 1)
					return 55;
				
			}
			return 90;
		}
		return 9;	
	}
	
	public int GOSTOP_ControlGoOrStop() {
		GamePlayer py2 = m_Player[m_CurPlayer];
		this.pPy = py2;
		
		if(m_PlayState == 56) {
			int com = 0;
			if(m_PlayCount < Applet.playTurnMaxCount) {
				com = this.PY_GetComGoStop();
			}
			else com = 1;
			if(com == 0) {
				py2.m_GoPoint = this.m_PlayCount;
				py2.m_GoCnt++;
				return 91;
			}
			else {
				
				return 92;
			}	
		}
		else if(m_PlayState == 90) {
			PY_GetScore(this.m_CurPlayer == 0 ? 1 : 0, 255);
			if(py2.m_GoCnt == 0) {
				PY_GetScore(this.m_CurPlayer, 255);
				py2.m_ScoreOld = py2.m_VScore;
				if(py2.m_VScore >= 1) {
					if(py2.m_PlayerNum == 0) return 50; else return 56;
				}
			}
			else {
				PY_GetScore(this.m_CurPlayer, 255);
				if(py2.m_VScore > py2.m_ScoreOld) {
					py2.m_ScoreOld = py2.m_VScore;
					if(py2.m_PlayerNum == 0) return 50; else return 56;
				}
			} 
			return 11;
		}
		return m_PlayState;	
	}
	
	public boolean GOSTOP_ControlNagary() {
		return m_bForceNextState || m_tick_state > 50;
	}
	
	public int GOSTOP_ControlEvent() {
		if (m_CurPlayer == 0) {
			if (m_PlayState == 91) {
				CharacterManager.defaultHeroData.count_go++;
			} else if (m_PlayState == 68) {
				CharacterManager.defaultHeroData.count_gwang_5++;
			} else if (m_PlayState == 60) {
				CharacterManager.defaultHeroData.count_godory++;
			} else if (m_PlayState == 61) {
				CharacterManager.defaultHeroData.count_Chungdan++;
			} else if (m_PlayState == 62) {
				CharacterManager.defaultHeroData.count_Hongdan++;
			} else if (m_PlayState == 72) {
				CharacterManager.defaultHeroData.count_mission_main++;
			} else if (m_PlayState == 73) {
				CharacterManager.defaultHeroData.count_score_7_over++;
			}
			
		}
		
		switch(this.m_PlayState)
		{
		case 55:
			if (this.m_Player[this.m_CurPlayer].m_GoCnt == 0 && this.m_Player[(this.m_CurPlayer + 1) % 2].m_GoCnt > 0) {
				SetAniEvent(this.m_CurPlayer, EvtAction.EVEACT_FORCE_GOPAK, 0, 0, 0);
			}
			return 90;
		case 95:
			TouchSetting(0, 0);
			return 53;
		case 60:
		case 61:
		case 62:
		case 63:
		case 64:
		case 65:
		case 66:
		case 67:
		case 68:
		case 69:
		case 70:
		case 71:
		case 72:
		case 73:
		case 75:
		case 76:
		case 77:
		case 78:
		case 79:
		case 80:
			return 41;
		case 91: 
			m_LastGoPlayer = this.m_CurPlayer; return 11;
		case 92:
		case 93: return 45;
		case 100: return 1;
		case 101: return 2;
		case 102: return 3;
		}
		return m_PlayState;	
	}
	public int GOSTOP_ControlMessage() {
		return this.m_PlayState;
	}
	
	public int GetBackIndexByOrder(int cnt) {
		int realcount = cnt;
		for( int i = 0; i < 12; i++ ) {
			if(m_BCard[i].backCard[0].card != 100) {
				if( realcount <= 0 ) {
					return i;
				}
				realcount--;
			}
		}
		
		return -1;
	}
	
	public int GetBackCount( int lay ) {
		int cnt = 0;
		for( int i = 0; i < 8; i++ ) {
			if( m_BCard[lay].backCard[i].card < 48 ) {
				cnt++;
			}
		}
		return cnt;
	}
	
	public int GetBackCardLayCount() {
		int cnt = 0;
		for( int i = 0; i < 12; i++ ) {
			if( m_BCard[i].backCard[0].card != 100 ) {
				cnt++;
			}
		}
		return cnt;
	}

	public int GetBackFirstEmptyIndex() {
		int lay;
		
		for( lay = 0; lay < 12; lay++ ) {
			if( m_BCard[lay].backCard[0].card == 100 ) {
				break;
			}
		}
		
		return lay;
	}

	public int GetBackCardLayIndexByCard( int card ) {
		int i;
		
		for( int lay = 0; lay < 12; lay++ ) {
			for( i = 0; i < 8; i++ ) {
				if( m_BCard[lay].backCard[i].card == card ) { break; }
			}
			if( i < 8 ) { 
				return lay;
			}
		}		
		return GetBackFirstEmptyIndex();
	}
	
	public int ControlCardPicup() {
		GamePlayer py = this.m_Player[this.m_CurPlayer];
		if(this.m_PickupCount >= 0) {
			int picIdx = m_PickupCount;
			while(picIdx >= 0) {
				if(py.m_PicCard[picIdx] != 100){
					py.m_PicCard_Count[picIdx]++;
					if(py.m_PicCard_Count[picIdx] > cons.gameSpeedDownRate[Applet.refreshIndex] * 2 + 2) {
						PY_SetGetCardX(py.m_PicCard[picIdx], 0); py.m_PicCard[picIdx] = 100; this.m_PickupCount--;
					}
				}
				picIdx--;
			}
			if(py.m_PicCard[0] == 100) this.m_PickupCount = -1;
			else {
				if(py.m_PickupCheckTick == 0) {
					Sound.SetEf(11, 1);
				}
			}
			py.m_PickupCheckTick++;
		}
		if(this.m_PickupCount < 0) { py.InitPicCards(); }
		return this.m_PickupCount;
	}
	public int ControlCardTake() {
		GamePlayer py = this.m_Player[this.m_CurPlayer];
		if(this.m_PickupCount >= 0) {
			int picIdx = m_PickupCount;
			while(picIdx >= 0) {
				if(py.m_PicCard[picIdx] != 100){
					py.m_PicCard_Count[picIdx]++;
					if(py.m_PicCard_Count[picIdx] > cons.gameSpeedDownRate[Applet.refreshIndex] * 2 + 6) {
						py.TakeCard_Send_MyEatCard(py.m_PicCard[picIdx]); py.m_PicCard[picIdx] = 100; this.m_PickupCount--;
					}
				}
				picIdx--;
			}
			if(py.m_PicCard[0] == 100) this.m_PickupCount = -1;
			else {
				if(py.m_PickupCheckTick == 0) {
					Sound.SetEf(11, 1);
				}
			}
			py.m_PickupCheckTick++;
		}
		if(this.m_PickupCount < 0) { py.InitPicCards(); }
		return this.m_PickupCount;
		
	}
	
	// Start positions are packed as x in the low 16 bits and y in the high 16 bits.
	public void SetTakeCardInitPosition(GamePlayer pPy, int kind) {
		GamePlayer other = pPy.OtherPlayer;
		int picIdx = 0, eatKind = 0;
		int px = 0, py = 0;
		if (kind == 0) {
			m_PickupCount = pPy.GetPickupCardCount();
			for (picIdx = 0; picIdx <= m_PickupCount; picIdx++) {
				px = EatedCardByIndex_x((m_CurPlayer + 1) % 2, 3, other.m_PicCard_back_index[picIdx]) + 35;
				py = EatedCardByIndex_y((m_CurPlayer + 1) % 2, 3, other.m_PicCard_back_index[picIdx]) + 54;
				// Example: px = 100 and py = 300 pack to (300 << 16) | 100 = 19660900. Each value
				// is masked to 16 bits, so a negative coordinate keeps only its low 16 bits.
				pPy.m_PicCard_back_stack[picIdx] = ((py & 0x0000FFFF)<<16) | (px & 0x0000FFFF); pPy.m_PicCard_back_index[picIdx] = -1;
			}
		} else if (kind == 1) {
			m_PickupCount = pPy.GetPickupCardCount();
			for (picIdx = 0; picIdx <= m_PickupCount; picIdx++) {
				if (m_TakeCardKind == 0) {eatKind = 1;}
				else if ((m_TakeCardKind == 1) || (m_TakeCardKind == 2)) {eatKind = 2;}
				else if (m_TakeCardKind == 5) {eatKind = 0;}
				else if (m_TakeCardKind == 6) {eatKind = 1;}
				else if (m_TakeCardKind == 7) {eatKind = 2;}
				else if (m_TakeCardKind == 8) {eatKind = 3;}
				px = EatedCardByIndex_x((m_CurPlayer + 1) % 2, eatKind, other.m_PicCard_back_index[picIdx]) + 35 + 47;
				py = EatedCardByIndex_y((m_CurPlayer + 1) % 2, eatKind, other.m_PicCard_back_index[picIdx]) + 71;
				pPy.m_PicCard_back_stack[picIdx] = ((py & 0x0000FFFF)<<16) | (px & 0x0000FFFF); pPy.m_PicCard_back_index[picIdx] = -1;
			}
		} else if (kind == 2) {	
			m_PickupCount = pPy.GetPickupCardCount();
			for (picIdx = 0; picIdx <= m_PickupCount; picIdx++) {
				eatKind = GetCardGroup(CardValue[pPy.m_PicCard[picIdx]]);

				px = EatedCardByIndex_x((m_CurPlayer + 1) % 2, eatKind, other.m_PicCard_back_index[picIdx]) + 35 + 47;
				py = EatedCardByIndex_y((m_CurPlayer + 1) % 2, eatKind, other.m_PicCard_back_index[picIdx]) + 71;
				pPy.m_PicCard_back_stack[picIdx] = ((py & 0x0000FFFF)<<16) | (px & 0x0000FFFF); pPy.m_PicCard_back_index[picIdx] = -1;
			}			
		}
	}
	public int EatedCardByIndex_x(int py, int kind, int indx) {
		int x = EAT_CARD_OFF_X[kind];
		GamePlayer pPy = this.m_Player[py];
		int step = 0, cnt = 0;
		
		if( kind == 0 ) {
			cnt = pPy.GetSpecialCardCount(0);
			if( cnt <= 0 ) { return x; }
			step = 70 - EAT_CARD_INIT_GAP_X[0];
			if( cnt > EAT_CARD_SHRINK_CNT[0] ) {
				step = EAT_CARD_OFF_WIDTH[0] / (cnt + 1);
			}
			x += indx * step;
		} else if( kind == 1 ) {
			cnt = pPy.GetCardCount( 6 );
			if( cnt <= 0 ) { return x; }
			step = 70 - EAT_CARD_INIT_GAP_X[1];
			if( cnt > EAT_CARD_SHRINK_CNT[1] ) {
				step = EAT_CARD_OFF_WIDTH[1] / (cnt + 1);
			}
			x += indx * step;
		} else if( kind == 2 ) {
			cnt = pPy.GetCardCount( 7 );
			if( cnt <= 0 ) { return x; }
			step = 70 - EAT_CARD_INIT_GAP_X[2];
			if( cnt > EAT_CARD_SHRINK_CNT[2] ) {
				step = EAT_CARD_OFF_WIDTH[2] / (cnt + 1);
			}
			x += indx * step;
		} else {
			cnt = pPy.GetPeeCardCount();
			if( cnt <= 0 ) { return x; }
			step = 70 - EAT_CARD_INIT_GAP_X[3];
			if( cnt > EAT_CARD_SHRINK_CNT[3] ) {
				step = EAT_CARD_OFF_WIDTH[3] / ((cnt >> 1) + 1);
				x += (indx / 2) * step;
			} else {
				x += (indx / 2) * step;
			}
		}
		return x;
	}

	public int EatedCardByIndex_y( int py, int kind, int indx ) {
		int y = 5;
		switch( kind ) {
		case 0: y = 59; break;
		case 1: break;
		case 2: y += EAT_CARD_GAP_Y; break;
		case 3: 
			{
				GamePlayer pPy = this.m_Player[py];
				int cnt = pPy.GetPeeCardCount();
				if( cnt <= EAT_CARD_SHRINK_CNT[3] ) {
					if( indx >= (EAT_CARD_SHRINK_CNT[3] >> 1) ) {
						y += EAT_CARD_GAP_Y;
					}
				} else {
					if( indx >= (cnt >> 1) ) {
						y += EAT_CARD_GAP_Y;
					}
				}
			}
			break;
		}
		return machine_y + QY[(py==0)?7:6] + y + 52 + ((py == 0)?0:40);	
	}
	
	public int CheckInThrowCard( int card ) {
		if( card >= 48 ) { return -1;  }
		for( int i = 0; i < throwCardCount; i++ ) {
			if( throwCardBuf[i] == card ) {
				return i;
			}
		}
		return -1;	
	}
	
	public int CheckMissionCard(int card) {
		int i;
		for(i = 0; i < m_Mission[8]; i++)
			if(m_Mission[i] == card) break;
		if(i < this.m_Mission[8]) return 2;
		else return 0;	
	}
	public long CheckScoreMoney(int cnt) {
		GamePlayer py = this.m_Player[this.m_CurPlayer];
		this.storeScore = py.SetScore(m_Mission, py.m_itemMulty, py.m_VScore, cnt);
		this.storeScore = this.storeScore * this.m_DefMoney;
		return this.storeScore;	
	}
	public void SetAniEvent(int player, int aniType, int param1, int param2, int param3) {
		if(aniType != -1) {
			gameEvent.Set(player, aniType, param1, param2, param3, 0,0,0,0);
			TouchSetting(0,0);
		}
		else gameEvent.ForceExit();	
	}
	public boolean EVE_Control() {
		if( gameEvent.Run() ) {
			if( m_PlayState == 93 || m_PlayState == 92	) {
				ChangeProcessState( 51 );
				} 
		}
		return true; 
	}
	public void EVE_Draw() {
		if(!gameEvent.bAction) return;
		gameEvent.Draw();	
	}
	
	public void SetBigCard_Move(int card, int strKind, int endKind, int		strIndx, int endIndx) {
		int strX 	= 0;
		int strY 	= 0;
		int endX 	= 0;
		int endY 	= 0;
		int szX 	= 0;
		
		if( strKind == 2 ) {
			strX = dumy_x - ((60 - m_CardCur) / 2);
			strY = dumy_y + machine_y - ((60 - m_CardCur) / 2);
		} else if( strKind == 3 ) {
			strX = m_BCard[strIndx].x;
			strY = m_BCard[strIndx].y + machine_y;
		} else if( strKind == 1 ) {
			strX = CARD_START_X + 58;
			szX = (m_Player[strKind].m_CardCount > 7 ) ? ((BLANKET_RANGE_X - 40) / pPy.m_CardCount) : (CARD_GAP_X + 116);
			szX = szX * strIndx;
			strX += szX;
			strY = machine_y + QY[0] - 90;
		} else {
			strX = hasCardPosX + 58;
			strY = hasCardPosY + 90;
			if( strIndx < 6 ) strX += (CARD_GAP_X + 116) * strIndx;
			else { 
				strX += ((CARD_GAP_X + 116) * 5 - (CARD_GAP_X + 116) * (strIndx - 6));
				strY -= 180;
			}
		}
		if( endKind == 2 ) {
			endX = dumy_x - ((60 - m_CardCur) / 2);
			endY = dumy_y + machine_y - ((60 - m_CardCur) / 2);
		} else if( endKind == 3 ) {
			endX = m_BCard[endIndx].x;
			endY = m_BCard[endIndx].y + machine_y;
		} else if( endKind == 1 ) {
			endX = CARD_START_X + 58;
			szX = (m_Player[endKind].m_CardCount > 7) ? ((BLANKET_RANGE_X - 40) / pPy.m_CardCount) : (CARD_GAP_X + 116);
			szX = szX * endIndx;
			endX += szX;
			endY = machine_y + QY[0] - 90;
		} else {
			endX = hasCardPosX + 58;
			endY = hasCardPosY + 90;
			if( endIndx < 6 ) endX += (CARD_GAP_X + 116) * endIndx;
			else {
				endX += ((CARD_GAP_X + 116) * 5 - (CARD_GAP_X + 116) * (endIndx - 6));
				endY -= 180;
			}
		}
		m_BigCard.SetCard(strX, strY, card, ((strKind == 0) ? cardImgIdx[card] : cardImgIdx[48]), -1 , endX, endY, 512, this.m_CurPlayer, strKind);
	}

    public void SetBigCard(int card_index, int pick_index, int player_index, int pro_index) {
        if (this.m_BigCard.mCnt >= BIG_CARD.MAX_CARD) {
            return;
        }
        GamePlayer player = null;
        if (player_index < 2) {
            player = this.m_Player[player_index];
        }
        int start_x = 0, start_y = 0, dest_x = 0, dest_y = 0;
        if (pro_index == 128) {
            start_x = this.dumy_x - ((60 - this.m_CardCur) / 2);
            start_y = this.machine_y + this.dumy_y - ((60 - this.m_CardCur) / 2);
            if (player_index == 1) {
                dest_x = CARD_START_X + 58 +
                        (this.m_Player[player_index].m_CardCount > 7 ? (BLANKET_RANGE_X - 40) / player.m_CardCount : (CARD_GAP_X + 116)) * pick_index;
                dest_y = this.machine_y + this.QY[0] - 90;
            } else {
                // hand cards wrap to a second row after six cards
                if (pick_index < 6) {
                    dest_x = this.hasCardPosX + 58 + (CARD_GAP_X + 116) * pick_index;
                    dest_y = this.hasCardPosY + 90;
                } else {
                    dest_x = this.hasCardPosX + 58 + ((CARD_GAP_X + 116) * 5 -
                            (pick_index - 6) * (CARD_GAP_X + 116));
                    dest_y = this.hasCardPosY - 180 + 90;
                }
            }
            this.m_BigCard.SetCard(start_x, start_y, card_index, cardImgIdx[card_index], pick_index, dest_x, dest_y, pro_index, this.m_CurPlayer, 2);
        } else if (pro_index == 64) {
            start_x = this.dumy_x - ((60 - this.m_CardCur) / 2);
            start_y = this.machine_y + this.dumy_y - ((60 - this.m_CardCur) / 2);
            this.m_BigCard.SetCard(start_x, start_y, card_index, cardImgIdx[card_index], pick_index, 0, 0, pro_index, this.m_CurPlayer, 2);
        } else if (pro_index == 256) {
            start_x = this.dumy_x - ((60 - this.m_CardCur) / 2);
            start_y = this.machine_y + this.dumy_y - ((60 - this.m_CardCur) / 2);
            if (player_index == 2) {
                dest_x = this.m_BCard[pick_index].x;
                dest_y = this.machine_y + this.m_BCard[pick_index].y;
            } else if (player_index == 1) {
                dest_x = CARD_START_X + 58 +
                        (this.m_Player[player_index].m_CardCount > 7 ? (BLANKET_RANGE_X - 40) / player.m_CardCount : (CARD_GAP_X + 116)) * pick_index;
                dest_y = this.machine_y + this.QY[0] - 90;
            } else {
                dest_x = this.hasCardPosX + 58 + pick_index *
                        (this.m_Player[player_index].m_CardCount > 7 ? (BLANKET_RANGE_X - 40) / player.m_CardCount : (CARD_GAP_X + 116));
                dest_y = this.hasCardPosY + 90;
            }
            this.m_BigCard.SetCard(start_x, start_y, card_index,
                    (player_index != 1) ? cardImgIdx[card_index] : cardImgIdx[48], pick_index, dest_x, dest_y, pro_index, player_index, player_index);
        } else {
            if (player_index == 2) {
                start_x = this.dumy_x - ((60 - this.m_CardCur) / 2);
                start_y = this.machine_y + this.dumy_y - ((60 - this.m_CardCur) / 2);
            } else {
                if (player_index == 1) {
                    start_x = CARD_START_X + 58 + (this.m_Player[player_index].m_CardCount > 7 ? (BLANKET_RANGE_X - 40) / player.m_CardCount : (CARD_GAP_X + 116)) *
                            player.GetCardOrder(card_index);
                    start_y = this.machine_y + this.QY[0] + 10;
                } else {
                    int order = player.GetCardOrder(card_index);
                    if (order < 6) {
                        start_x = this.hasCardPosX + 58 + (CARD_GAP_X + 116) * order;
                        start_y = this.hasCardPosY + 90;
                    } else {
                        start_x = this.hasCardPosX + 58 + ((CARD_GAP_X + 116) * 5 -
                                (order - 6) * (CARD_GAP_X + 116));
                        start_y = this.hasCardPosY - 180 + 90;
                    }
                }
                player.SetThrowCard(card_index);
            }

            if (pick_index >= 0) {
                if (player_index != 2 && this.m_BCard[pick_index].backCard[0].card != 100) {
                    dest_x = this.m_BCard[pick_index].x + ClbUtil.Rand(10) - 5;
                    dest_y = this.machine_y + this.m_BCard[pick_index].y + ClbUtil.Rand(10) - 5;
                } else {
                    dest_x = this.m_BCard[pick_index].x;
                    dest_y = this.machine_y + this.m_BCard[pick_index].y;
                }
                this.m_BigCard.SetCard(start_x, start_y, card_index, cardImgIdx[card_index], pick_index, dest_x, dest_y, pro_index, this.m_CurPlayer, player_index);
            } else if (pick_index == -1) {
                if (card_index < CardValue.length) {
                    int group = GetCardGroup(CardValue[card_index]);
                    dest_x = EatedCardByIndex_x(this.m_CurPlayer, group,
                            this.m_Player[this.m_CurPlayer].GetGroupCardCount(group));
                    dest_y = this.machine_y + ((this.m_CurPlayer == 0)
                            ? this.QY[7]
                            : this.QY[1]);
                }

                this.m_BigCard.SetCard(start_x, start_y, card_index, cardImgIdx[card_index], pick_index, dest_x, dest_y, pro_index, this.m_CurPlayer, player_index);
            }
        }
    }

    public void DrawThrowCard() {
        if (this.m_BigCard.mCnt <= 0) {
            return;
        }
        this.m_BigCard.Draw(this.m_CurPlayer);
    }

    public void DrawPickupCard() {
        GamePlayer player = this.m_Player[this.m_CurPlayer];

        int eatY = (this.m_CurPlayer == 0) ?
                (this.QY[7] - 47)
                :
                this.QY[6] + 47;
        for (int i = 0; i <= this.m_PickupCount; i++) {
            if (player.m_PicCard[i] == 100) {
                continue;
            }

            if (player.m_PicCard_back_index[i] >= 0) {
                BACKCARD_PART bp = this.m_BCard[player.m_PicCard_back_index[i]].backCard[player.m_PicCard_back_stack[i]];

                int cardstart_x = this.m_BCard[player.m_PicCard_back_index[i]].x + bp.off_x;
                int cardstart_y = this.m_BCard[player.m_PicCard_back_index[i]].y + bp.off_y;
                int cardDest_group = GetCardGroup(CardValue[player.m_PicCard[i]]);
                int cardDest_x = EatedCardByIndex_x(this.m_CurPlayer, cardDest_group, player.GetGroupCardCount(cardDest_group));
                int cardDest_y = EatedCardByIndex_y(this.m_CurPlayer, cardDest_group, player.GetGroupCardCount(cardDest_group));

                int card_x = cardstart_x + (cardDest_x - cardstart_x) * player.m_PicCard_Count[i] /
                        (cons.gameSpeedDownRate[Applet.refreshIndex] * 2 + 3);
                int card_y = cardstart_y + (cardDest_y - cardstart_y) * player.m_PicCard_Count[i] /
                        (cons.gameSpeedDownRate[Applet.refreshIndex] * 2 + 3);
                int card_angle = (player.m_PicCard_Count[i] < 2) ? (bp.angle >> player.m_PicCard_Count[i]) : 0;
                if (card_angle == 0) {
                    DrawBackCard(card_x - player.m_PicCard_back_stack[i] * 3,
                            card_y - player.m_PicCard_back_stack[i] * 3, 0, player.m_PicCard[i],
                            0, 0, 0, 0, true);
                } else {
                    DrawBackCard(card_x, card_y, card_angle, player.m_PicCard[i], 0, 0, 0, 0, true);
                }
            } else {
                // start position is packed as x in the low 16 bits, y in the high 16 bits
                int card_x = player.m_PicCard_back_stack[i] & 0xffff;
                int card_y = player.m_PicCard_back_stack[i] >> 16 & 0xffff;
                card_y += (player.m_PicCard_Count[i] < 4) ?
                        ((eatY - card_y) / (cons.gameSpeedDownRate[Applet.refreshIndex] * 2 + 12) * player.m_PicCard_Count[i]) :
                        ((eatY - card_y) / (cons.gameSpeedDownRate[Applet.refreshIndex] * 2 + 8) * player.m_PicCard_Count[i]);


                int w = 100 + (cons.gameSpeedDownRate[Applet.refreshIndex] * 2 + 6 - player.m_PicCard_Count[i]) * 5;
                int h = w;

                Graph.DrawImageScalePart(Applet.imgBoardCard,
                        card_x, card_y,
                        93, 141,
                        cardImgIdx[player.m_PicCard[i]] % 8 * 94, cardImgIdx[player.m_PicCard[i]] / 8 * 142,
                        0, 0, 0,
                        w, h,
                        1, 1,
                        0, 0, null
                );
            }
        }
    }

    public byte PY_GetTurnupCard() {
        byte popCard = this.m_GameCard[this.m_CardCur];
        this.m_GameCard[this.m_CardCur] = 100;
        this.m_CardCur += 1;
        return popCard;
    }

    public void PY_ChoiceSendBack(int choiceCard, int sendBack) {
        this.cardSendMoveState = CARD_SEND_MOVE_ING;
        // A card of 100 goes to the first empty stack. If none is empty, the loop below matches
        // the first empty slot at any depth and fills it without SetEQXY.
        if (choiceCard == 100) {
            for (int i = 0; i < 12; i++) {
                if (this.m_BCard[i].backCard[0].card == 100) {
                    this.m_BCard[i].backCard[0].card = sendBack;
                    this.m_SoundIndex = 10;
                    SetEQXY(i);
                    return;
                }
            }
        }

        for (int i = 0; i < 12; i++) {
            for (int f = 0; f < 8; ++f) {
                if (this.m_BCard[i].backCard[f].card == choiceCard) {
                    if (choiceCard == 100) {
                        this.m_BCard[i].backCard[f].card = sendBack;
                        this.m_SoundIndex = 10;
                        return;
                    }
                    // Searches depths 1..7; if all are taken, sendBack is dropped, yet the sound
                    // and SetEQXY still run.
                    for (int o = 1; o < 8; ++o) {
                        if (this.m_BCard[i].backCard[o].card == 100) {
                            this.m_BCard[i].backCard[o].card = sendBack;
                            break;
                        }
                    }
                    this.m_SoundIndex = 8;
                    SetEQXY(i);
                    return;
                }
            }
        }
    }

    public int PY_SendBack_BigCard(BIG_CARD_PART cur_send) {
        this.cardSendMoveState = CARD_SEND_MOVE_ING;
        this.cardSendMoveState_tick = 0;

        if (cur_send.mBackLay_index == -1) {
            return 0;
        }

        BACKCARD tmpbc = this.m_BCard[cur_send.mBackLay_index];
        if (tmpbc.backCard[0].card == 100) {

            tmpbc.backCard[0].Reset();
            tmpbc.backCard[0].card = cur_send.mCard_index;
            tmpbc.backCard[0].scale = 90;

            SetEQXY(cur_send.mBackLay_index);

            if (this.m_CurrentPro == 50 && this.m_GameFocus == 0) {
                Applet.AddEffectList(6, this.EQX, this.EQY, 0, 0, 0);
                this.m_SoundIndex = 10;
            }
            return 0;
        }
        int card_pos = -1;
        for (int i = 0; i < 8; i++) {
            if (tmpbc.backCard[i].card == 100) {
                tmpbc.backCard[i].card = cur_send.mCard_index;
                card_pos = i;
                break;
            }
        }
        // no free slot on this stack
        if (card_pos == -1) {
            return 0;
        }

        int dis_x = (cur_send.mDest_x - cur_send.mStart_x) / 15;
        int dis_y = (cur_send.mDest_y - cur_send.mStart_y) / 15;
        if (this.m_CardStrikePower > 0) {
            this.m_CardStrikePower = 0;
            if (dis_x > 0) {
                dis_x += ClbUtil.Rand(35);
            } else if (dis_x < 0) {
                dis_x -= ClbUtil.Rand(35);
            } else {
                dis_x += ClbUtil.Rand(35) - 17;
            }

            if (dis_y > 0) {
                dis_y += ClbUtil.Rand(35);
            } else if (dis_y < 0) {
                dis_y -= ClbUtil.Rand(35);
            } else {
                dis_y += ClbUtil.Rand(35) - 17;
            }
            if (dis_x > 47) {
                dis_x = 47;
            } else if (dis_x < -47) {
                dis_x = -47;
            }
            if (dis_y > 47) {
                dis_y = 47;
            } else if (dis_y < -47) {
                dis_y = -47;
            }

            tmpbc.backCard[card_pos].forceVec.x = cons.FIX(dis_x);
            tmpbc.backCard[card_pos].forceVec.y = cons.FIX(dis_y);
            int tmp_force = ClbMath.Distance2D(0, 0, dis_x, dis_y) >> 1;
            tmpbc.backCard[card_pos].forceAngle = (dis_x > 0) ?
                    -(ClbUtil.Rand_2(0, 1 + tmp_force) + ClbUtil.Rand_2(0, 10)) :
                    ClbUtil.Rand_2(0, 1 + tmp_force) + ClbUtil.Rand_2(0, 10);
        } else {
            if (dis_x > 0) {
                dis_x += ClbUtil.Rand(17);
            } else if (dis_x < 0) {
                dis_x -= ClbUtil.Rand(17);
            } else {
                dis_x += ClbUtil.Rand(17) - 8;
            }

            if (dis_y > 0) {
                dis_y += ClbUtil.Rand(17);
            } else if (dis_y < 0) {
                dis_y -= ClbUtil.Rand(17);
            } else {
                dis_y += ClbUtil.Rand(17) - 8;
            }

            dis_x = (dis_x >> 1) + (dis_x >> 2);
            dis_y = (dis_y >> 1) + (dis_y >> 2);

            tmpbc.backCard[card_pos].forceVec.x = cons.FIX(dis_x);
            tmpbc.backCard[card_pos].forceVec.y = cons.FIX(dis_y);
            int tmp_force = ClbMath.Distance2D(0, 0, dis_x, dis_y) >> 1;
            tmpbc.backCard[card_pos].forceAngle = (dis_x > 0) ?
                    -(ClbUtil.Rand_2(0, 1 + tmp_force) + ClbUtil.Rand_2(0, 5)) :
                    ClbUtil.Rand_2(0, tmp_force + 1) + ClbUtil.Rand_2(0, 5);
        }
        tmpbc.backCard[card_pos].off_x = tmpbc.backCard[card_pos].off_y = 0;
        for (int i = 0; i < 4; i++) {
            stCoordinate.copy(tmpbc.backCard[card_pos].coord[i], cur_send.quadObj.coord[i]);
        }

        if (card_pos == 1) {
            tmpbc.backCard[0].forceVec.x = tmpbc.backCard[1].forceVec.x >> 1;
            tmpbc.backCard[0].forceVec.y = tmpbc.backCard[1].forceVec.y >> 1;
        } else if (card_pos == 2) {
            tmpbc.backCard[1].forceVec.x += tmpbc.backCard[2].forceVec.x >> 1;
            tmpbc.backCard[1].forceVec.y += tmpbc.backCard[2].forceVec.y >> 1;
            if (tmpbc.backCard[0].angle != 0 || (tmpbc.backCard[1].angle != 0)) {
                int tmp_force = ClbMath.Distance2D(0, 0, tmpbc.backCard[card_pos].forceVec.x, tmpbc.backCard[card_pos].forceVec.y);
                tmpbc.backCard[1].forceVec.x += ClbUtil.Rand(tmp_force) - (tmp_force >> 1);
                tmpbc.backCard[1].forceVec.y += ClbUtil.Rand(tmp_force) - (tmp_force >> 1);
                tmpbc.backCard[1].forceAngle = ClbUtil.Rand(20) - 10;
            }
        } else if (card_pos >= 3) {
            int tmp_force = ClbMath.Distance2D(0, 0, tmpbc.backCard[card_pos].forceVec.x, tmpbc.backCard[card_pos].forceVec.y);
            if (tmpbc.backCard[1].angle != 0 || tmpbc.backCard[2].angle != 0) {
                for (int i = card_pos - 1; i > 0; --i) {
                    if (i <= 4) {
                        tmpbc.backCard[i].forceVec.x += ClbUtil.Rand_2(tmpbc.backCard[card_pos].forceVec.x / (card_pos - i) >> 1,
                                tmpbc.backCard[card_pos].forceVec.x / (card_pos - i));
                        tmpbc.backCard[i].forceVec.y += ClbUtil.Rand_2(tmpbc.backCard[card_pos].forceVec.y / (card_pos - i) >> 1,
                                tmpbc.backCard[card_pos].forceVec.y / (card_pos - i));
                        tmpbc.backCard[i].forceVec.x += ClbUtil.Rand(tmp_force >> 1) - (tmp_force >> 2);
                        tmpbc.backCard[i].forceVec.y += ClbUtil.Rand(tmp_force >> 1) - (tmp_force >> 2);
                        tmpbc.backCard[i].forceAngle += ClbUtil.Rand(i * 10) - (i * 10 >> 1);
                    }
                }
            } else {
                for (int i = card_pos - 1; i > 0; --i) {
                    tmpbc.backCard[i].forceVec.x += ClbUtil.Rand_2(tmpbc.backCard[card_pos].forceVec.x / (card_pos - i) >> 1,
                            tmpbc.backCard[card_pos].forceVec.x / (card_pos - i));
                    tmpbc.backCard[i].forceVec.y += ClbUtil.Rand_2(tmpbc.backCard[card_pos].forceVec.y / (card_pos - i) >> 1,
                            tmpbc.backCard[card_pos].forceVec.y / (card_pos - i));
                    tmpbc.backCard[i].forceVec.x += ClbUtil.Rand(tmp_force) - (tmp_force >> 1);
                    tmpbc.backCard[i].forceVec.y += ClbUtil.Rand(tmp_force) - (tmp_force >> 1);
                    tmpbc.backCard[i].forceAngle = ClbUtil.Rand(90) - 45;
                }
            }
        }

        Update_CardSendMove();
        this.m_SoundIndex = 8;
        SetEQXY(cur_send.mBackLay_index);
        if (this.m_CurrentPro == 50 && this.m_GameFocus == 0) {
            Applet.AddEffectList(7, this.EQX, this.EQY, 0, 0, 0);
        }
        this.throwCardBuf_index[this.throwCardCount] = (byte) cur_send.mBackLay_index;
        this.throwCardBuf_depth[this.throwCardCount] = (byte) card_pos;
        this.throwCardBuf_tick[this.throwCardCount] = 0;
        this.throwCardBuf[this.throwCardCount++] = (byte) cur_send.mCard_index;
        return card_pos;
    }

	// 12 lines of back cards, up to 8 cards per line; a card of 100 ends a line

	public int		Update_CardSendMove()
	{
		// Damps the rotation, offset and scale forces of the back cards; returns how many still moved.
		int		moveCnt = 0;
		int		Loop = 0,Loop2 = 0;
		BACKCARD_PART pBackCard;

	for ( Loop = 0 ; Loop < 12;Loop++ )
	{
		for ( Loop2 = 0; Loop2 < 8;Loop2++)
		{
		pBackCard = m_BCard[Loop].backCard[Loop2];

		if ( pBackCard.card == 100 )
			break;

		if ( pBackCard.forceAngle != 0 )
		{
			pBackCard.angle = cons.ROTATE_RESULT(pBackCard.angle,pBackCard.forceAngle);

			pBackCard.forceAngle /= 3;

			if ( pBackCard.forceAngle == -1 || pBackCard.forceAngle == 1 )
				pBackCard.forceAngle = 0;	

			moveCnt++;
		}


		if ( pBackCard.forceVec.x < -30000 || pBackCard.forceVec.x > 30000 )
		{
			pBackCard.off_x += cons.UNFIX(pBackCard.forceVec.x);

			pBackCard.forceVec.x /= 2;	

			moveCnt++;
		}

		if ( pBackCard.forceVec.y < -30000 || pBackCard.forceVec.y > 30000 )
		{
			pBackCard.off_y += cons.UNFIX(pBackCard.forceVec.y);

			pBackCard.forceVec.y /= 2;	

			moveCnt++;
		}

		if ( pBackCard.scale == 90 )
		{
			pBackCard.scale = 100;

			moveCnt++;
		}
 }
}
		if ( moveCnt == 0 )
		{
			if ( ++cardSendMoveState_tick > 2 )
			{	
				cardSendMoveState = CARD_SEND_MOVE_FINISH;
			}
		}

		return moveCnt;
	}

		public int PY_SetGetCardX( int card,int scoreXPos)
	{
		m_Player[m_CurPlayer].SetGetCard(card, scoreXPos);

		return 0;
	}

		public boolean PY_Check4Card(int index,int card)
	{
		return m_Player[index].Check4Card(m_BCard, 12, card);
	}
	public boolean PY_Check4Same(int index,int card)
	{
		return m_Player[index].Check4Same(m_BCard, 12, card);
	}

		public int PY_GetCardCount(int index,int cardType)
	{
		return m_Player[index].GetCardCount(cardType);
	}

	public int PY_GetScore(int index,int mode)
	{
	return m_Player[index].GetScore(mode);
	}


		public void PY_AutoSelectCur()
		{
			m_Player[m_CurPlayer].MyCardStateSet(m_GameCard,Applet.cardMaxCount ,(byte)m_CardCur);
			m_Player[m_CurPlayer].AutoSelectCur(m_BCard,12);
		}

		public  int	PY_GetComPlayCard()
		{
			return m_Player[1].GetComPlayCard(m_Player[0],m_BCard,12);
		}

	// Groups: 0 stack, 1 back cards, 2/3 hand of player 0/1, 4/5 eaten cards of player 0/1
		public int CardFamilyCount_HasGroup(int group,int card)
	{
		switch(group) {
		case 0: return CountFamilyCardStackCard(card);
		case 1: return CountFamilyCardBackCard(card);
		case 2: return m_Player[0].CountFamilyCardMyCard(card);
		case 3: return m_Player[1].CountFamilyCardMyCard(card);
		case 4: return m_Player[0].CountFamilyCardEatedCard(card);
		case 5: return m_Player[1].CountFamilyCardEatedCard(card);
		}
		return 0;
	}

		public int SpecialCardCount_HasGroup(int group,int Type)
	{
		switch(group) {
		case 0: return CountSpecialCardStackCard(Type);
		case 1: return CountSpecialCardBackCard(Type);
		case 2: return m_Player[0].GetCardCount_MyCard(Type);
		case 3: return m_Player[1].GetCardCount_MyCard(Type);
		case 4: return m_Player[0].GetCardCount(Type);
		case 5: return m_Player[1].GetCardCount(Type);
		}
		return 0;
	}

	// Eaten-card groups only report a count for type 0
		public int MissionCardCount_HasGroup(int group,int Type)
	{
		switch(group) {
		case 0: return CountMissionCardStackCard(Type);
		case 1: return CountMissionCardBackCard(Type);
		case 2: return m_Player[0].GetMissionCardCount_MyCard(Type);
		case 3: return m_Player[1].GetMissionCardCount_MyCard(Type);
		case 4:
			if ( Type == 0 )
				return m_Player[0].m_MkCk[1];
			break;
		case 5:
			if ( Type == 0 )
				return m_Player[1].m_MkCk[1];
			break;
		}
		return 0;
	}


	public int   WhatHasGroupCard(int card)
	{
		if ( CheckCardStackCard(card) != -1 )
			return 0;
			if ( m_Player[1].CheckCardMyCard(card) != -1 )
			return 3;

		if ( m_Player[1].CheckCardEatedCard(card) != -1 )
			return 5;

		if ( m_Player[0].CheckCardMyCard(card) != -1 )
			return 2;

		if ( m_Player[0].CheckCardEatedCard(card) != -1 )
			return 4;

		return 1;
	}

		public int IndexSpecialCard(int group,int card,int lastcard,int cardindex)
	{
		switch(group) {
		case 0: return IndexSpecialCardStackCard(card,lastcard,cardindex);
		case 1: return IndexSpecialCard_BackCard(card,lastcard,cardindex);
		case 2: return m_Player[0].IndexSpecialCardMyCard(card,lastcard,cardindex);
		case 3: return m_Player[1].IndexSpecialCardMyCard(card,lastcard,cardindex);
		case 4: return m_Player[0].IndexSpecialCardByEated(card,lastcard,cardindex);
		case 5: return m_Player[1].IndexSpecialCardByEated(card,lastcard,cardindex);
		}
		return -1;
	}

		public int CheckCardStackCard(int cardCheck)
	{
		int		Loop = 0;

		if ( cardCheck >= 48 )
			return -1;

		for (Loop = m_CardCur; Loop < Applet.cardMaxCount;Loop++ )
		{
			if (m_GameCard[Loop] == cardCheck)
			return Loop;			
		}
		return -1;
	}

		public int CheckCardBackCard(int cardCheck)
	{
		int		Loop = 0,Loop2 = 0;

		if ( cardCheck >= 48 )
			return -1;

		for ( Loop = 0; Loop < 12;Loop++ )
		{
			for ( Loop2 = 0; Loop2 < 8;Loop2++ )
			{
				if( m_BCard[Loop].backCard[Loop2].card == 100)
					break;

				if ( m_BCard[Loop].backCard[Loop2].card == cardCheck )
					return Loop;
			}
		}

		return -1;

	}

	// Finds card in the game cards between from and to, both inclusive.
		public int IndexGameCardRange(int from,int to,int card)
	{
		int		Loop = 0;

		// There is no bounds check, so from and to must lie within 0..47. If to is below from, the
		// result is -1.
		for ( Loop = from ; Loop <= to;Loop++ )
		{
			if (m_GameCard[Loop] == card)
				return Loop;
		}
		return -1;
	}
	// Finds the Same-th card of card's family (month) between from and to.
		public  int IndexFamilyGameCardRange(int from,int to,int card,int Same)
	{
		int		Loop = 0;
		int		SameCount = 0;
		int		family = (card >> 2);

		if ( card >= 48 )
			return -1;

		for ( Loop = from ; Loop <= to;Loop++ )
		{
			if ( ((m_GameCard[Loop]) >> 2) == family )
			{
				if ( Same == SameCount )
					return Loop;

				SameCount++;
			}
		}
		return -1;
	}
	// Types 0..2 match one card value, 5..9 match value ranges; other types find nothing.
		public int IndexSpecialGameCardRange(int from,int to, int Type,int Same)
	{

		int		Loop = 0;
		int		SameCount = 0;
		int 	matchVal = 11;

		switch(Type) {
		case 0:

		case 1:

		case 2:
			if(Type != 0)
			{
				switch(Type) {
				case 1: matchVal = 6;	break;
				case 2: matchVal = 7;	break;
				}	
			}
		
			
				for ( Loop = from ; Loop <= to;Loop++ )
				{
					if ( CardValue[m_GameCard[Loop]] == matchVal )
					{
						if ( Same == SameCount )
							return Loop;

						SameCount++;
					}
				}
			
			break;
		case 5:
				for ( Loop = from ;Loop <= to ;Loop++ )
				{
					if ( CardValue[m_GameCard[Loop]] > 100 )
					{
						if ( Same == SameCount )
							return Loop;

						SameCount++;
					}
				}
				break;
		case 6:
				for ( Loop = from ;Loop <= to ;Loop++ )
				{
					if ( (CardValue[m_GameCard[Loop]] == 10 )|| ((CardValue[m_GameCard[Loop]]) == 11) )
					{
						if ( Same == SameCount )
							return Loop;

						SameCount++;
					}
				}
				break;
		case 7:
				for ( Loop = from ;Loop <= to ;Loop++ )
				{
					if ( (CardValue[m_GameCard[Loop]] >= 5 ) && ((CardValue[m_GameCard[Loop]]) < 10) )
					{
						if ( Same == SameCount )
							return Loop;

						SameCount++;
					}
				}
				break;
		case 8:
				for ( Loop = from ;Loop <= to ;Loop++ )
				{
					if ( CardValue[m_GameCard[Loop]] < 5 )
					{
						if ( Same == SameCount )
							return Loop;

						SameCount++;
					}
				}
				break;
		case 9:
				for ( Loop = from ;Loop <= to ;Loop++ )
				{
					// Type 9 takes any card, so it returns from + Same whenever that is not past to.
					if ( Same == SameCount)
						return Loop;

					SameCount++;
				}
				break;
		}

		return -1;
	}

	// Finds the Same-th card of IdxCard's family in the remaining stack.
		public int IndexFamilyCardStackCard(int IdxCard,int Same)
	{
		int		Loop = 0;
		int		SameCount = 0;
		int		family = (IdxCard >> 2);

		if ( IdxCard >= 48 )
			return -1;

		for ( Loop = m_CardCur ;Loop < Applet.cardMaxCount ;Loop++ )
		{
			if ( ((m_GameCard[Loop]) >> 2) == family )
			{
				if ( Same == SameCount )
					return Loop;

				SameCount++;
			}
		}
		return -1;
	}
	// Returns the card itself when GetCard is not 0, otherwise its stack index.
		public int IndexSpecialCardStackCard(int Type,int Same,int GetCard)
	{
		int		Loop = 0;
		int		SameCount = 0;
		int 	matchVal = 11;

		switch(Type) {
		case 0:

		case 1:

		case 2:
			if(Type != 0)
			{
				switch(Type) {
				case 1: matchVal = 6;	break;
				case 2: matchVal = 7;	break;
				}	
			}
		
		
			for ( Loop = m_CardCur ;Loop < Applet.cardMaxCount ;Loop++ )
			{
				if ( CardValue[m_GameCard[Loop]] == matchVal )
				{
					if ( Same == SameCount )
					{
						if ( GetCard != 0 )
							return m_GameCard[Loop];
						return Loop;
					}
					SameCount++;
				}
			}
			
	
			break;
		case 5:
				for ( Loop = m_CardCur ;Loop < Applet.cardMaxCount ;Loop++ )
				{
					if ( CardValue[m_GameCard[Loop]] > 100 )
					{
						if ( Same == SameCount )
						{
							if ( GetCard != 0 )
								return m_GameCard[Loop];
							return Loop;
						}

						SameCount++;
					}
				}
				break;
		case 6:
				for ( Loop = m_CardCur ;Loop < Applet.cardMaxCount ;Loop++ )
				{
					if ( (CardValue[m_GameCard[Loop]] == 10 )|| ((CardValue[m_GameCard[Loop]]) == 11) )
					{
						if ( Same == SameCount )
						{
							if ( GetCard != 0 )
								return m_GameCard[Loop];
							return Loop;
						}

						SameCount++;
					}
				}
				break;
		case 7:
				for ( Loop = m_CardCur ;Loop < Applet.cardMaxCount ;Loop++ )
				{
					if ( (CardValue[m_GameCard[Loop]] >= 5 ) && ((CardValue[m_GameCard[Loop]]) < 10) )
					{
						if ( Same == SameCount )
						{
							if ( GetCard != 0 )
								return m_GameCard[Loop];
							return Loop;
						}

						SameCount++;
					}
				}
				break;
		case 8:
				for ( Loop = m_CardCur ;Loop < Applet.cardMaxCount ;Loop++ )
				{
					if ( CardValue[m_GameCard[Loop]] < 5 )
					{
						if ( Same == SameCount )
						{
							if ( GetCard != 0 )
								return m_GameCard[Loop];
							return Loop;
						}

								SameCount++;
					}
				}
				break;
		case 9:
				for ( Loop = m_CardCur ;Loop < Applet.cardMaxCount ;Loop++ )
				{
					if ( Same == SameCount)
					{
						if ( GetCard != 0 )
							return m_GameCard[Loop];

						return Loop;
					}
					SameCount++;
				}
				break;
		}

		return -1;
	}




	// Finds the back card line whose first card is of IdxCard's family.
		public int IndexFamilyCard_BackCard(int IdxCard)
	{
		int		Loop = 0;
		int		family = (IdxCard >> 2);

		if ( IdxCard >= 48 )
			return -1;

		for ( Loop = 0; Loop < 12; Loop++)
		{
			if ( m_BCard[Loop].backCard[0].card == 100)
				continue;

			if ( ((m_BCard[Loop].backCard[0].card) >> 2) == family )
				return Loop;
		}
		return  -1;
	}
	// Returns the card itself when GetCard is not 0, otherwise its back card line.
		public  int IndexSpecialCard_BackCard(int Type,int Same,int GetCard)
	{
		int		Loop = 0,Loop2 = 0;
		int		SameCount = 0;
		int 	matchVal = 11;

		switch(Type) {
		case 0	:

		case 1		:

		case 2:
			if(Type != 0)
			{
				switch(Type) {
				case 1		: matchVal = 6;	break;
				case 2	: matchVal = 7;	break;
				}
			}
		
				SameCount = 0;
				for ( Loop = 0 ; Loop < 12;Loop++ )
				{
					for ( Loop2 = 0;Loop2 < 8;Loop2++ )
					{
						if ( m_BCard[Loop].backCard[Loop2].card == 100 )
							break;

						if ( CardValue[m_BCard[Loop].backCard[Loop2].card] == matchVal )
						{
							if ( Same == SameCount )
							{
								if ( GetCard != 0 )
									return m_BCard[Loop].backCard[Loop2].card;
								return Loop;
							}

							SameCount++;
						}
					}
				}
			break;
		case 5:
				SameCount = 0;
				for ( Loop = 0;Loop < 12;Loop++ )
				{
					for ( Loop2 = 0;Loop2 < 8;Loop2++ )
					{
						if ( m_BCard[Loop].backCard[Loop2].card == 100 )
							break;

						if ( CardValue[m_BCard[Loop].backCard[Loop2].card] > 100 )
						{
							if ( Same == SameCount )
							{
								if ( GetCard != 0 )
									return m_BCard[Loop].backCard[Loop2].card;
								return Loop;
							}

							SameCount++;
						}
					}
				}
				break;
		case 6:
				SameCount = 0;
				for ( Loop = 0 ;Loop <12;Loop++ )
				{
					for ( Loop2 = 0;Loop2 < 8;Loop2++ )
					{
						if ( m_BCard[Loop].backCard[Loop2].card == 100 )
							break;

						if ( (CardValue[m_BCard[Loop].backCard[Loop2].card] == 10 )|| ((CardValue[m_BCard[Loop].backCard[Loop2].card]) == 11) )
						{
							if ( Same == SameCount )
							{
								if ( GetCard != 0 )
									return m_BCard[Loop].backCard[Loop2].card;
								return Loop;
							}

							SameCount++;
						}
					}
				}
				break;
		case 7:
				SameCount = 0;
				for ( Loop = 0;Loop < 12;Loop++ )
				{
					for ( Loop2 = 0;Loop2 < 8;Loop2++ )
					{
						if ( m_BCard[Loop].backCard[Loop2].card == 100 )
							break;

						if ( (CardValue[m_BCard[Loop].backCard[Loop2].card] >= 5 ) && ((CardValue[m_BCard[Loop].backCard[Loop2].card]) < 10) )
						{
							if ( Same == SameCount )
							{
								if ( GetCard != 0 )
									return m_BCard[Loop].backCard[Loop2].card;
								return Loop;
							}

							SameCount++;
						}
					}
				}
				break;
		case 8:
				SameCount = 0;
				for ( Loop = 0;Loop < 12;Loop++ )
				{
					for ( Loop2 = 0;Loop2 < 8;Loop2++ )
					{
						if ( m_BCard[Loop].backCard[Loop2].card == 100 )
							break;

						if ( CardValue[m_BCard[Loop].backCard[Loop2].card] < 5 )
						{
							if ( Same == SameCount )
							{
								if ( GetCard != 0 )
									return m_BCard[Loop].backCard[Loop2].card;
								return Loop;
							}

							SameCount++;
						}
					}
				}
				break;

		case 9:
				SameCount = 0;
				for ( Loop = 0;Loop < 12;Loop++ )
				{
					for ( Loop2 = 0;Loop2 < 8;Loop2++ )
					{
						if ( m_BCard[Loop].backCard[Loop2].card == 100 )
							break;

						if ( Same == SameCount)
						{
							if ( GetCard != 0 )
								return m_BCard[Loop].backCard[Loop2].card;

							return Loop;
						}
						SameCount++;
					}
				}
				break;
		}

	
		return -1;
	}




		public int CountFamilyCardStackCard(int IdxCard)
	{
		int		Loop = 0;
		int		family = (IdxCard >> 2);
		int		SameCount = 0;

		if ( IdxCard >= 48 )
			return -1;

		for ( Loop = m_CardCur ;Loop < Applet.cardMaxCount ;Loop++ )
		{
			if ( ((m_GameCard[Loop]) >> 2) == family )
				SameCount++;
		}
		return SameCount;
	}
		public int CountFamilyCardBackCard(int IdxCard)
	{
		int		Loop = 0,Loop2 =0;
		int		family = (IdxCard >> 2);
		int		SameCount = 0;

		if ( IdxCard >= 48 )
			return -1;

		for ( Loop = 0 ; Loop < 12;Loop++ )
		{
		for ( Loop2 = 0; Loop2 < 8;Loop2++ )
		{

		if ( m_BCard[Loop].backCard[Loop2].card == 100 )
			break;

		if ( ((m_BCard[Loop].backCard[Loop2].card) >> 2) == family )
			SameCount++;
 }
}

		return SameCount;
	}

		public int  CountSpecialCardStackCard(int Type) {
		return CountSpecialCardStackCard(Type, m_CardCur, Applet.cardMaxCount);
		}
	// Counts the stack cards of the given type from index i up to Max.
		public int CountSpecialCardStackCard(int Type,int i,int Max)
	{
		int		Loop = 0;
		int		SameCount = 0;
		int 	matchVal = 11;

		switch(Type) {
		case 0:

		case 1:

		case 2:
			if(Type != 0)
			{
				switch(Type) {
				case 1	: matchVal = 6;	break;
				case 2: matchVal = 7;	break;
				}
			}
				// Max is exclusive here, unlike the inclusive to of the range finders.
				for ( Loop = i;Loop < Max;Loop++ )
				{
					if ( CardValue[m_GameCard[Loop]] == matchVal )
						SameCount++;
				}
		
		
			break;
		case 5:
				for ( Loop = i;Loop < Max;Loop++ )
				{
					if ( CardValue[m_GameCard[Loop]] > 100 )
						SameCount++;
				}
				break;

		case 6:
				for ( Loop = i;Loop < Max;Loop++ )
				{
					if ( (CardValue[m_GameCard[Loop]] == 10 )|| ((CardValue[m_GameCard[Loop]]) == 11) )
						SameCount++;
				}
				break;
		case 7:
				for ( Loop = i; Loop < Max;Loop++ )
				{
					if ( (CardValue[m_GameCard[Loop]] >= 5 ) && ((CardValue[m_GameCard[Loop]]) < 10) )
						SameCount++;
				}
				break;
		case 8:
				for ( Loop = i; Loop < Max;Loop++ )
				{
					if ( CardValue[m_GameCard[Loop]] < 5 )
						SameCount++;
				}
				break;
		case 9:
				SameCount = Max - i;
				break;
		}

		return SameCount;
	}
	// Counts the back cards of the given type.
		public int  CountSpecialCardBackCard(int Type)
	{
		int		Loop = 0,Loop2 = 0;
		int		SameCount = 0;
		int 	matchVal = 11;

		switch(Type) {
		case 0:

		case 1:

		case 2:
			if(Type != 0)
			{
				switch(Type) {			
				case 1: matchVal = 6;	break;
				case 2: matchVal = 7;	break;
				}
			}
			
				SameCount = 0;
				for ( Loop = 0;Loop < 12;Loop++ )
				{
					for ( Loop2 = 0;Loop2 < 8 ;Loop2++ )
					{
						if ( m_BCard[Loop].backCard[Loop2].card == 100 )
							break;

						if (CardValue[m_BCard[Loop].backCard[Loop2].card] == matchVal)
							SameCount++;
					}
				}
		
			break;
		case 5:
				SameCount = 0;
				for ( Loop = 0; Loop < 12;Loop++ )
				{
					for ( Loop2 = 0; Loop2 < 8; Loop2++)
					{
						if ( m_BCard[Loop].backCard[Loop2].card == 100 )
							break;

						if ( CardValue[m_BCard[Loop].backCard[Loop2].card] > 100 )
							SameCount++;
					}
				}
				break;
		case 6:
				SameCount = 0;
				for ( Loop = 0;Loop < 12;Loop++ )
				{
					for ( Loop2 = 0;  Loop2 < 8;Loop2++)
					{
						if ( m_BCard[Loop].backCard[Loop2].card == 100 )
							break;

						if ( (CardValue[m_BCard[Loop].backCard[Loop2].card] == 10 )|| ((CardValue[m_BCard[Loop].backCard[Loop2].card]) == 11) )
							SameCount++;
					}
				}
				break;
		case 7:
				SameCount = 0;
				for ( Loop = 0; Loop < 12;Loop++ )
				{
					for ( Loop2 = 0;Loop2 < 8;Loop2++)
					{
						if ( m_BCard[Loop].backCard[Loop2].card == 100 )
							break;

						if ( (CardValue[m_BCard[Loop].backCard[Loop2].card] >= 5 ) && ((CardValue[m_BCard[Loop].backCard[Loop2].card]) < 10) )
							SameCount++;
					}
				}
				break;
		case 8:
				SameCount = 0;
				for ( Loop = 0; Loop < 12;Loop++ )
				{
					for ( Loop2 = 0;  Loop2 < 8;Loop2++)
					{
						if ( m_BCard[Loop].backCard[Loop2].card == 100 )
							break;

						if ( CardValue[m_BCard[Loop].backCard[Loop2].card] < 5 )
						SameCount++;
					}
				}
				break;

		case 9:
				SameCount = 0;
				for ( Loop = 0;Loop < 12;Loop++ )
				{
					for ( Loop2 = 0;Loop2 < 8 ;Loop2++ )
					{
						if ( m_BCard[Loop].backCard[Loop2].card == 100 )
							break;

						SameCount++;
					}
				}
				break;
		}
		

		return SameCount;
	}

	// 바닥 카드 중 세 장 이상 쌓인 자리 수
	public int CountBBak()
	{
		int tot = 0;		
		for(int i=0; i<12; i++)
		{
			if(m_BCard[i].backCard[2].card!=100)
				tot++;
		}
		return tot;
	}
	
	// 바닥 카드 중 미션카드에 해당하는 카드 개수
	public int CountMissionCardBackCard(int mn)
	{
		if(mn!=0)	return 0;
		int tt = 0;
		
		for(int i=0; i<12; i++)
		{
			for(int j=0; j<8; j++)
			{
				// 미션카드냐?
				for(int k=0; k<m_Mission[8];k++)
				{
					if(m_BCard[i].backCard[j].card==m_Mission[k])
					{
						tt++;
						break;
					}
				}
			}
		}

		return tt;
	}
	
	// 남은 스택 카드 중 미션카드에 해당하는 카드 개수
	public int CountMissionCardStackCard(int mn)
	{
		if(mn!=0)	return 0;
		int tt = 0;
		
		for(int i=m_CardCur; i<Applet.cardMaxCount; i++)
		{
			for(int k=0; k<m_Mission[8]; k++)
			{
				if(m_GameCard[i]==m_Mission[k])
				{
					tt++;
					break;
				}
			}

		}
		return tt;
	}
	
	// nm번째로 세 장 이상 쌓인 바닥 카드 자리의 인덱스
	public int IndexBBak_BackCard(int nm)
	{
		int n=0;
		for(int i=0; i<12; i++)
		{
			if(m_BCard[i].backCard[2].card==100)
				continue;
			if(nm==n)
				return i;
			n++;
		}
		
		return -1;
	}
	
	public int ChangeStackCardIndex(int nA, int nB)
	{
		if( nA<m_CardCur )	return 0;
		if( nA>=Applet.cardMaxCount )	return 0;
		if( nB<m_CardCur )	return 0;
		if( nB>=Applet.cardMaxCount )	return 0;
		byte nt;
		nt = m_GameCard[nA];
		m_GameCard[nA] = m_GameCard[nB];
		m_GameCard[nB] = nt;
		return 1;
	}
	// 피카드를 최대 4장씩 나누어 가져오는 함수
	public int PY_GetBloodCard( int bCnt )
	{
		m_TakePeeCnt = bCnt;
		int getCount = 0;
		while(bCnt>0)
		{
			getCount = 4;
			if(bCnt<4)
				getCount = bCnt;
			if(m_CurPlayer!=0)
				m_Player[0].GetBloodCard(getCount, m_Player[1]);
			else
				m_Player[1].GetBloodCard(getCount, m_Player[0]);
			bCnt-=getCount;
		}

		return getCount;
	}
	
	
	public int PY_TakeCard(int nCam)
	{
		return m_Player[m_CurPlayer].TakeCard(nCam);
	}

	// 플레이어에게 돈을 더해주는 함수
	public void PY_AddMoney(int py, long nMoney) 
	{
		m_Player[py].gameCha.charInfo.AddMoney(nMoney);
	}
	public boolean PY_SubMoney(int py, long nMoney)
	{
		return m_Player[py].gameCha.charInfo.AddMoney(-nMoney);
	}
	public void	PY_SubtractMoney (long nSubMoney) 
	{
		long nLastMoney = m_Player[m_CurPlayer==0?1:0].gameCha.charInfo.GetMoney();
		
		if ( PY_SubMoney(m_CurPlayer!=0?0:1, nSubMoney) ) 
		{
			PY_AddMoney(m_CurPlayer, nSubMoney);
			m_TurnMoney = nSubMoney;
			m_TurnRealMoney = m_TurnMoney;
		} 
		else 
		{
			PY_AddMoney(m_CurPlayer, nLastMoney);
			m_TurnMoney = nLastMoney;
			m_TurnRealMoney = m_TurnMoney;
	
		}	
		m_TurnScore = m_Player[m_CurPlayer].m_TotalScore;
	}

	// 뒤쪽 자리(7~11)에 놓인 바닥 카드를 앞쪽 빈 자리(0~6)로 옮기는 함수
	public void BC_UiCardMoveSort()
	{
		int i;
		boolean flag = false;
		
		for(i=7; i<12; i++)
		{
			if(m_BCard[i].backCard[0].card!=100)
			{
				flag = true;
				break;
			}
			
		}
		if(!flag)	return;
		
		
		// 비어있는 영역으로 옮기는 작업. 
		for(i=11; i>=7; i--)
		{
			int j;
			if(m_BCard[i].backCard[0].card==100)
				continue;
			for(j=0; j<7; j++)
			{
				if(m_BCard[j].backCard[0].card!=100)
				{
					continue;
				}
				for(int k=0; k<8; k++)
				{
					m_BCard[j].backCard[k].copy(m_BCard[i].backCard[k]);
					m_BCard[i].backCard[k].card=100;
				}
			}
		}
	}
	
	
	public void BC_BackCardLineup() // 이미 놓인 백카드들을 하나로 만드는 작업.
	{
		int i;
		for(i=0; i<12; i++)
		{
			if(m_BCard[i].backCard[0].card<48)
			{
				int sameTie1=0,sameTie2=0,sameTie3=0;
				for(int k=i+1; k<12; k++)
				{
					if((m_BCard[i].backCard[0].card/4)==m_BCard[k].backCard[0].card/4)
					{
						if(sameTie1==0)
							sameTie1=k;
						else if(sameTie2==0)
							sameTie2=k;
						else 
							sameTie3=k;
					}
				}
				
				if(sameTie1!=0)
				{
					m_BCard[i].backCard[1].card=m_BCard[sameTie1].backCard[0].card;
					m_BCard[sameTie1].backCard[0].card=100;
				}
				if(sameTie2!=0)
				{
					m_BCard[i].backCard[2].card=m_BCard[sameTie2].backCard[0].card;
					m_BCard[sameTie2].backCard[0].card=100;
				}
				if(sameTie3!=0)
				{
					m_BCard[i].backCard[3].card=m_BCard[sameTie3].backCard[0].card;
					m_BCard[sameTie3].backCard[0].card=100;
				}
			}
		}
	}

	public void DrawPlayerCardView(int backX)
	{
		int alpha = 220;
		int XX = -((3-(tick>3?3:(tick)))*200);
		int YY = machine_y + QY[1];	//카드보드
		
		PixelOp.set(Applet.gPixelOp, 1, alpha, 0xff000000);
		Graph.FillRect_Ex(0, YY, BLANKET_RANGE_X,BLANKET_RANGE_Y[1], 0, 0, 0, Applet.gPixelOp);
		
		Graph.DrawImage(Applet.imgLightLineHorz, XX + Graph.lcd_cw, YY-1, 0, 0, 0, 1, 1, 0, null);
		Graph.DrawImage(Applet.imgLightLineHorz, XX + Graph.lcd_cw, YY + BLANKET_RANGE_Y[1], 0, 0, 0, 1, 1, 0, null);
		
		for(int i=0; i<clickCardCnt; i++)
		{
			if(clickCards[i].cardIdx == storeCards[0] || clickCards[i].cardIdx == storeCards[1]){
				Graph.SetColor(0xffffffff);
				Graph.FillRect(XX+clickCards[i].x,YY+clickCards[i].y, 100, 148, 1, 1);}
			DrawBackCard(XX+clickCards[i].x,YY+clickCards[i].y, 0, clickCards[i].cardIdx, 0, 0, 0, 0, false);
		}		
	}
	
	/**
		플레이어가 획득한 카드(광, 10, 띠, 피)를 보기 목록에 배치
	*/
	public void SetPlayerCardView(int pi)
	{
		int i;
		GamePlayer pPlayer = m_Player[pi];
		
		int cardX = 94;
		int e = BLANKET_RANGE_X;
		int cardY =81;
		clickCardCnt=0;
		for(int hh=0; hh<4;hh++)
		{
			if(hh==0)
			{
				for(i=0; i<5;)
				{
					if(pPlayer.m_GetCard_gwang[i]!=100)
					{
						if(cardX>e)
						{
							cardY+=152;
							cardX=94;
						}
						clickCards[clickCardCnt].x = cardX;
						clickCards[clickCardCnt].y = cardY;
						clickCards[clickCardCnt].cardCat = 0;
						clickCards[clickCardCnt++].cardIdx = pPlayer.m_GetCard_gwang[i];
						i++;
						cardX+=99;
					}
					else break;
				}
			}
			else if(hh==1)
			{
				for(i=0; i<9;)
				{
					if(pPlayer.m_Sort_GetCard_10[i]!=100)
					{
						if(cardX>e)
						{
							cardY+=152;
							cardX=94;
						}
						clickCards[clickCardCnt].x = cardX;
						clickCards[clickCardCnt].y = cardY;
						clickCards[clickCardCnt].cardCat = 1;
						clickCards[clickCardCnt++].cardIdx = pPlayer.m_Sort_GetCard_10[i];
						i++;
						cardX+=99;
					}
					else break;
				}				
			}
			else if(hh==2)
			{
				for(i=0; i<10;)
				{
					if(pPlayer.m_Sort_GetCard_tti[i]!=100)
					{
						if(cardX>e)
						{
							cardY+=152;
							cardX=94;
						}
						clickCards[clickCardCnt].x = cardX;
						clickCards[clickCardCnt].y = cardY;
						clickCards[clickCardCnt].cardCat = 2;
						clickCards[clickCardCnt++].cardIdx = pPlayer.m_Sort_GetCard_tti[i];
						i++;
						cardX+=99;
					}
					else break;
				}				
			}
			
			else 
			{
				for(i=0; i<28;)
				{
					if(pPlayer.m_GetCard_pee[i]!=100)
					{
						if(cardX>e)
						{
							cardY+=152;
							cardX=94;
						}
						clickCards[clickCardCnt].x = cardX;
						clickCards[clickCardCnt].y = cardY;
						clickCards[clickCardCnt].cardCat = 3;
						clickCards[clickCardCnt++].cardIdx = pPlayer.m_GetCard_pee[i];
						i++;
						cardX+=99;
					}
					else break;
				}				
			}
			
			cardX+=47;
		}

		tick=0;
		storeCardCnt = 0;
		ClbUtil.memset(storeCards, -1, 0, 3);
	}

	public void DrawPlayLoop(int nX, int nY)
	{
		if(m_GameFocus == 0)
		{
			DrawPlay(nX,nY);
		}
	}
	
	public void DrawMainLoop(int nX, int nY)
	{
		BC_DrawBack(nX,nY);
		BC_DrawUi(nX,nY);
		PY_DrawComCard(nX,nY);
		PY_DrawMyCard(nX,nY);
		BC_DrawBackObject(nX,nY);
		DrawThrowCard();

	}
	
	public void DrawPlay(int nX, int nY)
	{
		DrawMainLoop(nX,nY);
		switch ( m_PlayState ) 
		{
	    case 7:
	    case 35:
	    case 36:
	    case 37:
	    case 38:
	        if(m_PickupCount>=0)
	        	DrawPickupCard();
	        break;
	    // 둘 중 하나 고르기 상태
	    case 50:
	    case 51:
	    case 52:
	        if(!bViewBoard)
	        {
	        	DrawOneOfTwoMessage(nX, nY);
	        }
	        break;
	    }
		if(powerItemApply!=-1)
		{
			PowerItemDraw(nX, nY);
		}
		EVE_Draw();
		if(m_BigCard.throwHand_tick>0)
		{
			m_BigCard.throwHand_cur_x+=cons.UNFIX(m_BigCard.throwHand_vec2.x*6);
			m_BigCard.throwHand_cur_y+=cons.UNFIX(m_BigCard.throwHand_vec2.y*6);
			DrawPlayerHand(m_BigCard.throwHand_cur_x, 
					m_BigCard.throwHand_cur_y, 
					5, 
					m_CurPlayer, 
					100, 2, m_BigCard.throwHand_tick * 8);
			m_BigCard.throwHand_tick--;
		}
		
		if(this.strikeThrowCard!=null && this.strikeThrowCard.tick<30 && this.strikeThrowCard.card!=100)
		{
			int zoom = 80 + 19*this.strikeThrowCard.tick;
			
			PixelOp.set(Applet.gPixelOp, 1, (30-this.strikeThrowCard.tick)*8, 0xff000000);
			
			Graph.DrawImageRotateZoomPart(Applet.imgMyCard, 
					strikeThrow_x + strikeThrowCard.off_x, 
					strikeThrow_y + strikeThrowCard.off_y, 
					116,180,cardImgIdx[strikeThrowCard.card] % 8*116, cardImgIdx[strikeThrowCard.card] / 8*180, 0, 0, 0, zoom, zoom, 1, 1, strikeThrowCard.angle, 0, 0, Applet.gPixelOp);
		}
	}
	
	public void DrawOneOfTwoMessage(int nX, int nY)
	{
		boolean blinkOn = (m_delay_state_out%2==0);
	
	    int ac_y = (nY + (Graph.lcd_h-120));
		Graph.DrawImage(imgBtnViewBack, nX, ac_y - 90, 0, 0, 0, 1, 1, 0, null);

	    int cw = Graph.lcd_cw;
	    if(m_PlayState==50)
	    {
	        int ch = (Graph.lcd_ch-120);
	        // phase cycles 0 to 9. During 0 to 4 the left arrow moves out by 2*phase; during 5 to
	        // 9 the right arrow moves out by 2*(phase-5).
	        int phase = tick%10;
	        int l = cw-(int)(120*Applet.ratio_lcd)-(phase<5?(phase<<1):0);
	        int r = cw+(int)(120*Applet.ratio_lcd)+(phase>=5?((phase-5)<<1):0);
	        if(m_delay_state_out==0)
	        {
	        	Graph.DrawImage(Applet.img_display_line, Graph.lcd_cw, ch + 140, 0, 0, 0, 1, 1, 0, null);
	        	Applet.tempString = String.format("%d\u6587 X %d\u500d X %s = %s", pPy.storeScore, pPy.storeMul, 
	        			Applet.ConvertMoneyString(m_DefMoney, 1), Applet.ConvertMoneyString(pPy.storeMoney * m_DefMoney, 1));
	        	Applet.DrawOutlineString(Graph.lcd_cw, ch+140+3, 1, 1, -1, 0xff000000, Applet.tempString, 1,4);
	        }
	        
	    	if(m_delay_state_out==0 || (keyStore==14 && blinkOn))
	        {
	        	if(phase<5)
	        	{
	        		PixelOp.set(Applet.gPixelOp, 4, phase*8, 0xffffffff);
	        	}
	        	else Applet.gPixelOp.kind=0;
	            Graph.DrawImage(imgTemp_play[1], l, ch, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
	            Graph.DrawImage(imgTemp_play[2], l+5, ch-10, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
	        }
	        
	    	if(m_delay_state_out==0 || (keyStore==15 && blinkOn))
	        {
	        	if(phase>=5)
	        	{
	        		PixelOp.set(Applet.gPixelOp, 4, (phase-5)*8, 0xffffffff);
	        	}
	        	else Applet.gPixelOp.kind=0;
	            Graph.DrawImage(imgTemp_play[1], r, ch, 0, 1, 0, 1, 1, 0, Applet.gPixelOp);
	            Graph.DrawImage(imgTemp_play[2], r-15, ch-10, 0, 1, 0, 1, 1, 0, Applet.gPixelOp);
	        }

	    }
	    else
	    {
	        int phase=tick%10;
	        int ch = (Graph.lcd_ch-120);
	        int l = cw-120-((phase<5?phase:0)<<1);
	        cw += 120;
	        int r =cw+(phase>=5?(phase-5)<<1:0);
	        if(m_delay_state_out==0 || (keyStore==14 && blinkOn))
	        {
	            Graph.DrawImage(imgTemp_play[1], l, ch, 0, 0, 0, 1, 1, 0, null);
	        }
	        
	        if(m_delay_state_out==0 || (keyStore==15 && blinkOn))
	        {
	            Graph.DrawImage(imgTemp_play[1], r, ch, 0, 1, 0, 1, 1, 0, null);
	        }
	        
	        if(m_delay_state_out==0)
	        {
	            DrawBackCard(l+25, ch-2, 0, m_Player[m_CurPlayer].m_ChoCard[0], 0, 0, 0, 0, false);
	            DrawBackCard(r-25, ch-2, 0, m_Player[m_CurPlayer].m_ChoCard[1], 0, 0, 0, 0, true);
	        }
	        else if(blinkOn)
	        {
	        	if(keyStore==14)
	        		DrawBackCard(l+25, ch-2, 0, selectCardStore, 0, 0, 0, 0, true);
	        	else
	        		DrawBackCard(r-25, ch-2, 0, selectCardStore, 0, 0, 0, 0, true);
	        }
	    }
	}
	
	public void DrawRectBackCard(int x, int y, int angle, int card, int effect, int ai, int ac, int bc, boolean stroke, boolean mouseMove, long rectcolor)
	{
		DrawBackCard(x, y, angle, card, effect, ai, ac, bc, stroke);
		
		// The outline is drawn only for angle 0 under mouse hover.
		if(mouseMove&&angle==0)
		{
			Graph.SetColor(rectcolor);
			Graph.DrawRect(x, y, 94, 142, 1, 1);
		}
	}
	
	public void DrawBigCard(int px, int py, int rot, int index, int m, int param, long c1, long c2, boolean opc)
	{
		if(rot==0)
		{			
			Applet.gPixelOp.kind = 0;
			switch(m)
			{
			case 0:
				
			break;
			case CARD_EFF_DARK:
				PixelOp.set(Applet.gPixelOp, 3, 64, 0xff000000);
				break;
			case 2:
				PixelOp.set(Applet.gPixelOp, 4, param, c1);
				break;
			case 6:
				PixelOp.set(Applet.gPixelOp, 5, 1, 0xff000000);
				break;
			}
			Graph.DrawImagePart(Applet.imgMyCard, px, py, 116,180,
					116*(cardImgIdx[index]%8),
					180*(cardImgIdx[index]/8), 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
		}
		else
		{
			Applet.gPixelOp.kind = 0;
			switch(m)
			{
			case 0:
				
			break;
			case CARD_EFF_DARK:
				PixelOp.set(Applet.gPixelOp, 3, 64, 0xff000000);
				break;
			case 2:
				PixelOp.set(Applet.gPixelOp, 4, param, c1);
				break;
			case 6:
				PixelOp.set(Applet.gPixelOp, 5, 1, 0xff000000);
				break;
			}
			Graph.DrawImageRotatePart(Applet.imgMyCard, px, py, 116,180,
					116*(cardImgIdx[index]%8),
					180*(cardImgIdx[index]/8), 0, 0, 0, 1, 1, rot, 0, 1, Applet.gPixelOp);
		}
	}

	public void DrawBackCard(int x, int y, int angle, int card, int effect, int ai, long ac, long bc, boolean stroke)
	{
		if(angle == 0)
		{
			Applet.gPixelOp.kind = 0;
	
			switch(effect)
			{
			case CARD_EFF_DARK:
				PixelOp.set(Applet.gPixelOp, 3, 64, -16777216L);		//For Combo Print Dark
				break;
	
			case 2:
				//Card Color Change
				PixelOp.set(Applet.gPixelOp, 4, ai, ac);
				break;
	
			case 6:			//small cha dark
				PixelOp.set(Applet.gPixelOp, 5, 1, -16777216L);
				break;
			}
			Graph.DrawImagePart(Applet.imgBoardCard, x, y, 94, 142, (cardImgIdx[card]%8)*94, (cardImgIdx[card]/8)*142, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
		}
		else
		{
			Applet.gPixelOp.kind = 0;

			switch(effect)
			{
			case CARD_EFF_DARK:
				PixelOp.set(Applet.gPixelOp, 3, 64, -16777216L);		//For Combo Print Dark
				break;
			
			case 2:
				//Card Color Change
				PixelOp.set(Applet.gPixelOp, 4, ai, ac);
				break;
					
			case 6:			//small cha dark
				PixelOp.set(Applet.gPixelOp, 5, 1, -16777216L);
				break;
			}
			Graph.DrawImageRotatePart(Applet.imgBoardCard, x, y, 93, 141, (cardImgIdx[card]%8)*94, (cardImgIdx[card]/8)*142, 0, 0, 0, 1, 1, angle, 0, 1, Applet.gPixelOp);
		}
	}
	
	public void DrawBoardBackCard(int dx, int dy, BACKCARD_PART b, int effect, int a, long ac, long bc, boolean stroke)
	{
		//draw card
		if(b.angle == 0)
		{
			DrawBackCard(dx, dy, 0, b.card, effect, a, ac, bc, stroke);
		}
		else
		{
			Applet.gPixelOp.kind = 0;

			switch(effect)
			{
			case CARD_EFF_DARK:
				PixelOp.set(Applet.gPixelOp, 3, 64, -16777216L);		//For Combo Print Dark
				break;

			case 2:
				//Card Color Change
				PixelOp.set(Applet.gPixelOp, 4, a, ac);
				break;
			
			case 6:			//small cha dark
				PixelOp.set(Applet.gPixelOp, 5, 1, -16777216L);
				break;
			}
			Graph.DrawImageRotatePart(Applet.imgBoardCard, dx, dy, 93, 141, (cardImgIdx[b.card]%8)*94, (cardImgIdx[b.card]/8)*142, 0, 0, 0, 1, 1, b.angle, 0, 1, Applet.gPixelOp);
		}
	}
	
	public void DrawEatedCard(int dx, int dy, int cardIdx, int effect, int a, long ac, long bc)
	{
		Applet.gPixelOp.kind = 0;
		switch(effect)
		{
		case CARD_EFF_DARK:
			PixelOp.set(Applet.gPixelOp, 3, 64, -16777216L);		//For Combo Print Dark
			break;

		case 2:
			//Card Color Change
			PixelOp.set(Applet.gPixelOp, 4, a, ac);
			break;
		
		case 6:			//small cha dark
			PixelOp.set(Applet.gPixelOp, 5, 1, -16777216L);
			break;
		}
		Graph.DrawImagePart(Applet.imgSmallCard, dx, dy, 70, 108,  (cardImgIdx[cardIdx]%8)*70, (cardImgIdx[cardIdx]/8)*108, 0, 0, 0, 0, 0, 0, Applet.gPixelOp);
	}
	
	public void DrawRectNum(myImage nFont, int x, int y, int w, int num, long bc)
	{
		if(bc >= 0)
		{
			Graph.SetColor(bc);
			Graph.FillRect(x, y, 9, 9, 0, 0);
		}
		Graph.DrawImagePart(nFont, x, y, 7, 7, num*7, 0, 0, w, 0, 0, 0, 0, null);
	}
	
	public void DrawEatCardRectNum(int x, int y, int num, int res)
	{
		Graph.SetColor(-16777216);
		Graph.FillRect(x, y, 20+((num > 9) ? 13 : 0), 23, 2, 0);

		Graph.DrawNum(Applet.imgNumber_lv, x-4, y+3, 0, num, 2, 0, -1, false);
	}
	
	public void DrawCardPopup(int cx, int cy, int cw, int card0, int card1, int card2, int card3, int outCnt, int stopIdx, int normalCh, myImage pop1, myImage pop2, String sPopMsg)
	{
		int i;

		//draw card
		int iCard[] = new int[4];
		iCard[0] = card0;
		iCard[1] = card1;
		iCard[2] = card2;
		iCard[3] = card3;

		//get start pos
		int mx;
		if(stopIdx == 1)
			mx = cx - ((118*outCnt)>>1) + (116/2);
		else if(stopIdx == 2)
			mx = cx + (cw>>1) - (116/2) - 12;
		else
			mx = cx - (cw>>1) + (116/2) + 12;

		int color = -1;

		Applet.DrawPopupBlack(cx, cy, cw, 150, 1, 1, color, null, sPopMsg);

		for(i=0; i<outCnt; i++)
		{
			if(iCard[i] < 100)
			{
				Graph.DrawImagePart(Applet.imgMyCard, mx, cy+10,  116, 180, (cardImgIdx[iCard[i]]%8)*116, (cardImgIdx[iCard[i]]/8)*180, 0, 0, 0, 1, 1, 0, null);
			}
			else
			{
				Graph.SetColor(-1);
				Graph.DrawRect(mx, cy+10, 116, 180, 1, 1);
			}

			mx += (116+5);
		}
	}
	
	public void UpdateStageInfo()
	{		
		if(m_Pro_runState == 0)
		{
			if(m_pro_tick > 90)
			{
				m_Mission[9] = 1;
				ChangeNextProPush(50);
				m_pro_tick	=	-10;
			}
		}

		if(Applet.itemBox.tick_clickCat > 0)
			Applet.itemBox.tick_clickCat--;

		// a negative tick counts up to zero and then resets the touch state
		if(jocboSkillTick != 0 && jocboSkillTick<10)
		{
			jocboSkillTick++;
			if(jocboSkillTick == 0)
				TouchSetting(0, 0);
		}
	}

	public void UpdateSelctFirst()
	{
		if(m_step==0)
		{
			//Normal pick
		}
		else if(m_step==1)
		{
			if(m_pro_tick>80)
			{
				m_step = 2;
				m_pro_tick = 0;
			}
			else
			{
				switch(m_pro_tick)
				{
				case 15:
					if((keyStore==14 && CardValue[m_Player[0].m_ChoCard[0]]>CardValue[m_Player[0].m_ChoCard[1]])
						|| (keyStore==15 && CardValue[m_Player[0].m_ChoCard[0]]<CardValue[m_Player[0].m_ChoCard[1]]))
						GameMain.SetVoiceSound(CharacterManager.pChar_hero.m_style, 2, 3, 0L, 0);
					else
						GameMain.SetVoiceSound(CharacterManager.pChar_hero.m_style, 1, 3, 0L, 0);
					break;
				}
			}
		}
		else if(m_step==2)
		{
			if(m_pro_tick>10)
			{
				if((keyStore==14 && CardValue[m_Player[0].m_ChoCard[0]]>CardValue[m_Player[0].m_ChoCard[1]])
					|| (keyStore==15 && CardValue[m_Player[0].m_ChoCard[0]]<CardValue[m_Player[0].m_ChoCard[1]]))
					m_Winner = 0;
				else
					m_Winner = 1;

				ChangeProcessState(1);
			}
		}
	}

	public void InitCardGive()
	{

		g_startFlg		=	2;
		g_startIndex	=	0;
		g_startGiveCnt	=	0;
		g_StartCnt		=	0;

	}
	
	public void UpdateCardGive()
	{
		if((g_StartCnt % 3 ==0) && g_startGiveCnt < 2)
				{
					SetBigCard(PY_GetTurnupCard(), (g_startIndex*2)+g_startGiveCnt, g_startFlg , 256);
					m_BigCard.StartAni(m_BigCard.mCnt-1);
					g_startGiveCnt++;
				}
				g_StartCnt++;
				int end = m_BigCard.Update(0);						//카드 이동(Target 설정됨..)
				if(end != -1)
				{

					for(int a = 0; a <= end; a++)
					{
						if(m_BigCard.bigCard[a].mUser == 2)
							PY_SendBack_BigCard(m_BigCard.bigCard[a]);
						else
						{
							m_Player[m_BigCard.bigCard[a].mUser].m_MyCard[m_BigCard.bigCard[a].mBackLay_index] = m_BigCard.bigCard[a].mCard_index;
	
	
						}
					}
				}
				
				if(g_startGiveCnt >= 2 && m_BigCard.mCnt <= 0)
				{		
	
					cardSendMoveState = CARD_SEND_MOVE_NONE;
	
					if(m_CardCur == 24)
					{
						m_BigCard.mCnt = 0;
						ChangeProcessState(50);
					}
					else
					{
						g_startGiveCnt = 0;
						g_StartCnt = 0;
						
						g_startFlg++;
						g_startFlg %= 3;
	
						if(g_startFlg == 2) g_startIndex++;
					}
	
				}
	}

	public void UpdatePlayResult()
	{
		if(pictureOffsetX != 0)
		{
			if(pictureOffsetX>0)
			{
				pictureOffsetX -= 20;
				if(pictureOffsetX <= 0)
				{
					pictureOffsetX = 0;
					m_pro_tick = 0;
				}
			}
			else
			{
				pictureOffsetX += 20;
				if(pictureOffsetX >= 0)
				{
					pictureOffsetX = 0;
					m_pro_tick = 0;
				}
			}
		}
		if(Applet.itemBox.tick_clickCat > 0)
			Applet.itemBox.tick_clickCat--;
		if(m_step == 1)
		{
			if(tick == -1)
			{
				m_step = 0;
				TouchSetting(0, 0);
			}
		}
		
		if (m_Pro_runState==1)
		{
			if (m_pro_tick==5)
			{
				playCnt++;
				int	ADS_RATE_CNT = fbrconfig.getFULL_ADS_RATE_CNT();
				if(playCnt % ADS_RATE_CNT == 3)
					Applet.netManager.adControl.ShowFullAd(1, 0, 0);
			} 			
		}
	}
	
	
	public void PaintSelectFirst(int dx, int dy)
	{
		Applet.gPixelOp.kind = 0;

		if(m_step == 0)
		{
			dx += Applet.PopupMoveTick(75, 15, m_pro_tick, 1);
		}
		else if(m_step == 2)
		{
			PixelOp.set(Applet.gPixelOp, 1, (10- m_pro_tick)*25, -16777216L);
		}

		int x1 = dx - (10) - 70;
		int x2 = dx + (10) + 70;

		Applet.DrawCommonPopup(dx, dy, 600, 500, 1, 1, 1, -1, -1, 1, imgTemp_play[1], null);
		Applet.DrawOutlineString(dx, dy+190, 1, 1, -1L, -16777216L, LanguageGlobal.STR_SRC_ETC_3[1]+":"+Applet.ConvertMoneyString(m_DefMoney, 1), 2, 4);

		Graph.DrawImage(imgTemp_play[0], dx-10, dy, 0, 0, 0, 2, 1, 0, Applet.gPixelOp);
		Graph.DrawImage(imgTemp_play[0], dx+10, dy, 0, 1, 0, 0, 1, 0, Applet.gPixelOp);

		if(m_step == 0)
		{
			Graph.DrawImagePart(Applet.imgBoardCard, x1, dy, 94, 142, (cardImgIdx[48]%8)*94, (cardImgIdx[48]/8)*142, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
			Graph.DrawImagePart(Applet.imgBoardCard, x2, dy, 94, 142, (cardImgIdx[48]%8)*94, (cardImgIdx[48]/8)*142, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);

		}
		else if(m_step == 1)
		{
			if(m_pro_tick < 5)
			{
				Graph.DrawImageScalePart(Applet.imgBoardCard, x1, dy, 94, 142, (cardImgIdx[48]%8)*94, (cardImgIdx[48]/8)*142, 0, 0, 0,
																	100-(20*m_pro_tick), 100, 1, 1, 0, 0, Applet.gPixelOp);
				Graph.DrawImageScalePart(Applet.imgBoardCard, x2, dy, 94, 142, (cardImgIdx[48]%8)*94, (cardImgIdx[48]/8)*142, 0, 0, 0,
																	100-(20*m_pro_tick), 100, 1, 1, 0, 0, Applet.gPixelOp);
			}
			else if(m_pro_tick < 10)
			{
				Graph.DrawImageScalePart(Applet.imgBoardCard, x1, dy, 94, 142, (cardImgIdx[m_Player[0].m_ChoCard[0]]%8)*94, (cardImgIdx[m_Player[0].m_ChoCard[0]]/8)*142, 0, 0, 0,
																	(20*(m_pro_tick-5)), 100, 1, 1, 0, 0, Applet.gPixelOp);
				Graph.DrawImageScalePart(Applet.imgBoardCard, x2, dy, 94, 142, (cardImgIdx[m_Player[0].m_ChoCard[1]]%8)*94, (cardImgIdx[m_Player[0].m_ChoCard[1]]/8)*142, 0, 0, 0,
																	(20*(m_pro_tick-5)), 100, 1, 1, 0, 0, Applet.gPixelOp);
			}
			else
			{
				Graph.DrawImagePart(Applet.imgBoardCard, x1, dy, 94, 142, (cardImgIdx[m_Player[0].m_ChoCard[0]]%8)*94, (cardImgIdx[m_Player[0].m_ChoCard[0]]/8)*142, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
				Graph.DrawImagePart(Applet.imgBoardCard, x2, dy, 94, 142, (cardImgIdx[m_Player[0].m_ChoCard[1]]%8)*94, (cardImgIdx[m_Player[0].m_ChoCard[1]]/8)*142, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
			}
			
			if(m_pro_tick > 10)
			{
				int resultIdx = 1;
				Applet.gPixelOp_2.kind = 0;
				if(m_pro_tick < 20)
					PixelOp.set(Applet.gPixelOp_2, 1, (m_pro_tick-10)*25, -16777216L);
				if( (keyStore==14 && CardValue[m_Player[0].m_ChoCard[0]]>CardValue[m_Player[0].m_ChoCard[1]]) || (keyStore==15 && CardValue[m_Player[0].m_ChoCard[0]]<CardValue[m_Player[0].m_ChoCard[1]]))
					resultIdx = 0;
				Graph.DrawImage(imgTemp_play[2+resultIdx], dx, dy+130, 0, 0, 0, 1, 1, 0, Applet.gPixelOp_2);
			}
		}
		else
		{
			Graph.DrawImagePart(Applet.imgBoardCard, x1, dy, 94, 142, (cardImgIdx[m_Player[0].m_ChoCard[0]]%8)*94, (cardImgIdx[m_Player[0].m_ChoCard[0]]/8)*142, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
			Graph.DrawImagePart(Applet.imgBoardCard, x2, dy, 94, 142, (cardImgIdx[m_Player[0].m_ChoCard[1]]%8)*94, (cardImgIdx[m_Player[0].m_ChoCard[1]]/8)*142, 0, 0, 0, 1, 1, 0, Applet.gPixelOp);
		}
	}
	
	public void PaintStageInfo(int dx, int dy, myImage imgTemp[], int effect, int dir)
	{
		int x;
		int i;

		x = dx;
		if(effect == 2)
			x -= Applet.PopupMoveTick(75, 15, dir+10, 2);
		else
		{
			if(dir < 15)
				x += Applet.PopupMoveTick(75, 15, dir, 1);
		}
		
		Graph.DrawImage(imgTemp[0], x, dy, 0, 0, 0, 1, 1, 0, null);

		int w = m_Mission[4];
		Graph.DrawImage(imgTemp[1], x+120, dy-116, 10, 0, 0, 2, 1, 0, null);
		Graph.DrawImage(imgTemp[1], x+120, dy-116, w, 0, 0, 0, 1, 0, null);

		x -= 130;
		for(i = 0; i < 3; i++)
		{
			Graph.DrawImagePart(Applet.imgMyCard, x, dy+25,  116, 180, (cardImgIdx[m_Mission[i]]%8)*116, (cardImgIdx[m_Mission[i]]/8)*180, 0, 0, 0, 1, 1, 0, null);
			x += 130;
		}

	}


	public void PaintCardGive(int _x, int _y)
	{
			Graph.SetClip(0, QY[0] + _y - 5,  Graph.lcd_w, Graph.lcd_h, 0,  0);
			BC_DrawBack(_x, _y);
			BC_DrawUi(_x, _y);
			PY_DrawComCard(_x, _y);
			PY_DrawMyCard(_x, _y);
			BC_DrawBackObject(_x, _y);
			DrawThrowCard();
			Graph.ResetClip();
	}

	//ゲームリザルト画面の描画
	public void PaintPlayResult(int x, int y) //x = center
	{
		int add;



		add = 0;

		int offx;
		if (m_Pro_runState != 2)
			offx = x - Applet.PopupMoveTick(75, 15, m_pro_tick, 1);
		else
		{
			if (m_pro_tick < -5)
			{
				add = -5 - m_pro_tick;
				offx = x + Applet.PopupMoveTick(150, 15, -5 + 5, 2);
			}
			else
			{
				add = 0;
				offx = x + Applet.PopupMoveTick(150, 15, m_pro_tick + 5, 2);
			}
		}


		//リザルトウィンドウの基準Y
		int rect_y = y + (Graph.lcd_ch - 60 - 120);

		//コンピュータの手持ちカードを表示する。
		add = 0; //コンピュータ

		int[] cardRot = { 355, 0, 355, 5, 350, 20, 355, 15, 0, 10 }; //回転してるふだポジのよう
		int bombYadd = 0;
		if (m_Pro_runState != 2 && m_pro_tick < 5)
			bombYadd = -5 * 14 * (5 - m_pro_tick);

		for (int i = 0; i < m_Player[1].m_CardCount; i++)
		{
			if (m_Player[1].m_MyCard[i] != 100)
				DrawBigCard(Graph.lcd_w - 60 - i * 80, add + QY[1] + 70 + i * 10 + bombYadd, cardRot[i], m_Player[1].m_MyCard[i], 0, 0, 0, 0, false); //※あと少し右寄せ？
		}



		if (Applet.skillBox.specialBuy >= 0 && Applet.skillBox.specialBuy < 4)
		{
			Graph.DrawImage(imgTemp_play[8], offx - 20, Graph.lcd_ch + 350, 0, 0, 0, 1, 2, 0, null);
			Graph.DrawImage(imgTemp_play[9], offx, Graph.lcd_ch + 350 - 175, 0, 0, 0, 1, 2, 0, null);

			Applet.DrawImageScaleByMoveTick(Applet.imgBtnClr_small, offx + 300, Graph.lcd_ch + 350 - 550, 0, 0, 0, 1, 1, 0, null, 17, 0, 0, 0);

			Applet.DrawImageScaleByMoveTick(imgTemp_play[8], offx, Graph.lcd_ch + 350 - 85, 1, 0, 0, 1, 1, 0, null, 10, 0, 0, 0);
			return;
		}
		else
		{
			//キャラクターの立ち絵
			if (CharacterManager.defaultHeroData.GetSceneVisual() == 1)
			{
				if (m_Pro_runState != 2)
					add = -Applet.PopupMoveTick(75, 15, m_pro_tick - 5, 1);
				else
				{
					int tick = (m_pro_tick < -3) ? -3 : m_pro_tick;
					add = Applet.PopupMoveTick(200, 15, tick + 3, 2);
				}
				int charOffX = CharacterManager.CHARACTER_OFFSET_X[Applet.themaManager.GetCurThema()][m_Player[1].gameCha.cha_slot] + CharacterManager.CHAR_SLOT_OFFSET_X[Applet.themaManager.GetCurThema()][m_Player[1].gameCha.cha_slot];
				GameMain.sceneChar.Draw(null, Graph.lcd_cw + add + charOffX + TouchScreen.mTouchArea[0].curDrag.x, Graph.lcd_h + 20 + CharacterManager.CHARACTER_OFFSET_Y[Applet.themaManager.GetCurThema()][m_Player[1].gameCha.cha_slot] + CharacterManager.CHAR_SLOT_OFFSET_Y[Applet.themaManager.GetCurThema()][m_Player[1].gameCha.cha_slot] + GameMain.touchmeMoveUp + TouchScreen.mTouchArea[0].curDrag.y); //yadd
			}
		}

		add = Graph.lcd_h - 90 - 120; 		//ボタンのY位置


		if (bViewBoard)
		{

			if (Applet.CheckChangeMove(10, 0, 50)) add = add + (Applet.move_tick << 1);
			Graph.DrawImage(imgBtnViewBack, offx + 280, add, 0, 1, 0, 1, 1, 0, null);

		}
		else
		{
			//ボタンを出す
			if (CharacterManager.defaultHeroData.GetMoney() > 0 && CharacterManager.enemyData.GetMoney() > 0)
			{
				int btn_y;
				if (m_Pro_runState != 2)
					btn_y = add + Applet.PopupMoveTick(25, 15, m_pro_tick, 1);
				else
				{
					int tick = (m_pro_tick < -5) ? -5 : m_pro_tick;
					btn_y = add + Applet.PopupMoveTick(50, 15, tick + 5, 2);
				}

				add = 0;
				if (Applet.CheckChangeMove(15, 0, 50))
					add = add + (Applet.move_tick << 1);

				Applet.gPixelOp.kind = 0;
				if (Applet.itemBox.GetCntBeforeReplay() > 0)
					PixelOp.set(Applet.gPixelOp, 6, Graph.ALPHA_MAX, 0xff000000);

				if (Applet.itemBox.GetCheckItemReplay() == 1)
				{
					Graph.DrawImage(Applet.imgBtnComm, Graph.lcd_cw - 260, btn_y + add, 0, 4, 0, 1, 1, 0, Applet.gPixelOp);
					Graph.DrawImage(Applet.imgItemCheckCircle, Graph.lcd_cw - 190, btn_y - 35 + add, 0, 0, 0, 1, 1, 0, null);
					Graph.DrawImage(Applet.imgNumber_itemCheck, Graph.lcd_cw - 189, btn_y - 34 + add, 11, 0, 0, 1, 1, 0, null);

				}
				else
				{
					Graph.DrawImage(Applet.imgBtnComm, Graph.lcd_cw - 260, btn_y + add, 0, 1, 0, 1, 1, 0, Applet.gPixelOp);
				}
				Applet.DrawOutlineString(Graph.lcd_cw - 260, btn_y + 3 + add, 1, 1, Applet.color_titleBand_txt, Applet.color_titleBand_outline, LanguageGlobal.STR_SRC_ETC_3[13], 2, 4);
				Applet.DrawItemCheckNum(Graph.lcd_cw - 335, btn_y - 30 + add, Applet.itemBox.GetReplayCnt());


				add = 0;
				if (Applet.CheckChangeMove(16, 0, 50)) add = add + (Applet.move_tick << 1);
				Graph.DrawImage(Applet.imgBtnComm, Graph.lcd_cw - 80, btn_y + add, 0, 1, 0, 1, 1, 0, null);
				Applet.DrawOutlineString(Graph.lcd_cw - 80, btn_y + 3 + add, 1, 1, Applet.color_titleBand_txt, Applet.color_titleBand_outline, LanguageGlobal.STR_SRC_ETC_3[14], 2, 4);


				add = 0;
				if (Applet.CheckChangeMove(17, 0, 50)) add = add + (Applet.move_tick << 1);
				Graph.DrawImage(Applet.imgBtnComm, Graph.lcd_cw + 100, btn_y + add, 0, 1, 0, 1, 1, 0, null);
				Applet.DrawOutlineString(Graph.lcd_cw + 100, btn_y + 3 + add, 1, 1, Applet.color_titleBand_txt, Applet.color_titleBand_outline, LanguageGlobal.STR_SRC_WORD[29], 2, 4);

				//ボードを見るボタン表示
				add = 0;
				if (Applet.CheckChangeMove(10, 0, 50)) add = add + (Applet.move_tick << 1);
				Graph.DrawImage(imgBtnViewBack, Graph.lcd_cw + 280, btn_y + add, 0, 0, 0, 1, 1, 0, null);

			}
			else
			{



				if (CharacterManager.enemyData.GetMoney() <= 0)
					Applet.DrawBtnCommString(offx, Graph.lcd_h - 90 - 120, 0, LanguageGlobal.STR_SRC_ETC_3[12], 17, 0, 0);
				else
					Applet.DrawBtnCommString(offx, Graph.lcd_h - 90 - 120, 0, LanguageGlobal.STR_SRC_ETC_3[11], 17, 0, 0);

				add = 0;
				if (Applet.CheckChangeMove(10, 0, 50)) add = add + (Applet.move_tick << 1);
				Graph.DrawImage(imgBtnViewBack, offx + 280, Graph.lcd_h - 90 - 120 + add, 0, 0, 0, 1, 1, 0, null);
			}

			int win_w;
			win_w = 650;
			int win_add = 280;		//詳細表示分の高さ

			int win_y = rect_y - 70;
			//ウィンドウ背景のレイヤー
			if (gameResult_ex != 1) win_add = 0;
			if (m_Winner == 0)
			{
				PixelOp.set(Applet.gPixelOp, 1, 180, 0xff0042ff);
				Graph.FillRect_Ex(offx, win_y, 640, win_add + 260, 1, 0, 0, Applet.gPixelOp);

				PixelOp.set(Applet.gPixelOp, 1, 180, 0xff000000); //僅かに暗く
				Graph.FillRect_Ex(offx, win_y + 60, win_w, win_add + 140, 1, 0, 0, Applet.gPixelOp);

			}
			else
			{
				PixelOp.set(Applet.gPixelOp, 1, 140, 0xffff2222);
				Graph.FillRect_Ex(offx, win_y, 640, win_add + 260, 1, 0, 0, Applet.gPixelOp);

				PixelOp.set(Applet.gPixelOp, 1, 180, 0xff000000); //僅かに暗く
				Graph.FillRect_Ex(offx, win_y + 60, 650, win_add + 140, 1, 0, 0, Applet.gPixelOp); //リザルトのふだ表示後の背景（黒ベタ）

			}
			Graph.DrawImage(Applet.imgLightLineHorz, offx, win_y + 60, 0, 1, 0, 1, 1, 0, null);
			Graph.DrawImage(Applet.imgLightLineHorz, offx, win_y + 200 + win_add, 0, 1, 0, 1, 1, 0, null);
			Applet.DrawTitleWindow(offx, win_y, 650, win_add + 260, 1, 0, -1, -1, -1, null, null);


			//コンピュータ又は人間勝ち表示

			int px = 0;
			int scale = 100;

			Applet.gPixelOp_2.kind = 0;
			if (m_Winner == 0 && m_Pro_runState != 2)
			{
				if (m_pro_tick > 15 && m_pro_tick < 25)
				{
					if (m_pro_tick < 20)
					{
						px = (m_pro_tick - 15) * 10;
						scale = (m_pro_tick - 15) * 10 + 100;
					}
					else if (m_pro_tick > 22)
					{
						px = (25 - m_pro_tick) * 20;
						scale = (25 - m_pro_tick) * 20 + 100;
					}
					else
					{
						scale = 150;
						px = 50;
					}

					if (m_pro_tick > 20)
						PixelOp.set(Applet.gPixelOp_2, 4, (m_pro_tick - 20) * 40, 0xffffff00); //僅かに黄色く

				}


				int scale_tick = 3;
				if (m_pro_tick >= 25 && m_pro_tick < 25 + scale_tick)
				{

					scale = 100 - (m_pro_tick - 24) * 4;

				}
				else if (m_pro_tick >= 28 && m_pro_tick < 32 + 1)
				{

					scale = 88 + (m_pro_tick - 27) * 4;

				}
				else if (m_pro_tick >= 33 && m_pro_tick < 35)
				{

					scale = 108 - (m_pro_tick - 32) * 4;

				}



				if (m_pro_tick >= 25 && m_pro_tick < 30)
					PixelOp.set(Applet.gPixelOp_2, 4, 200, 0xffffff00); //僅かに黄色く



				if (m_pro_tick >= 30 && m_pro_tick < 40)
					PixelOp.set(Applet.gPixelOp_2, 4, (40 - m_pro_tick) * 22, 0xffffff00); //僅かに黄色く
			}





			Graph.DrawImageScale(imgTemp_play[1], offx - 220 + px, win_y, 0, m_Winner == 0 ? 0 : 1, 0, scale, scale, 1, 1, 0, 0, Applet.gPixelOp_2);



			add = 0;
			if (Applet.move_tick < 0 && Applet.moveValue == 11)
				add = add + (Applet.move_tick << 1);

			Graph.DrawImage(imgTemp_play[2], offx + 220, win_y + add, 0, 0, 0, 1, 1, 0, null);
			Applet.DrawOutlineString(offx + 220, win_y + 3 + add, 1, 1, 0xffffffff, 0xff3c0d07, gameResult_ex == 0 ? LanguageGlobal.STR_SRC_ETC_3[15] : LanguageGlobal.STR_SRC_ETC_3[16], 2, 4);


			DrawResultSimple(offx, win_y + 110);


			//ビデオ広告ボタン表示
			if (Applet.netManager.adControl.CheckAvailRvBtn(1, 0, 0))
			{
				int rvBtnX = Graph.lcd_cw + 260;
				add = 0;
				if (m_Pro_runState != 2)
					add = rvBtnX + Applet.PopupMoveTick(15, 15, m_pro_tick, 1);
				else
				{
					if (m_pro_tick < -5)
					{
						add = -5 - m_pro_tick;
						add = rvBtnX + Applet.PopupMoveTick(40, 15, -5 + 5, 2);
					}
					else
					{
						add = 0;
						add = rvBtnX + Applet.PopupMoveTick(40, 15, m_pro_tick + 5, 2);
					}
				}

				Applet.netManager.adControl.DrawRvBtn(add, rect_y + 240, 12, 0, 0, 0, null);
				add = 0;
			}
			//絵のオンオフボタン
			px = 100;
			if (Applet.move_tick < 0 && Applet.moveValue == 13 && Applet.moveParam == 0)
				px = 100 - (Applet.move_tick << 1);

			Graph.DrawImageScale(imgBtnPicOnOff, 60, QY[7] - 8, 0, CharacterManager.defaultHeroData.GetSceneVisual(), 0, px, px, 1, 2, 0, 0, null);


		}




		Applet.itemBox.DrawNoticeItemExplain();
	}


	public void DrawResultSimple(int offx, int offy)
	{
		int y;
		GamePlayer mainp = m_Player[m_Winner];

		Applet.tempString = String.format("全 %d文 (%d文X%d倍) X %s =", m_TurnScore, mainp.m_Score, mainp.m_Mul, Applet.ConvertMoneyString(m_DefMoney, 1));

		Applet.DrawOutlineString(offx, offy, 1, 1, 0xffffff00, 0xff000000, Applet.tempString, 2, 4);



		Applet.tempString = Applet.ConvertMoneyString(m_TurnRealMoney, 1);
		Applet.DrawOutlineString(offx, offy + 50, 1, 1, 0xffffff00, 0xff000000, Applet.tempString, 2, 5);


		if (gameResult_ex == 1)
		{
			Applet.tempString = "";
			y = offy + 130;

			int ln = 0;
			for (int i = 0; i < mainp.scoreCount; i++)
			{
				int jkind = mainp.scoreTable[i];
				Applet.tempString = Applet.tempString + String.format("%s %d文, ", cons.JocboName[jkind], mainp.scoreNum[i]);

				ln++;
				if (ln > 2)
				{
					Applet.DrawOutlineString(offx, y, 1, 1, 0xffffffff, 0xff000000, Applet.tempString, 2, 4);
					y = y + 45;
					Applet.tempString = "";
					ln = 0;
				}
			}

			if (ln > 0)
			{
				Applet.DrawOutlineString(offx, y, 1, 1, 0xffffffff, 0xff000000, Applet.tempString, 2, 4);
				y = y + 45;
				ln = 0;
			}


			Applet.tempString = "";
			int mult = 0;
			for (int i = 0; i < DRAWRESULT_MULT_MAXNUM; i++)
			{
				switch (i)
				{
					case DRAWRESULT_MULT_7_SCORE:
						if (mainp.m_7monSuccess != 1) continue;
						mult = 2;
						break;

					case DRAWRESULT_MULT_GO_PAK:
						if ((mainp.m_PEndFlag1 & (1 << 8)) == 0) continue;
						mult = 2;
						break;

					case DRAWRESULT_MULT_GO://Go
						if (mainp.m_GoCnt <= 0) continue;
						mult = mainp.m_GoCnt + 1;
						break;

					case DRAWRESULT_MULT_MAIN_MISSION: //Mission
						if (m_Mission[7] != m_Winner) continue;
						mult = m_Mission[4];

						break;

					case DRAWRESULT_MULT_ITEM_MULTY:
						if (mainp.m_itemMulty <= 1) continue;
						mult = mainp.m_itemMulty;


						break;


				}


				if (mult > 0)
				{
					if (i == DRAWRESULT_MULT_GO)
						Applet.tempString = Applet.tempString + mainp.m_GoCnt;

					Applet.tempString = Applet.tempString + String.format("%s x%d, ", DRAWRESULT_MULT_STR[i], mult);
					ln++;
					if (ln > 1)
					{

						Applet.DrawOutlineString(offx, y, 1, 1, 0xff00ff00, 0xff000000, Applet.tempString, 2, 4);
						y = y + 45;
						Applet.tempString = "";
						ln = 0;
					}
				}
			}


			if (ln > 0)
				Applet.DrawOutlineString(offx, y, 1, 1, 0xff00ff00, 0xff000000, Applet.tempString, 2, 4);

		}

	}





	public long GetPenaltyMoney()
	{
		long ret;
		int tot = 0;

		for (int i = 0; i < 3; i++)
			tot = tot + m_GameResultMoneyArr[i];

		if (tot <= 0) tot = 1;

		ret = m_DefMoney * tot + m_DefMoney;

		//マネーの３０％までしか減らない
		tot = (int)(CharacterManager.defaultHeroData.GetMoney() * 30 / 100);
		if (ret > tot) ret = tot;

		return ret;
	}




	//アイテムで得点計算が変わる時の再計算
	public void ReCalcGameResult()
	{

		GamePlayer player = m_Player[m_Winner];


		//再計算
		player.SetScore(m_Mission, player.m_itemMulty * CheckBoosterJocboMulty(m_CurPlayer), player.m_VScore, 0);



		PY_SubtractMoney(player.m_TotalScore * m_DefMoney);



		int winFlag;
		//マネーと勝敗を設定する。
		for (int p = 0; p < 2; p++)
		{
			winFlag = m_Winner == p ? 1 : 0;
			m_Player[p].gameCha.charInfo.Set(winFlag, m_StraightWin, m_TurnScore, m_Player[p].m_Mul, m_TurnRealMoney);
		}

		Applet.SaveFile(1, 0, 0);
		Applet.SaveFile(2, 0, 0);
		Applet.SaveFile(3, 0, 0);
		// Save slot 4 is written only when playMode is below 2, keyed by the opponent's character
		// slot.
		if (Applet.playMode < 2)
		{
			Applet.SaveFile(4, m_Player[1].gameCha.cha_slot, 0);
		}
	}

	

	public void CalcGameResult()
	{
		GamePlayer player = m_Player[m_CurPlayer];
		m_BeforeWinner = m_Winner;//마지막판 우승자 저장.
		m_Winner = m_CurPlayer;	  //이번판 우승자 저장.


		//연승, 연패 횟수 갱신
		if(m_CurPlayer == 0)
		{
			m_StraightWin++;
			straightLose=0;
		}
		else
		{
			straightLose++;
			m_StraightWin = 0;

		}
		
		int multy = CheckBoosterJocboMulty(m_CurPlayer);

		player.SetScore(m_Mission,player.m_itemMulty*multy,player.m_VScore,0);

		PY_SubtractMoney( player.m_TotalScore * m_DefMoney );

		for(int i=0;i<2;i++)
			m_Player[i].gameCha.charInfo.Set( (m_Winner==i)?1:0 , m_StraightWin, m_TurnScore, m_Player[i].m_Mul, m_TurnRealMoney);

		//기록 저장용.
		if(m_CurPlayer==0)
		{
			if(g_MaxScore < player.m_TotalScore) g_MaxScore = player.m_TotalScore;
			if(g_MaxMoney < m_Player[0].gameCha.charInfo.GetMoney()) g_MaxMoney = m_Player[0].gameCha.charInfo.GetMoney();
			
			if((player.m_PEndFlag1&0x100) != 0)	CharacterManager.defaultHeroData.count_go_pak++;	//고박 횟수
			
			if( m_TurnScore >= 100000000L ) CharacterManager.defaultHeroData.count_score_auk_over++;//돈 단위 1억이상의 횟수 카운팅
			if( player.GetCardCount( 7 ) >= 10 ) CharacterManager.defaultHeroData.count_all_tti++;
			if( player.GetCardCount( 6 ) >= 9 ) CharacterManager.defaultHeroData.count_all_10++;
		}
		   
		   
	}
	public boolean UpdateScript()
	{
		if( Applet.gameScript.scriptMode > 0 )
		{
			Applet.gameScript.Run();
			return true;
		}
		return false;
	}
	public int PowerItemUseCheck()
	{
		if(Applet.itemBox.powerItemUseArr == 0) return -1;
		for(int i = 0; i < 10; i++)
		{
			if(cons.BIT_CHECK(Applet.itemBox.powerItemUseArr, i) == 1)
				return i;
		}
		return -1;
	}
	
	public void PowerItemApply()
	{
		itemUse_tick++;
		switch(powerItemApply)
		{
		case 5:	// 카드 가져오기
			if(itemUse_Step == 1)
			{
				PY_TakeCard(5);
				PY_TakeCard(6);
				PY_TakeCard(7);
				PY_GetBloodCard(1);
				SetTakeCardInitPosition(m_Player[0], 2);
				m_StoreState = 10;
				m_PlayState = 7;
				itemUse_Step = 0;
				itemUse_tick = 0;
				powerItemApply = -1;
				Applet.itemBox.powerItemUseArr = 0;
				
				GameMain.SetVoiceSound(CharacterManager.pChar_enemy.m_style, 70, 0, 0, 0);
			}
			break;
		case 6:	// 상대가 먹은 패 가져오기
			if(itemUse_Step == 1)
			{
				m_Player[0].SetTakeCardsAtEated(m_Player[1].m_BeforePicCard, m_Player[1].m_BeforePicCardCount);
				m_Player[1].InitBeforePicCards();
				SetTakeCardInitPosition(m_Player[0], 2);
				m_StoreState = 10;
				m_PlayState = 7;
				itemUse_Step = 0;
				itemUse_tick = 0;
				powerItemApply = -1;
				Applet.itemBox.powerItemUseArr = 0;

				GameMain.SetVoiceSound(CharacterManager.pChar_enemy.m_style, 70, 0, 0, 0);
			}
			break;
		case 8:	// 카드 훔쳐보기
			if(itemUse_Step == 0)
			{
				itemUse_Step = 1;
				itemUse_tick = 0;
			}
			else
			{
				if(itemUse_tick > 100)
				{
					powerItemApply = -1;
					Applet.itemBox.powerItemUseArr = 0;
					Applet.itemBox.enemyCardView = -1;
				}
			}
			break;
		case 7: // 남 카드 뺐기
			if(itemUse_Step == 2)
			{
				//m_Player[0]이 상대 것을 빼앗아 옴.
				GamePlayer my = m_Player[0];

				if(Applet.itemBox.restore_value_2==0) 
					SetBigCard_Move(my.m_MyCard[my.m_SelC],0,1,my.m_SelC,my.m_SelC);
				else
					SetBigCard_Move(my.m_MyCard[my.m_SelC],0,2,my.m_SelC,my.m_SelC);
				my.m_MyCard[my.m_SelC]= 100;
				
				itemUse_Step = 3;
				itemUse_tick = 0;
			}
			else if(itemUse_Step == 3)
			{
				if(m_BigCard.Update(m_CurPlayer) == 0)
				{
					GamePlayer my = m_Player[0];
					GamePlayer enemy = m_Player[1];

					if(Applet.itemBox.restore_value_2==0)
					{
						int indx = enemy.IndexFamilyCardMyCard(Applet.itemBox.restore_value, 0);
						byte oldCard = enemy.m_MyCard[indx];
						enemy.m_MyCard[indx] = m_BigCard.bigCard[0].mCard_index;
						SetBigCard_Move(oldCard,1,0,my.m_SelC,my.m_SelC);
					}
					else
					{
						int indx = IndexFamilyCardStackCard(Applet.itemBox.restore_value,0);
						byte oldCard = m_GameCard[indx];
						m_GameCard[indx] = m_BigCard.bigCard[0].mCard_index;
						SetBigCard_Move(oldCard,2,0,my.m_SelC,my.m_SelC);
					}
					itemUse_Step = 4;
					itemUse_tick = 0;
					
					GameMain.SetVoiceSound(m_Player[1].gameCha.m_style, 1, 0, 0, 0);
				}
			}
			else if(itemUse_Step == 4)
			{
				if(m_BigCard.Update(m_CurPlayer) == 0)
				{
					GamePlayer my = m_Player[0];
					my.m_MyCard[my.m_SelC] = m_BigCard.bigCard[0].mCard_index;
					PY_AutoSelectCur();
					itemUse_Step = 0;
					itemUse_tick = 0;
					powerItemApply = -1;
					Applet.itemBox.powerItemUseArr = 0;
				}
			}
			break;
		}
	}
	
	public void PowerItemDraw(int startX, int startY)
	{
		switch(powerItemApply)
		{
		case 8:	// 카드 훔쳐보기
			PY_DrawComHasCard(startX, startY, 1, itemUse_tick);
			break;
		case 7: // 남 카드 뺐기			
			if(itemUse_Step == 1)
			{
				Graph.DrawImage(Applet.img_display_line, startX, startY+QY[3]-30, 0, 0, 0, 1, 1, 0, null);
				Applet.DrawShadowString(startX, startY+QY[3]-30, 1, 1, -1L, 0, "\u4ea4\u63db\u3057\u305f\u3044\u3044\u3089\u306a\u3044\u724c\u3092\u9078\u3093\u3067\u304f\u3060\u3055\u3044");
			}
			break;
		}
	}
	public void SetHeroMulty(int multy)
	{
		heroMultyNum = multy;
	}
	public void CheckUpdateHeroMulty()
	{
		int mul = stageMulty * CheckBoosterJocboMulty(0);
		if(heroMultyNum != mul)
		{
			heroMultyNum = mul;
			heroMultyChangeTick = 20;
			Sound.SetEf( 20 );
		}
	}
	
	/************ jockbo ********************/
	public int DrawJockboSmallText(int rank, int x, int y, int x_SIDE, int y_SIDE, PixelOp op)
	{
		if( rank < 0 || rank >= 14 ) return 0;
		int w = myImage.getWidth_Image(imgJockboWordSmall, rank);
	
		Graph.FillRect_Ex(x, y, w + 2, 18, x_SIDE, y_SIDE, 0, op);
		
		if( x_SIDE==2 ) x--; else if( x_SIDE==0 ) x++; 
		if( y_SIDE==2 ) y--; else if( y_SIDE==0 ) y++;		
		Graph.DrawImage( imgJockboWordSmall, x, y, rank, 0, 0, x_SIDE, y_SIDE, 0, null);
		return w;
	}

	public void PY_DrawEatCard(int player, int yy)
	{
		GamePlayer p = m_Player[player] ;
		GamePlayer pp = m_Player[(player+1) % 2] ;
		
		// cnt, ani, color, mx 는 아래 구역들에서 이어서 사용됨
		int x = 0, cnt = 0, ani = 0, mx = 0 ;
		long color = 0 ;
		
		PixelOp.set(Applet.gPixelOp_3, 1, 120, 0xFF0000FF) ;
		PixelOp.set(Applet.gPixelOp_4, 1, 120, 0xFFFF0000) ;
		
		int kind = 0;
		int myGetCardCountGwang = p.GetCardCount(5);
		if (myGetCardCountGwang > 0)
		{
			int offset_x, offset_y;
			x = 70 - EAT_CARD_INIT_GAP_X[0];
			
			if (myGetCardCountGwang > EAT_CARD_SHRINK_CNT[0])
			{
				x = EAT_CARD_OFF_WIDTH[0] / (myGetCardCountGwang + 1);
			}
			offset_x = EAT_CARD_OFF_X[0];
			offset_y = yy + 54 - 30;

			if (myGetCardCountGwang == 2 && p.m_Emergency[3] != 0) {
				cnt = p.m_Emergency[3];
				if( cnt > 11 ) {
					ani = cons.ABS( 8 - (tick % 16) )<<3 ;
					kind = 2 ;
					color = 0xFFFF0000 ;
				}else if( cnt > 0 ){
					color = 0xFFFF0000 ;
					mx = cnt ;
					kind = CARD_EFF_EMERGENCY ;
				}else if( cnt < 0 ) {
					color = 0xFFFF0000 ;
					mx = 8 - cnt ;
					kind = CARD_EFF_FREE_EMERGENCY ;
				}
			}

			// 광
			for (int i = 0 ; i < 5 && p.m_GetCard_gwang[i] != 100 ; i++)
			{
				DrawEatedCard(offset_x, offset_y, p.m_GetCard_gwang[i], kind, ani, color, mx);
				
				if (kind==CARD_EFF_EMERGENCY) {
					PixelOp.set(Applet.gPixelOp, 2, 80, 0xFFFFFFFF);
					Graph.FillRect_Ex(offset_x, offset_y, 70, 108, 0, 0, 0, Applet.gPixelOp);
				} else if (kind==CARD_EFF_FREE_EMERGENCY) {
					PixelOp.set(Applet.gPixelOp, 2, -cnt*30, 0xFFFFFFFF);
					Graph.DrawImage(imgEff_spc_emergency_free, offset_x + 35, offset_y + 54, (cnt+8)>>1, 0, 0, 1, 1, 0, Applet.gPixelOp);
				}
				offset_x += x;
			}
		}
		
		// 광 족보 표시
		int n = EAT_CARD_OFF_X[0];
		int offsetY = yy + 54 - 30 - 12 ;
		if (myGetCardCountGwang == 5) {
			DrawJockboSmallText(8, n, offsetY, 0, 1, Applet.gPixelOp_4);
		} else if (myGetCardCountGwang == 4) {
			if (p.CheckCardEatedCard( 44 )<0) DrawJockboSmallText(7, n, offsetY, 0, 1, Applet.gPixelOp_4);
			else DrawJockboSmallText(6, n, offsetY, 0, 1, Applet.gPixelOp_4);
		} else if (myGetCardCountGwang == 3) {
			if (p.CheckCardEatedCard( 44 )<0) DrawJockboSmallText(5, n, offsetY, 0, 1, Applet.gPixelOp_4);
			else DrawJockboSmallText(6, n, offsetY, 0, 1, Applet.gPixelOp_3);
		} else if (myGetCardCountGwang == 2) {
			if (p.CheckCardEatedCard( 44 )<0) DrawJockboSmallText(5, n, offsetY, 0, 1, Applet.gPixelOp_3);
		}

		// 카드 두 장으로 이루어진 족보 표시
		n = EAT_CARD_OFF_X[0];
		offsetY = yy + 54 - 30 + 120 ;
		int n32 = p.CheckCardEatedCard(32) ;
		int n8 = p.CheckCardEatedCard(8) ;
		int nx ;
		if( (n32 >= 0) && (n8 >= 0) )	{
			nx = DrawJockboSmallText(3, n, offsetY, 0, 1, Applet.gPixelOp_4);
			n += nx + 4 ;
		}else if( ((n32>=0) && (pp.CheckCardEatedCard(8)<0)) || ((n8>=0) && (pp.CheckCardEatedCard(32)<0)) ) {
			nx = DrawJockboSmallText(3, n, offsetY, 0, 1, Applet.gPixelOp_3);
			n += nx + 4 ;
		}
		
		n32 = p.CheckCardEatedCard(32) ;
		int n28 = p.CheckCardEatedCard(28) ;
		if( (n32 >= 0) && (n28 >= 0) )	{
			DrawJockboSmallText(4, n, offsetY, 0, 1, Applet.gPixelOp_4);
		}else if( ((n32>=0) && (pp.CheckCardEatedCard(28)<0)) || ((n28>=0) && (pp.CheckCardEatedCard(32)<0)) ) {
			DrawJockboSmallText(4, n, offsetY, 0, 1, Applet.gPixelOp_3);
		}
		
		// 열
		int count_10 = p.GetCardCount(6);
		if (count_10 > 0)
		{
			x = 70 - EAT_CARD_INIT_GAP_X[1];
			
			if (count_10 > EAT_CARD_SHRINK_CNT[1]) {
				x = EAT_CARD_OFF_WIDTH[1] / (count_10 + 1);
			}
			int offset_x = EAT_CARD_OFF_X[1];
			
			int offset_y = yy;
			
			kind = 0 ;
			int hasGodory = p.GetCardCount(0);
			if (hasGodory == 2 && p.m_Emergency[0] != 0) {
				cnt = p.m_Emergency[0];
				if( cnt > 11 ) {
					ani = cons.ABS( 8 - (tick % 16) )<<3 ;
					kind = 2 ;
					color = 0xFF0000L ;
				}else if( cnt > 0 ){
					color = 0xFF0000L ;
					kind = CARD_EFF_EMERGENCY ;
					if (player==0) offset_y -= 108 ;
					else offset_y += 108 ;
					mx = cnt ;
				}else if( cnt < 0 ) {
					color = 0xFF0000L ;
					mx = 8 - cnt ;
					kind = CARD_EFF_FREE_EMERGENCY ;
					if (player==0) offset_y -= 108 ;
					else offset_y += 108 ;
				}
			}
			
			for (int i = 0; i < 9 && p.m_Sort_GetCard_10[i] != 100; i++)
			{
				if (CardValue[p.m_Sort_GetCard_10[i]] == CARD_VALUE_GODORY) {
					DrawEatedCard(offset_x, offset_y, p.m_Sort_GetCard_10[i], kind, ani, color, mx);
					
					if (kind==CARD_EFF_EMERGENCY) {
						PixelOp.set(Applet.gPixelOp, 2, 80, 0xFFFFFFFF);
						Graph.FillRect_Ex(offset_x, offset_y, 70, 108, 0, 0, 0, Applet.gPixelOp);
					} else if (kind==CARD_EFF_FREE_EMERGENCY) {
						PixelOp.set(Applet.gPixelOp, 2, -cnt*30, 0x0);
						Graph.DrawImage(imgEff_spc_emergency_free, offset_x + 35, offset_y + 54, (cnt+8)>>1, 0, 0, 1, 1, 0, Applet.gPixelOp);
					}
				} else {
					DrawEatedCard(offset_x, offset_y, p.m_Sort_GetCard_10[i], 0, 0, 0, 0);
				}
				
				offset_x += x;
			}

			//열 개수 표시
			DrawEatCardRectNum( offset_x - x + 70, offset_y, p.GetCardCount(6), p.uiNumberChange[2]) ;
			offset_x = EAT_CARD_OFF_X[1];
			
			offsetY = offset_y - 10 ;
			if( hasGodory == 3 ) {
				offset_x += DrawJockboSmallText(0, offset_x, offsetY, 0, 1, Applet.gPixelOp_4) + 4 ;
			}else if ((hasGodory == 2) && (p.m_Emergency[0] > 11))	{
				offset_x += DrawJockboSmallText(0, offset_x, offsetY, 0, 1, Applet.gPixelOp_3) + 4 ;
			}
			
			if (count_10 > 4) {
				DrawJockboSmallText(9, offset_x, offsetY, 0, 1, Applet.gPixelOp_4) ; 
			}else if (count_10 == 4) {
				DrawJockboSmallText(9, offset_x, offsetY, 0, 1, Applet.gPixelOp_3) ;
			}
		}

		// 피
		int count_pee = p.GetPeeCardCount();
		if (count_pee > 0)
		{
			x = 70-EAT_CARD_INIT_GAP_X[3];
			if (count_pee > EAT_CARD_SHRINK_CNT[3]) {
				x = EAT_CARD_OFF_WIDTH[3] / ((count_pee >> 1) + 1);
			}
			
			int offset_x = EAT_CARD_OFF_X[3];
			int offset_y = yy;
			
			// 두 줄로 나누어 그림
			for (int i = 0; i < 28 && p.m_GetCard_pee[i] != 100; i++) 	{
				if( count_pee <= EAT_CARD_SHRINK_CNT[3] ) {
					if (i == (EAT_CARD_SHRINK_CNT[3]>>1)) {
						offset_x = EAT_CARD_OFF_X[3];
						offset_y += EAT_CARD_GAP_Y;
					}
				}else if (i == (count_pee >> 1)) {
					offset_x = EAT_CARD_OFF_X[3];
					offset_y += EAT_CARD_GAP_Y;
				}

				DrawEatedCard(offset_x, offset_y, p.m_GetCard_pee[i], 0, 0, 0, 0);
				offset_x += x;
			}
			
			// 피 개수 표시
			DrawEatCardRectNum( offset_x - x + 70, offset_y, p.GetCardCount(8), p.uiNumberChange[4]) ;
			offset_x = EAT_CARD_OFF_X[3];
			if( count_pee > 9 )
				DrawJockboSmallText(11, offset_x, offset_y+75+44, 0, 1, Applet.gPixelOp_4);
			else if( count_pee == 9 )
				DrawJockboSmallText(11, offset_x, offset_y+75+44, 0, 1, Applet.gPixelOp_3);
		}
		
		// 띠
		int count_tti = p.GetCardCount(7);
		if(count_tti > 0)
		{
			x = 70-EAT_CARD_INIT_GAP_X[2];
			if (count_tti > EAT_CARD_SHRINK_CNT[2]) {
				x = EAT_CARD_OFF_WIDTH[2] / (count_tti + 1);
			}
			
			int offset_y = yy + EAT_CARD_GAP_Y;
			int offset_x = EAT_CARD_OFF_X[2];
			
			int state_left = 0, cntLeft = 0 ;
			int state_right = 0, cntRight = 0 ;
			
			int hasCho = p.GetCardCount( 1 );
			if( hasCho == 2 && p.m_Emergency[1]!=0) {
				cntLeft = p.m_Emergency[1];
				if( cntLeft < 0 ) {
					mx = 8 - cntLeft ;
					if (player==0) offset_y -= 108 ;
					else offset_y += 108 ;
					state_left = -1 ;
				} else if( cntLeft > 0 ) {
					if( cntLeft <= 11 ) {
						if (player==0) offset_y -= 108 ;
						else offset_y += 108 ;
						mx = cntLeft ;
						state_left = 1 ;
					}
					else state_left = 2 ;
				}
			}
			int hasHong = p.GetCardCount( 2 );
			if( hasHong == 2 && p.m_Emergency[2]!=0) {
				cntRight = p.m_Emergency[2];
				if( cntRight < 0 ) {
					mx = 8 - cntRight ;
					if (player==0) offset_y -= 108 ;
					else offset_y += 108 ;
					state_right = -1 ;
				} else if( cntRight > 0 ) {
					if( cntRight <= 11 ) {
						if (player==0) offset_y -= 108 ;
						else offset_y += 108 ;
						mx = cntRight ;
						state_right = 1 ;
					}
					else state_right = 2 ;
				}
			}
			
			int blink = cons.ABS(8-(tick%16))<<3 ;
			for (int i = 0; i < 10 && p.m_Sort_GetCard_tti[i] != 100; i++)
			{
				int eff = 0 ;
				// Value 6 uses the state_left path and value 7 uses state_right. Both share one
				// mx.
				if (CardValue[p.m_Sort_GetCard_tti[i]]==CARD_VALUE_CHO && state_left!=0) {
					DrawEatedCard(offset_x, offset_y, p.m_Sort_GetCard_tti[i], 2, blink, 0xFFFFFF00, mx) ;
					if( state_left != 2 ) {
						cnt = cntLeft ;
						eff = 1 ;
					}
				} else if (CardValue[p.m_Sort_GetCard_tti[i]]==CARD_VALUE_HONG && state_right!=0) {
					DrawEatedCard(offset_x, offset_y, p.m_Sort_GetCard_tti[i], 2, blink, 0xFFFFFF00, mx) ;
					if( state_right != 2 ) {
						cnt = cntRight ;
						eff = 1 ;
					}
				} else {
					DrawEatedCard(offset_x, offset_y, p.m_Sort_GetCard_tti[i], 0, 0, 0, 0);
				}

				if( eff > 0 ) {
					if( cnt > 0 ) {
						PixelOp.set(Applet.gPixelOp, 2, 80, 0xFFFFFFFF);
						Graph.FillRect_Ex(offset_x, offset_y, 70, 108, 0, 0, 0, Applet.gPixelOp);
					} else {
						PixelOp.set(Applet.gPixelOp, 2, -cnt*30, 0x0);
						Graph.DrawImage(imgEff_spc_emergency_free, offset_x + 35, offset_y + 54, (cnt+8)>>1, 0, 0, 1, 1, 0, Applet.gPixelOp);
					}
				}
				offset_x += x;
			}
			DrawEatCardRectNum( offset_x - x + 70, offset_y, p.GetCardCount(7), p.uiNumberChange[3]) ;
			offset_x = EAT_CARD_OFF_X[2] ;
			
			offsetY = offset_y + 119 ;
			
			if( hasCho == 3) {
				offset_x += DrawJockboSmallText(1, offset_x, offsetY, 0, 1, Applet.gPixelOp_4) + 4 ;
			}else if( hasCho == 2 && state_left==2 ) {
				offset_x += DrawJockboSmallText(1, offset_x, offsetY, 0, 1, Applet.gPixelOp_3) + 4 ;
			}
			if( hasHong == 3) {
				offset_x += DrawJockboSmallText(2, offset_x, offsetY, 0, 1, Applet.gPixelOp_4) + 4 ;
			}else if( hasHong == 2 && state_right==2 ) {
				offset_x += DrawJockboSmallText(2, offset_x, offsetY, 0, 1, Applet.gPixelOp_3) + 4 ;
			}
			if( count_tti > 4 )
				DrawJockboSmallText(10, offset_x, offsetY, 0, 1, Applet.gPixelOp_4) ;
			else if( count_tti == 4 )
				DrawJockboSmallText(10, offset_x, offsetY, 0, 1, Applet.gPixelOp_3) ;
		}
	}

	public void PY_DrawMyCard(int off_x, int yy)
	{
		int cnt ;
		// off_x is not read. Only m_Player[0] is drawn, and it is also stored in the pPy field.
		GamePlayer pPy = m_Player[0] ;
		this.pPy = pPy ;
		
		//**먹은 카드를 그린다. 
		PY_DrawEatCard(0, yy + QY[7] + 48);
		
		if (viewEatCard == 1)
		{
			int x = hasCardPosX + 47;
			int y = hasCardPosY + yy + 90 + 15;
			int x2 = CARD_GAP_X + (94) ;
			
			if (pPy.m_CardCount > 7)
				x2 = (BLANKET_RANGE_X - 40) / pPy.m_CardCount ;
			
			for (int i = 0; i < 8; i++)
			{
				if ((pPy.m_MyCard[i] != 100) && (pPy.m_TFCard[i] == 0))
				{
					DrawBackCard(x, y, 0, pPy.m_MyCard[i], 0, 0, 0, 0, false);
					
					int pos = CheckMissionCard(pPy.m_MyCard[i]);
					if ((pos > 0) && ((pos & 0x2) != 0))
						Graph.DrawImage(imgIcon_mission, x + 47, y - 71, 0, 0, 0, 2, 0, 0, null);
				}
				x += x2;
			}
		}
		else
		{
			int x = hasCardPosX + 58;
			int y = hasCardPosY + yy + 90;
			int x2 = CARD_GAP_X + (116) ;
			int y2 = 0 ;
			
			byte rate = 0;
			if( (m_CurPlayer==0) && ((m_PlayState==12) || (m_PlayState==13) || (m_PlayState==51) || (m_PlayState>=22) && (m_PlayState<=24)) ) {
				for (int i = 0; i < 8; i++)
				{
					// 7번째 카드부터는 윗줄에 역순으로 배치
					if( i == 6 ) {
						y2 -= 180 ;  
						x -= x2 ; 
						x2 = -x2 ;
					}
					
					if (pPy.m_TFCard[i] == 0)
					{
						if (pPy.m_MyCard[i] != 100)
						{
							// m_BCard 중 같은 월(card/4)의 카드가 있는지 확인
							cnt = 0 ;
							for( int n=0 ; (n<12) ; n++ )
							{
								if( m_BCard[n].backCard[0].card / 4 == pPy.m_MyCard[i] / 4 ) {
									cnt = 1 ;
									break ;
								}
							}
							
							rate = pPy.NumCard[i];
							if (rate == 4) {
								if( pPy.CountFamilyCardMyCard( pPy.m_MyCard[i] ) >= 3 )
									rate = 0 ;
							}
							DrawBigCard(x, y+y2+myCardBottomOffset, 0, pPy.m_MyCard[i], rate == 4?1:0, 0, 0, 0, false);//내가 갖고 있는 카드보여줌 
							
							if(cnt == 1)	Graph.DrawImageScale(imgIcon_cornerMark, x-58-1, y+y2-90+myCardBottomOffset, 0,0,0, 75, 75, 0,0,0, 0, null);
							
							int pos = CheckMissionCard(pPy.m_MyCard[i]);
							if ((pos > 0) && ((pos & 0x2) != 0))
								Graph.DrawImage(imgIcon_mission, x + 58, y + y2 - 90+myCardBottomOffset, 0, 0, 0, 2, 0, 0, null);
						}
					}
					x += x2;
				}
			} else {
				x = hasCardPosX + 47;
				y = hasCardPosY + yy + 90 + 15;
				x2 = CARD_GAP_X + (94) ;
				
				if (pPy.m_CardCount > 7)
					x2 = (BLANKET_RANGE_X - 40) / pPy.m_CardCount ;
				
				for (int i = 0; i < 8; i++)
				{
					if ((pPy.m_MyCard[i] != 100) && (pPy.m_TFCard[i] == 0))
					{
						DrawBigCard(x, y + y2, 0, pPy.m_MyCard[i], 0, 0, 0, 0, false);
						
						int pos = CheckMissionCard(pPy.m_MyCard[i]);
						if ((pos > 0) && ((pos & 0x2) != 0))
							Graph.DrawImage(imgIcon_mission, x + 58, y + y2 - 90, 0, 0, 0, 2, 0, 0, null);
					}
					x += x2;
				}
			}
		}
	}

    public void PY_DrawComHasCard(int off_x, int off_y, int nDir, int nDirGap) {
        int i;
        int x, y;
        int deckX, deckY;
        GamePlayer pPlayer = m_Player[1];
        int offsetY = 0;


        int iImage = cardImgIdx[48] % 8;
        int jImage;

        x = CARD_START_X + 58;
        y = off_y + QY[0] - 20;

        int gap = 116 + CARD_GAP_X;

        if (pPlayer.m_CardCount > 7) {
            gap = (BLANKET_RANGE_X - 40) / (pPlayer.m_CardCount);
        }

        if (gameProStep == 0) {

            {
                if (gameProStep != 0) {

                    if (this.m_PlayState == 11) {
                        offsetY = (180) / 30;
                    } else if (this.m_PlayState == 10) {
                        offsetY = (180) / 60;

                    } else {
                        offsetY = (180) / 20;
                    }
                } else {
                    offsetY = 10;
                }

                jImage = cardImgIdx[48] / 8;
                jImage *= 180;

                jImage += 180 - offsetY;

            }

            if (gameProStep == 0) {
                for (i = 0; i < 8; i++) {
                    if (pPlayer.m_MyCard[i] == 100) {
                        continue;
                    }

                    if (pPlayer.m_TFCard[i] == 0) {
                        Graph.DrawImagePart(Applet.imgMyCard, x, QY[0] - 18 + offsetY, 116, offsetY, (iImage * 116), jImage,
                                                    0, 0, 0, 1, 0, 0, null);
                    }
                    x += gap;
                }

            } else {

                if (m_PlayState == 12 || m_PlayState == 13
                            || m_PlayState == 22 || m_PlayState == 23) {
                    PixelOp.set(Applet.gPixelOp, 1, 160, -16777216L);// 반투명

                    Graph.FillRect_Ex(0, QY[0] - 3, Graph.lcd_w, 12, 0, 0, 0, Applet.gPixelOp);

                    for (i = 0; i < 8; ++i, x += gap) {

                        if (i != pPlayer.m_SelC && pPlayer.m_TFCard[i] == 0 && pPlayer.m_MyCard[i] != 100) {
                            Graph.DrawImagePart(Applet.imgMyCard, x, QY[0] - 3, 116, offsetY, (iImage * 116),
                                                        jImage, 0, 0, 0, 1, 0, 0, null);
                        }
                    }

                    if (pPlayer.m_SelC != 8 && pPlayer.m_MyCard[pPlayer.m_SelC] != 100
                                && pPlayer.m_TFCard[pPlayer.m_SelC] == 0) {
                        x = CARD_START_X + 58 + gap * pPlayer.m_SelC;
                        Graph.DrawImagePart(Applet.imgMyCard, x, QY[0] - 3 + offsetY, 116, offsetY + 4, (iImage * 116),
                                                    jImage - 3, 0, 0, 0, 1, 0, 0, null);
                    }
                }
            }

        } else {

            if (nDir > 0) {
                offsetY = nDirGap > 3 ? 0 : 4 - nDirGap;

                offsetY = offsetY * -20;

                PixelOp.set(Applet.gPixelOp, 5, 1, -16777216L);

                Graph.FillRect_Ex(0, y, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, Applet.gPixelOp);

                for (i = 0; i < 8; ++i, x += gap) {

                    if (i != pPlayer.m_SelC && pPlayer.m_TFCard[i] == 0 && pPlayer.m_MyCard[i] != 100) {

                        iImage = cardImgIdx[pPlayer.m_MyCard[i]] % 8;
                        jImage = cardImgIdx[pPlayer.m_MyCard[i]] / 8;

                        Graph.DrawImagePart(Applet.imgMyCard, x, (y + offsetY), 116, 180, (iImage * 116), jImage * 180,
                                                    0, 0, 0, 1, 0, 0, null);

                    }

                }

                if (pPlayer.m_SelC != 8 && pPlayer.m_MyCard[pPlayer.m_SelC] != 100
                            && pPlayer.m_TFCard[pPlayer.m_SelC] == 0) {
                    x = CARD_START_X + 58 + gap * pPlayer.m_SelC;

                    iImage = cardImgIdx[pPlayer.m_MyCard[pPlayer.m_SelC]] % 8;
                    jImage = cardImgIdx[pPlayer.m_MyCard[pPlayer.m_SelC]] / 8;

                    Graph.DrawImagePart(Applet.imgMyCard, x, (y + offsetY), 116, 180, (iImage * 116), jImage * 180, 0, 0,
                                                0, 1, 0, 0, null);

                }

                deckX = dumy_x - (60 - this.m_CardCur) / 2;
                deckY = off_y + dumy_y - (60 - this.m_CardCur) / 2;

                DrawBackCard(deckX + 1, deckY + 1, 0, m_GameCard[this.m_CardCur], 0, 0, 0L, 0L, false);

            }
        }
    }

    public void PY_DrawComCard(int off_x, int off_y) {

        PY_DrawEatCard(1, QY[6] + off_y + 40);

        PY_DrawComHasCard(off_x, off_y, 0, 0);
    }

    public void BC_DrawBack(int off_x, int off_y) {

        DrawMissionUi(off_x, off_y, this.tick);

        if (this.m_CurrentPro != 51) {
            if (m_Mission[9] != 0) {
                Applet.DrawImageScaleByMoveTick(imgBtnItem, dumy_x, off_y + dumy_y + 150, 0, 0, 0,
                                                        1, 1, 0, null, 11, 0, 0, 0);
                Applet.DrawImageScaleByMoveTick(imgBtnRole, 40, 24,
                                                        0, 0, 0, 1, 1, 0, null, 12, 0, 0, 0);
            }
        }

    }

    public void BC_DrawUi(int off_x, int off_y) {

        if (heroMultyNum > 1) {
            Applet.gPixelOp.kind = 0;
            if (heroMultyChangeTick > 0) {
                if (heroMultyChangeTick > 10) {
                    PixelOp.set(Applet.gPixelOp, 4, 200, -1L);
                } else {
                    PixelOp.set(Applet.gPixelOp, 4, (heroMultyChangeTick * 20), -1L);
                }
            }
            if (heroMultyNum < 10) {
                Graph.DrawImage(imgNumUserMulty, dumy_x - 6, off_y + dumy_y - 100, 10, 0, 0, 2, 2, 0, Applet.gPixelOp);
                Graph.DrawNum_Ex(imgNumUserMulty, dumy_x - 6, off_y + dumy_y - 100, 0, heroMultyNum, 0, 2, 100, 100, -1,
                                         false, 0, Applet.gPixelOp);
            } else {
                Graph.DrawImage(imgNumUserMulty, dumy_x - 16, off_y + dumy_y - 100, 10, 0, 0, 2, 2, 0, Applet.gPixelOp);
                Graph.DrawNum_Ex(imgNumUserMulty, dumy_x - 16, off_y + dumy_y - 100, 0, heroMultyNum, 0, 2, 100, 100, -1,
                                         false, 0, Applet.gPixelOp);
            }

        }

        Applet.tempString = Applet.ConvertMoneyString(CharacterManager.defaultHeroData.GetMoney(), 1);
        int x = off_x + 136 + 194;
        Applet.DrawOutlineString(x - m_Player[0].gameCha.charInfo.coin_change_tick, off_y + QY[7] + 22, 2,
                                         1, -1L, -16777216L, Applet.tempString, 3, 4);

        Applet.tempString = Applet.ConvertMoneyString(m_Player[1].gameCha.charInfo.GetMoney(), 1);
        Applet.DrawOutlineString(x - m_Player[1].gameCha.charInfo.coin_change_tick, off_y + QY[6] + 22, 2, 1,
                                         -1L, -16777216L, Applet.tempString, 3, 4);

        if (m_Player[0].m_VScore > 0) {
            Graph.DrawImage(Applet.imgMarkSkin, off_x, off_y + QY[7] - 27, 0, 0, 0, 1, 1, 0, null);
            Graph.DrawImage(imgNumberScore, off_x - 39, off_y + QY[7] - 27, 14, 0, 0, 0, 1, 0, null);//자신
            Graph.DrawNum(imgNumberScore, off_x - 40, off_y + QY[7] - 27, 0, m_Player[0].m_VScore, 2, 1, -2, false);

            if (m_Player[0].m_GoCnt > 0) {

                Graph.DrawImage(imgNumberScore, off_x + 23, off_y + QY[7] - 27, 15, 0, 0, 0, 1, 0, null);// 고 글씨

                Graph.DrawImage(imgNumberScore, off_x + 22, off_y + QY[7] - 27, m_Player[0].m_GoCnt, 0, 0, 2, 1, 0, null);
                Graph.DrawImage(imgNumberScore, off_x + 85, off_y + QY[7] - 27, 10, 0, 0, 0, 1, 0, null);  // = 글씨
                Graph.DrawImage(imgNumberScore, off_x + 85 + 15, off_y + QY[7] - 27, m_Player[0].m_GoCnt + 1, 0, 0,
                                        0, 1, 0, null);
            }

        }

        if (m_Player[1].m_VScore > 0) {
            Graph.DrawImage(Applet.imgMarkSkin, off_x, off_y + QY[1] + 21, 0, 0, 0, 1, 1, 0, null);
            Graph.DrawImage(imgNumberScore, off_x - 39, off_y + QY[1] + 21, 14, 0, 0, 0, 1, 0, null);
            Graph.DrawNum(imgNumberScore, off_x - 40, off_y + QY[1] + 21, 0, m_Player[1].m_VScore, 2, 1, -2, false);
            if (m_Player[1].m_GoCnt > 0) {
                Graph.DrawImage(imgNumberScore, off_x + 23, off_y + QY[1] + 21, 15, 0, 0, 0, 1, 0, null);
                Graph.DrawImage(imgNumberScore, off_x + 22, off_y + QY[1] + 21, m_Player[1].m_GoCnt, 0, 0, 2, 1, 0,
                                        null);
                Graph.DrawImage(imgNumberScore, off_x + 22 + 63, off_y + QY[1] + 21, 10, 0, 0, 0, 1, 0,
                                        null);  // =
                Graph.DrawImage(imgNumberScore, off_x + 22 + 78, off_y + QY[1] + 21, m_Player[1].m_GoCnt + 1, 0, 0,
                                        0, 1, 0, null);
            }
        }

    }

    public void BC_DrawBackObject(int off_x, int off_y) {

        int i, j;
        int x = 0, y = 0;
        BACKCARD[] pBackCard = this.m_BCard;

        int missionPos = 0;

        if (throwCardCount == 0) {

            int pile;

            int card;

            for (int i2 = 0; i2 < 8; ++i2) {
                for (pile = 0; pile < 12; ++pile) {

                    if (pBackCard[pile].backCard[i2].card == 100) {
                        continue;
                    }

                    card = pBackCard[pile].backCard[i2].card;

                    x = this.m_BCard[pile].x + this.m_BCard[pile].backCard[i2].off_x;
                    y = off_y + this.m_BCard[pile].y + this.m_BCard[pile].backCard[i2].off_y;

                    if (this.m_BCard[pile].backCard[i2].angle == 0) {
                        if (this.m_BCard[pile].backCard[2].card == 100) {
                            x -= i2 * 30;
                            y -= i2 * 10;
                        } else {
                            x -= i2 * 15;
                            y -= i2 * 5;
                        }
                    }

                    DrawBoardBackCard(x, y, this.m_BCard[pile].backCard[i2], 0, 0, -1L, 0L, true);


                    missionPos = CheckMissionCard(card);

                    if ((missionPos > 0) && (missionPos & 2) != 0) {
                        Graph.DrawImage(imgIcon_mission, x - 47, y - 71, 0, 0, 0, 0, 0, 0,
                                                null);
                    }
                }
            }
        } else {

            int pile;

            int card;
            int n, i1, i2;
            int mission = 0;

            for (i2 = 0; i2 < 8; ++i2) {
                for (pile = 0; pile < 12; ++pile) {
                    x = 0;

                    if (pBackCard[pile].backCard[i2].card == 100) {
                        continue;
                    }

                    card = pBackCard[pile].backCard[i2].card;

                    if (CheckInThrowCard(card) != -1) {
                        continue;
                    }

                    x = this.m_BCard[pile].x + this.m_BCard[pile].backCard[i2].off_x;
                    y = off_y + this.m_BCard[pile].y + this.m_BCard[pile].backCard[i2].off_y;

                    n = 0;

                    // cards of the same month as the flipped card pulse
                    if (m_PlayState == 12 && (g_BackEqualCard / 4) == (card / 4)) {
                        n = 2;
                        card = (tick % 10) >= 5 ? (10 - (tick % 10)) : (tick % 10);
                        card <<= 1;
                    }

                    if (this.m_BCard[pile].backCard[i2].angle == 0) {
                        if (this.m_BCard[pile].backCard[2].card == 100) {
                            x -= i2 * 30;
                            y -= i2 * 10;
                        } else {
                            x -= i2 * 15;
                            y -= i2 * 5;
                        }

                        DrawBoardBackCard(x, y, this.m_BCard[pile].backCard[i2], n, card, -1L, 0L, true);

                        mission = CheckMissionCard(this.m_BCard[pile].backCard[i2].card);

                        if ((mission > 0) && (mission & 2) != 0) {
                            Graph.DrawImage(imgIcon_mission, x - 47, y - 71, 0, 0, 0, 0, 0, 0,
                                                    null);
                        }

                    } else {

                        DrawBoardBackCard(x, y, this.m_BCard[pile].backCard[i2], n, card, -16776961L, 0L, true);


                    }
                }
            }

            for (i1 = 0; i1 < this.throwCardCount; ++i1) {

                this.throwCardBuf_tick[i1]++;

                i = this.throwCardBuf_index[i1];
                j = this.throwCardBuf_depth[i1];

                card = pBackCard[i].backCard[j].card;

                if (card == 100) {
                    continue;
                }

                x = pBackCard[i].x + pBackCard[i].backCard[j].off_x;
                y = off_y + pBackCard[i].y + pBackCard[i].backCard[j].off_y;

                n = 0;

                if (m_PlayState == 12 && (g_BackEqualCard / 4) == (card / 4)) {
                    n = 2;

                    card = ((tick % 10) >= 5) ? (10 - (tick % 10)) : (tick % 10);
                    card <<= 1;
                }

                if (pBackCard[i].backCard[j].angle == 0) {

                    if (pBackCard[i].backCard[2].card == 100) {
                        x -= j * 30;
                        y -= j * 10;
                    } else {
                        x -= j * 15;
                        y -= j * 5;
                    }

                    DrawBoardBackCard(x, y, this.m_BCard[i].backCard[j], n, card, -1L, 0L, true);

                    if (this.throwCardBuf_tick[i1] >= 1 && this.throwCardBuf_tick[i1] <= 2) {
                        PixelOp.set(Applet.gPixelOp, 2, Graph.ALPHA_MAX, -16777216L);
                        Graph.DrawImage(imgEff_card_strike, x, y, 0, 0, 0, 0, 42, 0, Applet.gPixelOp);
                    }

                } else {

                    DrawBoardBackCard(x, y, this.m_BCard[i].backCard[j], n, card, -16776961L,
                                              0L, true);

                    if (this.throwCardBuf_tick[i1] >= 1 && this.throwCardBuf_tick[i1] <= 4) {

                        if (this.throwCardBuf_tick[i1] == 1) {

                            int mirror = 0;
                            int moveX = 0, moveY = 0;

                            if (pBackCard[i].backCard[j].forceVec.y > 0 && (pBackCard[i].backCard[j].forceVec.x) < 0) {
                                moveX = -10 + 80;
                                moveY = 81 - 105;
                                mirror = 6;
                            } else if (pBackCard[i].backCard[j].forceVec.y > 0) {
                                moveX = -10;
                                moveY = 81 - 105;
                                mirror = 2;
                            } else if (pBackCard[i].backCard[j].forceVec.x < 0) {
                                moveX = -60 + 110;
                                moveY = 81;
                                mirror = 1;
                            } else {
                                moveX = -10;
                                moveY = 81;
                            }

                            Graph.DrawImageRotate(imgEff_card_strike, x, y, 0, 0, 0, moveX, moveY,
                                                          pBackCard[i].backCard[j].angle, mirror, 1,
                                                          null);

                        } else {

                            int mirror = 0;
                            int moveX = 0, moveY = 0;

                            if (pBackCard[i].backCard[j].forceVec.y > 0 && (pBackCard[i].backCard[j].forceVec.x) < 0) {
                                moveX = 63 + 20;
                                moveY = 95 - 105;
                                mirror = 6;
                            } else if ((pBackCard[i].backCard[j].forceVec.y) > 0) {
                                moveX = 3;
                                moveY = 95 - 105;
                                mirror = 2;
                            } else if (pBackCard[i].backCard[j].forceVec.x < 0) {
                                moveX = 3 + 60;
                                moveY = 95;
                                mirror = 1;
                            } else {
                                moveX = 3;

                                moveY = 95;
                            }

                            // the strike effect fades out over the following ticks
                            PixelOp.set(Applet.gPixelOp, 1, 220 - (this.throwCardBuf_tick[i1] - 2) * 80, -16777216L);
                            Graph.DrawImageRotate(imgEff_card_strike, x, y, 0, 1, 0, moveX, moveY,
                                                          pBackCard[i].backCard[j].angle, mirror, 1,
                                                          Applet.gPixelOp);

                        }
                    }

                }
            }
        }


        if (this.m_CardCur < Applet.cardMaxCount) {
            Applet.gPixelOp.kind = 0;
            Graph.SetPixelFlg(Applet.gPixelOp);

            // edge lines give the deck stack its thickness
            int n = (60 - m_CardCur) / 2;
            int xx, yy, i1 = 0;
            for (; i1 < n; i1++) {
                j = i1 * 2 + 10;
                if (j > 130) {
                    j = 130;
                }

                Graph.SetColor3(j, j, j);
                Graph.DrawLine(dumy_x - i1 + 47, off_y + dumy_y - i1 - 71 + 5,
                                       dumy_x - i1 + 47,
                                       off_y + dumy_y - i1 + 71);

                Graph.DrawLine(dumy_x - i1 - 47 + 5, off_y + dumy_y - i1 + 71,
                                       dumy_x - i1 + 47,
                                       off_y + dumy_y - i1 + 71);
            }

            DrawBackCard(dumy_x - i1 + 5, off_y + dumy_y - i1 + 5, 0, 48, 0, 0, 0L, 0L,
                                 false);

            // with the item active the top card of the deck is shown face up
            if (Applet.itemBox.stackCardTurnView > 0 && m_CurPlayer == 0 && m_PlayState == 12) {
                xx = dumy_x - i1 + 1;
                yy = off_y + dumy_y - i1 + 1;

                byte card = this.m_GameCard[this.m_CardCur];

                DrawBackCard(xx, yy, 0, card, 1, 15, 0L, 0L, false);

            }

        }
    }
		
	public void DrawMissionUi( int cx, int cy, int opt )
	{
		int missionCount = m_Mission[8];
		
		if( missionCount <= 0 || missionCount > 4 )
			return;
		
		int decCx  = missionViewTick > 20 ? 20 : missionViewTick;
		int x      = cx + (20 - decCx) * 15;
		
		int new_cx = x + 270;
		int new_cy = Graph.lcd_h - 525 + cy;
		
		Graph.DrawImage( imgMissionBoard, new_cx, new_cy - 5, 0, 0, 0, 1, 1, 0, null );
		
		if( m_Mission[6] < 12 )
			Applet.DrawOutlineString( x+340, new_cy+57, 2, 1, -7556645L, -16371889L, cons.CardMonthName[m_Mission[6]], 1, 1 );
		else if( m_Mission[6] <  15 )
			Applet.DrawOutlineString( x+340, new_cy+57, 2, 1, -7556645L, -16371889L, cons.JocboName[m_Mission[6]-12], 1, 1 );
		else if( m_Mission[6] == 15 )
			Applet.DrawOutlineString( x+340, new_cy+57, 2, 1, -7556645L, -16371889L, cons.JocboName[5], 1, 1 );
		else if( m_Mission[6] == 16 )
			Applet.DrawOutlineString( x+340, new_cy+57, 2, 1, -7556645L, -16371889L, cons.JocboName[3], 1, 1 );
		else if( m_Mission[6] == 17 )
			Applet.DrawOutlineString( x+340, new_cy+57, 2, 1, -7556645L, -16371889L, cons.JocboName[4], 1, 1 );	
	
		int subDx  = 120/missionCount;
		if( subDx > 74 )
			subDx = 74;
		
		Graph.DrawImage( imgNumMission, new_cx+30, new_cy-60, 10, 0, 0, 0, 1, 0, null );
		Graph.DrawImage( imgNumMission, new_cx+45, new_cy-60, m_Mission[4], 0, 0, 0, 1, 0, null );
		
		x = new_cx - ((missionCount/2)*(subDx/2) + (missionCount%2)*(subDx/2));	
		if( missionCount > 3 )
			x -= 15;
		for( int i=0; i < missionCount; i++, x+=subDx )
		{
			Graph.DrawImageScalePart( Applet.imgSmallCard, x, new_cy, 70, 108, (cardImgIdx[m_Mission[i]]%8)*70, (cardImgIdx[m_Mission[i]]/8)*108, 0,0,0, 70, 70, 1, 1, 0,0, null );			
			
			if( m_Player[0].CheckCardEatedCard(m_Mission[i]) != -1 )
				Graph.DrawImage( imgCardArrow, x, new_cy+35, 2, 0, 0, 1, 1, 0, null );
			else if( m_Player[1].CheckCardEatedCard(m_Mission[i]) != -1 )
				Graph.DrawImage( imgCardArrow, x, new_cy+35, 3, 0, 0, 1, 1, 0, null );			
		}			
		
		if( m_Mission[7] >= 0 )
			Graph.DrawImage( Applet.imgFinishIcon, new_cx-60, new_cy+40, 0, 0, 0, 1, 1, 0, null );
	}		
	
	public void DrawPlayerHand( int x, int y, int cnt, int type, int size, int alpha1, int alpha2 )
	{
		/// -16777216L: 검은색(0xFF000000)
		if( alpha1 <= 0 || alpha1 == 4 )
		{
			Applet.gPixelOp_2.kind = 0;
			PixelOp.set( Applet.gPixelOp, 1, Graph.ALPHA_MAX, -16777216L );
		}
		else
		{
			PixelOp.set( Applet.gPixelOp_2, alpha1, alpha2, -16777216L );
			PixelOp.set( Applet.gPixelOp, alpha1, alpha2, -16777216L );
		}		
				
		int s = size + 25;
		
		if( type == 0 )
		{
			switch( cnt )
			{
				case 0:
					Graph.DrawImageScale( Applet.imgHand_normal_finger, x - s*16/100, y - s*13/100, 0, 0, 0, s, s, 0, 0, 0, 0, Applet.gPixelOp_2 );
					break;
				case 1:
					Graph.DrawImageScale( Applet.imgHand_normal, x - s*34/100, y - s*13/100, 0, 0, 0, s, s, 0, 0, 0, 0, Applet.gPixelOp_2 );
					break;
				case 2:
					Graph.DrawImageScale( Applet.imgHand_normal, x - s*34/100, y - s*13/100, 0, 0, 0, s, s, 0, 0, 0, 0, Applet.gPixelOp_2 );
					Graph.DrawImageScale( Applet.imgHand_normal_finger, x - s*16/100, y - s*13/100, 0, 0, 0, s, s, 0, 0, 0, 0, Applet.gPixelOp_2 );
					break;
				case 3:
					Graph.DrawImageScale( Applet.imgHand_hang, x - s*16/100, y - s*32/100, 0, 0, 0, s, s, 0, 0, 0, 0, Applet.gPixelOp_2 );
					break;
				case 4:
					Graph.DrawImageScale( Applet.imgHand_take, x - s*29/100, y - s*11/100, 0, 0, 0, s, s, 0, 0, 0, 0, Applet.gPixelOp_2 );
					break;
				case 5:
					Graph.DrawImageScale( Applet.imgHand_hit, x - s*24/100, y - s*11/100, 0, 0, 0, s, s, 0, 0, 0, 0, Applet.gPixelOp );
					break;
			}
			return;
		}
		
		switch( cnt )
		{
			case 0:
				Graph.DrawImageScale( Applet.imgHand_normal_finger, x - s*16/100, y + s*13/100, 0, 0, 0, s, s, 0, 0, 2, 0, Applet.gPixelOp_2 );
				break;
			case 1:
				Graph.DrawImageScale( Applet.imgHand_normal, x - s*34/100, y + s*13/100, 0, 0, 0, s, s, 0, 0, 2, 0, Applet.gPixelOp_2 );
				break;
			case 2:
				Graph.DrawImageScale( Applet.imgHand_normal, x - s*34/100, y + s*13/100, 0, 0, 0, s, s, 0, 0, 2, 0, Applet.gPixelOp_2 );
				Graph.DrawImageScale( Applet.imgHand_normal_finger, x - s*16/100, y + s*13/100, 0, 0, 0, s, s, 0, 0, 2, 0, Applet.gPixelOp_2 );
				break;
			case 3:
				Graph.DrawImageScale( Applet.imgHand_hang, x - s*16/100, y + s*32/100, 0, 0, 0, s, s, 0, 0, 2, 0, Applet.gPixelOp_2 );
				break;
			case 4:
				Graph.DrawImageScale( Applet.imgHand_take, x - s*29/100, y + s*11/100, 0, 0, 0, s, s, 0, 0, 2, 0, Applet.gPixelOp_2 );
				break;
			case 5:
				Graph.DrawImageScale( Applet.imgHand_hit, x - s*24/100, y + s*11/100, 0, 0, 0, s, s, 0, 0, 2, 0, Applet.gPixelOp_2 );
				break;
		}
	}	
	
	public boolean CheckResultState()
	{
		return false;
	}		
		
	public int GetAiLevel()
	{
		return ClbUtil.GetUnpackValueCipher( Applet.testValue, aiLevel );
	}

	public void SetAiLevel( int value )
	{		
		aiLevel = ClbUtil.PackValueCipher( Applet.testValue, value );
	}

	public int GetAiSection()
	{
		return ClbUtil.GetUnpackValueCipher( Applet.testValue, aiSection );
	}

	public void SetAiSection( int value )
	{		
		aiSection = ClbUtil.PackValueCipher( Applet.testValue, value );
	}

	public void InitAiData( )
	{
		uluck_max = 0;
	}
	
	public void InitAiStage( )
	{
		if( Applet.itemBox.GetCheckItemReplay() == 1 )
			return;
		if( straightLose > 0 )
		{
			uluck_max += straightLose * 4;
			uluck_max += ClbUtil.Rand_2( m_Player[1].m_GoCnt, m_Player[1].m_GoCnt*3 );
		}
		else
		{
			uluck_max -= 5;
			if( uluck_max < -5 )
				uluck_max = -5;
		}
		ai_comBeforeTurnCard = -1;
	}	
	
	/// 컴퓨터의 고/스톱 선택
	public int PY_GetComGoStop( )
	{
		GamePlayer pch  = m_Player[0];
		GamePlayer pcom = m_Player[1];

		int     my_lp = PY_GetScore(0, 31); /// 점수판단의 기준
		int enemy_lp = PY_GetScore(1, 31); /// 점수판단의 기준

		int mkBonus_enemy = 0; int mkCnt_enemy = 0;
		int mkBonus_my    = 0; int mkCnt_my    = 0; 

		int s, spCard, comEatCnt, pyEatCnt;
		int maxCardCnt;
		
		/////////////////////////////////////////////////////////////////////////////////
		
		/// 족보(m_MkCk 2~4) 완성 가능성 보너스(+6)
		for( s = 0; s < 3; s++ )
		{
			if( pch.m_MkCkFlg[s+2] < 0 )
				continue;
			if( pch.m_MkCk[s+2] == 3 || pcom.m_MkCk[s+2] == 3 )
				continue;
			
			spCard = SpecialCardCount_HasGroup( 1, s );

			comEatCnt = pcom.m_MkCk[s+2];
			pyEatCnt = pch.m_MkCk[s+2];
			maxCardCnt = pcom.GetCardCount_MyCard( s ); 

			if( comEatCnt + maxCardCnt + spCard > 2 )
			{			
				// && binds tighter than ||, so this reads (comEatCnt > 0 && spCard == 0) ||
				// spCard == 1.
				if( comEatCnt > 0 && spCard == 0 || spCard == 1 )
				{
					if( spCard == 1 )
					{
						int cardIdx = IndexSpecialCard( 1, s, 0, 1 );
						if( cardIdx >= 0 )
						{
							cardIdx = pcom.IndexFamilyCardMyCard( cardIdx, 0 );
							if( cardIdx < 0 || pcom.NumCard[cardIdx] != 4 )
								continue;
						}
					}
					mkBonus_enemy += 6; mkCnt_enemy++;
				}
			}
					
			if( pyEatCnt == 2 && maxCardCnt == 0 )			
			{
				if( spCard == 1 )
				{
					int cardIdx = IndexSpecialCard( 1, s, 0, 1 );
					if( cardIdx >= 0 )
					{
						cardIdx = pcom.IndexFamilyCardMyCard( cardIdx, 0 );
						if( cardIdx < 0 || pcom.NumCard[cardIdx] != 4 )
							continue;
					}
				}
				mkBonus_my += 6; mkCnt_my++;
			}
		}	

		/////////////////////////////////////////////////////////////////////////////////
		
		/// 광 완성 가능성 보너스
		spCard = SpecialCardCount_HasGroup( 1, 5 );
		maxCardCnt = pcom.GetCardCount_MyCard( 5 ); 
		comEatCnt = pcom.GetSpecialCardCount(0);
		pyEatCnt = pch.GetSpecialCardCount(0);

		if( comEatCnt + pyEatCnt < 5 )
		{
			if( comEatCnt + maxCardCnt + spCard > 2 )
			{
				if( comEatCnt == 2 )
				{
					s = 0;
					
					if( maxCardCnt == 0 )
					{
						s = IndexSpecialCard( 1, 5, 0, 1 );
						if( s >= 0 )
						{
							s = pcom.IndexFamilyCardMyCard( s, 0 );
							if( s < 0 || pcom.NumCard[s] != 4 )
								s = 0;
							else
								s = 6;
						}
					}
					else
						s = 6;
						
					if( s > 0 )
					{
						mkBonus_enemy += s; mkCnt_enemy++;
					}				
				}
				else if( pyEatCnt == 0 && (comEatCnt + maxCardCnt + spCard) == 5 && comEatCnt > 2 && (spCard == 0 || spCard == 1) )
				{
					s = ClbUtil.Rand_2(6, 15);
					if( spCard == 1 )
					{
						int cardIdx = IndexSpecialCard( 1, 5, 0, 1 );
						if( cardIdx >= 0 )
						{
							cardIdx = pcom.IndexFamilyCardMyCard( cardIdx, 0 );
							if( cardIdx < 0 || pcom.NumCard[cardIdx] != 4 )
								s = 0;
						}
						else
							s = 0;
					}
					if( s > 0 )
					{
						mkBonus_enemy += s; mkCnt_enemy++;
					}				
				}
			}
			
			if( spCard + pyEatCnt >= 2 )
			{
				if( pyEatCnt == 2 )
				{
					if( pch.CheckCardEatedCard(GwangCardIndex[4]) < 0 ) /// 비광 없으면	
					{
						mkBonus_my += 6; mkCnt_my++;
					}
				}
				else if( pyEatCnt >= 3 )
				{
					if( comEatCnt + maxCardCnt + pyEatCnt < 5 )
					{
						s = pyEatCnt == 4 ? ClbUtil.Rand_2(8, 15) : ClbUtil.Rand_2(6, 10);
						mkBonus_my += s; mkCnt_my++;
					}
				}
			}
		}		
	
		/////////////////////////////////////////////////////////////////////////////////
		
		/// 하나미/츠키미 패 보너스
		if( pch.m_MkCkFlg[5] >= 0 && pch.m_MkCk[5] != 2 && pcom.m_MkCk[5] != 2 )
		{	
			if( pcom.CheckCardEatedCard(HanimiCardIndex[0]) >= 0 || pcom.CheckCardEatedCard(HanimiCardIndex[1]) >= 0 )
			{
				mkBonus_enemy += 5; mkCnt_enemy++;
			}
			else if( pch.CheckCardEatedCard(HanimiCardIndex[0]) >= 0 || pch.CheckCardEatedCard(HanimiCardIndex[1]) >= 0 )
			{
				if( pcom.GetCardCount_MyCard(3) == 0 )
				{
					mkBonus_my += 5; mkCnt_my++;
				}			
			}
		}

		if( pch.m_MkCkFlg[6] >= 0 && pch.m_MkCk[6] != 2 && pcom.m_MkCk[6] != 2 )
		{	
			if( pcom.CheckCardEatedCard(TsukimiCardIndex[0]) >= 0 || pcom.CheckCardEatedCard(TsukimiCardIndex[1]) >= 0 )
			{
				mkBonus_enemy += 5; mkCnt_enemy++;
			}
			else if( pch.CheckCardEatedCard(TsukimiCardIndex[0]) >= 0 || pch.CheckCardEatedCard(TsukimiCardIndex[1]) >= 0 )
			{
				if( pcom.GetCardCount_MyCard(4) == 0 )
				{
					mkBonus_my += 5; mkCnt_my++;
				}				
			}
		}

		/////////////////////////////////////////////////////////////////////////////////

		/// 카드 종류별 장수 보너스
		maxCardCnt = pch.GetCardCount( 6 );
		if( maxCardCnt >= 3 )
		{
			if( maxCardCnt == 4 )
				mkBonus_my += 3;
			else
				mkBonus_my++;
			mkCnt_my++;
		}
		maxCardCnt = pch.GetCardCount( 7 );
		if( maxCardCnt >= 3 )
		{
			if( maxCardCnt == 4 )
				mkBonus_my += 3;
			else
				mkBonus_my++;
			mkCnt_my++;
		}
		maxCardCnt = pch.GetCardCount( 8 );
		if( maxCardCnt >= 8 )
		{
			if( maxCardCnt == 9 )
				mkBonus_my += 3;
			else
				mkBonus_my++;
			mkCnt_my++;
		}		

		maxCardCnt = pcom.GetCardCount( 6 );
		if( maxCardCnt >= 3 )
		{
			if( maxCardCnt == 4 )
				mkBonus_enemy += 3;
			else
				mkBonus_enemy++;
			mkCnt_enemy++;
		}
		maxCardCnt = pcom.GetCardCount( 7 );
		if( maxCardCnt >= 3 )
		{
			if( maxCardCnt == 4 )
				mkBonus_enemy += 3;
			else
				mkBonus_enemy++;
			mkCnt_enemy++;
		}
		maxCardCnt = pcom.GetCardCount( 8 );
		if( maxCardCnt >= 8 )
		{
			if( maxCardCnt == 9 )
				mkBonus_enemy += 3;
			else
				mkBonus_enemy++;
			mkCnt_enemy++;
		}		

		/// 보너스 중복 빵꾸 조정
		if( mkBonus_my > 2 && mkCnt_my > 1 )
       		mkBonus_my -= (mkCnt_my-1);
		if( mkBonus_enemy > 2 && mkCnt_enemy > 1 )
       		mkBonus_enemy -= (mkCnt_enemy-1);
		
		/// ai 결정
		if( ClbUtil.Rand( 100 ) < 50 )
		{
			/// 스톱 가능한 경우
			if( my_lp > 0 )
			{
				if( my_lp + mkBonus_my > enemy_lp + mkBonus_enemy )
					return 1;
				else if( mkBonus_my > 1 && ClbUtil.Rand( 100 ) < 70 )
					return 1;
            }
			else
			{
           		if( (mkBonus_my > 2 && ClbUtil.Rand( 100 ) < 50) 
					|| (mkBonus_my >= 1 && mkBonus_my <= 2 && ClbUtil.Rand( 100 ) < 20) )
					return 1;
			}
			
			/// 상대 점수에 보너스를 더해 7점 이상이 되는 경우
    		if( enemy_lp < 7 && enemy_lp + mkBonus_enemy >= 7 && ClbUtil.Rand( 100 ) < 70 )
				return 0;
		}
		else
		{
			/// 상대 점수에 보너스를 더해 7점 이상이 되는 경우
    		if( enemy_lp < 7 && enemy_lp + mkBonus_enemy >= 7 && ClbUtil.Rand( 100 ) < 60 )
				return 0;

		    /// 스톱 가능한 경우
           	if( my_lp > 0 )
			{
				if( my_lp + mkBonus_my > enemy_lp + mkBonus_enemy )
					return 1;
				else if( mkBonus_my > 1 && ClbUtil.Rand( 100 ) < 70 )
					return 1;
            }
           	if( (mkBonus_my > 2 && ClbUtil.Rand( 100 ) < 50) 
					|| (mkBonus_my >= 1 && mkBonus_my <= 2 && ClbUtil.Rand( 100 ) < 20) )
				return 1;
		}


		/// 남은 패가 3장 미만일 때
		maxCardCnt = pcom.m_CardCount;
		if( maxCardCnt < 3 && ClbUtil.Rand( 100 ) > maxCardCnt*40 )
			return 1;

		return 0;
	}	
		
	/// AI 레벨 설정 및 연패에 따른 패 배치 조정
	public int PY_LuckyStageInit( int luckyLvl )
	{
		int 	i, cardCount;
		
		if( Applet.itemBox.GetCheckItemReplay() == 1 )
			return 0;
		if( luckyLvl < 0 )
			luckyLvl = Applet.themaManager.GetData(0)*2;
				
		if( luckyLvl < 10 )
			i = 0;
		else if( luckyLvl < 20 )
			i = 1;
		else if( luckyLvl < 30 )
			i = 2;
		else
			i = 3;

		SetAiLevel( luckyLvl );
		SetAiSection( i );
			
		InitAiStage( );
		
		if( i == 3 )
			return 0;
		
		cardCount = 0;
                
		if( CharacterManager.pChar_enemy.charInfo.m_Level < 100 && straightLose > 1 )
		{
			cardCount -= straightLose - 1;

			if( CharacterManager.pChar_enemy.charInfo.m_Level < 50 )
			{
				if( cardCount < -3 )
					cardCount = -3;
			}
			else if( CharacterManager.pChar_enemy.charInfo.m_Level < 100 )
			{
				if( cardCount < -2 )
					cardCount = -2;
			}
			else
			{
				cardCount = cardCount/2;
				if( cardCount < -2 )
					cardCount = -2;
			}			
		}
		
		if( cardCount > 0 )
		{
		  while( true )
		  {
			  for( i=9; i <= 27; i++ )
			  {
				  if( (i < 9 || i > 13) && (i < 23 || i > 27) )
					  continue;

					if( CardValue[m_GameCard[i]] != 1 )
						continue;
					
					/// 29번째 이후 카드 중에서 바꿀 카드 찾기
					int index = IndexSpecialGameCardRange( 29, Applet.cardMaxCount-2, 5, 0 );
					
					/// 있으면..체인지
					if( index != -1 )
					{
						int tempCode = m_GameCard[index];
						m_GameCard[index] = m_GameCard[i];
						m_GameCard[i] = (byte)tempCode;
	
						cardCount--;
						max_comLucky -= 10;
					}

					if( cardCount <= 0 )
						return cardCount;
			  }
			  return cardCount;
		  }
		}
		else if( cardCount < 0 )
		{
		  while( true )
		  {
			  for( i=4; i <= 27; i++ )
			  {
				  if( (i < 4 || i > 8) && (i < 18 || i > 22) )
					  continue;

					if( CardValue[m_GameCard[i]] != 1 )
						continue;
					
					/// 29번째 이후 카드 중에서 바꿀 카드 찾기
					int index = IndexSpecialGameCardRange( 29, Applet.cardMaxCount-2, 5, 0 );
	
					/// 있으면..체인지
					if( index != -1 )
					{
						int tempCode = m_GameCard[index];
						m_GameCard[index] = m_GameCard[i];
						m_GameCard[i] = (byte)tempCode;
	
						cardCount++;
					}

					if( cardCount >= 0 )
						return cardCount;
			  }
			  return cardCount;
		  }
		}
				
		return cardCount;
	}	

	///////////////////////
	/// 배율 처리
	///////////////////////
	private int CheckBoosterJocboMulty( int jocbo )
	{
		return 1;
	}
	
	private int CheckBoosterJocboSuccess( int isPerfectPee, int prevPee )
	{
		return 1;
	}

	private void PushDrawGageIncrease( int num )
	{
	}

	public void ApplyAddChipCount() {}
	public void AddChipCount_Game( long chipcnt ) {}
	public void AddCurChip_Game( long curChip ) {}
	public void AddMissionGageCnt_Game( int missionGage ) {}
	public void ApplyBettingUp() {}
	public void ChangeProcState( int proc ) {}
	
    @Override
    public void DrawTutorial(int tutorial_state, int image_x, int image_y) {
    }
    
	public int GOSTOP_ControlTurnup_End() {
		return 37;
	}

	public int PY_DifficultyTurnMix() {
		return -1;
	}

	public int PY_UserHelpAfter() {
		return -1;
	}
 
	@Override
	public boolean TouchClick(int tx, int ty) {
		return true;
	}
	
	@Override
	public boolean TouchDrag(int tx, int ty) {
		return true;
	}

	@Override
	public boolean TouchRelease(int tx, int ty) {
		return true;
	}

	@Override
	public int GetStepState() {
		return 0;
	}

	@Override
	public void SetStepState(int pStep, int pState, int pTimer) {
	}

	@Override
	public void DrawEffect() {

	}

	@Override
	public void GameStart() {
		
	}

	@Override
	public boolean InitSetting(int pGameLevel) {
		return true;
	}
	
	public int GetCardGroup(int pCardNo) {
		int resGroup = 0;
		
		if(pCardNo < 5) {
			resGroup = 3;
		}
		else if(pCardNo < 10) {
			resGroup = 2;
		}
		else if(pCardNo < 100) {
			resGroup = 1;
		}
		else {
			resGroup = 0;
		}

		return resGroup;
	}
   
	@Override
    public int GetMissionGageMaxCnt_Game() {
    	return 0;
    }

    @Override
    public int GetMissionGageCnt_Game() {
    	return 0;
    }

    @Override
    public void SetMissionGageCnt_Game( short cnt) {
    	
    }

	@Override
	public void UpdateProcState() {
		
	}

    @Override
    public long GetCurChip_Game() {
        return 0;
    }

    @Override
    public void SetCurChip_Game(long pChip) {
    }

	@Override
	public long GetChipCount_Game() {
        return 0;
	}
	
	@Override
	public void SetChipCount_Game(long pCount) {
	}
}
