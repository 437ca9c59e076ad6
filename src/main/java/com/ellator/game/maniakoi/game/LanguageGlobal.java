package com.ellator.game.maniakoi.game;

/**
 * Screen texts. Only the indexes that the code reads hold a text; the others are empty.
 */
public class LanguageGlobal
{
	// 8 count unit, 9 result window title, 10 unit after the play count ("100" + it),
	// 11 after an item name in the shop popup title, 29 the result's leave button
	public static final String[] STR_SRC_WORD = {
		"", "", "", "", "", "", "", "", "個", "結果",
		"回", "購入", "", "", "", "", "", "", "", "",
		"", "", "", "", "", "", "", "", "", "終了",
	};

	public static final int STR_ETC_TOUCH_ME = 0;
	public static final int STR_ETC_CONTINUE_TOUCH_ME = 1;

	// touch-me balloon: the plain prompt, and the one shown with the reward video button
	public static final String[] STR_SRC_ETC_2 = {
		"タッチしてね！", "動画を見てもっとタッチ！",
	};

	// 1 rate label, 11 leave after the hero lost everything, 12 go on after the enemy lost
	// everything, 13 replay, 14 next round, 15 show the hands, 16 back to the short result
	public static final String[] STR_SRC_ETC_3 = {
		"", "レート", "", "", "", "", "", "", "", "",
		"", "終了", "次へ", "リプレイ", "次の勝負", "役を見る", "戻る",
	};
}
