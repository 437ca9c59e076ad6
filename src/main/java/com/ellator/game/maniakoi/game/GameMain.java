/*
 * Central static controller for the in-game screen. It routes lifecycle, input, per-frame update
 * and paint to one shared Game_Gostop instance, which is also reachable as curGame. Init resets
 * the shared touch, chip-animation and board-position fields and enters READY. LoadResource and
 * FreeResource acquire and release images and switch background music. Update advances counters,
 * scenes and the game, then returns UpdateGameState's code: 0 while playing, 1 after the end
 * delay, 2 on clear. Betting helpers scale fixed tables by a multiplier taken from an enciphered
 * step, and touching the character moves enemy money into coin scenery.
 */
package com.ellator.game.maniakoi.game;

import com.ellator.game.maniakoi.Applet;
import com.ellator.game.maniakoi.EffectList;
import com.ellator.game.maniakoi.TouchDragArea;
import com.ellator.game.maniakoi.TouchScreen;
import com.ellator.game.maniakoi.cdata.GameEvtAction;
import com.ellator.game.maniakoi.cdata.GameInterface;
import com.ellator.game.maniakoi.cdata.Sound;
import com.ellator.game.maniakoi.cons;
import com.ellator.game.maniakoi.data.CharacterManager;
import com.ellator.game.maniakoi.data.GameCharInfo_Hero;
import com.ellator.game.maniakoi.game.gostop.GamePlayer;
import com.ellator.game.maniakoi.game.gostop.Game_Gostop;
import com.ellator.game.maniakoi.lib.ClbLoader;
import com.ellator.game.maniakoi.lib.ClbTextData;
import com.ellator.game.maniakoi.lib.ClbUtil;
import com.ellator.game.maniakoi.lib.Graph;
import com.ellator.game.maniakoi.lib.PixelOp;
import com.ellator.game.maniakoi.lib.myImage;

/**
 * Every field and method is static, so the class behaves as one global game screen whose state
 * persists across Init calls until Init resets it.
 */
public class GameMain
{
    /**
     * Kind values double as indices into gameName; for example GAME_KIND_GOSTOP (0) selects
     * "KOIKOI".
     */
    public static final byte GAME_KIND_GOSTOP		= 0;
    public static final byte GAME_KIND_ROULETTE	    = 1; // 룰렛.
    public static final byte GAME_KIND_BLACKJACK	= 2; // 블랙잭.
    public static final byte GAME_KIND_BACCARAT 	= 3; // 바카라.
    public static final byte GAME_KIND_SICBO	    = 4; // 씨보 주사위.
    public static final byte GAME_KIND_VPOCKER	    = 5; // 비디오 포커.
    public static final byte GAME_KIND_RILL15	    = 6;
    public static final byte GAME_KIND_RILL9		= 7;
    public static final byte GAME_KIND_HOLDEM		= 8; // 홀덤.
    public static final byte GAME_KIND_CARIBBEAN	= 9; // 카리비앙 포커.
    public static final byte GAME_KIND_3POKER		= 10;// 삼쪽짜리 포커.
    public static final byte GAME_KIND_CRAPS		= 11;

    public static final byte GAME_KIND_MAXNUM		= 1;

    /**
     * Twelve entries, one per GAME_KIND_* value from 0 through 11, in the same order as the
     * constants.
     */
    public static String[] gameName =
    {
            "KOIKOI",
            "Roulette",
            "Black Jack",
            "Baccarat",
            "Sic bo",
            "Video Poker",
            "Video Slots",
            "Pachi Slot",
            "Texas Hold\u2019em",
            "Caribbean Poker",
            "Three Card Poker",
            "Craps",
    };

    /**
     * slotBattingCnt and slotBatHasMoney are parallel eight-entry tables. Index i gives the bet
     * amount and the money the hero must hold to use it, both scaled by GetBettingUpMulty. At
     * multiplier 1, index 2 bets 50 and needs 50000.
     */
    public static int[] slotBattingCnt = new int[]{ 10, 20, 50, 100, 500, 1000, 5000, 10000 }; // 배팅가능한 Cnt(수량) 정보.
    public static long[] slotBatHasMoney = new long[]{ 10000, 10000, 50000, 100000, 500000, 1000000, 5000000, 10000000 }; // 앞의 배팅금액를 걸수 있는 Cnt별로 보유금....
    /**
     * Parallel six-entry tables for table games, read the same way as the slot pair; for example
     * index 3 bets 100000 and needs 100000 held.
     */
    public static int[] tableBattingCnt = new int[]{ 500, 1000, 10000, 100000, 1000000, 10000000 };
    public static long[] tableBatHasMoney = new long[]{ 5000, 5000, 20000, 100000, 500000, 5000000 };

    /**
     * Hand-rank names ordered from weakest (one pair) to strongest (royal flush), nine entries.
     */
    public static String[] cardJockboName =
    {
            "ONE PAIR",
            "TWO PAIR",
            "3 OF A CARD",
            "STRAIGHT",
            "FLUSH",
            "FULL HOUSE",
            "4 OF A CARD",
            "STRAIGHT FLUSH",
            "ROYAL FLUSH",
    };

    /**
     * Thirteen plural rank names from twos to aces, with the "PAIR OF" label stored after them at
     * index 13.
     */
    public static String[] cardPairNumberName =
    {
            "TWOS", "THREES", "FOURS", "FIVES", "SIXS", "SEVENS", "EIGHTS", "NINES", "TENS", "JACKS", "QUEENS", "KINGS", "ACES",
            "PAIR OF",
    };

    /**
     * Thirteen singular rank names from two to ace, with the "HIGH" label stored after them at
     * index 13.
     */
    public static String[] cardNumberName =
    {
            "TWO",
            "THREE",
            "FOUR",
            "FIVE",
            "SIX",
            "SEVEN",
            "EIGHT",
            "NINE",
            "TEN",
            "JACK",
            "QUEEN",
            "KING",
            "ACE",
            "HIGH",
    };

    /**
     * The table-bet ceiling is the hero's money divided by this value, and the table minimum check
     * multiplies by it. With 200000 held, table bets may total at most 20000.
     */
    public static final int TABLE_BET_HAS_MONEY_PER = 10; // 테이블형 게임의 베팅판과, 보유금 비율...

    /**
     * ResultPlusMinusChip enters GAME_STATE_PLAYRESULT each time the result count reaches a
     * multiple of this value. The result popup labels the count with the literal "100", matching
     * this constant.
     */
    public static final int RESULT_RILL_CNT = 100;

    public static final int TOUCH_GAGE_MAXNUM	= 5000;

    public static final int TIP_MAXNUM = 3;

    /**
     * Passed to Applet.AddEffectList when the character is tapped in InputKey.
     */
    public static final byte EFFECT_MAXNUM		= 1;
    /**
     * Size of the effectList pool that LoadResource allocates once.
     */
    public static final byte EFFECT_LIST_MAXNUM	= 30;

    /**
     * Effect codes read by the switch in SetGameEffect; each one starts a different game event.
     */
    public static final byte GAME_EFF_MISSION_SUCCESS	= 0x01;	// 게임 로직상의 Mission성공.
    public static final byte GAME_EFF_GAME_LEVEL_SUCCESS	= 0x02;	// 스테이지전체 Mission .
    public static final byte GAME_EFF_COMBO				= 0x03;

    /**
     * State codes handled by UpdateGameState. No state uses 0x02.
     */
    public static final int GAME_STATE_READY		= 0x00;
    public static final int GAME_STATE_RUN			= 0x01;
    public static final int GAME_STATE_END			= 0x03;
    public static final int GAME_STATE_CLEAR		= 0x04;
    public static final int GAME_STATE_PLAYRESULT	= 0x05;
    public static final int GAME_STATE_MAXNUM = 0x06;

    public static int effectListCount = 0;
    /**
     * Allocated with EFFECT_LIST_MAXNUM entries on the first LoadResource and set to null by
     * FreeResource, so the next load builds a fresh pool.
     */
    public static EffectList[] effectList;

    public static int board_draw_x = 0;
    /**
     * While in READY, a positive board_draw_y slides toward 0 by 20 per frame. Init sets it to 0,
     * so READY moves to RUN on its first update.
     */
    public static int board_draw_y = 0;
    /**
     * Init sets this to the screen height, so GetMissionGagePosY (lcd_h - ui_draw_y +
     * board_draw_y) starts at 0. It also bounds how far touchmeMoveUp may go negative.
     */
    public static int ui_draw_y = 0;

    /**
     * Drag area over the enemy character. Init takes its limits from four consecutive
     * CHARACTER_DRAG_AREA entries per enemy.
     */
    public static TouchDragArea touchDragChar;
    /**
     * While true, Update pulls the drag back with ReturnPosInit instead of running the normal drag
     * update, and clears the flag once the position is restored.
     */
    public static boolean bReturnDragChar;
    public static int touchGage = 0;
    public static int touchGageChangeTick = 0;
    public static int missionGageChangeTick = 0;
    /**
     * A value of -1 (set by Init) means no key is held. SetPressKey plays its sound only for keys
     * 0 and above. press_tick counts down once per Update.
     */
    public static int press_key = 0;
    public static int press_tick = 0;
    public static int stepStore = 0;
    /**
     * Set to 3 by ApplyAddChipCountDirect and decremented every Update, giving a three-frame
     * window after a direct chip change.
     */
    public static int chipAniCnt = 0;

    /**
     * Both board offsets stay still at 0. Once other code makes one nonzero, Update increments it
     * by one every frame.
     */
    public static int	scoreBoardY = 0;
    public static int	countBoardY = 0;

    /**
     * A negative offset that each coin-taking tap pushes further up; Update then pulls it back to
     * 0 with a growing step. touchmeInc is the per-tap push, capped at 5, and touchmeDec is the
     * return speed. touchmeChipStack totals the coins taken by taps since Init.
     */
    public static int touchmeMoveUp = 0;//커짐 -> 0 -> 작아짐
    public static int touchmeInc = 0;//수치
    public static int touchmeDec = 0;//수치
    public static int touchmeChipStack = 0;

    public static float gameOperationLimit = 1.1f;
    public static int gameOperateCnt = 0;
    public static int gameOperation = 0;

    /**
     * ChangeGameState resets gameState_tick to 0. UpdateGameState increments it before testing, so
     * the first update in a state sees tick 1.
     */
    public static int gameState;
    public static int gameState_tick;

    public static myImage imgBack = null;
    /**
     * TEMP_IMG_MAXNUM is a compile-time constant, so this still gets three slots even though the
     * constant is declared below. DrawPayoutTable draws slot 0 as the window frame and slot 1 as
     * the payout sheet.
     */
    public static myImage[]imgTemp = new myImage[GameMain.TEMP_IMG_MAXNUM];

    public static final int TEMP_IMG_MAXNUM = 3;

    /**
     * Created once by Init and reused afterwards. curGame refers to the same object, so calls
     * through either field reach one game. SaveFile, LoadFile, DeleteFile and GameInitialize check
     * for null; the touch and play-control delegates do not, and so need Init to have run first.
     */
    public static Game_Gostop gameGostop; //고스톱 게임 작동 클래스
    public static GameInterface curGame;

    public static int 				gameKind;
    public static GameEvtAction 	gameEvent = new GameEvtAction();

    /**
     * These scene objects exist from class load; Init reinitializes them rather than recreating
     * them.
     */
    public static SceneCharacter sceneChar = new SceneCharacter();
    public static MoveApplyEffectManager moveApplyEffect = new MoveApplyEffectManager();
    public static SceneCoin 	sceneCoin = new SceneCoin();

    /**
     * Loaded by the first LoadResource after a free, and released and nulled by FreeResource.
     */
    public static myImage imgEffSpot; //코인 스팟 이펙트용 이미지

    public static long startMedalTime;
    public static long beforeMedalTime;
    public static int  runStartTick;


    /**
     * Prepares a new game session of the given kind. It binds the game object, resets the drag
     * area and every shared animation counter, sets up the board, coin scene, character scene and
     * events, clears the packed result counters, and finally enters READY.
     */
    public static void Init(int kind)
    {
        gameKind = kind;

        if( gameGostop == null ) gameGostop = new Game_Gostop();
        curGame = gameGostop;

        if( touchDragChar == null ) touchDragChar = new TouchDragArea();
        touchDragChar.init();
        // Both the accumulated move and the current drag are zeroed, so a drag from the previous
        // session cannot carry over.
        touchDragChar.touchDragMove.x = touchDragChar.curDrag.x = 0;
        touchDragChar.touchDragMove.y = touchDragChar.curDrag.y = 0;

        // Each enemy owns four entries: width min, width max, height min and height max. Enemy 2,
        // for example, reads entries 8 to 11.
        touchDragChar.minmax_width.x = CharacterManager.CHARACTER_DRAG_AREA[CharacterManager.curEnemyIndex*4];
        touchDragChar.minmax_width.y = CharacterManager.CHARACTER_DRAG_AREA[CharacterManager.curEnemyIndex*4+1];
        touchDragChar.minmax_height.x = CharacterManager.CHARACTER_DRAG_AREA[CharacterManager.curEnemyIndex*4+2];
        touchDragChar.minmax_height.y = CharacterManager.CHARACTER_DRAG_AREA[CharacterManager.curEnemyIndex*4+3];

        touchGage = 0;
        touchGageChangeTick = 0;
        bReturnDragChar = false;
        missionGageChangeTick = 0;
        press_tick = 0;
        press_key = -1;
        stepStore = 0;
        chipAniCnt = 0;

        scoreBoardY = 0;
        countBoardY = 0;

        touchmeMoveUp = 0;
        touchmeInc = 0;
        touchmeDec = 0;
        touchmeChipStack = 0;

        board_draw_x = 0;
        board_draw_y = 0;
        ui_draw_y = Graph.lcd_h;

        // The board style is set before gameGostop.QY[7] is read for the coin scene's base line
        // just below.
        gameGostop.GOSTOP_SetBoardStyle();

        sceneCoin.Init(gameGostop.QY[7]-20); //-20은 y축오프셋
        sceneChar.Initialize();
        moveApplyEffect.init();

        // Both chip count-down animations are stopped, so Update does nothing to the chip displays
        // until a new change starts one.
        comChipInc = 0;
        myChipInc = 0;
        comChipGap = 0;
        myChipGap = 0;
        comChipChange_tick = 0;
        myChipChange_tick = 0;

        gameEvent.init();
        // The game's own setup runs after the event queue has been cleared and the scenes reset.
        curGame.InitSetting(gameKind);

        // The counters are cleared through their setters, so the stored values use the same
        // packing that the getters undo.
        SetResRillRotCnt(0);
        SetResGainChip(0);
        SetResStackGainChip(0);

        // Besides setting READY, this resets gameState_tick and sends touch setting (0,0) to the
        // game.
        ChangeGameState(GAME_STATE_READY);
    }

    /**
     * The step argument is not read. Each call marks play as active, builds the effect pool on
     * first use, makes the background, loads game resources, the spot image and the current enemy
     * character, and for Go-Stop re-initializes board data and sets process state 2.
     */
    public static boolean LoadResource(int step)
    {
        Applet.bPlaying = true;

        if( effectList == null )
        {
            effectList = new EffectList[EFFECT_LIST_MAXNUM];

            for( int i=0; i<EFFECT_LIST_MAXNUM; i++ )
                effectList[i] = new EffectList();
        }

        // Background image for the current enemy index.
        Applet.MakeBackImage(1, CharacterManager.curEnemyIndex, 0);
        curGame.LoadResource(0);

        //spot effect image
        if(imgEffSpot == null)
            imgEffSpot	= ClbLoader.CreateImage(1603, 255, 0);

        // LoadCharacter frees every character before setting up the current enemy, so an earlier
        // character's data does not remain loaded.
        LoadCharacter(CharacterManager.curEnemyIndex);

        //game별 이미지 로드
        if( gameKind == GAME_KIND_GOSTOP ) {
            gameGostop.initData();
            gameGostop.GOSTOP_SetBoardStyle();
            gameGostop.ChangeProcessState(2);
        }

        //배경음 재생
        int curSound = Sound.getCurPlayingIndex(16);
        // Track 57 is started only when a different track is playing on the same slot, so
        // reloading the screen does not restart music that is already playing.
        if(curSound != 57)
            Sound.play(57, 0, true, 16);

        ClbUtil.SystemGC();

        return true;
    }
    /**
     * Mirror of LoadResource: play is marked inactive, game and character images are released, the
     * temporary images are deleted, and the music switches to track 58 unless that track is
     * already playing. The step argument is not read.
     */
    public static boolean FreeResource(int step)
    {
        Applet.bPlaying = false;

        // Dropping the pool reference lets the next LoadResource allocate a new one.
        effectList = null;

        if(curGame != null)
            curGame.FreeResource(0);

        cons.SAFE_DELETE_IMAGE( imgEffSpot );
        imgEffSpot = null;

        //이미지 release
        CharacterManager.FreeDataAllCharacter();
        TempImageDeleteAll();

        //배경음 재생
        if(Sound.getCurPlayingIndex(16) != 58)
            Sound.play(58, 0, true, 16);

        ClbUtil.SystemGC();

        return true;
    }

    /**
     * Returns false without freeing anything when slot falls outside 0 to ENEMY_MAXNUM-1. The slot
     * chooses the theme's position offsets, while the character set up is
     * CharacterManager.curEnemyIndex.
     */
    public static boolean LoadCharacter(int slot)
    {
        if( slot < 0 || slot >= CharacterManager.ENEMY_MAXNUM ) return false;

        CharacterManager.FreeDataAllCharacter();

        // 캐릭터 정보 설정...
        int theme = Applet.themaManager.GetCurThema();
        // The character is placed at the screen centre x and bottom y, each shifted by the
        // per-theme, per-slot offset tables.
        CharacterManager.charControl.Init(1,
                theme,
                CharacterManager.curEnemyIndex,
                Graph.lcd_cw + CharacterManager.CHAR_SLOT_OFFSET_X[theme][slot],
                Graph.lcd_h + CharacterManager.CHAR_SLOT_OFFSET_Y[theme][slot],
                100);
        // Resets the draw state of the game character in that slot to 0 so it starts in its first
        // drawing state.
        CharacterManager.GetGameCharByIndex(1, theme, slot).draw_state = 0;

        return true;
    }

    /**
     * Returns false before the first Init, when no game object exists; otherwise returns the
     * game's own result.
     */
    public static boolean SaveFile(int kind, int index, int param)
    {
        if( gameGostop == null ) return false;
        return gameGostop.SaveFile(kind, index, param);
    }

    public static boolean LoadFile(int kind, int index, int param)
    {
        if( gameGostop == null ) return false;
        return gameGostop.LoadFile(kind, index, param);
    }

    public static boolean DeleteFile(int kind, int index, int param)
    {
        if( gameGostop == null ) return false;
        return gameGostop.DeleteFile(kind, index, param);
    }

    public static void GameInitialize()
    {
        if( gameGostop == null ) return ;
        gameGostop.Initialize(0);
    }

    /**
     * Has no null check, so Init must have created gameGostop first. With reload set, the game's
     * resources are freed and reloaded using param; either way the game data and board style are
     * reset. Always returns true.
     */
    public static boolean PrepareGamePlay(boolean reload, int param)
    {
        // 다시 읽기 요청이면 리소스를 해제 후 다시 로드한다.
        if( reload )
        {
            gameGostop.FreeResource(param);
            gameGostop.LoadResource(param);
        }

        gameGostop.initData();
        gameGostop.GOSTOP_SetBoardStyle();
        return true;
    }

    public static void StartGamePlay()
    {
        // Process state 1 starts play. LoadResource sets state 2 instead when it prepares the
        // board.
        gameGostop.ChangeProcessState(1);
    }

    public static void EndGamePlay()
    {
        // Setting the current process to -1 directly marks play as ended without going through a
        // state change.
        gameGostop.m_CurrentPro = -1;
    }

    //임시 이미지 제거
    public static void TempImageDeleteAll()
    {
        for( int i=0; i<TEMP_IMG_MAXNUM; i++ )
        {
            cons.SAFE_DELETE_IMAGE(imgTemp[i]);
            imgTemp[i] = null;
        }
    }

    /**
     * The index is not range-checked; valid values are 0 to TEMP_IMG_MAXNUM-1.
     */
    public static void TempImageDelete(int index)
    {
        cons.SAFE_DELETE_IMAGE(imgTemp[index]);
        imgTemp[index] = null;
    }

    /**
     * Returns false when no key is pending. Key 20 (a touch on the character area) is handled here
     * and always returns true; every other key is passed to curGame.InputProcess after the event
     * system has seen it.
     */
    public static boolean InputKey(int param)
    {
        if( Applet.keyInput == 0 ) return false;

        gameEvent.InputKey(param);

        if( Applet.KeyPressCheck(20) )
        {
            int _x = 0;
            int _y = 0;

            if( TouchScreen.paramStore == 1 || TouchScreen.paramStore == 2 )
            {
                // paramStore 1 uses the real touch point. paramStore 2 picks a random point near
                // the screen centre, horizontally around lcd_cw and vertically above the UI line.
                _x = (TouchScreen.paramStore == 1 ? TouchScreen.pointerX : Graph.lcd_cw-150+ClbUtil.Rand(300));
                _y = (TouchScreen.paramStore == 1 ? TouchScreen.pointerY : Graph.lcd_h-ui_draw_y-120-ClbUtil.Rand(200));

                sceneChar.ChangeState(3, 0);
                Applet.AddEffectList( 10, _x, _y, GameMain.EFFECT_MAXNUM, 0, 0 ); //터치펌핑 + 이펙트

                GameCharInfo_Hero data = CharacterManager.defaultHeroData;
                // Only while the hero still has touch coins does a tap take money from the enemy;
                // otherwise the else branch offers the reward video.
                if( data.GetTouchmeCoinCnt() > 0 ) //코인발생처리
                {
                    // takeCnt is the number of coins taken from the enemy: 1 normally, 5 on the
                    // Rand(100) < 10 branch.
                    int takeCnt = 1; //weak
                    if(ClbUtil.Rand(100) < 10) {
                        // On the strong branch the heart and character scenes play their special
                        // state and a task-1 voice plays. With overlapCnt 0 that voice is picked
                        // from the four-entry range.
                        Applet.womanHeart.ChangeState(1, -1);
                        sceneChar.ChangeState(1, -1);
                        SetVoiceSound(CharacterManager.pChar_enemy.m_style, 1, 0, 0, 0);
                        takeCnt = 5; //strong
                    }
                    Applet.womanHeart.ChangeState(2, 0);

                    // SubCoinEnemy caps the amount at what the enemy still holds, so takenCoin can
                    // be less than takeCnt or 0. No coins are spawned when it is 0.
                    int takenCoin = GameMain.SubCoinEnemy(takeCnt);
                    if( takenCoin > 0 )
                    {
                        MakeCoinByTouch( _x, _y-sceneCoin.worldY, takenCoin );//world 0,0 변환
                        // When this tap leaves the enemy with exactly 0, the game applies its
                        // all-in handling at once.
                        if( CharacterManager.enemyData.GetMoney() == 0 ) GameMain.gameGostop.EnemyAllinApply();
                    }
                    // Push-and-spring motion. A first tap sets inc to 1 and moveUp to -1. On the
                    // following frames Update clears inc and adds dec (-2, -1, 0, 1, 2, 3), moving
                    // moveUp through -3, -4, -4, -3, -1 and then clamping to 0.
                    touchmeDec = -3;
                    touchmeInc++;
                    if(touchmeInc > 5) touchmeInc = 5;
                    touchmeMoveUp -= touchmeInc;
                    touchmeChipStack += takenCoin;
                    // Face 4 is chosen when Rand(100) is 60 or more, otherwise face 3; either is
                    // held for 20.
                    CharacterManager.charControl.ChangeCharFace( ClbUtil.Rand(100) >= 60 ? 4 : 3, 20, false );
                    Sound.SetEf(12);

                    // 연출 후에 멈춰있을 경우 자동 넘김처리
                    if( gameState == GAME_STATE_RUN && gameState_tick < 200 ) gameState_tick = 200;
                }
                else
                {
                    Sound.SetEf(3);
                    // No touch coins are left. This arms the reward-video prompt for 120 and
                    // resets touch, which makes DrawTouchMe show the reward balloon while a reward
                    // video is available.
                    data.touchmeAdsViewTick = 120;
                    Applet.TouchSetting(0,0);
                    //보상 영상 대기시간이 남아있으면 바로 볼 수 있도록 초기화.
                    if(Applet.netManager.adControl.videoRewardEnableTick > ClbUtil.CurrentTimeMs() )
                    {
                        // If the reward cooldown has not yet expired, it is moved to now, together
                        // with the per-slot times of the three indices in use_rv, so the video can
                        // be offered at once.
                        Applet.netManager.adControl.videoRewardEnableTick = ClbUtil.CurrentTimeMs();
                        for(int i = 0; i < 3; i++)
                            Applet.netManager.adControl.videoRewardEnableTime[Applet.netManager.adControl.use_rv[i]] = ClbUtil.CurrentTimeMs();
                    }
                }
            }
            else if( TouchScreen.paramStore == 3
                    && CharacterManager.defaultHeroData.touchmeAdsViewTick > 0
                    && Applet.netManager.adControl.CheckAvailRvBtn(3, 0, 0) )
            {
                // 보상 영상 보기
                Applet.ChangeMoveTick(-5, 2);
                // paramStore 3 is accepted only while the reward prompt is armed and the button
                // check passes. Showing the video disarms the prompt and applies a compensation of
                // 100.
                Applet.netManager.adControl.ShowRewardVideo();
                CharacterManager.defaultHeroData.touchmeAdsViewTick = 0;
                Applet.tempCompensation.Set(1, 0, 100L);
                Applet.tempCompensation.Apply(false, false);
                Applet.TouchSetting(0,0);
            }

            // Resetting the key state stops the same press from being handled again on the next
            // frame.
            Applet.KeyPressReset();
            return true;
        }

        return curGame.InputProcess(Applet.keyInput);
    }

    /**
     * Key 17 leaves for screen 5 and saves file kind 13; key 11 opens the skill box. Returns true
     * only when one of the two keys was handled.
     */
    public static boolean InputBaseBtn()
    {
        if(Applet.KeyPressCheck(17))
        {
            Applet.ChangeMoveTick(-5, 17);
            Applet.changeNextScreenDirect(5, 0x01, 0,0);
            SaveFile(13,0,0);
            Applet.KeyPressReset();
            return true;
        }
        else if( Applet.KeyPressCheck(11) )
        {
            Applet.ChangeMoveTick(-5, 11);
            Applet.changeNextScreenDirect(Applet.CANVAS_SKILLBOX, 0x01, 0,0);
            Applet.KeyPressReset();
            return true;
        }
        return false;
    }

    public static boolean TouchDrag(int x, int y)
    {
        return gameGostop.TouchDrag(x, y);
    }

    public static boolean TouchClick( int x, int y )
    {
        return gameGostop.TouchClick(x, y);
    }

    public static boolean TouchRelease( int x, int y )
    {
        return gameGostop.TouchRelease(x, y);
    }

    public static void SetTouch( int kind, int index )
    {
        gameGostop.TouchSetting( kind, index );
    }

    public static int CheckButton( int t_type, int t_kind )
    {
        return gameGostop.CheckButton( t_type, t_kind );
    }

    /**
     * Stored packed with Applet.testValue; read and written only through GetBettingUpStep and
     * SetBettingUpStep.
     */
    private static byte bettingUpStep = 0;

    private static int  curGameBatIndex = 0;
    /**
     * The batting index is stored packed, like the other counters, and must be read back through
     * GetCurGameBatIndex.
     */
    public static void SetCurGameBatIndex( int idx ) { curGameBatIndex = ClbUtil.PackValueCipher(Applet.testValue, idx); }
    public static int  GetCurGameBatIndex() { return ClbUtil.GetUnpackValueCipher(Applet.testValue, curGameBatIndex); }

    public static byte GetBettingUpStep()
    {
        // The decoded step is clamped to 0 to BETTING_UP_MAXNUM-1 (0 to 3), so a bad stored value
        // still gives a valid multiplier.
        byte result = ClbUtil.GetUnpackValueCipher(Applet.testValue, bettingUpStep);
        if( result < 0 ) result = 0;
        else if( result >= BETTING_UP_MAXNUM ) result = BETTING_UP_MAXNUM - 1;
        return result;
    }

    public static void SetBettingUpStep( byte step ) { bettingUpStep = ClbUtil.PackValueCipher(Applet.testValue, step); }

    public static final int BET_CHIP_MAXNUM = 6;
    public static final int BETTING_UP_MAXNUM = 4;

    /**
     * Maps step 0, 1, 2 and 3 to multipliers 1, 5, 10 and 50.
     */
    public static int GetBettingUpMulty()
    {
        int result = 1;
        byte step = GetBettingUpStep();
        // Because the step is already clamped, any value above 2 means step 3.
        if( step > 2 ) result = 50;
        else if( step > 1 ) result = 10;
        else if( step > 0 ) result = 5;
        return result;
    }

    public static boolean CheckSlotBetMinimumHasMoney()
    {
        // The lowest slot tier times the multiplier. At step 2 the hero needs 10000 × 10 = 100000.
        return CharacterManager.defaultHeroData.GetMoney() >= slotBatHasMoney[0] * GetBettingUpMulty();
    }


    public static boolean CheckTableBetMinimumHasMoney()
    {
        // The lowest table tier times the multiplier times 10. At step 0 the hero needs 5000 × 1 ×
        // 10 = 50000.
        return CharacterManager.defaultHeroData.GetMoney() >= tableBatHasMoney[0] * GetBettingUpMulty() * TABLE_BET_HAS_MONEY_PER;
    }

    /**
     * Out-of-range indices are clamped to the nearest end instead of rejected, then the scaled
     * holding requirement is compared with the hero's money.
     */
    public static boolean CheckSlotBatIndexEnable( int idx )
    {
        if( idx < 0 ) idx = 0;
        else if( idx >= slotBatHasMoney.length ) idx = slotBatHasMoney.length-1;
        return slotBatHasMoney[idx] * GetBettingUpMulty() <= CharacterManager.defaultHeroData.GetMoney();
    }

    public static boolean CheckTableBatIndexEnable( int idx )
    {
        if( idx < 0 ) idx = 0;
        else if( idx >= tableBatHasMoney.length ) idx = tableBatHasMoney.length-1;
        return tableBatHasMoney[idx] * GetBettingUpMulty() <= CharacterManager.defaultHeroData.GetMoney();
    }

    /**
     * True when adding this tier to the current table bet stays within a tenth of the hero's
     * money. With 200000 held at step 0 and nowBat 15000, index 0 gives 15500 ≤ 20000 (true) and
     * index 2 gives 25000 (false).
     */
    public static boolean CheckTablePlusBatEnable( int idx, int nowBat )
    {
        if( idx < 0 ) idx = 0;
        else if( idx >= tableBattingCnt.length ) idx = tableBattingCnt.length-1;
        return nowBat + tableBattingCnt[idx] * GetBettingUpMulty() <= CharacterManager.defaultHeroData.GetMoney() / TABLE_BET_HAS_MONEY_PER;
    }

    /**
     * Scans from the top tier down to the highest affordable one, but never goes below 0, so index
     * 0 comes back even when nothing is affordable. With 120000 at step 0 the result is 3, since
     * 100000 ≤ 120000.
     */
    public static int SlotBatMaxIndex()
    {
        int result = 0;
        long hasMoney = CharacterManager.defaultHeroData.GetMoney();
        for( result = slotBatHasMoney.length-1; result > 0 && slotBatHasMoney[result] * GetBettingUpMulty() > hasMoney; result-- );
        return result;
    }
    /**
     * Same downward scan over the table tiers. With 120000 at step 0 it stops at index 3 (100000);
     * it returns 0 when nothing is affordable.
     */
    public static int TableBatMaxIndex()
    {
        int result = 0;
        long hasMoney = CharacterManager.defaultHeroData.GetMoney();
        for( result = tableBatHasMoney.length-1; result > 0 && tableBatHasMoney[result] * GetBettingUpMulty() > hasMoney; result-- );
        return result;
    }
    /**
     * Keeps the requested tier when the hero can afford it, otherwise falls back to the highest
     * affordable tier.
     */
    public static int SlotBatBestIndex( int idx )
    {
        if( idx < 0 ) idx = 0;
        else if( idx >= slotBattingCnt.length ) idx = slotBattingCnt.length-1;
        return !CheckSlotBatIndexEnable(idx) ? SlotBatMaxIndex() : idx;
    }
    public static int TableBatBestIndex( int idx )
    {
        if( idx < 0 ) idx = 0;
        else if( idx >= tableBattingCnt.length ) idx = tableBattingCnt.length-1;
        return !CheckTableBatIndexEnable(idx) ? TableBatMaxIndex() : idx;
    }
    /**
     * An out-of-range index falls back to tier 0. The result is the bet amount times the
     * multiplier, so tier 7 at step 3 bets 10000 × 50 = 500000.
     */
    public static long SlotBetMoneyByIndex( int idx )
    {
        if( idx < 0 || idx >= slotBattingCnt.length ) idx = 0;
        return slotBattingCnt[idx] * GetBettingUpMulty();
    }

    public static long TableBetMoneyByIndex( int idx )
    {
        if( idx < 0 || idx >= tableBattingCnt.length ) idx = 0;
        return tableBattingCnt[idx] * GetBettingUpMulty();
    }

    /**
     * The table-bet ceiling: the hero's money divided by TABLE_BET_HAS_MONEY_PER.
     */
    public static long TableBettingMaxMoneyAt()
    {
        return CharacterManager.defaultHeroData.GetMoney() / TABLE_BET_HAS_MONEY_PER;
    }

    /**
     * Returns the raw holding requirement, not scaled by the multiplier. An out-of-range index
     * falls back to tier 1, unlike SlotBetMoneyByIndex, which falls back to tier 0.
     */
    public static long SlotBettingMoneyByIndex( int idx )
    {
        if( idx < 0 || idx >= slotBattingCnt.length ) idx = 1;
        return slotBatHasMoney[idx];
    }

    public static long TableBettingMoneyByIndex( int idx )
    {
        if( idx < 0 || idx >= tableBattingCnt.length ) idx = 1;
        return tableBatHasMoney[idx];
    }

    /**
     * Counts results for the periodic result popup. It is stored packed, so it must go through its
     * setter and getter.
     */
    private static int resRillRotCnt = 0;
    public static void SetResRillRotCnt( int cnt ) { resRillRotCnt = ClbUtil.PackValueCipher(Applet.testValue, cnt); }
    public static int GetResRillRotCnt() { return ClbUtil.GetUnpackValueCipher(Applet.testValue, resRillRotCnt); }
    public static void AddResRillRotCnt( int addcnt ) { SetResRillRotCnt( GetResRillRotCnt() + addcnt ); }

    /**
     * Both chip totals are stored packed, like resRillRotCnt. Init zeroes both, and
     * ResultPlusMinusChip adds each result to both.
     */
    private static long resGainChip = 0;
    private static long resStackGainChip = 0;
    public static void   SetResGainChip( long cnt ) { resGainChip = ClbUtil.PackValueCipher(Applet.testValue, cnt); }
    public static long   GetResGainChip() { return ClbUtil.GetUnpackValueCipher(Applet.testValue, resGainChip); }
    public static void   AddResGainChip( long addcnt ) { SetResGainChip( GetResGainChip() + addcnt ); }
    public static void   SetResStackGainChip( long cnt ) { resStackGainChip = ClbUtil.PackValueCipher(Applet.testValue, cnt); }
    public static long   GetResStackGainChip() { return ClbUtil.GetUnpackValueCipher(Applet.testValue, resStackGainChip); }
    public static void   AddResStackGainChip( long addcnt ) { SetResStackGainChip( GetResStackGainChip() + addcnt ); }

    /**
     * Takes subNpcCnt from the enemy, then gives addCnt to the hero as experience and money,
     * saving after each change. Experience and the character action receive addCnt narrowed to
     * int, while the money receives the full long.
     */
    public static void ApplyAddChipCountDirect( long addCnt, long subNpcCnt ) {
        AddCoinEnemy(-subNpcCnt);
        CharacterManager.defaultHeroData.AddExperience((int)addCnt);
        AddCoinHero(addCnt);
        CharacterManager.charControl.SetActionByScore((int)addCnt);
        chipAniCnt = 3;
    }

    /**
     * After counting one result, the PLAYRESULT popup opens whenever the count is a multiple of
     * 100: at 100, 200, and so on.
     */
    public static void ResultPlusMinusChip(long subCnt )
    {
        SetResRillRotCnt( GetResRillRotCnt() + 1 );
        AddResGainChip( subCnt );
        SetResStackGainChip( GetResStackGainChip() + subCnt );

        if( GetResRillRotCnt() % RESULT_RILL_CNT == 0 ) ChangeGameState(GAME_STATE_PLAYRESULT);
    }

    /**
     * The amount may be negative. The new total is saved at once, the hero count-down animation is
     * cancelled, and the hero highlight is restarted for 15 frames.
     */
    public static void AddCoinHero(long addChip)
    {
        long now_cnt = CharacterManager.defaultHeroData.GetMoney();
        now_cnt += addChip;
        CharacterManager.defaultHeroData.SetMoney( now_cnt );
        Applet.SaveFile(3, 0, 0); //세이브 처리
        myChipInc = 0;
        myChipGap = 0;
        myChipChange_tick = 15;
    }

    public static long comChipGap = 0L;
    public static long comChipInc = 0L;
    public static long myChipGap = 0L;
    public static long myChipInc = 0L;
    public static int comChipChange_tick = 0;
    public static int myChipChange_tick = 0;

    /**
     * Returns how much was taken when subChip is negative. With 1000 held and subChip -300, the
     * sum 700 is not negative, so the result is 300. With 100 held, the sum is negative and the
     * result stays 100, the amount held. The raw subChip is still passed to AddMoney.
     */
    public static long AddCoinEnemy(long subChip)
    {
        long result = CharacterManager.enemyData.GetMoney();
        if( result + subChip >= 0 ) result = -subChip;
        CharacterManager.enemyData.AddMoney(subChip);
        Applet.SaveFile(4, CharacterManager.curEnemyIndex, Applet.themaManager.GetCurThema() );
        comChipInc = 0;
        comChipGap = 0;
        // Changes of 100 or more start a count-down. With subChip -300 the gap starts at -300 and
        // the step is 30, so Update returns it to 0 in 10 steps over 20 frames.
        if( cons.ABS(subChip) >= 100 )
        {
            comChipGap = subChip;
            comChipInc = -(subChip / 10);
        }
        return result;
    }

    /**
     * Any state change resets the tick and sends touch setting (0,0). Entering PLAYRESULT also
     * resets stepLevel, changes the enemy's face and plays a task-0 voice.
     */
    public static void ChangeGameState(int state)
    {
        gameState = state;
        gameState_tick = 0;

        if( gameState == GAME_STATE_PLAYRESULT )
        {
            stepLevel = 0;
            CharacterManager.ChangeFace(1, Applet.themaManager.GetCurThema(), CharacterManager.curEnemyIndex,
                    1);
            SetVoiceSound(CharacterManager.enemyChar[Applet.themaManager.GetCurThema()][CharacterManager.curEnemyIndex].m_style,
                    0,
                    CharacterManager.enemyData.GetStripStep(),
                    0,0);
        }

        GameMain.SetTouch(0,0);
    }

    public static int UpdateGameState()
    {
        // Incremented before the switch, so a state's first update sees tick 1.
        gameState_tick++;

        switch(gameState)
        {
            case GAME_STATE_READY:
                // The tick-5 voice is for non-Go-Stop kinds. It is only heard if READY lasts five
                // frames, which requires board_draw_y to start high enough.
                if( gameState_tick == 5 && gameKind != GAME_KIND_GOSTOP )
                    SetVoiceSound(CharacterManager.pChar_enemy.m_style, 64, CharacterManager.enemyData.GetStripStep(), 0, 0);

                if( board_draw_y > 0 )
                {
                    // Slides the board up 20 per frame; from 50 it goes 30, 10, 0, and the next
                    // frame enters RUN.
                    board_draw_y -= 20;
                    if( board_draw_y <= 0 ) board_draw_y = 0;
                }
                else
                {
                    ChangeGameState(GAME_STATE_RUN);
                }
                break;
            case GAME_STATE_RUN:
                break;
            case GAME_STATE_END:
            {
                // 게임 종료후 잠시 지연...
                if( gameState_tick > 30 ) {
                    // Returns 1 from tick 31 on, after the fade drawn by Paint; until then the END
                    // state returns 0.
                    return 1;
                }
            }
            break;
            case GAME_STATE_CLEAR:
                // CLEAR returns 2 on every update without waiting.
                return 2;
            case GAME_STATE_PLAYRESULT:
            {
                if(stepLevel == 0){
                    // With stepLevel 0 the full-screen ad is shown once, at tick 15, and the state
                    // then waits until stepLevel becomes nonzero; after that it returns to RUN
                    // once the tick passes 15.
                    if(gameState_tick == 15)
                        Applet.netManager.adControl.ShowFullAd(1, 0, 0);
                }
                else{
                    if(gameState_tick > 15)
                        ChangeGameState(GAME_STATE_RUN);
                }
            }
            break;
        }

        return 0;
    }

    /**
     * While a script runs, the whole frame is skipped and 0 is returned, so neither the game nor
     * the state machine advances. Otherwise shared counters and scenes advance before
     * curGame.Update, and UpdateGameState runs last so its return code reflects this frame.
     */
    public static int Update()
    {
        if(UpdateScript())
            return 0;

        if( !bReturnDragChar )
        {
            touchDragChar.Update();
        }
        else
        {
            if( touchDragChar.ReturnPosInit() )
            {
                touchDragChar.initVector();
                bReturnDragChar = false;
            }
        }

        if( touchGageChangeTick > 0 )
            touchGageChangeTick--;

        CharacterManager.charControl.CharControl();

        Applet.womanHeart.Update();

        if (myChipChange_tick > 0) myChipChange_tick--;
        if (comChipChange_tick > 0) comChipChange_tick--;

        // Chip count-downs advance only on even ticks. Each branch stops as soon as the gap
        // crosses 0, so an overshoot is cleared instead of reversing direction.
        if( myChipGap != 0 && Applet.tick%2 == 0)
        {
            if( myChipGap > 0 )
            {
                myChipGap += myChipInc;
                if( myChipGap <= 0 ) { myChipInc = 0; myChipGap = 0; }
            }
            else
            {
                myChipGap += myChipInc;
                if( myChipGap >= 0 ) { myChipInc = 0; myChipGap = 0; }
            }
        }
        if( comChipGap != 0 && Applet.tick%2 == 0)
        {
            if( comChipGap > 0 )
            {
                comChipGap += comChipInc;
                if( comChipGap <= 0 ) { comChipInc = 0; comChipGap = 0; }
            }
            else
            {
                comChipGap += comChipInc;
                if( comChipGap >= 0 ) { comChipInc = 0; comChipGap = 0; }
            }
        }

        if( press_tick > 0 ) press_tick--;
        if( chipAniCnt > 0 ) chipAniCnt--;

        if( missionGageChangeTick > 0 ) missionGageChangeTick--;

        if( scoreBoardY != 0 ) scoreBoardY++;

        if( countBoardY != 0 ) countBoardY++;

        // Events advance only while the queue is non-empty.
        if( gameEvent.eventCnt > 0 ) EVE_Control();

        if( touchmeInc > 0 ) touchmeInc--;
        // The spring pull-back from InputKey: dec grows by one per frame and is added until the
        // offset reaches 0, and it is never allowed below -ui_draw_y.
        if( touchmeMoveUp < 0 )
        {
            touchmeDec++;
            touchmeMoveUp += touchmeDec;
            if( touchmeMoveUp > 0 ) touchmeMoveUp = 0;
            else if( touchmeMoveUp < -ui_draw_y ) touchmeMoveUp = -ui_draw_y;
        }

        sceneChar.Update();
        sceneCoin.Update();
        moveApplyEffect.UpdateMoveApplyEffect();

        curGame.Update();

        return UpdateGameState();
    }

    /**
     * Draw order sets layering: board copy, game, game effects, coins, then move effects on top.
     * The touch prompt appears only in process state 51, and the END fade or the PLAYRESULT popup
     * is drawn last.
     */
    public static void Paint()
    {
        // 고스톱판 그리기...
        Graph.CopyImageFrameBuffer( Graph.lcd_cw, Graph.lcd_ch, 1, 1, 0 );
        curGame.Paint();
        curGame.DrawEffect();
        sceneCoin.Paint();
        moveApplyEffect.DrawMoveApplyEffect();

        if( curGame.GetProcState() == 51 )
        {
            DrawTouchMe();
        }

        if( gameState == GAME_STATE_END )
        {
            // The overlay's value grows 8 per tick and reaches 248 at tick 31, when
            // UpdateGameState first returns 1.
            PixelOp.set(Applet.gPixelOp, 1, gameState_tick*8, 0xFFFFFFFF);
            Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, Applet.gPixelOp);
        }
        else if( gameState == GAME_STATE_PLAYRESULT )
        {
            int textcolor = 0xffffbd0a;
            int outlinecolor = 0xff000000;

            int dx = Graph.lcd_cw;
            int dy = Graph.lcd_h-120-5;

            // The popup slides in over the first 15 ticks while stepLevel is 0, slides out using
            // mode 2 while stepLevel is 1, and otherwise sits centred.
            int totalPopMove = (stepLevel == 0 && gameState_tick < 15) ?
                    Applet.PopupMoveTick( 75, 15, gameState_tick, 1 ) :
                    (stepLevel == 1 ? Applet.PopupMoveTick( 75, 15, gameState_tick, 2 ) : 0);
            dx += totalPopMove;

            Applet.DrawTitleWindow(dx, dy, 680, 380, 1, 2, 0, 0, 2, null, LanguageGlobal.STR_SRC_WORD[9] );

            // 바 : Result
            int _alpha = 100;
            // Result bar: the "100" label matches RESULT_RILL_CNT, and the gain total from
            // GetResGainChip is drawn beside it.
            PixelOp.set(Applet.gPixelOp, 1, _alpha, 0xff000000);
            Graph.FillRect_Ex(dx, dy-225, 666, 80, 1, 1, 0, Applet.gPixelOp );

            // result text
            Applet.DrawOutlineString(dx-190,dy-240, 0, 1, textcolor, outlinecolor, "100"+LanguageGlobal.STR_SRC_WORD[10], 3, 4);

            // result text 2
            Applet.DrawMoneyAndUnit(GetResGainChip(),
                    dx+140,dy-230+20,
                    2, 1, 0xffff, 0xfffffffd,
                    Applet.imgNumber_chip_middle, Applet.imgMoneyUnitChipMiddle, 150,150, null, true);

            // 바 : 토탈골드
            PixelOp.set(Applet.gPixelOp, 1, 160, 0xff000000);
            // Total bar, showing the accumulated total from GetResStackGainChip.
            Graph.FillRect_Ex(dx, dy-145, 666, 80, 1, 1, 0, Applet.gPixelOp );

            //toal gold lable text
            Applet.DrawOutlineString(dx-150,dy-160, 1, 1, textcolor, outlinecolor, "Total", 2, 4);

            // 총골드 차이 대박 텍스트
            Applet.DrawMoneyAndUnit(GetResStackGainChip(),
                    dx+150,dy-130,
                    2, 1, 0xffff, 0xfffffffD,
                    Applet.imgNumber_chip_middle, Applet.imgMoneyUnitChipMiddle, 130,130, null, true);

        }
    }

    /**
     * Nothing is drawn when game-data flag 13 is 0. The reward balloon takes priority; the plain
     * touch-me balloon appears only when no reward balloon was drawn and play is early (fewer than
     * three plays, process 51 past tick 15, no special purchase pending).
     */
    public static void DrawTouchMe()
    {
        if( Applet.gameData[13] == 0 ) return;

        boolean	isTouchRv = false;
        if( CharacterManager.defaultHeroData.touchmeAdsViewTick > 0 && Applet.netManager.adControl.CheckAvailRvBtn(3, 0, 0) )
        {
            Graph.DrawImageScale(Applet.imgSpeechBalloon, Graph.lcd_cw-120, 50, 0, 0, 0, 50, 50, 1, 1, 2, 0, null);
            ClbTextData.DrawDirectWraping(LanguageGlobal.STR_SRC_ETC_2[LanguageGlobal.STR_ETC_CONTINUE_TOUCH_ME],
                    Graph.lcd_cw-120, 42, 400, 80, 0xffffffff, 1, 1, -1, 3, 3);

            Applet.DrawImageScaleByMoveTick(Applet.imgBtnReward, Graph.lcd_cw-200, 150, 0, 1, 0, 1, 1, 0, null, 2 ,0,0,0);
            isTouchRv = true;
        }

        // touchmeChipStack is only cleared by Init in this class, so after the first coin-taking
        // tap the plain prompt stays hidden for the rest of the session.
        if(gameState == GAME_STATE_RUN
                && !isTouchRv
                && touchmeChipStack == 0
                && gameGostop.playCnt < 3
                && gameGostop.m_CurrentPro == 51
                && Applet.skillBox.specialBuy < 0
                && gameGostop.m_pro_tick > 15){
            Graph.DrawImageScale(Applet.imgSpeechBalloon, Graph.lcd_cw-120, 40, 0, 0, 0, 50, 40, 1, 1, 2, 0, null);
            ClbTextData.DrawDirectWraping(LanguageGlobal.STR_SRC_ETC_2[LanguageGlobal.STR_ETC_TOUCH_ME],
                    Graph.lcd_cw-120, 30, 400, 80,
                    0xffffffff, 1, 1, -1,
                    3, 3);
        }
    }

    /**
     * Reset to 0 when PLAYRESULT begins. It selects between the ad-wait phase and the exit phase,
     * and sets the popup's slide direction.
     */
    public static int	stepLevel = 0;
    /**
     * Returns true while a script is active, after running one script step; Update uses that to
     * skip the rest of the frame.
     */
    public static boolean UpdateScript() {
        if(Applet.gameScript.scriptMode > 0) {
            Applet.gameScript.Run();
            return true;
        }
        return false;
    }
    /**
     * Holds a happy face and a move pattern for 120, plays effect 43 and resets the game's touch
     * setting.
     */
    public static void StageSuccess()
    {
        CharacterManager.charControl.ChangeCharFace(4, 120, true);
        CharacterManager.charControl.SetMovePattern(1, 1, 120, 0, 0, 0);
        Sound.SetEf(43);
        curGame.TouchSetting(0,0);
    }

    /**
     * Expects the touch lists to be empty on entry, because it then adjusts mTouchArea[0] as the
     * area it just added. The drag can scroll the sheet up by its height beyond 1100; the fallback
     * height 2000 allows -900.
     */
    public static void SetTouchPayout()
    {
        TouchScreen.mTouchArea[TouchScreen.touchArea_count++].SetTouchDragArea(0, Graph.lcd_cw, Graph.lcd_ch - 553, 680, 1015, 1, 0, 0, 0);
        TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_cw, Graph.lcd_ch + 490, 200, 60, 1, 1, 0, 0);

        TouchScreen.dragTime = 50;

        int height_Image = imgTemp[1] != null ? myImage.getHeight_Image(imgTemp[1], gameKind+1) : 2000;
        // Images shorter than the 1100-pixel window are treated as exactly 1100, so the scroll
        // range becomes 0 instead of positive.
        if( height_Image < 1100 ) height_Image = 1100;
        TouchScreen.mTouchArea[0].minmax_height.x = -(height_Image-1100);
        TouchScreen.mTouchArea[0].minmax_height.y = 0;
    }

    /**
     * Notice 1 closes the payout table, freeing the temporary images and playing effect 4; notice
     * 2 only plays effect 2. Other values do nothing.
     */
    public static void SetPayoutTable( int notice )
    {
        if( notice == 1 )
        {
            TempImageDeleteAll(); //페이아웃 테이블 이미지 삭제
            Sound.SetEf(4, 0);
        }
        else if( notice == 2 )
        {
            Sound.SetEf(2, 0);
        }
    }

    public static void DrawPayoutTable(int dx, int dy, int popkind, int popTick)
    {
        int _x = 0;
        int _y = 0;

        // Kind 2 slides the panel 150 per tick, capped at 5 ticks, so it moves at most 750; other
        // kinds use the shared popup curve.
        if( popkind != 2 )
            _x = dx-Applet.PopupMoveTick(75, 15, popTick, 1);
        else
            _x = dx-(popTick>5?5:popTick) * 150;
        _y = dy-(Graph.lcd_ch+50);

        Graph.SetColor(0xff091113);
        Graph.FillRect(_x, _y, 680, 1030, 1, 1);

        // The clip confines the sheet to the window. The sheet is shifted by the drag area's
        // current y, so dragging scrolls it, and frame gameKind+1 picks the page for this game
        // kind.
        Graph.SetClip(_x, _y-503, 700, 1015, 1, 0);
        Graph.DrawImage(imgTemp[1], _x, _y-555+TouchScreen.mTouchArea[0].curDrag.y, 0, gameKind+1, 0, 1, 0, 0, null);
        Graph.ResetClip();

        // The frame image from slot 0 is drawn last so it covers the sheet's edges.
        Applet.DrawTitleWindow(_x, _y, 690, 1150, 1, 1, 0, 0, -1, imgTemp[0], null);
    }

    public static void StageClear()
    {
        // 무대 완료 정보를 Applet에 적용한다...
        StageClearApply();

        // 리스트 갱신...
        StageClearNext();
    }

    /**
     * Only play modes 0 and 1 record completion. Theme slot playMode+4 is set to 1 and playMode+8
     * to 0, so mode 1 writes slots 5 and 9, and the theme data is then saved.
     */
    public static void StageClearApply()
    {
        // playMode가 2 미만일 때만 완료 정보 기록...
        if( Applet.playMode < 2 )
        {
            int theme = Applet.themaManager.GetCurThema();
            Applet.themaManager.SetData( theme, Applet.playMode + 4, 1 );
            Applet.themaManager.SetData( theme, Applet.playMode + 8, 0);
            Applet.SaveFile( 12, theme, 0 );
        }
    }


    /**
     * For modes 0 and 1 the play session ends and screen 60 is pushed; the sound plays in every
     * mode.
     */
    public static void StageClearNext()
    {
        if( Applet.playMode < 2 )
        {
            Applet.GamePlayFinish();
            Applet.changeNextScreenPush(60, 0x00, 1, 0);
        }

        Sound.SetEf(2, 0);
    }

    /**
     * When the event runner reports true, touch is reset so the touch layout follows the event's
     * end. It always returns true.
     */
    public static boolean EVE_Control()
    {
        if( gameEvent.Run() ) GameMain.SetTouch(0, 0);
        return true;
    }

    /**
     * An event of -1 stops the current event; any other value is queued with the given parameters.
     */
    public static void SetEvent( int event, int x, int y, int w, int h, int dx, int dy, int param )
    {
        if( event != -1 ) gameEvent.Set( 0, event, x, y, w, h, dx, dy, param );
        else gameEvent.ForceExit();
    }

    public static void EVE_Draw()
    {
        if( gameEvent.eventCnt <= 0 ) return ;
        gameEvent.Draw();
    }

    /**
     * Also starts a five-frame gauge flash, drawn by DrawMissionGage, and plays effect 11.
     */
    public static void AddMissionGage( int addCnt )
    {
        curGame.AddMissionGageCnt_Game( addCnt );

        missionGageChangeTick = 5;

        SoundEff(11, 0, 0, 0);
    }

    /**
     * The same amount goes to both the game's current chips and its chip counter.
     */
    public static void AddChip( long chip )
    {
        curGame.AddCurChip_Game( chip );
        curGame.AddChipCount_Game( chip );
    }

    /**
     * A key of 0 or more plays the press sound; -1 clears the highlight without a sound.
     */
    public static void SetPressKey( int key, int tick )
    {
        press_key = key;
        press_tick = tick;
        if( press_key >= 0 ) SoundEff( 1, 1, 0, 0 );
    }

    public static int GetMissionGagePosX()
    {
        return Graph.lcd_cw+257;
    }
    public static int GetMissionGagePosY()
    {
        return Graph.lcd_h-ui_draw_y + board_draw_y;
    }

    /**
     * True only when the game is past step 0 and its mission gauge has reached its maximum.
     */
    public static boolean CheckSuccessMission()
    {
        int stepState = curGame.GetStepState();
        if( stepState > 0 )
        {
            if( curGame.GetMissionGageCnt_Game() >= curGame.GetMissionGageMaxCnt_Game() ) return true;
        }
        return false;
    }

    /**
     * A move pattern is always set first. Then the effect code picks event 3 (mission gauge), 4
     * (stage level, with starGet) or 2 (combo, with starGet and beforeResult). Unknown codes start
     * no event.
     */
    public static void SetGameEffect( int effectIndex, long starGet,
                                      long beforeResult )
    {
        CharacterManager.charControl.SetMovePattern(1, 3, 120, 0, 0, 0);

        switch(effectIndex)
        {
            case GAME_EFF_MISSION_SUCCESS:
                SetEvent( 3, 0, GetMissionGagePosX(), GetMissionGagePosY(), 0, 0, 0, 0 );
                break;
            case GAME_EFF_GAME_LEVEL_SUCCESS:
                SetEvent( 4, (int)starGet, 0, 0, 0, 0, 0, 0 );
                break;
            case GAME_EFF_COMBO:
                SetEvent(2, (int)starGet, (int)beforeResult,
                        0, 0, 0, 0, 0);
                break;
        }
    }

    /**
     * Negative effect numbers are ignored; param2 and param3 are not used.
     */
    public static void SoundEff( int effect, int param1, int param2, int param3 )
    {
        if(effect >= 0)
            Sound.SetEf( effect, param1 );
    }

    /**
     * While the flash is active the overlay value is missionGageChangeTick × 40, falling from 200
     * to 40 over five frames. The number drawn is the remaining count, max minus cnt.
     */
    public static void DrawMissionGage( myImage img, int frame )
    {
        int cnt = curGame.GetMissionGageCnt_Game();
        int max = curGame.GetMissionGageMaxCnt_Game();
        int tY = Graph.lcd_h-ui_draw_y+board_draw_y;

        // Resetting the shared pixel-op kind keeps a setting left by earlier drawing from
        // affecting the gauge.
        Applet.gPixelOp.kind = 0;

        if( missionGageChangeTick > 0 ) {
            PixelOp.set(Applet.gPixelOp, 4, missionGageChangeTick * 40, 0xFFFFFFFF);
        }

        Graph.DrawImage(img, Graph.lcd_cw+257, tY, 0, frame, 0, 1, 1, 0, Applet.gPixelOp );

        Graph.DrawNum(Applet.imgNumber_chip_middle, Graph.lcd_cw+318, tY,
                0, max-cnt, 1, 1, -4, false);
    }

    public static void SetErrorLineString( String error, int position )
    {
        Applet.AddLineString( error, Graph.lcd_cw, Graph.lcd_h-940, position );
    }

    public static void MakeCoinSplatterSnd()
    {
        // Picks one of two splatter sounds, 40 or 41, depending on whether Rand(100) is below 50.
        if( ClbUtil.Rand(100) < 50 ) {
            Sound.SetEf( 40 );
        } else {
            Sound.SetEf( 41 );
        }
    }

    /**
     * Unlike AddCoinHero, this adds to the hero's money without saving or starting the chip
     * highlight.
     */
    public static void AddCoinAdd( int cnt )
    {
        CharacterManager.defaultHeroData.AddMoney( cnt );
        Sound.SetEf( 39 );
    }

    /**
     * Returns how much was actually removed: the full cnt when the enemy has enough, the whole
     * remaining balance otherwise (3 held with cnt 5 gives 3), and 0 when the balance is 0 or
     * less.
     */
    public static int SubCoinEnemy( int cnt )
    {
        if( CharacterManager.enemyData.GetMoney() <= 0 ) return 0;
        if( CharacterManager.enemyData.GetMoney() >= cnt )
        {
            CharacterManager.enemyData.AddMoney( -cnt );
            return cnt;
        }
        cnt = (int)CharacterManager.enemyData.GetMoney();
        CharacterManager.enemyData.AddMoney( -cnt );
        return cnt;
    }

    /**
     * Splits points greedily across the six coin denominations, starting at entry 5 and working
     * down to entry 0. Each denomination spawns as many coins as fit, and any remainder below the
     * smallest denomination produces no coin.
     */
    public static void MakeCoinsScene(int sx, int sy, int points) {
        // 큰 단위 코인부터 나누어 생성한다.
        int t = 0;
        for(int i = 5; i >= 0; i--){
            if(points >= CharacterManager.COIN_SCENE_CNT[i]){
                t = points/CharacterManager.COIN_SCENE_CNT[i];
                sceneCoin.CoinGenerateByAttack(sx, sy, t, CharacterManager.COIN_SCENE_CNT[i]);
                points -= t*CharacterManager.COIN_SCENE_CNT[i];
            }
        }
    }

    /**
     * One touch coin is consumed per call, however many points are spawned.
     */
    public static void MakeCoinByTouch(int sx, int sy, int points){
        CharacterManager.defaultHeroData.AddTouchmeCoinCnt(-1);
        MakeCoinsScene(sx, sy, points);
    }

    public static int GetCoinGageX()
    {
        return Graph.lcd_cw + 330;
    }
    public static int GetCoinGageY()
    {
        return gameGostop.QY[7] + 15;
    }

    /**
     * For styles 0 and 1, each sound index is a base plus style × 200, so style 1 uses the range
     * 200 above style 0. Style 2 has its own bases in the 1200s, and most tasks stay silent for
     * other styles. Task 0 with style 1, for example, plays 1011 plus Rand(2).
     */
    public static void SetVoiceSound(int style, int taskIndex, int overlapCnt, long param1, int param2)
    {
        switch(taskIndex){
            case 0:
                if(style == 0 || style == 1) {
                    Sound.SetEf((ClbUtil.Rand(2) + 811) + (style * 200), 10);
                }
                else if (style == 2){
                    Sound.SetEf(ClbUtil.Rand(2) + 1211, 10);
                }
                break;
            case 1:
                if(style == 0 || style == 1) {
                    // An overlapCnt of 2 or 3 limits the pick to the first overlapCnt voices
                    // starting at 807; any other count picks from all four.
                    if (overlapCnt > 1 && overlapCnt < 4)
                        Sound.SetEf((ClbUtil.Rand(overlapCnt) + 807) + (style * 200), 10);
                    else
                        Sound.SetEf((ClbUtil.Rand(4) + 807) + (style * 200), 10);
                }
                else if (style == 2) {
                    if (overlapCnt > 1 && overlapCnt < 4)
                        Sound.SetEf(ClbUtil.Rand(overlapCnt) + 1207, 10);
                    else
                        Sound.SetEf(ClbUtil.Rand(4) + 1207, 10);
                }
                break;
            case 2:
                if(style == 0 || style == 1) {
                    if (overlapCnt > 1 && overlapCnt < 6)
                        Sound.SetEf((ClbUtil.Rand(overlapCnt) + 800) + (style * 200), 10);
                    else
                        Sound.SetEf((ClbUtil.Rand(6) + 800) + (style * 200), 10);
                }
                else if (style == 2) {
                    if (overlapCnt > 1 && overlapCnt < 6)
                        Sound.SetEf(ClbUtil.Rand(overlapCnt) + 1200, 10);
                    else
                        Sound.SetEf(ClbUtil.Rand(6) + 1200, 10);
                }
                break;
            case 3:
                if(style == 0 || style == 1) {
                    Sound.SetEf((ClbUtil.Rand(2) + 813) + (style * 200), 10);
                }
                else if (style == 2){
                    Sound.SetEf(ClbUtil.Rand(2) + 1213, 10);
                }
                break;
            case 5:
                if(style == 0 || style == 1) {
                    Sound.SetEf((ClbUtil.Rand(2) + 815) + (style * 200), 10);
                }
                else if (style == 2){
                    Sound.SetEf(ClbUtil.Rand(2) + 1215, 10);
                }
                break;
            case 6:
                if(style == 0 || style == 1) {
                    Sound.SetEf((style * 200) + 821, 10);
                }
                else if (style == 2){
                    Sound.SetEf(1021, 10);
                }
                break;
            case 8:
                if(style == 0 || style == 1) {
                    Sound.SetEf((style * 200) + 817, 10);
                }
                break;
            case 9:
                if(style == 0 || style == 1) {
                    Sound.SetEf((style * 200) + 820, 10);
                }
                else if (style == 2){
                    Sound.SetEf(1020, 10);
                }
                break;
            case 10:
                Sound.SetEf(1603, 10);
                break;
            case 11:
                Sound.SetEf(1604, 10);
                break;
            case 12:
                Sound.SetEf(1605, 10);
                break;
            case 16:
                if(style == 0 || style == 1) {
                    int kind = style * 200;
                    // overlapCnt values 1, 2 and 3 select the voice pairs at 839, 841 and 843;
                    // above 3 a single voice (838) plays; 0 or less plays nothing.
                    if (overlapCnt == 1)
                        Sound.SetEf(ClbUtil.Rand(2) + 839 + kind, 10);
                    else if (overlapCnt == 2)
                        Sound.SetEf(ClbUtil.Rand(2) + 841 + kind, 10);
                    else if (overlapCnt == 3)
                        Sound.SetEf(ClbUtil.Rand(2) + 843 + kind, 10);
                    else if (overlapCnt > 3)
                        Sound.SetEf(838 + kind, 10);
                }
                break;
            case 17:
                if(style == 0 || style == 1) {
                    int kind = style * 200;
                    // Body-part kinds choose dedicated pairs; any other part plays the six-voice
                    // group starting at 828 when Rand(100) is below 80, and the task-0 pair
                    // otherwise.
                    if (overlapCnt == CharacterManager.SS_KIND_BREAST)
                        Sound.SetEf(ClbUtil.Rand(2) + 834 + kind, 10);
                    else if (overlapCnt == CharacterManager.SS_KIND_LEG)
                        Sound.SetEf(ClbUtil.Rand(2) + 836 + kind, 10);
                    else {
                        if (ClbUtil.Rand(100) < 80)
                            Sound.SetEf(ClbUtil.Rand(6) + 828 + kind, 10);
                        else
                            Sound.SetEf(ClbUtil.Rand(2) + 811 + kind, 10);
                    }
                }
                break;
            case 18:
                if(style == 0 || style == 1) {
                    Sound.SetEf((style * 200) + 838, 10);
                }
                else if (style == 2){
                    Sound.SetEf(1238, 10);
                }
                break;
            case 20:
                if(style == 0 || style == 1) {
                    Sound.SetEf((style * 200) + 818, 10);
                }
                break;
            case 21:
                if(style == 0 || style == 1) {
                    Sound.SetEf((style * 200) + 819, 10);
                }
                break;
            case 22:
                if(style == 0 || style == 1) {
                    Sound.SetEf((style * 200) + 845, 10);
                }
                break;
            case 23:
                Sound.SetEf(1600, 10);
                break;
            case 24:
                Sound.SetEf(1601, 10);
                break;
            case 50:
                if( gameGostop != null ) {
                    // Builds a queue of up to two style voices. When the current player's end flag
                    // has bit 0x100 set, a closing voice is appended using player 1's character
                    // style: base 827 when player 0 won, 826 otherwise.
                    GamePlayer player = gameGostop.m_Player[gameGostop.m_CurPlayer];
                    int[] voices = new int[15];
                    int count = 2;
                    if(style == 0 || style == 1) {
                        int kind = style * 200;
                        voices[0] = kind + 848;
                        voices[1] = kind + 849;
                    }
                    else if (style == 2) {
                        voices[0] = 1248;
                        count = 1;
                    }
                    else {
                        count = 0;
                    }
                    if( (player.m_PEndFlag1 & 0x100) != 0 ) {
                        int base = gameGostop.m_Player[1].gameCha.m_style * 200;
                        if( gameGostop.m_Winner == 0 )
                            voices[count++] = base + 827;
                        else
                            voices[count++] = base + 826;
                    }
                    // The queued voices are handed over together, so they play in list order
                    // instead of replacing each other.
                    Sound.SetBufEf_array(voices, count, 11);
                }
                break;
            case 51:
                if(style == 0 || style == 1) {
                    int[] voices = new int[15];
                    int count = 2;
                    int kind = style * 200;
                    voices[0] = kind + 850;
                    if( gameGostop.m_CurPlayer == 1 ) {
                        // overlapCnt is 1-based: 1 selects the first voice of either the 851 set
                        // or the 858 set. The second voice is queued only when player 1 is the
                        // current player.
                        if( ClbUtil.Rand(100) < 60 )
                            voices[1] = overlapCnt + 851 - 1 + kind;
                        else
                            voices[1] = overlapCnt + 858 - 1 + kind;
                    }
                    else {
                        count = 1;
                    }
                    Sound.SetBufEf_array(voices, count, 11);
                }
                else if (style == 2){
                    Sound.SetEf(overlapCnt + 1250 - 1, 11);
                }
                break;
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
                // Tasks 52 to 56 map directly to sounds 1400 to 1404.
                Sound.SetEf(taskIndex + 1400 - 52, 11);
                break;
            case 57:
                Sound.SetEf(overlapCnt + 1405, 11);
                break;
            case 58:
            case 59:
            case 60:
            case 61:
                // Tasks 58 to 61 map to sounds 1409 to 1412; task 57 above adds overlapCnt to
                // 1405.
                Sound.SetEf(taskIndex + 1409 - 58, 11);
                break;
            case 64:
                if(style == 0 || style == 1) {
                    Sound.SetEf((style * 200) + 864, 10);
                }
                else if (style == 2){
                    Sound.SetEf(1223, 10);
                }
                break;
            case 66:
            case 67:
                if(style == 0 || style == 1) {
                    Sound.SetEf((ClbUtil.Rand(2) + 846) + (style * 200), 10);
                }
                else if (style == 2){
                    Sound.SetEf(ClbUtil.Rand(2) + 1246, 10);
                }
                break;
            case 70:
                if(style == 0 || style == 1) {
                    Sound.SetEf((ClbUtil.Rand(3) + 807) + (style * 200), 11);
                }
                else if (style == 2){
                    Sound.SetEf(ClbUtil.Rand(3) + 1207, 11);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Empty; the timer hooks in this class have no effect when called.
     */
    public static void GameTimerStart()
    {
    }

    public static void GameTimerStop()
    {
    }

    public static void GameTimerPause()
    {

    }

    public static void GameTimerResume()
    {

    }
}
