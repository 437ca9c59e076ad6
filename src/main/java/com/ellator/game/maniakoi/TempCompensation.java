package com.ellator.game.maniakoi;

import com.ellator.game.maniakoi.data.CharacterManager;

/**
 * A reward held until it is applied, e.g. after a reward video. Kind 1 gives the hero touch-me
 * coins.
 */
public class TempCompensation
{
	public static final int KIND_TOUCHME_COIN = 1;

	public int kind = -1, index;
	public long value;

	public void Set(int kind, int index, long value)
	{
		this.kind = kind;
		this.index = index;
		this.value = value;
	}

	/** The two flags are false at the only call and change nothing here. */
	public void Apply(boolean p1, boolean p2)
	{
		if( kind == KIND_TOUCHME_COIN )
			CharacterManager.defaultHeroData.AddTouchmeCoinCnt((int)value);
		kind = -1;
		value = 0;
	}
}
