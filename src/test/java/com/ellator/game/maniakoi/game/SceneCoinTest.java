/*
 * Checks that coins made for 234 at (200, 300) add nothing on the first scene update and exactly
 * 234 to the hero's money once they have all arrived.
 */
package com.ellator.game.maniakoi.game;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.ellator.game.maniakoi.data.CharacterManager;
import com.ellator.game.maniakoi.game.gostop.Game_Gostop;
import com.ellator.game.maniakoi.lib.ClbUtil;

class SceneCoinTest
{
	@Test
	void coinsFor234FlyToTheGaugeAndAdd234()
	{
		ClbUtil.SetSeed(4);
		// An earlier test may already have created the game, so one is made only when it is
		// missing.
		if( GameMain.gameGostop == null ) GameMain.gameGostop = new Game_Gostop();
		long before = CharacterManager.defaultHeroData.GetMoney();
		SceneCoin scene = GameMain.sceneCoin;
		scene.Init(100);

		GameMain.MakeCoinsScene(200, 300, 234);
		scene.Update();
		// still bursting out: nothing has arrived yet
		assertEquals(before, CharacterManager.defaultHeroData.GetMoney());

		// 300 updates are the bound this test allows for every coin to reach the gauge.
		for( int i=0; i<300; i++ ) scene.Update();
		assertEquals(before + 234, CharacterManager.defaultHeroData.GetMoney());
	}
}
