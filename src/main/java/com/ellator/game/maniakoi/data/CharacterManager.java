package com.ellator.game.maniakoi.data;

import com.ellator.game.maniakoi.Rid;
import com.ellator.game.maniakoi.ThemaManager;

/**
 * The hero and the enemies: eight enemies in each theme that ThemaManager holds. All state is
 * ready by static initialisation.
 *
 * The tables' values are plain choices: every character stands centred
 * on the bottom edge (all offsets 0); every enemy may be dragged -250..250 across and -100..600
 * down (the range Game_Gostop's TouchSetting states); enemy i has level 10 + 20*i,
 * a point is worth 100*(i+1) against it, and it starts with 100 points' worth of money.
 */
public class CharacterManager
{
	public static final int THEMA_MAXNUM = ThemaManager.THEMA_MAXNUM;
	public static final int ENEMY_MAXNUM = 8;

	public static final int SS_KIND_BREAST = 1;	// touch spots for the voice choice
	public static final int SS_KIND_LEG = 2;

	public static final int[] COIN_SCENE_CNT = { 1, 10, 100, 1000, 10000, 100000 };

	public static final int[] CHARACTER_DRAG_AREA = new int[ENEMY_MAXNUM * 4];
	public static final int[][] CHAR_SLOT_OFFSET_X = new int[THEMA_MAXNUM][ENEMY_MAXNUM];
	public static final int[][] CHAR_SLOT_OFFSET_Y = new int[THEMA_MAXNUM][ENEMY_MAXNUM];
	public static final int[][] CHARACTER_OFFSET_X = new int[THEMA_MAXNUM][ENEMY_MAXNUM];
	public static final int[][] CHARACTER_OFFSET_Y = new int[THEMA_MAXNUM][ENEMY_MAXNUM];

	// Placeholder image ids: each enemy's face_normal image in Rid's first (bikini) theme.
	private static final int[] CHAR_IMAGE_ID = { Rid.i_bikini_c01_face_normal, Rid.i_bikini_c02_face_normal, Rid.i_bikini_c03_face_normal,
		Rid.i_bikini_c04_face_normal, Rid.i_bikini_c05_face_normal, Rid.i_bikini_c06_face_normal,
		Rid.i_bikini_c07_face_normal, Rid.i_bikini_c08_face_normal };

	public static int curEnemyIndex = 0;
	public static GameCharInfo_Hero defaultHeroData = new GameCharInfo_Hero();
	public static GameChar pChar_hero = new GameChar(defaultHeroData, (byte)2, 0, 2000);
	public static GameChar[][] enemyChar = new GameChar[THEMA_MAXNUM][ENEMY_MAXNUM];
	public static GameChar pChar_enemy;
	public static GameCharInfo enemyData;
	public static Control charControl = new Control();

	static
	{
		for( int i=0; i<ENEMY_MAXNUM; i++ )
		{
			CHARACTER_DRAG_AREA[i*4] = -250;
			CHARACTER_DRAG_AREA[i*4+1] = 250;
			CHARACTER_DRAG_AREA[i*4+2] = -100;
			CHARACTER_DRAG_AREA[i*4+3] = 600;
		}
		for( int t=0; t<THEMA_MAXNUM; t++ )
			for( int i=0; i<ENEMY_MAXNUM; i++ )
				enemyChar[t][i] = new GameChar(new GameCharInfo(GetDefMoney(i) * 100, 10 + 20 * i),
						(byte)(i % 2), i, CHAR_IMAGE_ID[i]);
		pChar_enemy = enemyChar[0][curEnemyIndex];
		enemyData = pChar_enemy.charInfo;
	}

	private static long GetDefMoney(int index) { return 100L * (index + 1); }

	/**
	 * The money one point is worth against the current enemy.
	 */
	public static long GetCurGostopDefMoney()
	{
		return GetDefMoney(curEnemyIndex);
	}

	/**
	 * kind 0 is the hero, 1 an enemy of the theme.
	 */
	public static GameChar GetGameCharByIndex(int kind, int theme, int index)
	{
		return kind == 0 ? pChar_hero : enemyChar[theme][index];
	}

	public static byte GetCharacterStyle(int kind, int theme, int index)
	{
		return GetGameCharByIndex(kind, theme, index).m_style;
	}

	public static void ChangeFace(int kind, int theme, int index, int face)
	{
		GetGameCharByIndex(kind, theme, index).ChangeFace(face, 0, true);
	}

	public static void FreeDataAllCharacter()
	{
		pChar_hero.FreeData();
		for( GameChar[] chars : enemyChar )
			for( GameChar c : chars ) c.FreeData();
	}

	// All enemies' data in one record (Applet.SaveFile kind 4).
	public static void SaveEnemyData()
	{
		for( GameChar[] chars : enemyChar )
			for( GameChar c : chars ) c.charInfo.SaveData();
	}

	public static void LoadEnemyData()
	{
		for( GameChar[] chars : enemyChar )
			for( GameChar c : chars ) c.charInfo.LoadData();
	}

	/**
	 * Controls the current enemy: its face, its move pattern, and the per-tick countdowns.
	 */
	public static class Control
	{
		/**
		 * Makes enemy index of the theme the current enemy. The drawing position comes from the
		 * caller of SceneCharacter.Draw, so x, y and scale are not kept.
		 */
		public void Init(int kind, int theme, int index, int x, int y, int scale)
		{
			curEnemyIndex = index;
			pChar_enemy = enemyChar[theme][index];
			enemyData = pChar_enemy.charInfo;
			pChar_enemy.ChangeFace(0, 0, false);
			pChar_enemy.SetMovePattern(0, 0);
		}

		public void CharControl()
		{
			pChar_hero.Control();
			pChar_enemy.Control();
			if( defaultHeroData.touchmeAdsViewTick > 0 ) defaultHeroData.touchmeAdsViewTick--;
		}

		/**
		 * Shows face for tick ticks, then normal again unless keep is set.
		 */
		public void ChangeCharFace(int face, int tick, boolean keep)
		{
			pChar_enemy.ChangeFace(face, tick, keep);
		}

		public void SetMovePattern(int kind, int pattern, int tick, int p1, int p2, int p3)
		{
			(kind == 0 ? pChar_hero : pChar_enemy).SetMovePattern(pattern, tick);
		}

		/**
		 * The enemy cries when the hero scores and smiles when the hero loses.
		 */
		public void SetActionByScore(int score)
		{
			if( score > 0 ) ChangeCharFace(2, 30, false);
			else if( score < 0 ) ChangeCharFace(1, 30, false);
		}
	}
}
