package net.mcreator.smesharia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.mcreator.smesharia.init.SmeshariaModMobEffects;
import org.junit.jupiter.api.Test;

class OxygenGeneratorTest {
	static final String USE = "useon 5 64 0";

	@Test
	void fuelRadiusSwitchFieldAndReload() {
		TestGame g = new TestGame("dim smesharia:crystallis", "setblock 5 64 0 smesharia:oxygen_generator",
				"give smesharia:activated_pressedcoal 2", "give smesharia:ammonium", "give minecraft:coal",
				"select 2", USE, "select 3", USE, "select 4", USE);
		List<String> log = g.log();
		assertTrue(log.contains("[action bar] §6Топливо: +120с (всего 120с)"), log::toString);
		assertTrue(log.contains("[action bar] §6Топливо: +60с (всего 180с)"));
		assertEquals(2, g.count(log, "Топливо: +"));
		var inv = g.player().getInventory();
		assertEquals(List.of(1, 0, 1), List.of(inv.getItem(2).getCount(), inv.getItem(3).getCount(), inv.getItem(4).getCount()));
		// The player stands 5 blocks off: outside radius 4, inside radius 5.
		g.run("select 8", "tick 20", USE, "tick 300");
		log = g.log();
		assertTrue(log.contains("[action bar] §bРадиус: 5 | Топливо: 179с"), log::toString);
		assertNull(g.player().getEffect(SmeshariaModMobEffects.NO_OXYGEN));
		g.run("key shift down", "tick", USE, "key shift up", "reload", "tick 230", USE);
		log = g.log();
		assertTrue(log.contains("[action bar] §cПоле: ВЫКЛ"), log::toString);
		assertTrue(log.contains("[action bar] §bРадиус: 6 | Топливо: 164с"));
		assertNotNull(g.player().getEffect(SmeshariaModMobEffects.NO_OXYGEN));
		g.run(USE, USE, USE);
		assertTrue(g.log().contains("[action bar] §bРадиус: 3 | Топливо: 164с"));
	}

	@Test
	void fuelCapAndCreativeKeepsItem() {
		TestGame g = new TestGame("setblock 5 64 0 smesharia:oxygen_generator", "gamemode creative",
				"give smesharia:activated_pressedcoal", "select 2");
		for (int i = 0; i < 11; i++)
			g.run(USE);
		List<String> log = g.log();
		assertEquals("[action bar] §6Топливо: +120с (всего 1200с)", log.get(log.size() - 2));
		assertEquals(1, g.player().getInventory().getItem(2).getCount());
	}
}
