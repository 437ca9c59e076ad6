package com.ellator.game.maniakoi.cdata;

/**
 * Stand-in for the sound player: the project ships no sound data, so nothing is heard. It keeps
 * which sound (Rid snd_/bgm_/voc_ id) was last started on each channel, which callers ask back
 * through getCurPlayingIndex. Channel 16 is the music; effects name their channel as SetEf's
 * second argument (0 when left out).
 */
public class Sound
{
	private static final int[] playing = new int[17];

	static
	{
		java.util.Arrays.fill(playing, -1);
	}

	// param and loop change nothing that can be heard here
	public static void play(int index, int param, boolean loop, int channel)
	{
		playing[channel] = index;
	}

	// the sound last started on channel, -1 when none
	public static int getCurPlayingIndex(int channel)
	{
		return playing[channel];
	}

	public static void SetEf(int effect)
	{
		SetEf(effect, 0);
	}

	public static void SetEf(int effect, int channel)
	{
		play(effect, 0, false, channel);
	}

	// voices played one after another on channel: the first count entries of list
	public static void SetBufEf_array(int[] list, int count, int channel)
	{
		if (count > 0)
			play(list[0], 0, false, channel);
	}
}
