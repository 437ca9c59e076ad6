package com.ellator.game.maniakoi.game.gostop;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ellator.game.maniakoi.lib.ClbRms;

class ItemBoxTest {

	@TempDir
	Path dir;

	@Test
	void saveThenLoadGivesBackTheReplayState() {
		System.setProperty("maniakoi.save.dir", dir.toString());
		ItemBox box = new ItemBox();
		box.ItemInitialize();
		box.AddReplayCnt((short) 3);
		box.AddReplayCnt((short) -1);
		box.SetCntBeforeReplay(2);
		box.SetCheckItemReplay((byte) 1);
		box.AddResItemUseCnt(4);
		ClbRms.OpenRecord("itembox", true);
		box.SaveData();
		ClbRms.writeInt(77);	// the next field of the record stays in step
		ClbRms.CloseRecord();

		ItemBox back = new ItemBox();
		back.ItemInitialize();
		ClbRms.OpenRecord("itembox", false);
		back.LoadData();
		assertEquals(77, ClbRms.readInt());
		ClbRms.CloseRecord();
		assertEquals(2, back.GetReplayCnt());
		assertEquals(2, back.GetCntBeforeReplay());
		assertEquals(1, back.GetCheckItemReplay());
		assertEquals(4, back.resItemUseCnt);

		// a stage ends twice before the replay is free again; a new stage spends the check
		back.StageEnd();
		assertEquals(1, back.GetCntBeforeReplay());
		back.StageInit();
		assertEquals(0, back.GetCheckItemReplay());
	}
}
