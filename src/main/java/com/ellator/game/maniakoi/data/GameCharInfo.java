package com.ellator.game.maniakoi.data;

import com.ellator.game.maniakoi.lib.ClbRms;

/**
 * The money, level and play record of one character; GameChar.charInfo holds it.
 */
public class GameCharInfo
{
	public static final int COIN_CHANGE_TICK = 6;

	public long m_Money;
	public long m_StartMoney;	// the money the character starts with; GetStripStep measures the loss from it
	public int m_Level;
	public int m_WinCnt;
	public int m_LoseCnt;
	public int m_MaxStraightWin;
	public long m_MaxTurnMoney;

	// The money text shifts left by this while it counts down after a change (CharControl counts it).
	public int coin_change_tick;

	public GameCharInfo(long money, int level)
	{
		m_StartMoney = m_Money = money;
		m_Level = level;
	}

	public long GetMoney() { return m_Money; }

	/**
	 * Adds a signed amount. Money never goes below 0: an amount larger than what is held takes
	 * all of it and returns false.
	 */
	public boolean AddMoney(long add)
	{
		if( add != 0 ) coin_change_tick = COIN_CHANGE_TICK;
		m_Money += add;
		if( m_Money < 0 )
		{
			m_Money = 0;
			return false;
		}
		return true;
	}

	/**
	 * Strip step 0..3: one step for each quarter of the starting money lost.
	 */
	public int GetStripStep()
	{
		if( m_StartMoney <= 0 ) return 0;
		long step = (m_StartMoney - m_Money) * 4 / m_StartMoney;
		return (int)(step < 0 ? 0 : step > 3 ? 3 : step);
	}

	/**
	 * Records one finished round: win is 1 for the winner, 0 for the loser.
	 */
	public void Set(int win, int straightWin, long turnScore, long mul, long turnRealMoney)
	{
		if( win == 1 )
		{
			m_WinCnt++;
			if( m_MaxStraightWin < straightWin ) m_MaxStraightWin = straightWin;
			if( m_MaxTurnMoney < turnRealMoney ) m_MaxTurnMoney = turnRealMoney;
		}
		else m_LoseCnt++;
	}

	public void SaveData()
	{
		ClbRms.writeLong(m_Money);
		ClbRms.writeInt(m_Level);
		ClbRms.writeInt(m_WinCnt);
		ClbRms.writeInt(m_LoseCnt);
		ClbRms.writeInt(m_MaxStraightWin);
		ClbRms.writeLong(m_MaxTurnMoney);
	}

	// Reads in the order SaveData writes.
	public void LoadData()
	{
		m_Money = ClbRms.readLong();
		m_Level = ClbRms.readInt();
		m_WinCnt = ClbRms.readInt();
		m_LoseCnt = ClbRms.readInt();
		m_MaxStraightWin = ClbRms.readInt();
		m_MaxTurnMoney = ClbRms.readLong();
	}
}
