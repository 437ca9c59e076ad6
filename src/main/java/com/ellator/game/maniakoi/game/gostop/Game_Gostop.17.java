package com.ellator.game.maniakoi.game.gostop;
import com.ellator.game.maniakoi.cdata.GameInterface;

/**
 * Setters here store nothing, so every getter always returns its fixed value, 0 for state, gauge
 * and chips.
 */
public class Game_Gostop implements GameInterface {
	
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
 
	/**
	 * All touch handlers return true for any coordinates.
	 */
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
	
	/**
	 * Groups card numbers by thresholds: below 5 gives 3 (negatives too), 5 to 9 gives 2, 10 to 99
	 * gives 1, 100 and up gives 0. E.g. 7 gives 2, 42 gives 1.
	 */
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
    public void SetMissionGageCnt_Game( short info) {
    	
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
