package com.ellator.game.maniakoi;

import com.ellator.game.maniakoi.lib.ClbRms;

/**
 * The theme (character set) in play and a row of progress values for each theme. Saved as kind
 * 12. Slots 4 and 5 mark play modes 0 and 1 as completed, slots 8 and 9 are cleared with them.
 */
public class ThemaManager
{
	public static final int THEMA_MAXNUM = 1;
	public static final int DATA_MAXNUM = 12;

	int curThema = 0;
	int[][] data = new int[THEMA_MAXNUM][DATA_MAXNUM];

	public int GetCurThema()
	{
		return curThema;
	}

	/** Reads slot index of the current theme. */
	public int GetData(int index)
	{
		return data[curThema][index];
	}

	public void SetData(int thema, int index, int value)
	{
		data[thema][index] = value;
	}

	public void SaveData()
	{
		ClbRms.writeByte(curThema);
		for( int t=0; t<THEMA_MAXNUM; t++ )
			for( int i=0; i<DATA_MAXNUM; i++ )
				ClbRms.writeInt(data[t][i]);
	}

	public void LoadData()
	{
		curThema = ClbRms.readByte();
		for( int t=0; t<THEMA_MAXNUM; t++ )
			for( int i=0; i<DATA_MAXNUM; i++ )
				data[t][i] = ClbRms.readInt();
	}
}
