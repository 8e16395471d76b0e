/*
 * Exercises the jetpack through key and use commands. Fuel is stored on the chest item at 200 per
 * coal, 1600 when full, and each thrust tick burns one unit. Shift on the ground, or a right-click
 * with coal, refuels the pack, and the HUD is read from render output. Coal given after the two
 * first-login guides lands in inventory slot 2, which coal reads.
 */
package net.mcreator.smesharia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.mcreator.smesharia.init.JetpackHandler;
import net.minecraft.world.entity.EquipmentSlot;
import org.junit.jupiter.api.Test;

class JetpackTest {
	/**
	 * Holding shift for one tick on the ground turns all four coals into 800 fuel.
	 */
	static final String[] FUELLED = {"equip chest smesharia:jetpack_chestplate", "give minecraft:coal 4", "key shift down", "tick", "key shift up"};

	static int fuel(TestGame g) {
		// Read from item data with defaults, so a fresh pack reads 0 fuel and no error.
		return JetpackHandler.getInt(g.player().getItemBySlot(EquipmentSlot.CHEST), "smesharia_jet_fuel", 0);
	}

	static boolean noCoal(TestGame g) {
		return JetpackHandler.getBool(g.player().getItemBySlot(EquipmentSlot.CHEST), "smesharia_jet_err", false);
	}

	static boolean stable(TestGame g) {
		return g.player().getPersistentData().getBoolean("smesharia_jet_stable").orElse(false);
	}

	static String render(TestGame g) {
		// Drains the log first, so the result holds only this render's lines.
		g.log();
		return String.join("\n", g.run("render").log());
	}

	static int coal(TestGame g) {
		return g.player().getInventory().getItem(2).getCount();
	}

	@Test
	void jetpackLiftsPlayerWhileFuelBurnsEachThrustTick() {
		TestGame g = new TestGame(FUELLED).run("key jump down", "tick 20");
		// 20 thrust ticks from 800 fuel leave 780.
		assertEquals(66.682, g.client().getY(), 1e-3);
		assertEquals(780, fuel(g));
	}

	@Test
	void fuelFlagsEmptyTankAndShiftOnGroundRefuelClearsIt() {
		// Jumping without refuelling first leaves the tank empty, which sets the error flag.
		TestGame g = new TestGame("equip chest smesharia:jetpack_chestplate", "give minecraft:coal 1", "key jump down", "tick", "key jump up",
				"key shift down", "tick");
		assertTrue(noCoal(g));
		assertEquals(0, fuel(g));
		assertTrue(render(g).contains("\"Нет угля! Shift на земле или ПКМ углём.\""));
		// Shift stays held while the player lands. Within these ticks the single coal becomes 200
		// fuel and the flag clears.
		g.run("tick 19");
		assertEquals(200, fuel(g));
		assertEquals(0, coal(g));
		assertFalse(noCoal(g));
	}

	@Test
	void packAndSuperArmourAreWornByRightClick() {
		TestGame g = new TestGame("give smesharia:jetpack_chestplate", "give smesharia:superarmor_helmet", "give smesharia:superarmor_boots",
				"select 2", "use", "select 3", "use", "select 4", "use");
		var p = g.player();
		assertEquals(List.of("1 smesharia:jetpack_chestplate", "1 smesharia:superarmor_helmet", "1 smesharia:superarmor_boots"),
				List.of(p.getItemBySlot(EquipmentSlot.CHEST).toString(), p.getItemBySlot(EquipmentSlot.HEAD).toString(), p.getItemBySlot(EquipmentSlot.FEET).toString()));
		assertTrue(p.getInventory().getItem(2).isEmpty());
	}

	@Test
	void stableFlightHoversOnBothSidesAndLandsWithoutFallDamage() {
		TestGame g = new TestGame("give smesharia:improved_germetised_jetpack_chestplate", "select 2", "use", "give minecraft:coal 4", "key shift down",
				"tick", "key shift up", "key jump down", "tick 40", "key jump up", "key jump tap", "key jump tap", "key jump tap", "key jump tap");
		assertTrue(stable(g));
		double y = g.run("tick 38").client().getY();
		assertTrue(y > 79, () -> "y " + y);
		// In stable flight the height holds within 0.01 over 20 ticks.
		assertEquals(y, g.run("tick 20").client().getY(), 0.01);
		assertTrue(render(g).contains("\"★ СТАБИЛЬНЫЙ ПОЛЁТ (3/16)\""));
		// Descending with shift to the ground ends stable flight and causes no fall damage.
		g.run("key shift down", "tick 120", "key shift up");
		assertTrue(g.client().onGround());
		assertFalse(stable(g));
		assertEquals(0, g.count(g.log(), "(fall)"));
		assertTrue(render(g.run("tick 5")).contains("\"Улучш. Джетпак (2/16)\""));
	}

	@Test
	void hudShowsCoalsFuelPercentAndSpeeds() {
		String hud = render(new TestGame(FUELLED).run("key jump down", "tick 20"));
		assertTrue(hud.contains("[text] \"Джетпак (3/8)\""));
		// 780 fuel is 3 whole coals out of 8. 780 * 100 / 1600 = 48.75, which shows as 48.
		assertTrue(hud.contains("[text] \"Топливо: 780/1600 · 48% · ↕5.6 ↔0.0 бл/с\""));
	}

	@Test
	void economyBandStartsAtThreePercent() {
		TestGame g = new TestGame("equip chest smesharia:jetpack_chestplate", "give minecraft:coal 1", "key shift down", "tick", "key shift up",
				"key jump down", "tick 136");
		// 200 fuel minus 136 thrust ticks leaves 64, which is 4% when floored.
		assertEquals(64, fuel(g));
		assertEquals(0.312, g.client().getDeltaMovement().y, 1e-3);
		assertTrue(render(g).contains("\"Мало топлива — снизьтесь!\""));
		// The next tick leaves 63, which is 3.94% floored to 3%. Vertical speed drops from 0.312
		// to 0.264 as the economy band starts.
		assertEquals(0.264, g.run("tick").client().getDeltaMovement().y, 1e-3);
		String hud = render(g.run("tick 3"));
		// At 60 fuel no whole coal is left, so the count reads 0.
		assertTrue(hud.contains("\"джетпак (эконом) (0/8)\""));
		assertTrue(hud.contains("\"Критически мало топлива — эконом-режим!\""));
	}

	@Test
	void uraniumPlanetDoublesThrust() {
		TestGame g = new TestGame("dim smesharia:uranium_planet").run(FUELLED).run("key jump down", "tick 20");
		// The same 20 thrust ticks climb to 69.460 instead of 66.682.
		assertEquals(69.460, g.client().getY(), 1e-3);
	}

	@Test
	void refuelTakesOnlyWholePiecesThatFitAndRightClickTakesOne() {
		TestGame g = new TestGame("equip chest smesharia:jetpack_chestplate", "give minecraft:coal 9", "select 2", "use");
		// A right-click with coal takes exactly one piece, giving 200 fuel with 8 coal left.
		assertEquals(200, fuel(g));
		assertEquals(8, coal(g));
		g.run("key shift down", "tick", "key shift up");
		// Shift refuel takes only the 7 pieces that fit into the remaining 1400 and leaves 1.
		assertEquals(1600, fuel(g));
		assertEquals(1, coal(g));
		g.run("key jump down", "tick", "key jump up", "key shift down", "tick", "use");
		// One thrust tick leaves 1599. A whole piece no longer fits, so neither shift nor the
		// right-click takes the last coal.
		assertEquals(1599, fuel(g));
		assertEquals(1, coal(g));
	}
}
