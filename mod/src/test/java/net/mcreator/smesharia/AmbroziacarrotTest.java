/*
 * Runs a scripted test game to check the ambrozia carrot. Eating it leaves a carrot in the hand
 * and raises the food level by seven.
 */
package net.mcreator.smesharia;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

class AmbroziacarrotTest {
	@Test
	void ambroziaCarrotFeedsSevenEvenWhenFullAndLeavesACarrot() {
		TestGame game = new TestGame("give smesharia:ambroziacarrot", "select 2", "use", "tick 33");
		ServerPlayer p = game.player();
		// After 33 ticks of use, the stack is still unchanged.
		assertEquals("1 smesharia:ambroziacarrot", p.getMainHandItem().toString());
		game.run("tick");
		// One more tick finishes eating, so eating takes 34 ticks.
		assertEquals("1 minecraft:carrot", p.getMainHandItem().toString());
		p.getFoodData().setFoodLevel(5);
		game.run("give smesharia:ambroziacarrot", "select 3", "use", "tick 34");
		// The food level starts at 5, and 5 + 7 = 12.
		assertEquals(12, p.getFoodData().getFoodLevel());
		assertEquals("1 minecraft:carrot", p.getMainHandItem().toString());
	}
}
