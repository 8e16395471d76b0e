/*
 * Drives the oxygen generator block at 5 64 0 with right-clicks. Fuel items add seconds of burn
 * time, and a non-fuel item or an empty hand steps the field radius. Sneak-clicking with an empty
 * hand switches the field, and reload checks the block's saved state. Messages are read back from
 * the action bar.
 */
package net.mcreator.smesharia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.mcreator.smesharia.init.SmeshariaModBlocks;
import net.mcreator.smesharia.init.SmeshariaModMobEffects;
import net.minecraft.core.BlockPos;
import org.junit.jupiter.api.Test;

class OxygenGeneratorTest {
	/**
	 * Clicks the generator's own block, whereas placing it clicks the block below.
	 */
	static final String USE = "useon 5 64 0";

	@Test
	void placedFuelledSwitchedAndSteppedByRightClickAndReload() {
		TestGame g = new TestGame("dim smesharia:crystallis", "give smesharia:oxygen_generator", "select 2", "useon 5 63 0");
		var inv = g.player().getInventory();
		assertEquals(SmeshariaModBlocks.OXYGEN_GENERATOR.get(), g.player().level().getBlockState(new BlockPos(5, 64, 0)).getBlock());
		assertTrue(inv.getItem(2).isEmpty());
		// Slots 2, 3 and 4 hold the pressed coal, the ammonium and the coal, and each gets one
		// click.
		g.run("give smesharia:activated_pressedcoal 2", "give smesharia:ammonium", "give minecraft:coal", "select 2", USE, "select 3", USE, "select 4", USE);
		List<String> log = g.log();
		assertTrue(log.contains("[action bar] §6Топливо: +120с (всего 120с)"), log::toString);
		assertTrue(log.contains("[action bar] §6Топливо: +60с (всего 180с)"));
		assertEquals(2, g.count(log, "Топливо: +"));
		// Coal is no fuel: the click goes on to the empty-hand one, which steps the radius.
		assertTrue(log.contains("[action bar] §bРадиус: 5 | Топливо: 180с"));
		// Each fuel click uses one item, and the coal is left untouched.
		assertEquals(List.of(1, 0, 1), List.of(inv.getItem(2).getCount(), inv.getItem(3).getCount(), inv.getItem(4).getCount()));
		// The player stands 5 blocks off: outside radius 4, inside radius 5.
		g.run("tick 300");
		assertNull(g.player().getEffect(SmeshariaModMobEffects.NO_OXYGEN));
		// Entities tick before block entities, so the countdown shows once, on the first tick.
		assertEquals(1, g.count(g.log(), "[action bar] §bКислород"));
		// Slot 8 is empty, so the sneak-click switches the field off. Slot 0 holds a guide, which
		// steps the radius just as an empty hand does.
		g.run("select 8", "key shift down", USE, "key shift up", "reload", "tick 230", "select 0", USE);
		log = g.log();
		assertTrue(log.contains("[action bar] §cПоле: ВЫКЛ"), log::toString);
		assertTrue(log.contains("[action bar] §bКислород: 10 с"));
		// This is 180 s less the 15 s burnt during the 300 ticks the field ran. The switched-off
		// field burnt nothing through the reload and the 230 ticks.
		assertTrue(log.contains("[action bar] §bРадиус: 6 | Топливо: 165с"));
		assertNotNull(g.player().getEffect(SmeshariaModMobEffects.NO_OXYGEN));
		g.run("select 8", "key shift down", USE, "key shift up", "select 0", USE, USE, USE);
		log = g.log();
		assertTrue(log.contains("[action bar] §aПоле: ВКЛ"), log::toString);
		// Three steps from radius 6 end at 3, so the stepping wraps around.
		assertTrue(log.contains("[action bar] §bРадиус: 3 | Топливо: 165с"));
	}

	@Test
	void fuelBurnedAfterAnAutosaveIsNotBackAfterReload() {
		// The game autosaves every 6000 ticks, and then saves only what was marked changed.
		TestGame g = new TestGame("setblock 5 64 0 smesharia:oxygen_generator", "give smesharia:activated_pressedcoal 3",
				"select 2", USE, USE, USE, "tick 6000", "tick 100", "reload", "select 8", USE);
		List<String> log = g.log();
		// Three pieces give 360 s, and 6100 ticks burn 305 s, which leaves 55 s. The ticks after
		// the autosave are therefore kept through the reload.
		assertTrue(log.contains("[action bar] §bРадиус: 5 | Топливо: 55с"), log::toString);
	}

	@Test
	void fuelCapAndCreativeKeepsItem() {
		TestGame g = new TestGame("setblock 5 64 0 smesharia:oxygen_generator", "gamemode creative",
				"give smesharia:activated_pressedcoal", "select 2");
		for (int i = 0; i < 11; i++)
			g.run(USE);
		List<String> log = g.log();
		assertEquals("[action bar] §6Топливо: +120с (всего 1200с)", log.get(log.size() - 2));
		// Creative mode keeps the single item through all 11 clicks.
		assertEquals(1, g.player().getInventory().getItem(2).getCount());
	}
}
