/*
 * Checks through the TestGame host that smesharia:uranium_planet gives the player a gravity
 * attribute of 0.04 instead of 0.08 and less fall damage. It also checks that a snowball and an
 * item fall at half their overworld speed after one tick.
 */
package net.mcreator.smesharia;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class UraniumGravityTest {
	@Test
	void halfGravityAndHalfFallDamageOnlyThere() {
		TestGame g = new TestGame("tp 0 74 0", "tick 60", "dim smesharia:uranium_planet", "tp 0 74 0", "tick 80", "status");
		var log = g.log();
		assertTrue(log.contains("[hurt] ServerPlayer 7.0 (fall) health 13.0"), log::toString);
		assertTrue(log.contains("[hurt] ServerPlayer 4.0 (fall) health 8.0"));
		// The trailing space stops 0.04 from matching a longer number such as 0.045.
		assertEquals(1, g.count(log, "gravity 0.04 "));
		g.run("dim minecraft:overworld", "tick", "status");
		assertEquals(1, g.count(g.log(), "gravity 0.08 "));
	}

	@Test
	void snowballsAndItemsNudgedUpOnlyThere() {
		TestGame g = new TestGame();
		// The same game is measured first in the overworld and then again after the dim command.
		double[] over = fall(g), uranium = fall(g.run("dim smesharia:uranium_planet"));
		assertEquals(-0.0294, over[0], 1e-9);
		assertEquals(-0.0392, over[1], 1e-9);
		// Each uranium value is half its overworld one: -0.0294 / 2 = -0.0147 and -0.0392 / 2 =
		// -0.0196.
		assertEquals(-0.0147, uranium[0], 1e-9);
		assertEquals(-0.0196, uranium[1], 1e-9);
	}

	static double[] fall(TestGame g) {
		var level = g.player().level();
		Entity ball = new Snowball(level, g.player(), new ItemStack(Items.SNOWBALL)), item = new ItemEntity(level, 3, 70, 3, ItemStack.EMPTY);
		level.addFreshEntity(ball);
		level.addFreshEntity(item);
		g.run("tick");
		return new double[] {ball.getDeltaMovement().y, item.getDeltaMovement().y};
	}
}
