package com.ellator.game.maniakoi.game.gostop;

import com.ellator.game.maniakoi.Applet;
import com.ellator.game.maniakoi.TouchScreen;
import com.ellator.game.maniakoi.cdata.GameInterface;
import com.ellator.game.maniakoi.data.CharacterManager;
import com.ellator.game.maniakoi.game.GameMain;
import com.ellator.game.maniakoi.lib.Graph;

@SuppressWarnings("unused")
public class Game_Gostop implements GameInterface {
	public int m_step;
	public int m_CurrentPro;
	public int m_PlayState;
	public boolean bViewBoard;
	public int m_GameFocus;
	public int hasCardPosX,hasCardPosY;
	public int dumy_x,dumy_y;
	private static short CARD_GAP_X = 1;
	public int QY[] = new int[30];
	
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
			if(m_GameFocus==0){
				switch(m_PlayState)
				{
					case 52:
					case 51:
					case 50:
					{
						int y = Graph.lcd_ch-120;
						if(bViewBoard){
							TouchScreen.mButton[button_id].SetButton(16, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0,0,0);
							button_id++;
						}
						else
						{
							// State 50 sets the two choice buttons 20 apart around the centre.
							// States 51 and 52 spread them 240 apart.
							if(m_PlayState==50){
								TouchScreen.mButton[button_id++].SetButton(14, Graph.lcd_cw-10, y, 240, 240, 2,1,0,0);
								TouchScreen.mButton[button_id++].SetButton(15, Graph.lcd_cw+10, y, 240, 240, 0, 1,0,0);
							}
							else{
								TouchScreen.mButton[button_id++].SetButton(14, Graph.lcd_cw-120, y, 200, 200, 1, 1,0,0);
								TouchScreen.mButton[button_id++].SetButton(15, Graph.lcd_cw+120, y, 200, 200, 1, 1,0,0);
							}

							TouchScreen.mButton[button_id++].SetButton(10, Graph.lcd_cw, Graph.lcd_h-120-90, 140, 100, 1,1,0,0);
						}
						break;
					}
					case 53:
						TouchScreen.mButton[button_id++].SetButton(16, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0,0,0);
						break;
					default:
					{
						int x = hasCardPosX+58;
						int y = hasCardPosY+90;
						
						int pir=116+CARD_GAP_X;
						// hand cards: first row of six, then the last two going back on the row above
						for (int i = 0; i < 8; i++) {
							if(i==6){
								x -= pir;
								pir = -pir;
								y = y-180;
							}
							TouchScreen.mButton[button_id].SetButton(i+1, x, y,
									116,
									180, 1, 1,0,i);
							x+=pir;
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
		
		case 45:
			GameMain.SetTouchPayout();
			return ;
			
		case 40:
			TouchScreen.mButton[button_id++].SetButton(17, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, 0);
			break;
			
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
				// A specialBuy of 0 to 3 shows only the two popup buttons, with no drag area.
				if(Applet.skillBox.specialBuy >= 0 &&  Applet.skillBox.specialBuy < 4)
				{
					TouchScreen.mButton[button_id++].SetButton(10, Graph.lcd_cw, Graph.lcd_ch+350-85, 260, 90, 1,1,0,0);
					TouchScreen.mButton[button_id++].SetButton(17, Graph.lcd_cw+300, Graph.lcd_ch+350-550, 60, 60, 1,1,0,0);
				}
				else
				{
					int by = -90-120+Graph.lcd_h;
					if(!bViewBoard)
					{
						
						TouchScreen.mButton[button_id++].SetButton(11, Graph.lcd_cw+220, Graph.lcd_ch-130-120, 180, 80, 1,1,0,0);
						TouchScreen.mButton[button_id++].SetButton(12, Graph.lcd_cw+260, Graph.lcd_ch-65-120+240, 190, 80, 1, 1,0,0);

						// The four betting buttons appear only while both sides have money.
						// Otherwise a single centred button 17 stands in for them.
						if(CharacterManager.pChar_enemy.charInfo.GetMoney() > 0 && CharacterManager.defaultHeroData.GetMoney() > 0)
						{
							TouchScreen.mButton[button_id++].SetButton(15, Graph.lcd_cw-260, by, 180, 100, 1, 1,0,0);
							TouchScreen.mButton[button_id++].SetButton(16, Graph.lcd_cw-80, by, 180, 100, 1, 1,0,0);
							TouchScreen.mButton[button_id++].SetButton(17, Graph.lcd_cw+100, by, 180, 100, 1, 1,0,0);
							TouchScreen.mButton[button_id++].SetButton(10, Graph.lcd_cw+280, by, 140, 100, 1, 1,0,0);
						}
						else
						{
							if(CharacterManager.pChar_enemy.charInfo.GetMoney() <= 0)
								TouchScreen.mButton[button_id++].SetButton(17, Graph.lcd_cw, by, 280, 100, 1, 1,0,0);
							else
								TouchScreen.mButton[button_id++].SetButton(17, Graph.lcd_cw, by, 280, 100, 1, 1,0,0);
							TouchScreen.mButton[button_id++].SetButton(10, Graph.lcd_cw+280, by, 140, 100, 1, 1,0,0);
						}
						
						TouchScreen.mButton[button_id++].SetButton(13, 60, QY[7], 100, 55, 1, 2,0,0);
					}
					else
						TouchScreen.mButton[button_id++].SetButton(10, Graph.lcd_cw+280, by, 140, 100, 1, 1,0,0);
					

					// This button shares id 20 with the top strip below. The last argument, 2 here
					// and 1 there, tells them apart.
					if( CharacterManager.defaultHeroData.touchmeAdsViewTick > 0)
					{
						TouchScreen.mButton[button_id++].SetButton(20, Graph.lcd_cw-200, 150, 190, 90, 1,1,0,2);
					}
					// The strip height comes from QY[2], so QY must be filled before the layout is
					// built.
					TouchScreen.mButton[button_id++].SetButton(20, 0, 0, Graph.lcd_w, QY[2], 0, 0,0,1);
					// Dragging is limited to -250..250 across and -100..600 down. The offsets
					// restart at 0 on every rebuild.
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
		
		// Every path that breaks out of the switch publishes its count here. Case 45 returns
		// early, so the payout layout owns the count. In case 50 with m_GameFocus not 0, no
		// buttons are added.
		TouchScreen.button_count = button_id;
		
	}
	@Override
    public boolean InputProcess(int m){
		// The argument m is ignored.
		return InputProcess();
	}
	
	@Override
	public int GetProcState(){
		return m_CurrentPro;
	}
}
