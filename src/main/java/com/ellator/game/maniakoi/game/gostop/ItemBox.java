package com.ellator.game.maniakoi.game.gostop;

import com.ellator.game.maniakoi.Applet;
import com.ellator.game.maniakoi.lib.ClbRms;
import com.ellator.game.maniakoi.lib.Graph;
import com.ellator.game.maniakoi.lib.PixelOp;

/**
 * The game items: the power items of the current stage (a bit per item kind in powerItemUseArr)
 * and the replay item, which deals the last stage's deck again.
 */
public class ItemBox {

	// one entry per item kind, the bit number in powerItemUseArr and the row of SkillBox's price table
	public static final String[] ITEM_NAME_STR = {
		"得点2倍",
		"ミッション倍率アップ",
		"山札透視",
		"カス取り",
		"好配牌",
		"札取り",
		"取り札奪取",
		"札交換",
		"手札透視",
		"役札寄せ",
	};
	public static final String[] ITEM_EXPLAIN_STR = {
		"この勝負の得点が2倍になります。",
		"ミッション達成時の倍率が上がります。",
		"自分の番に山札の一番上の札が見えます。",
		"相手のカス札を1枚もらいます。",
		"配られる手札が良くなります。",
		"相手の札を取ってきます。",
		"相手が直前に取った札を奪います。",
		"いらない手札を相手の手札か山札の札と交換します。",
		"相手の手札がしばらく見えます。",
		"役に足りない札が集まりやすくなります。",
	};
	public static final String REPLAY_NAME = "リプレイ";
	public static final String REPLAY_EXPLAIN = "次の勝負を直前と同じ配札でやり直します。";
	static final String REPLAY_WAIT = "リプレイはあと%d回勝負すると使えます。";

	public int powerItemUseArr;		// items to apply now, a bit per kind
	public int enemyCardView;		// above 0 while the enemy hand is shown
	public int stackCardTurnView;	// picks left that show the top deck card
	public int restore_value;		// card month the exchange item takes
	public int restore_value_2;		// where it takes it from: 0 the enemy hand, else the deck
	public int curSelectCat;		// item category of the notice (1 replay)
	public int tick_clickCat;		// ticks the notice stays shown

	int replayCnt;			// replay items owned
	int cntBeforeReplay;	// stages to end before the replay can be used again
	byte checkItemReplay;	// 1: the next stage is a replay
	int resItemUseCnt;		// items used from the result screen

	public void ItemInitialize() {
		replayCnt = 0;
		cntBeforeReplay = 0;
		checkItemReplay = 0;
		resItemUseCnt = 0;
		StageInit();
	}

	/** A new stage: the replay check is spent and no item is active. */
	public void StageInit() {
		powerItemUseArr = 0;
		enemyCardView = 0;
		stackCardTurnView = 0;
		restore_value = 0;
		restore_value_2 = 0;
		tick_clickCat = 0;
		checkItemReplay = 0;
	}

	public void StageEnd() {
		powerItemUseArr = 0;
		enemyCardView = 0;
		stackCardTurnView = 0;
		if (cntBeforeReplay > 0)
			cntBeforeReplay--;
	}

	public int GetReplayCnt() {
		return replayCnt;
	}

	public void AddReplayCnt(short cnt) {
		replayCnt += cnt;
	}

	public int GetCntBeforeReplay() {
		return cntBeforeReplay;
	}

	public void SetCntBeforeReplay(int cnt) {
		cntBeforeReplay = cnt;
	}

	public int GetCheckItemReplay() {
		return checkItemReplay;
	}

	public void SetCheckItemReplay(byte check) {
		checkItemReplay = check;
	}

	public void AddResItemUseCnt(int cnt) {
		resItemUseCnt += cnt;
	}

	public void SaveData() {
		ClbRms.writeInt(replayCnt);
		ClbRms.writeInt(cntBeforeReplay);
		ClbRms.writeByte(checkItemReplay);
		ClbRms.writeInt(resItemUseCnt);
	}

	public void LoadData() {
		replayCnt = ClbRms.readInt();
		cntBeforeReplay = ClbRms.readInt();
		checkItemReplay = (byte) ClbRms.readByte();
		resItemUseCnt = ClbRms.readInt();
	}

	/** Shows, while tick_clickCat runs, what the replay button does or why it cannot be used yet. */
	public void DrawNoticeItemExplain() {
		if (tick_clickCat <= 0 || curSelectCat != 1)
			return;
		String str = (cntBeforeReplay > 0) ? String.format(REPLAY_WAIT, cntBeforeReplay) : REPLAY_EXPLAIN;
		PixelOp.set(Applet.gPixelOp, 1, Graph.ALPHA_MAX * 2 / 3, 0xff000000);
		Graph.FillRect_Ex(0, Graph.lcd_ch, Graph.lcd_w, 80, 0, 1, 0, Applet.gPixelOp);
		Applet.DrawShadowString(Graph.lcd_cw, Graph.lcd_ch, 1, 1, -1L, 0, str);
	}
}
