/*
 * Checks that the hero's and the enemy's character data come back unchanged after a round trip
 * through ClbRms records, and how money and strip step behave on a loss. The first test sets
 * values and reads back the tallies that Set derives. It saves each side to its own record,
 * overwrites every value, reloads and compares. Each save or load runs between OpenRecord and
 * CloseRecord.
 */
package com.ellator.game.maniakoi.data;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ellator.game.maniakoi.lib.ClbRms;

class CharacterSaveTest
{
	@TempDir
	Path dir;

	@Test
	void heroAndEnemyDataComeBackAsSaved()
	{
		// The temp directory is set as the save directory before any record is opened.
		System.setProperty("maniakoi.save.dir", dir.toString());
		// This is the shared static hero, changed in place, so other tests in the same JVM see
		// what is left here.
		GameCharInfo_Hero hero = CharacterManager.defaultHeroData;
		// The amount is above the int range, so the assertion below only passes if money goes
		// through the save as a long.
		hero.SetMoney(123456789012L);
		hero.AddExperience(4321);
		hero.m_Level = 7;
		hero.AddTouchmeCoinCnt(5);
		hero.SetSceneVisual((byte)1);
		hero.count_go = 3;
		hero.count_all_10 = 9;
		hero.Set(1, 4, 12, 2, 1200);
		// These tallies come from Set, so they are read here rather than assumed.
		int wins = hero.m_WinCnt, straight = hero.m_MaxStraightWin;
		long turnMoney = hero.m_MaxTurnMoney;
		int coins = hero.GetTouchmeCoinCnt();

		GameChar[] enemies = CharacterManager.enemyChar[0];
		// The first and last enemies of row 0 cover both ends of the array SaveEnemyData writes.
		GameCharInfo first = enemies[0].charInfo, last = enemies[enemies.length - 1].charInfo;
		first.AddMoney(-250);
		last.m_Level = 99;
		last.Set(0, 0, 0, 0, 0);
		int losses = last.m_LoseCnt;
		long firstMoney = first.GetMoney();

		assertTrue(ClbRms.OpenRecord("hero", true));
		hero.SaveData();
		ClbRms.CloseRecord();
		assertTrue(ClbRms.OpenRecord("enemy", true));
		CharacterManager.SaveEnemyData();
		ClbRms.CloseRecord();

		// Every saved value is overwritten with a different one, so each assertion below can only
		// pass if the load restores it.
		hero.SetMoney(1);
		hero.AddExperience(-4321);
		hero.m_Level = 1;
		hero.AddTouchmeCoinCnt(-coins);
		hero.SetSceneVisual((byte)0);
		hero.count_go = hero.count_all_10 = 0;
		hero.m_WinCnt = hero.m_MaxStraightWin = 0;
		hero.m_MaxTurnMoney = 0;
		first.AddMoney(1000);
		last.m_Level = 0;
		last.m_LoseCnt = 0;

		ClbRms.OpenRecord("hero", false);
		hero.LoadData();
		ClbRms.CloseRecord();
		ClbRms.OpenRecord("enemy", false);
		CharacterManager.LoadEnemyData();
		ClbRms.CloseRecord();

		assertEquals(123456789012L, hero.GetMoney());
		assertEquals(4321, hero.m_Experience);
		assertEquals(7, hero.GetGameLevel_Game());
		assertEquals(coins, hero.GetTouchmeCoinCnt());
		assertEquals(1, hero.GetSceneVisual());
		assertEquals(3, hero.count_go);
		assertEquals(9, hero.count_all_10);
		assertEquals(wins, hero.m_WinCnt);
		assertEquals(straight, hero.m_MaxStraightWin);
		assertEquals(turnMoney, hero.m_MaxTurnMoney);
		assertEquals(firstMoney, first.GetMoney());
		assertEquals(99, last.m_Level);
		assertEquals(losses, last.m_LoseCnt);
	}

	@Test
	void moneyStopsAtZeroAndStripStepFollowsTheLoss()
	{
		// Worked case: 1000 - 250 = 750 returns true with strip step 1. Then 750 - 900 would go
		// negative, so it returns false, money stops at 0 and strip step reaches 3.
		GameCharInfo info = new GameCharInfo(1000, 10);
		assertTrue(info.AddMoney(-250));
		assertEquals(1, info.GetStripStep());
		assertFalse(info.AddMoney(-900));
		assertEquals(0, info.GetMoney());
		assertEquals(3, info.GetStripStep());
	}
}
