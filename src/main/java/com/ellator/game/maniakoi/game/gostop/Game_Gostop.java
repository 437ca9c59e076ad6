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

public class Game_Gostop
  implements GameInterface
{	
	public final static int AI_EASY_BIG		= 0;
	public final static int AI_EASY_MID		= 1;
	public final static int AI_EASY_LOW		= 2;
	public final static int AI_EASY_NONE	= 3;
	

	public final static int PLAY_TEMP_IMG_MAXNUM	= 25;
	public final static int PLAY_TEMP_ANI_MAXNUM	= 3;

	private final static int CARD_BETWEEN_GAP		= 2;

	private final static int CARD_EFF_NONE				= 0;
	private final static int CARD_EFF_DARK				= 1;
	private final static int CARD_EFF_LIGHT				= 2;
	private final static int CARD_EFF_DIAGONAL_LINE		= 3;
	private final static int CARD_EFF_EMERGENCY			= 4;
	private final static int CARD_EFF_FREE_EMERGENCY	= 5;
	private final static int CARD_EFF_SHADOW			= 6;

	public int ST_BNx;
	public int ST_BNy;
	public int EQX;
	public int EQY;
	public int g_BackEqualCard;
	public int g_BackEqualCardOld;

	public byte m_GameCard[] = new byte[48];
	public byte store_GameCard[] = new byte[48];

	public int m_CurrentPro;
	public int m_PlayCount;
	public int m_CardStrikePower;
	public int m_StrikePower;

	public int m_LastGoPlayer;
	public int m_Pro_runState;

	public int m_EndingFlag;
	public int dumy_x;
	public int dumy_y;
	public int m_TakeCardRoot;
	public int m_TakeCardKind;
	public int m_TakeCardCount;
	public int m_TakePeeCnt;

	public long m_TurnMoney;
	public long m_TurnRealMoney;
	public long m_TurnScore;
	public long m_DefMoney;
	public long g_MaxScore;
	public long g_MaxMoney;
	public long storeScore;

	
	public int g_startFlg;
	public int g_startIndex;
	public int g_startGiveCnt;
	public int g_startCardCnt;
	public int g_EndFlag;
	public int play_mode_kind;

	public int g_StartCnt;
	
	public int gameProStep;
	public int gameResult_ex;
	
	public int ai_level;
	public int ai_comBeforeTurnCard;
	public int userSleepTick;
	private int aiLevel;
	private int aiSection;
	
	public int cur_comLucky;
	public int cur_difficult;
	public int add_comLucky;
	
	
	public int cardSendMoveState;
	public int cardSendMoveState_tick;


	public int powerItemApply;
	public int skillDefenceTick;
	public int jocboSkillTick;
	public int missionViewTick;
	public int straightLose;
	public int stageMulty;
	public int heroMultyChangeTick;
	public int heroMultyNum;
	public int itemUse_Step;
	public int itemUse_tick;
	public boolean checkStageSkill;
	public boolean bViewBoard;

    static final int		DRAWRESULT_MULT_7_SCORE		= 0;
    static final int		DRAWRESULT_MULT_GO_PAK		= 1;
    static final int		DRAWRESULT_MULT_GO			= 2;
    static final int		DRAWRESULT_MULT_MAIN_MISSION	= 3;
    static final int		DRAWRESULT_MULT_ITEM_MULTY	= 4;
    /**
     * Count of the DRAWRESULT_MULT_ indexes. DRAWRESULT_MULT_STR holds one label per index in the
     * same order.
     */
    static final int		DRAWRESULT_MULT_MAXNUM		=5;

    public boolean			bCardSelectPrepareOk;


    public boolean			bTakeCardMode;

    public int m_GameForceStop;			// 게임을 강제로 끄기 위한 변수
    
	public int m_delay_state_out;
	public int m_delay_state_in;
	public int pictureOffsetX;
    public int m_tick_state;
    public int m_StraightWin;
    public int m_GameResultMoneyArr[] = new int[3];
	
	
    public boolean			m_bForceNextState;


    public byte throwCardCount;

    public int strikeThrow_x;
    public int strikeThrow_y;

	
	// 화면 정보 구조체.
	static stScreenVertex screenVert[] = new stScreenVertex[4];

    public int					cardStrikeState		= -1;
    public BACKCARD_PART		strikeThrowCard;

	/**
	 * BLANKET_RANGE_Y and BLANKET_POS_Y have four entries each and are read by the same index.
	 */
	public static short BLANKET_RANGE_Y[] = 
    {
        252,
        630,
        218,
        180,
    };

	public static short BLANKET_POS_Y[] = 
    {
        -1280,
        -1028,
        -398,
        -180,
    };

	public static short BLANKET_RANGE_X = 720;

    /**
     * The four EAT_CARD_ tables are parallel: one index selects an offset, a width, an initial gap
     * and a shrink count together.
     */
    private static short EAT_CARD_OFF_X[] = {
            10, 185, 185, 470,
    };

	private static short EAT_CARD_OFF_WIDTH[] = {
			150, 275, 275, 200,
	};
	private static short EAT_CARD_INIT_GAP_X[] = {
			40, 40, 40, 40,
	};
	private static short EAT_CARD_SHRINK_CNT[] = {
			2, 4, 4, 8
	};
	private static short CARD_GAP_X = 1;

	public static short CARD_START_X = 10;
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
    public myImage					imgNumUerMulty;
	public myImage					imgBtnPicOnOff;
	public myImage					imgJockboWordSmall;
	public myImage					imgEff_card_strike;
	public myImage					imgEff_card_flash;				// 카드 반짝 효과


	/**
	 * Card index is (month - 1) * 4 + slot, so 28 is the first card of month 8. CardValue and
	 * every index table below use the same layout. Entry 48 follows the 48 month cards.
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
     * Values for cardSendMoveState.
     */
    public final static int CARD_SEND_MOVE_NONE = 0;
    public final static int CARD_SEND_MOVE_ING = 1;
    public final static int CARD_SEND_MOVE_FINISH = 2;
	
	//2개로 고정(플레이어/컴퓨터)
    public GamePlayer[] m_Player = new GamePlayer[2];
    public BACKCARD[] m_BCard = new BACKCARD[12];	//바닥에 깔린 중앙 카드
    
    public int clickCardCnt = 0;
    /**
     * One click record per card, 48 in all, the same size as storeCards.
     */
    public CLICKCARD[] clickCards = new CLICKCARD[48];

    public int storeCardCnt = 0;
    public int storeCards[] = new int[48];

    public int touchArea_pos_x[] = new int[2];
    public int touchArea_pos_y[] = new int[2];

    public int playCnt = 0;

    public GameEvtAction gameEvent = new GameEvtAction();
    

    public myImage imgTemp_play[] = new myImage[PLAY_TEMP_IMG_MAXNUM];


    public GamePlayer pPy;
    public boolean bTwoSelect;

    
    public int m_Mission[] = new int[10];
    	
	public int m_NextPro;
	public int m_NextState;
	
	//====================================================
	public int m_CurPlayer;	//0-user/1-computer
	public int m_NextGameFocus;
	public int m_GameFocus;
	public int m_GameFocus_runState;
	public int m_GameFocus_tick;
	public int m_GameFocus_delay;
	public int m_PlayState;
	
	public int m_StoreState;
	public int m_StoreState_2;
	public byte throwCardBuf[] = new byte[10];
	public byte throwCardBuf_index[] = new byte[10];
	public byte throwCardBuf_depth[] = new byte[10];
	public byte throwCardBuf_tick[] = new byte[10];
	public int storeVal;
	public int storeVal_2;
	public int storeVal_3;

	public int m_step;
	public int keyStore;
	
	public int m_pro_tick;
	
	public int tick;
	
	public int m_SoundIndex;
	
	public int m_Winner;
	public int m_BeforeWinner;
	public int m_BeforePro;
	
	
	public int m_TurnupCard;
	public int m_TurnupState; 
	
	public int m_CardCur;
	public int m_CardFlashTick;
	
	
	public int m_BeforeState;
	//---------------------------------
	public int m_PickupCount;
	public int m_PickupCountBefore;

    public int QY[] = new int[30];


    public int result_step;
	
	public int cur_comLucky_unused_placeholder_removed;
	public int uluck_max;
	public int max_comLucky;
	public int last_lucky_playCount;
    
    
	public int myCardBottomOffset;
	
	public int viewEatCard;

	public int selectCardEat;
	public int selectCardStore;
	public int hasCardPosX;
	public int hasCardPosY;
	
	static String DRAWRESULT_MULT_STR[] = {"倍付け","こいこい返し","こい","ミッション","アイテム"};
	
	public BIG_CARD m_BigCard = new BIG_CARD();

	public int machine_x;
	public int machine_y;
	
	/**
	 * Five entries, so any index into this table must stay within 0..4.
	 */
	private static short gameDifficultyLevel[] = {
        30,
        55,
        80,
        100,
        120,
    };


	public Game_Gostop()
    {

        // Every slot is filled here, so the player, floor-card and click-card arrays never hold
        // null after construction.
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
        
		// screenVert is static, and each new instance replaces the shared vertex objects.
		for(int j=0; j<4; j++)
		{
			screenVert[j] = new stScreenVertex();
		}

        m_GameForceStop			= 0;

		for(int i=0; i<3; i++)
		{
			m_GameResultMoneyArr[i] = 0;
		}

		// EAT_CARD_GAP_Y is static, so every construction sets it to 78 for all instances,
		// replacing the initial 75.
		EAT_CARD_GAP_Y = 78;

    }

	@Override
    public boolean SaveFile(int f_handle, int index, int addr)
    {    	
		Applet.itemBox.SaveData();

        // Field order and widths here must match LoadFile exactly: the item box data, then two
        // bytes, then three ints. Any change shifts every later value read.
        ClbRms.writeByte(m_GameForceStop);
		ClbRms.writeByte(m_StraightWin);

		ClbRms.writeInt(m_GameResultMoneyArr[0]);
		ClbRms.writeInt(m_GameResultMoneyArr[1]);
		ClbRms.writeInt(m_GameResultMoneyArr[2]);
		
		return true;
    }

	/**
	 * Restores in the same sequence that SaveFile writes.
	 */
	@Override
    public boolean LoadFile(int f_handle, int index, int addr)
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
	public boolean DeleteFile(int f_handle, int index, int addr)
	{
		// f_handle indexes cons.saveFileName, so it must be a valid index into that array.
		return ClbRms.Delete(cons.saveFileName[f_handle]);
	}

	public boolean Initialize(int initMode)
    {
		Applet.itemBox.ItemInitialize();
        return true;
    }

	@Override
    public boolean LoadResource(int gid)
    {
		Applet.MakeBackImage(1, 0, 0);
		
        // All images are loaded together only when imgMissionBoard is null, so FreeResource must
        // null it for a later call to reload. The three effect images are kept if already loaded.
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
            imgNumUerMulty = ClbLoader.CreateImage( 4806);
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

    @Override
    public boolean FreeResource(int gid)
    {
        cons.SAFE_DELETE_IMAGE(imgMissionBoard);
        // Each field is nulled after deletion so that the null checks in LoadResource load it
        // again.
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
        cons.SAFE_DELETE_IMAGE(imgNumUerMulty);
        imgNumUerMulty = null;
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

		// Track 58 is started on channel 16 only if it is not already playing there, so leaving
		// the game does not restart it.
		if( Sound.getCurPlayingIndex( 16 ) != 58 )	Sound.play( 58, 0, true, 16 );
		CharacterManager.pChar_hero.m_style = (byte) CharacterManager.GetCharacterStyle(0, 0, 0);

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
	 * Returns the accepted id, -1 for a rejected card button, or the input id when card selection
	 * is not active.
	 */
	@Override
	public int CheckButton(int buttonIndex, int buttonId)
	{
		// Card buttons are handled only on the user's turn (m_CurPlayer 0), in play state 12, with
		// focus 0 and card selection prepared. Any other state, or any id outside 0..9, returns
		// the id unchanged.
		if(m_GameFocus == 0 && m_PlayState == 12 && m_CurPlayer == 0 && bCardSelectPrepareOk && buttonId >= 0 && buttonId <= 9)
		{
			if(buttonId != 0)
			{
				// Button n (1..9) maps to hand position n-1, so it is accepted only while the hand
				// holds at least n cards. With 3 cards, buttons 1 to 3 work and button 4 returns
				// -1.
				if(buttonId - 1 < pPy.m_CardCount)
				{
					// The selected index comes from the button's param_2, not from buttonId, and
					// must be set before UserChangeCard runs.
					pPy.m_SelC = TouchScreen.mButton[buttonIndex].param_2;
					UserChangeCard();
					// The previous card is kept in g_BackEqualCardOld before g_BackEqualCard is
					// overwritten, so both the old and new selection stay available.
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
	 * Four values per month, in the same slot order as cardImgIdx.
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

	public final static int CARD_VALUE_CHO = 6;
	public final static int CARD_VALUE_HONG = 7;
	public final static int CARD_VALUE_CHANG = 8;
	public final static int CARD_VALUE_GODORY = 11;

	public static byte SpecialCardIndex[][] = {
			{20, 24, 36},
			{21, 33, 37},
			{1, 5, 9},
	};

	/**
	 * Each entry is the first slot of a month: 0, 8, 28, 40 and 44 are months 1, 3, 8, 11 and 12.
	 */
	public static byte GwangCardIndex[] = {
			0, 8, 28, 40, 44
	};

	/**
	 * Slots 8 and 32 are the first cards of months 3 and 9.
	 */
	public static byte HanimiCardIndex[] = {
			8, 32
	};

	/**
	 * Slots 28 and 32 are the first cards of months 8 and 9.
	 */
	public static byte TsukimiCardIndex[] = {
			28, 32
	};


	public static byte CardIndex_10[] = {
			4, 12, 16, 20, 24, 29, 32, 36, 45,
	};

	public static byte CardIndex_tti[] = {
			1, 5, 9, 13, 17, 21, 25, 33, 37, 46
	};

	public static byte CardIndex_pee[] = {
			3, 7, 11, 15, 19, 23, 27, 31, 35, 39, 41, 43, 47,
	};

	public final static int IMAGE_PLAYSTATE_MAXNUM = 5;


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
	 * The flags are distinct bits and can be combined with OR. ALL is its own bit 16, not the
	 * union of the others, which would be 47.
	 */
	public static final int TAKE_PEE_FLG_ALL = 16;
	public static final int TAKE_PEE_FLG_BOMB = 1;
	public static final int TAKE_PEE_FLG_EAT_BBAK = 2;
	public static final int TAKE_PEE_FLG_KISS = 4;
	public static final int TAKE_PEE_FLG_EQUAL = 8;
	public static final int TAKE_PEE_FLG_BONUS = 32;
}
