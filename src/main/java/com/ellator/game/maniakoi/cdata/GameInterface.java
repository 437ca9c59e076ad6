package com.ellator.game.maniakoi.cdata;

/**
 * A game that runs on the game screen: GameMain drives it through GameMain.curGame.
 */
public interface GameInterface
{
	boolean SaveFile(int kind, int index, int param);
	boolean LoadFile(int kind, int index, int param);
	boolean DeleteFile(int kind, int index, int param);
	boolean LoadResource(int gid);
	boolean FreeResource(int gid);
	boolean InitSetting(int pGameLevel);
	void GameStart();

	void Update();
	void Paint();
	void DrawEffect();
	void DrawTutorial(int tutorial_state, int image_x, int image_y);

	int CheckButton(int buttonIndex, int buttonId);
	void TouchSetting(int state, int param);
	boolean TouchClick(int tx, int ty);
	boolean TouchDrag(int tx, int ty);
	boolean TouchRelease(int tx, int ty);
	// GameMain passes Applet.keyInput; the game may read Applet.keyInput itself through the other form.
	boolean InputProcess(int key);
	boolean InputProcess();

	int GetProcState();
	void UpdateProcState();
	int GetStepState();
	void SetStepState(int pStep, int pState, int pTimer);

	int GetMissionGageMaxCnt_Game();
	int GetMissionGageCnt_Game();
	void SetMissionGageCnt_Game(short cnt);
	void AddMissionGageCnt_Game(int missionGage);
	long GetCurChip_Game();
	void SetCurChip_Game(long pChip);
	void AddCurChip_Game(long curChip);
	long GetChipCount_Game();
	void SetChipCount_Game(long pCount);
	void AddChipCount_Game(long chipcnt);
}
