/*
 * Runs the popup for buying either a game item or a replay item, in two quantities. SetCanvas
 * opens it and changeState(STATE_START) loads the images. update then drives a timed state machine
 * from slide-in to STATE_SKILL and, after close, to slide-out and Free. In STATE_SKILL,
 * TouchSetting registers buttons whose ids and params inputProcess reads back to start a purchase,
 * close, or open the reward-video screen. SetError switches to a message popup whose text it wraps
 * into text slot 1, which DrawPopupMessage later draws. runState and runState_tick animate that
 * popup's open and close separately from the main tick.
 */
package com.ellator.game.maniakoi.game;

import com.ellator.game.maniakoi.Applet;
import com.ellator.game.maniakoi.TouchScreen;
import com.ellator.game.maniakoi.cdata.Sound;
import com.ellator.game.maniakoi.cons;
import com.ellator.game.maniakoi.game.gostop.ItemBox;
import com.ellator.game.maniakoi.lib.ClbLoader;
import com.ellator.game.maniakoi.lib.ClbTextData;
import com.ellator.game.maniakoi.lib.ClbUtil;
import com.ellator.game.maniakoi.lib.Graph;
import com.ellator.game.maniakoi.lib.PixelOp;
import com.ellator.game.maniakoi.lib.myImage;

public class SkillBox {

    /**
     * Indexed by the error type passed to SetError: entry 0 is a format string whose %s receives
     * the item name and count, while entry 1 is shown as is.
     */
    public static String[] SKILL_ERROR_STR = { "%sを購入しました。", "購入できませんでした。" };
    
    /**
     * STATE_START and STATE_ENTER slide the board in for 15 ticks, STATE_SKILL is interactive,
     * STATE_ERROR shows a popup, and STATE_DISAPPEAR slides out for 15 ticks and then frees the
     * images.
     */
    public static final int STATE_START			= 0;
    public static final int STATE_SKILL			= 1;
    public static final int STATE_ERROR			= 2;
    public static final int STATE_MESSAGE		= 3;
    public static final int STATE_DISAPPEAR		= 4;
    public static final int STATE_ENTER			= 5;
    public static final int STATE_END			= 6;
             
    /**
     * tick is reset by every changeState, so each timed state measures its own 15-tick duration
     * from zero.
     */
    int state,tick;
    public int tick_clickCash,mSelect,mError;
    /**
     * runState 1 means the popup is growing open, and 2 means it is shrinking before a switch to
     * pushState. curSelectCash holds the purchase row (0 or 1) that was last clicked.
     */
    public int clickedCashTab,touchParam,runState,runState_tick,pushState,curSelectCash,tabSub;
    public boolean bFocus;
    String messageStr;
    
    public static final int EXPLAIN_PAGE_HEIGHT	=100;                
    
    public byte cashItemKind;

    /**
     * Also used as indices into SKILL_ERROR_STR.
     */
    public static final int ERROR_BUY_CHIP_THANKS=0;               //감사합니다 거래 성공
    public static final int ERROR_MAXNUM=1;                        //초과수가 넘었습니다.
  
    public static final int CASH_TAP_GAMEITEM	=0;
    public static final int CASH_TAP_REPLAY		=1;
    public static final int CASH_TAP_MAXNUM		=2;   
               
    //상품 팩 금액             
    public static int CASH_ITEM_PACK_MONEY[]= {
        5700, 4750, 2850
    };
    public static int DIS_ITEM_PACK[]= {
        70,50,25,			
    };
  
    /*특수 아이템*/
    public final static int SPECIAL_BUY_NONE		=-1;
    public final static int SPECIAL_BUY_BIG			=0;
    public final static int SPECIAL_BUY_JOCBO		=1;
    public final static int SPECIAL_BUY_REVERSAL	=2;
    public final static int SPECIAL_BUY_BIG_SPECAL	=3;
    public final static int SPECIAL_BUY_MAXNUM		=4;
        
    public int specialBuy;                                  //특수아이템 구입 종류.   
    public int specialBuyParam;                             //특수아이템 구입 파람.                     
    public static int CASH_ITEM_SPECIAL_MONEY[]={          //특수아이템 가격.
        440, 330, 330, 2700
    };
    public static int DIS_ITEM_SPECIAL[]= {
        42, 40, 50,	70,
    };

    /**
     * Number of purchase rows drawn and registered as buttons; CASH_GAMITEM_CNT and both price
     * tables need at least this many columns.
     */
    public static int CASH_GAMEITEM_MAXNUM=2;
    public static int CASH_GAMITEM_CNT[]={ //상품 개수
        10,30
    };
    /**
     * Row index is the item kind from Applet.GetChiper(5), column index is the purchase row; e.g.
     * kind 5, row 1 gives 440.
     */
    public static int CASH_GAMEITEM_MONEY[][]= { //상품 가격
        {
            110, 220
        }, {
            110, 220
        }, {
            110, 220
        }, {
            110, 220
        }, {
            110, 220
        }, {
            220, 440
        }, {
            220, 440
        }, {
            150, 300
        }, {
            110, 220
        }, {
            330, 550
        }        
    };

    public static int CASH_REPLAY_ITEM_MONEY[]={ //상품 가격
        220, 440
    };   

    public static int CASH_BOOSTER_PACK_MONEY=1990;
    public static int DIS_BOOST_PACK=32;
    public static int CASH_BOOSTER_MONEY[][]= { //상품 가격
        {
            220, 440
        }, {
            220, 440
        }, {
            330, 550
        }
    };
    
    /*Image*/
    public myImage imgBoard,imgNumberCnt,imgInner;
    
    public SkillBox() {
    }
	public void init() {
		StageInit();
	}
	public boolean TouchClick(int x, int y) {
		return true;
	}
  /**
   * Clears the error type and hides the popup; paint draws nothing until SetCanvas sets bFocus
   * again.
   */
  public void StageInit() {
       mError=0;
       bFocus=false;
   }
   /**
    * Only in the message state does a button event 16 record that button's param_2 as the
    * selection; the event is returned unchanged either way.
    */
   public int CheckButton(int btn,int mouseEvent) {
        if(state==STATE_MESSAGE) {
            if(mouseEvent== 16) {
                mSelect=TouchScreen.mButton[btn].param_2;
                Sound.SetEf(1,0);
            }
        }
        return mouseEvent;
   }
    
   /**
    * Rebuilds the whole touch list, so callers re-register every button they need; the coordinates
    * match what paint draws. t and t2 are the y positions of the popup buttons.
    */
   public void TouchSetting(int t,int t2) {
        TouchScreen.initTouch();
           
        int centerX 	= Graph.lcd_cw;
        int centerY 	= Graph.lcd_ch-520;
        int a;
        
        if(state==STATE_SKILL) {
            if(clickedCashTab==CASH_TAP_GAMEITEM || clickedCashTab==CASH_TAP_REPLAY) {          
                // Button id 16 carries the row index as its parameter, which inputProcess passes
                // to ClickBtnIcon through TouchScreen.paramStore.
                for(a=0; a<CASH_GAMEITEM_MAXNUM; a++) {
                    TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, centerX+180, centerY+480+a*140, 230, 80, 1, 1, 0, a);
                }
            }           
                    
            // Id 17 is the close button in the top-right corner, and id 10 is the reward-video
            // button at the bottom.
            TouchScreen.mButton[TouchScreen.button_count++].SetButton(17,centerX+310, centerY+30, 80, 80, 1, 1, 0, 0);                    
            TouchScreen.mButton[TouchScreen.button_count++].SetButton(10, centerX, centerY+935, 180, 80, 1, 1, 0, 0);                                
        }
        else if(state==STATE_ERROR) {
            TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, Graph.lcd_cw, t, 40, Graph.lcd_ch, 1, 1, 0, 0);			
        }
        else if(state==STATE_MESSAGE) {
            TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, Graph.lcd_cw-40, t, 40, Graph.lcd_ch, 1, 1, 0, 0);
            TouchScreen.mButton[TouchScreen.button_count++].SetButton(16, Graph.lcd_cw+40, t2, 40, Graph.lcd_ch, 1, 1, 0, 1);
        }
   }
    
    public void ItemInitialize() {
    }
	/**
	 * A zero touch is ignored and returns false; any other touch returns true. During the
	 * slide-in, a touch skips straight to STATE_SKILL.
	 */
	public boolean inputProcess(int touch) {
		if (touch == 0) {
			return false;
		}
		if (state == STATE_START || state == STATE_ENTER) {
			changeState(STATE_SKILL);
		} else if (state == STATE_SKILL) {
			// Close starts a press animation, clears the buttons and begins the 15-tick slide-out
			// that update finishes.
			if (Applet.KeyPressCheck(17)) {
				Applet.ChangeMoveTick(-5, 17);
				TouchScreen.DeleteClrBtn();
				changeState(STATE_DISAPPEAR);
			} else if (Applet.KeyPressCheck(16)) {
				ClickBtnIcon(clickedCashTab, TouchScreen.paramStore);
			} else if (Applet.KeyPressCheck(10)) {
				// The reward-video screen opens only while the ad control reports the button as
				// available, the same check paint uses before drawing it.
				if (Applet.netManager.adControl.CheckAvailRvBtn(1, 0, 0)) {
					Applet.ChangeMoveTick(-5, 10);
					Applet.changeNextScreenDirect(16, 1, 0, 0);
				}
			}
		} else if (state == STATE_ERROR) {
			// The close does not happen at once: PushState lets the popup shrink for a few ticks,
			// and update then returns to STATE_SKILL.
			if (Applet.KeyPressCheck_Ctrl(16) || Applet.KeyPressCheck(17)) {
				Applet.ChangeMoveTick(-5, 17);
				PushState(STATE_SKILL);
			}
		}
		return true;
	}
	/**
	 * Returns true once the popup has finished closing, either after the slide-out or in
	 * STATE_END. In STATE_SKILL it always returns false.
	 */
	public boolean update() {
		tick++;
		runState_tick++;
		if (tick_clickCash > 0) {
			tick_clickCash--;
		}
		// After more than 5 ticks the opening animation ends. For runState 2, changeState switches
		// to pushState and resets runState to 1 for the next popup.
		if (runState == 1) {
			if (runState_tick > 5) {
				runState = 0;
			}
		} else if (runState == 2) {
			if (runState_tick > 5) {
				changeState(pushState);
			}
		} if (state == STATE_START) {
			if (tick > 15) {
				changeState(STATE_SKILL);
			}
		} else if (state == STATE_SKILL) {     
			// Registers the buttons again if fewer than two are present after the first two ticks.
			if (tick > 2 && TouchScreen.button_count < 2) {
				TouchSetting(0, 0);
			}
			return false;
		} if (state == STATE_ENTER) {
			if (tick > 15) {
				changeState(STATE_SKILL);
			}
		} else if (state == STATE_DISAPPEAR) {
			// Frees the images after the slide-out; the true result tells the caller the popup is
			// gone.
			if (tick > 15) {
				Free();
				bFocus = false;
				return true;
			}
		} else if (state == STATE_END) {
			bFocus = false;
			return true;
		}
		return false;
	}
	public boolean CheckItemIndex(int curTab,int param) {
		return true;
	}
	
    /**
     * The item kind from Applet.GetChiper(5) selects the name, explanation, icon frame and price
     * row. The replay tab uses fixed texts, icon frame 0 and the replay price table.
     */
    public void paint(int a,int b) {
		int iconFrame, k=0, mDisY = 0;
        byte itemKind;
        
        int mt,activeIdx=Applet.getActiveCanvasId();
        int centerX 	=Graph.lcd_cw;
        int mY       	=Graph.lcd_ch-520; 
       
       if(!bFocus) return;
       
       // PopupMoveTick returns a horizontal offset over 15 ticks, with mode 1 for sliding in and
       // mode 2 for sliding out.
       if(state==STATE_START || state==STATE_ENTER) {
            mt= Applet.PopupMoveTick(75, 15, tick, 1);
            centerX+=mt;
       }
       else if(state==STATE_DISAPPEAR) {
            mt= Applet.PopupMoveTick(75, 15, tick, 2);
            centerX+=mt;
       }
       
       Graph.DrawImage(imgBoard, centerX, mY, 0,0, 0, 1, 0, 0, null); 
       Graph.DrawImage(Applet.imgTitleBand, centerX,mY+18, 0,0, 0, 1, 1, 0, null); 
      
		if (clickedCashTab == CASH_TAP_GAMEITEM || clickedCashTab == CASH_TAP_REPLAY) {
			itemKind = Applet.GetChiper(5);
			iconFrame = itemKind;
			switch (clickedCashTab) {
				case CASH_TAP_GAMEITEM:
					Applet.tempString = ItemBox.ITEM_NAME_STR[itemKind];
					break;
				case CASH_TAP_REPLAY:
					Applet.tempString = ItemBox.REPLAY_NAME;
					break;
			}

			Applet.tempString += " " + LanguageGlobal.STR_SRC_WORD[11];
			Applet.DrawOutlineString(centerX, mY + 20, 1, 1, 0xfffff479, Applet.color_titleBand_outline, Applet.tempString, 3, 5);
			
			Graph.DrawImage(imgInner, centerX, mY + 250, 3, 0, 0, 1, 1, 0, null);
			Graph.DrawImage(imgInner, centerX - 7, mY + 210, 5, 0, 0, 1, 1, 0, null);
			
			switch (clickedCashTab) {
				case CASH_TAP_GAMEITEM:
					Applet.tempString = ItemBox.ITEM_EXPLAIN_STR[itemKind];
					break;
				case CASH_TAP_REPLAY:
					Applet.tempString = ItemBox.REPLAY_EXPLAIN;
					break;
			}
			
			// 아이템 아이콘 이미지, 리플레이 탭은 0번 프레임 사용
			myImage imgIcon = Applet.imgItemSkill;
			switch (clickedCashTab) {
			case CASH_TAP_REPLAY:
				iconFrame=0;
				imgIcon = Applet.imgItemResult;
				break;
			}
			Graph.DrawImage(imgIcon, centerX - 7, mY + 210, 0, iconFrame, 0, 1, 1, 0, null);

			Graph.SetColor(0xff473f35);
			// Explanations narrower than 600 pixels are drawn on one line. Longer ones are wrapped
			// into text slot 2, one page of EXPLAIN_PAGE_HEIGHT, and slot 0 is restored
			// afterwards.
			if (ClbTextData.GetStringWidth(Applet.tempString) < 600) {
				Graph.DRAWSTRING(centerX, mY + 300, 1, 1, Applet.tempString);
			} else {
				ClbTextData.SetTextIndex(2);
				ClbTextData.WordWrapingPage(Applet.tempString, 600, EXPLAIN_PAGE_HEIGHT, cons.TEXT_GAP_NORMAL, 2);
				ClbTextData.DrawCurPageText(centerX, mY + 290, 1, 1, cons.TEXT_GAP_NORMAL, -1);
				ClbTextData.SetTextIndex(0);
			}
            
                for(k=0;k<CASH_GAMEITEM_MAXNUM;k++) {
                                     
					mDisY = 0;
                    Graph.DrawImage(imgInner, centerX, mY+480+140*k, 0,0, 0, 1, 1, 0, null);
                    Graph.DrawImage(imgInner, centerX-240, mY+480+140*k, 5,0, 0, 1, 1, 0, null); //아이콘
                    Graph.DrawImage(imgIcon, centerX-240, mY+480+140*k, 0,iconFrame, 0, 1, 1, 0, null);
                  
                    Graph.DrawImage(imgNumberCnt, centerX-140, mY+480+140*k, 10,0, 0, 2, 1, 0, null);
                    Applet.DrawNumberDotSplit(CASH_GAMITEM_CNT[k],centerX-145, mY+480+140*k, 0, 1, 0xffff, -2, imgNumberCnt, 13);                    
                    
                    // When ClickBtnIcon has started a press on this row, move_tick is negative.
                    // For example, move_tick -5 shifts the price button and its numbers by -10
                    // pixels while the press lasts.
                    if(Applet.move_tick<0 && Applet.moveValue== 16) {
                        if(Applet.moveParam==k) {
                            mDisY= Applet.move_tick*2;
                        }
                    }
								  
                    Graph.DrawImage(imgInner,centerX+180, mY+480+mDisY+140*k, 2,0, 0, 1, 1, 0, null);                      
                    Applet.DrawNumberDotSplit(clickedCashTab==CASH_TAP_GAMEITEM ? CASH_GAMEITEM_MONEY[itemKind][k]: CASH_REPLAY_ITEM_MONEY[k],centerX+210,mY+480+mDisY+140*k, 2, 1, 0xffff, -1, Applet.imgNumber_Money, 13);                    
                    Graph.DrawImage(Applet.imgNumber_Money, centerX+220, mY+480+mDisY+140*k,15, 0, 0, 0, 1, 0, null); 	
                    
                    
                }       
          }
    
        // a is the highlight frame passed to DrawRvBtn.
        if(Applet.netManager.adControl.CheckAvailRvBtn(1, 0, 0)) {
            // Highlight frame 10 only when CANVAS_SKILLBOX is active; -1 otherwise.
            a=(activeIdx==Applet.CANVAS_SKILLBOX)?10:-1;
            Applet.netManager.adControl.DrawRvBtn(centerX, mY+940, a, 0, 0, 0, null);
        }
                     
        // The popup replaces the close button; its darkening overlay covers the board.
        if(state==STATE_ERROR || state==STATE_MESSAGE) {
            DrawPopupMessage();
        }                
        else {
            Applet.DrawImageScaleByMoveTick(imgInner, centerX+310, mY+30, 6, 0, 0, 1, 1, 0, null,17,0,0,0);           
        }
    }
    
    /**
     * Draws the text that SetError wrapped into slot 1, so SetError must run first. The popup
     * height is divided by a to animate it.
     */
    public void DrawPopupMessage() {
        int a,mPop=600,mTitleGap=30;
        int textH;
        
        ClbTextData.SetTextIndex(1);
        textH=ClbTextData.GetParsingTextTotalLine()*cons.TEXT_GAP_NORMAL;
        
        a=0;
        // While opening, a counts down 5, 4, 3, 2, 1 as tick rises, so the box grows. While
        // closing, a equals runState_tick, so the box shrinks; for example, a height of 120 with a
        // = 4 is drawn as 30.
        if(runState==1) a=5 - ((runState_tick > 5) ? 5 : tick);
        else if(runState==2) a=runState_tick;
        
        // Keeps the divisor at least 1, so it can never divide by zero.
        if(a <= 0) a=1;

        PixelOp.set(Applet.gPixelOp, 1, 60, 0xff000000);
        Graph.FillRect_Ex(0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, Applet.gPixelOp);
        Applet.DrawPopupWarn(Graph.lcd_cw, Graph.lcd_ch, mPop,(textH+mTitleGap)/a, 1, 1, (state==STATE_ERROR) ? 0 : 10, 8, 220, null);   
        // Text appears only at full size, so it never overflows a box that is still animating.
        if(a<=1) {
            Graph.SetColor(0xff000000);
            ClbTextData.DrawCurPageText(Graph.lcd_cw,Graph.lcd_ch-(textH>>1)+25,1,1,cons.TEXT_GAP_NORMAL,-1);
        }
        
        ClbTextData.SetTextIndex(0);
    }
   
   /**
    * Loading is skipped while imgBoard exists; Free sets all three images to null, so the next
    * open reloads them.
    */
   public void Load() {
       if(imgBoard==null) { 
            imgBoard =ClbLoader.CreateImage(1208, 0   , 0);
            imgInner =ClbLoader.CreateImage(1209, 0   , 0);
            imgNumberCnt =ClbLoader.CreateImage(4217, 0   , 0);
            ClbUtil.SystemGC();
       }
   }
   
   public void Free() {
       mError=0;
	   tick=0;
               
       cons.SAFE_DELETE_IMAGE(imgBoard); 
       imgBoard=null;           
       
       cons.SAFE_DELETE_IMAGE(imgInner); 
       imgInner=null; 
       
       cons.SAFE_DELETE_IMAGE(imgNumberCnt); 
       imgNumberCnt=null; 
       
       ClbUtil.SystemGC();
   } 
  
 
    public void ChangeRunState(int s) {
        runState=s;
        runState_tick=0;
    }
    /**
     * The state change is deferred: update applies pushState once runState 2 has lasted more than
     * 5 ticks.
     */
    public void PushState(int state) {        
        pushState=state;
        ChangeRunState(2);
    }
  
    /**
     * Every state change restarts the popup's grow-in through runState 1.
     */
    public void changeState(int newstate) { 
        tick=0;
        state = newstate;

        ChangeRunState(1);

        switch (state) {
            case STATE_START:
                tick=0;
                Load();
                break;
            case STATE_SKILL:
                TouchSetting(0, 0);
                break;
            case STATE_ENTER:
                tick = 0;
                break;
            case STATE_END:
                Free();
                break;
        }
    }

    /**
     * Entry point for opening the popup on a tab. It sets the focus that paint requires and starts
     * the slide-in, which loads the images.
     */
    public void SetCanvas(int tab) {
        curSelectCash=0;
        clickedCashTab=tab;
        tick_clickCash=0;
        bFocus=true;
        ChangeTab(tab);
        changeState(STATE_START);
    }

    public void ChangeTab(int tab) {
        clickedCashTab=tab;
        tick_clickCash=0;
        TouchSetting(0, 0);
    }
    
    /**
     * type chooses the message, cnt is the purchase row used for the quantity (0 gives 10, 1 gives
     * 30), and idx is the item kind for the game-item tab.
     */
    public void SetError(int type,int tab,int cnt,int idx) {       
        int mTitleGap=60,btnY,textH;
        Sound.SetEf(12,0);
                    
        // Called before the message is built, because changeState resets the timers and the popup
        // animation.
        changeState(STATE_ERROR);
        mError=type;
        if(type!=ERROR_BUY_CHIP_THANKS) {
            messageStr=SKILL_ERROR_STR[type];
            Sound.SetEf(3,0);
        }
        else {            
            switch(tab) {
            case CASH_TAP_REPLAY:
                Applet.tempString=ItemBox.REPLAY_NAME+" "+CASH_GAMITEM_CNT[cnt]+LanguageGlobal.STR_SRC_WORD[8];
                messageStr=String.format(SKILL_ERROR_STR[type],Applet.tempString);     
                break;
            case CASH_TAP_GAMEITEM:
                Applet.tempString=ItemBox.ITEM_NAME_STR[idx]+" "+CASH_GAMITEM_CNT[cnt]+LanguageGlobal.STR_SRC_WORD[8];
                messageStr=String.format(SKILL_ERROR_STR[type],Applet.tempString);
                break;
           }            
           Sound.SetEf(26);       
        }
               
        ClbTextData.SetTextIndex(1);	
        // Wraps the message to 400 by 200 in text slot 1. Its line count sets the text height used
        // here for the button and later by DrawPopupMessage.
        ClbTextData.WordWrapingPage(messageStr, 400, 200, cons.TEXT_GAP_NORMAL, 1);
        textH=ClbTextData.GetParsingTextTotalLine()*cons.TEXT_GAP_NORMAL;
        // Places the close button below the centre by half of the text height plus a 60-pixel gap.
        btnY=Graph.lcd_ch+((textH+mTitleGap )>>1);
        TouchScreen.initTouch();
        // Replaces all buttons with one large id-17 button, which inputProcess accepts in
        // STATE_ERROR.
        TouchScreen.mButton[TouchScreen.button_count++].SetButton(17, Graph.lcd_cw,btnY, 280, 240, 1, 1, 0, 0);                    
        ClbTextData.SetTextIndex(0);
    }
    
    /**
     * param is the purchase row. A press animation keyed to id 16 and the row is started first,
     * which paint reads to offset that row's price button.
     */
    public boolean ClickBtnIcon(int curTab,int param) {
        if(!CheckItemIndex(curTab, param)) return false;
        Applet.ChangeMoveTick(-5, 16,param);   
        
        curSelectCash=param;
        
        BuyLink();
        return true;
    }
    
    /**
     * Maps the game-item tab to purchase type 0 and the replay tab to 1. Any other tab gives -1
     * and starts no purchase. The purchase count is reset before the request is sent with the row
     * and item kind.
     */
    public boolean BuyLink() {
        
        int param=clickedCashTab;
        // Read again here rather than taken from the field, so the request uses the same item kind
        // that paint shows.
        byte cashItemKind=Applet.GetChiper(5);
        
        switch(param) {
		case CASH_TAP_GAMEITEM:
                param=0;
                break;
		case CASH_TAP_REPLAY:
                param=1;
                break;
		default:
			param=-1;
			break;
		}

		if (param >= 0) {
			Applet.gameNet.payCount = 0;
			Applet.gameNet.BuyLink(param, curSelectCash, cashItemKind);
		}
		return true;
    }
    
    /**
     * Current time in milliseconds plus 60,000, one minute ahead.
     */
    public long FreeChargingTime(){ //default 1분.
    	return ClbUtil.CurrentTimeMs()+(60*1000); 
    }                    

	public boolean FreeChargingApply() {
		return true;
	}

	public int FreeChargingCnt() {
		return 1;
	}
	public boolean SaveData() {
		return true;
	}
	public boolean LoadData() {
		return true;
	}
}
