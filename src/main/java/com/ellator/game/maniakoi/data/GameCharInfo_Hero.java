/*
 * Adds the hero's experience, touch coins, scene visual and play tallies to the base character
 * record, and appends them to the save record after the base fields. SaveData and LoadData work by
 * position, so both must keep the same field order; each calls its super version first so the base
 * fields come first.
 */
package com.ellator.game.maniakoi.data;

import com.ellator.game.maniakoi.lib.ClbRms;

/**
 * The hero's data: money, experience, level, touch coins, the scene visual and the play tallies.
 * Applet.SaveFile kind 3 saves it with SaveData.
 */
public class GameCharInfo_Hero extends GameCharInfo
{
	// Starting values (plain choices).
	public static final long START_MONEY = 10000;
	public static final int START_LEVEL = 1;
	public static final int START_TOUCHME_COIN = 30;

	public long m_Experience;
	public int touchmeCoinCnt = START_TOUCHME_COIN;
	public int touchmeAdsViewTick;	// ticks left of the reward-video offer; not saved
	public byte sceneVisual;

	public int count_go;
	public int count_gwang_5;
	public int count_godory;
	public int count_Chungdan;
	public int count_Hongdan;
	public int count_mission_main;
	public int count_score_7_over;
	public int count_go_pak;
	public int count_score_auk_over;
	public int count_all_tti;
	public int count_all_10;

	public GameCharInfo_Hero()
	{
		// START_MONEY also becomes m_StartMoney, so GetStripStep counts from 10000: holding 7500
		// gives step (2500*4)/10000 = 1.
		super(START_MONEY, START_LEVEL);
	}

	/**
	 * Passes the difference to AddMoney: holding 10000 and setting 7000 adds -3000, restarts
	 * coin_change_tick, and a negative target ends at 0.
	 */
	public void SetMoney(long money) { AddMoney(money - m_Money); }

	public void AddExperience(int exp) { m_Experience += exp; }

	public int GetGameLevel_Game() { return m_Level; }

	public int GetTouchmeCoinCnt() { return touchmeCoinCnt; }

	public void AddTouchmeCoinCnt(int add) { touchmeCoinCnt += add; }

	public int GetSceneVisual() { return sceneVisual; }

	public void SetSceneVisual(byte visual) { sceneVisual = visual; }

	@Override
	public void SaveData()
	{
		super.SaveData();
		ClbRms.writeLong(m_Experience);
		ClbRms.writeInt(touchmeCoinCnt);
		ClbRms.writeByte(sceneVisual);
		// The eleven tallies go out as ints in this order; LoadData reads them back one by one in
		// the same order, so a new tally must go at the same place in both.
		for( int c : new int[]{ count_go, count_gwang_5, count_godory, count_Chungdan, count_Hongdan,
				count_mission_main, count_score_7_over, count_go_pak, count_score_auk_over, count_all_tti, count_all_10 } )
			ClbRms.writeInt(c);
	}

	// Reads in the order SaveData writes.
	@Override
	public void LoadData()
	{
		super.LoadData();
		m_Experience = ClbRms.readLong();
		touchmeCoinCnt = ClbRms.readInt();
		sceneVisual = (byte)ClbRms.readByte();
		count_go = ClbRms.readInt();
		count_gwang_5 = ClbRms.readInt();
		count_godory = ClbRms.readInt();
		count_Chungdan = ClbRms.readInt();
		count_Hongdan = ClbRms.readInt();
		count_mission_main = ClbRms.readInt();
		count_score_7_over = ClbRms.readInt();
		count_go_pak = ClbRms.readInt();
		count_score_auk_over = ClbRms.readInt();
		count_all_tti = ClbRms.readInt();
		count_all_10 = ClbRms.readInt();
	}
}
