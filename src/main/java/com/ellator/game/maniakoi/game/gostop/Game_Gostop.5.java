package com.ellator.game.maniakoi.game.gostop;

import com.ellator.game.maniakoi.Applet;
import com.ellator.game.maniakoi.TouchScreen;
import com.ellator.game.maniakoi.cdata.GameEvtAction;
import com.ellator.game.maniakoi.cdata.GameInterface;
import com.ellator.game.maniakoi.cdata.Sound;
import com.ellator.game.maniakoi.data.CharacterManager;
import com.ellator.game.maniakoi.lib.ClbUtil;
import com.ellator.game.maniakoi.lib.Graph;

public class Game_Gostop implements GameInterface {

	public byte[] m_GameCard = new byte[48];
	public byte[] store_GameCard = new byte[48];

	public int[] m_Mission = new int[10];
	/*
		0~3 - 미션 카드 인덱스
		4 - 미션종류
		6 - 특수 미션 번호
		8 - 미션 갯수
		9 - 보너스 지급 여부 0 - 미지금, 1 - 지급
	 */

	public static short[] BLANKET_RANGE_Y ={252,630,218,180};
	public static short[] BLANKET_POS_Y ={-1280,-1028,-398,-180};
	public static short CARD_START_X = 10;

	// 현재 클릭중인 카드의 이동값
	public int EQX,EQY;


	public int [] QY=new int [30];


	public int hasCardPosX,hasCardPosY;

	// 처음 시작하는 시트의 위치 Gama 값 ~
	public int ST_BNx,ST_BNy;

	public int m_CardFlashTick;

	public int cardSendMoveState;

	// 처음 카드를 나눠줄때 가운데 모이게 한다.
	public int dumy_x,dumy_y;

	public int cur_comLucky;
	public int add_comLucky;
	public int max_comLucky;
	public int uluck_max;
	public int straightLose;


	public void GOSTOP_PlayControl()
	{
		GamePlayer curPlayer=m_Player[m_CurPlayer];
		int selectCard=-1;
		m_tick_state++;
		m_CardFlashTick++;

		int nextPlayer;

		// While m_delay_state_out is positive, the whole frame is skipped. When it reaches zero,
		// m_NextState is applied in that frame, and the frame still ends there.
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
			// itemUse_Step 0 holds play after a skill. itemUse_tick runs 1..8, so play resumes on
			// the ninth frame.
			itemUse_tick++;
			if(itemUse_tick>7)
			{
				itemUse_tick=0;
				itemUse_Step = 1;
			}
			return;
		}

		if(cardSendMoveState==1)
			Update_CardSendMove();

		// A strike state of 1 returns to -1 as soon as the touch is released.
		if(cardStrikeState==1&&TouchScreen.bTouch==false)
			cardStrikeState = -1;


		if(strikeThrowCard!=null)
		{
			// The thrown card's tick stops at 100.
			if(strikeThrowCard.tick<100)
				strikeThrowCard.tick++;

		}


		switch(m_PlayState)
		{
			// States 0 through 3 all run GOSTOP_ControlStart.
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
				if(SetPlayerFocus())
				{
					// m_PlayCount 0 means the stage's first focus. m_Mission[9] limits the mission
					// sound to once, and it is reset only by mission init or replay.
					if(m_PlayCount==0)
					{
						if(m_Mission[9]==0)
						{
							m_Mission[9] = 1;
							Sound.SetEf(31);
						}
						ChangeNextProPush(50);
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

				// A pending power item takes the whole frame. A newly picked item is only recorded
				// here and applied next frame.
				if(powerItemApply!=-1)
				{
					PowerItemApply();
					return;
				}



				selectCard = PowerItemUseCheck();

				if(selectCard!=-1)
				{
					powerItemApply = selectCard;
					return;
				}

				ChangePlayState_Check(GOSTOP_ControlCardSelect());



				userSleepTick++;
				// Keeps userSleepTick within 0..500.
				if(userSleepTick>500)
					userSleepTick = 0;
				bCardSelectPrepareOk = true;
				break;

			case 11:
				{
					// The round ends once the turn count passes playTurnMaxCount. The last Go
					// player is scored and goes to 93; with no Go, it goes to 95.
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
					m_PlayCount++;
					GamePlayer prevPlayer = m_Player[m_CurPlayer];
					prevPlayer.m_MyOrder = 0;

					// There are exactly two players, so the turn simply swaps 0 and 1.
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

					// With no Go called, the previous winner stays the winner.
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
		// Returning early avoids rebuilding the background when the scene has not changed. Board
		// positions and touch areas are recomputed after the new background.
		if(CharacterManager.defaultHeroData.GetSceneVisual()==id)
			return;

		CharacterManager.defaultHeroData.SetSceneVisual((byte)id);

		Applet.m_BackImage_kind = -1;

		Applet.MakeBackImage(1,0,0);
		GOSTOP_SetBoardStyle();
		Applet.TouchSetting(0,0);
	}

	public void initData() {

		m_Player[0].gameCha = CharacterManager.pChar_hero;
		m_Player[1].gameCha = CharacterManager.pChar_enemy;

		for(int p=0;p<2;p++)
		{
			m_Player[p].init(this,Game_Gostop.CardValue);
		}

		// Each player is linked to the other, so both must be initialized first.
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

		// This overwrites the 0x01 default set above.
		m_DefMoney = CharacterManager.GetCurGostopDefMoney();
		m_Player[0].gameCha.m_style = 2;

		Applet.skillBox.specialBuy=-1;
		Applet.skillBox.specialBuyParam = 0;

	}


	public void SetBoardPosition()
	{
		// Rows are measured from the screen bottom. With lcd_h 1280: QY[0]=3, QY[1]=252,
		// QY[2]=885, QY[3]=1100, QY[5]=567.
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

		// This is the middle of each row's range. With lcd_h 1280, QY[10]=129 and QY[11]=994.
		QY[10] = QY[0]+BLANKET_RANGE_Y[0]/2;
		QY[11] = QY[2]+BLANKET_RANGE_Y[2]/2;

		QY[15] = QY[1];
	}

	public void GOSTOP_SetBoardStyle()
	{
		SetBoardPosition();
		hasCardPosX = CARD_START_X;
		hasCardPosY = QY[3]+2;


		// The four columns sit 140 apart, at x 240, 380, 520 and 660, with rows 170 apart. With
		// lcd_h 1280, ST_BNy is 407.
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
		// The fourth column is filled in a different row order: 9 and 10 take the middle and
		// bottom, and 11 takes the top.
		m_BCard[9].y	= ST_BNy+170*1;
		m_BCard[10].y 	= ST_BNy+170*2;
		m_BCard[11].y 	= ST_BNy;


		EQX=dumy_x = ST_BNx;
		EQY=dumy_y = ST_BNy+85;


		for(int i=0;i<12;i++)
			m_BCard[i].back_index = i;
	}

	public void GOSTOP_InitCard()
	{
		ClbUtil.MixArray_Byte(m_GameCard,0,Applet.cardMaxCount);
		ClbUtil.MixArray_Byte_NoInit(m_GameCard,0,Applet.cardMaxCount,2);

		PY_LuckyStageInit(-1);

		m_CardCur = 0;

		for(int i=0;i<12;i++)
		{
			for(int cc=0;cc<8;cc++)
			{
				// Each of the 12 slots holds 8 cards, and every one is reset to card 100 with
				// neutral scale, angle, force and offset.
				m_BCard[i].backCard[cc].card = 100;
				m_BCard[i].backCard[cc].scale = 100;
				m_BCard[i].backCard[cc].angle = 0;
				m_BCard[i].backCard[cc].forceAngle = 0;
				m_BCard[i].backCard[cc].forceVec.x = m_BCard[i].backCard[cc].forceVec.y = 0;
				m_BCard[i].backCard[cc].off_x=0;
				m_BCard[i].backCard[cc].off_y=0;

			}
		}

		// store_GameCard keeps this shuffled order so the replay path in GOSTOP_StageInit can copy
		// it back and deal the same deck.
		ClbUtil.memcpy(m_GameCard,0,store_GameCard,0,m_GameCard.length);

	}


	public static byte[][] SpecialCardIndex = {
			{20,24,36},
			{21,33,37},
			{1,5,9},
	};

	public static byte[]GwangCardIndex = {0,8,28,40,44};

	public static byte[]HanimiCardIndex = {8,32};
	public static byte[]TsukimiCardIndex = {28,32};

	public void GOSTOP_InitMission()
	{
		for(int i=0;i<10;i++)
			m_Mission[i] = 0;

		// 미션 카드 생성

		m_Mission[7] = -1;
		// The branches cover values 0..17. Values below 12 pick the four cards of that month, so 3
		// gives cards 12..15. Values 12-14 pick a special triple, 15 the first three Gwang cards,
		// and 16-17 a card pair.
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
			// Both hands come from one deck. Each StageInit returns the next unused index, so
			// dealing order decides who gets which cards.
			m_CardCur = m_Player[i].StageInit(2,i,m_GameCard,m_CardCur);
		}

		m_Player[0].MyCardSort();

		m_Player[0].m_ComOrPeople = 1;


		// m_Winner must be set before this call, because the previous winner takes the first turn.
		m_Player[m_Winner].m_MyOrder = 1;
	}

	// ============================================================================
	public void GOSTOP_StageInit()
	{
		int i;
		// The difficulty is the number of thresholds the enemy level reaches. For example, level
		// 60 gives 2, and level 120 or more gives 5.
		for(i=0;i<5;i++)
		{
			if(CharacterManager.pChar_enemy.charInfo.m_Level<gameDifficultyLevel[i])
				break;
		}
		cur_difficult = i;


		cur_comLucky = 0;
		add_comLucky = 0;
		max_comLucky = 0;

		// max_comLucky is cur_difficult*10, minus 15 for every two straight losses, floored at 0.
		// For example, difficulty 3 with 5 losses gives 30-30=0. cur_comLucky is 0 at this point,
		// so it adds nothing.
		max_comLucky += cur_difficult*10;

		max_comLucky += cur_comLucky;

		if(straightLose>1)
			max_comLucky -=	((straightLose/2)*15);

		if(max_comLucky<0)
			max_comLucky = 0;

		// uluck_max carries over between stages. Each stage of a losing streak adds 4 per loss
		// plus a random amount scaled by the enemy's Go count; a stage without a streak takes 5
		// off, down to -5.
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

		// Replay deals the saved deck again, keeps the mission cards and clears only flags 7 and
		// 9. m_Winner 0 gives the hero the lead.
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
		// m_Winner starts the stage, whether set by the last result or by replay.
		m_CurPlayer	  = m_Winner; // 선을 제한 상태~~
		m_LastGoPlayer	= -1;
		m_tick_state = 0;
		m_PlayState = 10;
		m_TurnupCard = 100;
		m_SoundIndex = -1;



		InitCardGive();

		m_StrikePower = 0;
		m_CardStrikePower = 0;
		cardSendMoveState = 0;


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

		m_GameForceStop = 0;

		m_GameForceStop = 1;

		pictureOffsetX = 0;


 		if(Applet.skillBox.specialBuy!=-1)
		 {
			Applet.skillBox.specialBuy=-1;
			Applet.skillBox.specialBuyParam = 0;
		 }

		gameEvent.FreeAll();


		// The music restarts only if track 57 is not already playing on channel 16.
		if(Sound.getCurPlayingIndex(16)!=57)
		{
			Sound.play(57, 0, true,16);
		}

		if(Applet.netManager.adControl.CheckBannerVisible())
		{
			Applet.netManager.adControl.HideBannerAd();
		}


	}

	static private short[] gameDifficultyLevel = {30,55,80,100,120};

	public boolean bCardSelectPrepareOk;
	public int m_CardStrikePower;

	public int missionViewTick;

	public boolean bTakeCardMode;
	public int cur_difficult;
	public int g_EndFlag;
	public int gameProStep;
	public int gameResult_ex;
	public int heroMultyChangeTick;
	public int itemUse_Step;
	public int itemUse_tick;
	public int m_BeforeWinner;
	public int m_CardCur;
	public int m_CurPlayer;
	public long m_DefMoney;
	public int m_GameFocus;
	public int m_LastGoPlayer;
	public int m_NextState;
	public int m_PlayCount;
	public int m_PlayState;
	public int m_SoundIndex;
	public int m_StraightWin;
	public int m_StrikePower;
	public long m_TurnMoney;
	public long m_TurnScore;
	public int m_TurnupCard;
	public int m_Winner;
	// 0이 되면 m_NextState 로 전환
	public int m_delay_state_out;
	public int m_tick_state;
	public int myCardBottomOffset;
	public int pictureOffsetX;
	public int powerItemApply;
	public int skillDefenceTick;
	public int stageMulty;
	public BACKCARD_PART strikeThrowCard;
	public int userSleepTick;
	public int cardStrikeState = -1;
	public int[] touchArea_pos_x = new int[2];
	public int[] touchArea_pos_y = new int[2];
	public GameEvtAction gameEvent = new GameEvtAction();
	public GamePlayer[] m_Player = new GamePlayer[2];
	public BACKCARD[] m_BCard = new BACKCARD[12];
	public BIG_CARD m_BigCard = new BIG_CARD();
	public int m_GameForceStop;

}
