/*
 * Tests the daily radiation forecast and the star strikes on drevonid, plus how lava and a rising
 * food level change the radiation timer. strike sets the clock one tick before a strike and runs
 * that tick under a chosen number of stone blocks above the player. It returns the radiation
 * effect, or null when the cover kept it off.
 */
package net.mcreator.smesharia;

import static net.mcreator.smesharia.init.SmeshariaModMobEffects.RADIATION;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.effect.MobEffectInstance;
import org.junit.jupiter.api.Test;

// Host seed 12345: day 1 type 1 strike at 9284, day 9 type 2 at 15141, day 22 type 3 at 5899, day 3 type 4 at 7745.
class RadiationDaysTest {

	static MobEffectInstance strike(long time, int cover, String... setup) {
		List<String> c = new ArrayList<>(List.of("dim smesharia:drevonid"));
		// Builds a stone column from y 65 upward, right over the player's head.
		for (int y = 65; y < 65 + cover; y++)
			c.add("setblock 0 " + y + " 0 minecraft:stone");
		c.addAll(List.of(setup));
		// One tick from time - 1 lands exactly on the strike tick.
		c.addAll(List.of("time " + (time - 1), "tick"));
		TestGame g = new TestGame(c.toArray(String[]::new));
		assertEquals(1, g.count(g.log(), "[sound] smesharia:danger_star_sound"));
		// Every strike starts an 80-tick sky flash, whether the player is covered or not.
		assertEquals(80, g.player().getPersistentData().getInt("smesharia_sky_flash").orElse(0));
		return g.player().getEffect(RADIATION);
	}

	static void in(MobEffectInstance e, int amplifier, int min, int max) {
		assertEquals(amplifier, e.getAmplifier());
		assertTrue(e.getDuration() >= min && e.getDuration() <= max, e::toString);
	}

	@Test
	void forecastOnceWithSuperChestThenStrike() {
		TestGame g = new TestGame("dim smesharia:drevonid", "equip chest smesharia:superarmor_chestplate", "time 23999", "tick", "tick 599");
		assertEquals(List.of("[chat] Прогноз радиации: §eНеспокойный день"), g.log());
		// Jumps to the next day's start and then to the tick before the day 1 strike, and no new
		// forecast appears.
		g.run("time 48599", "tick", "time 33283", "tick 2");
		List<String> log = g.log();
		assertEquals(0, g.count(log, "Прогноз"));
		assertEquals(1, g.count(log, "[sound] smesharia:danger_star_sound"));
		in(g.player().getEffect(RADIATION), 0, 99, 140);
		// Without the super chestplate, the day 3 forecast is not shown.
		assertEquals(0, g.run("equip chest minecraft:air", "time 71999", "tick").count(g.log(), "Прогноз"));
	}

	@Test
	void coverByTypeHermeticAndWater() {
		// 33284 is day 1 (24000) plus 9284, the type 1 strike. One block of cover lets it through,
		// and two stop it.
		in(strike(33284, 1), 0, 100, 140);
		assertNull(strike(33284, 2));
		// Type 2, at 9 * 24000 + 15141, needs three blocks or the sealed set.
		in(strike(231141, 2), 1, 140, 200);
		assertNull(strike(231141, 3));
		assertNull(strike(231141, 0, TestGame.HERMETIC));
		// Type 3, at day 22 plus 5899, also needs three blocks.
		in(strike(533899, 2), 3, 200, 300);
		assertNull(strike(533899, 3));
		// Type 4, at day 3 plus 7745, needs four blocks. Sealed armour and standing in water only
		// shorten it.
		in(strike(79745, 3), 4, 300, 500);
		assertNull(strike(79745, 4));
		in(strike(79745, 0, TestGame.HERMETIC), 4, 40, 100);
		in(strike(79745, 0, "setblock 0 64 0 minecraft:water"), 4, 150, 250);
	}

	@Test
	void lavaStretchesAndFoodRiseShortens() {
		TestGame g = new TestGame("setblock 0 64 0 minecraft:lava");
		g.player().addEffect(new MobEffectInstance(RADIATION, 400, 0, false, false, true));
		g.run("tick 100", "setblock 0 64 0 minecraft:air");
		// 100 ticks in lava take only 50 off the 400.
		assertEquals(350, g.player().getEffect(RADIATION).getDuration());
		var food = g.player().getFoodData();
		food.setFoodLevel(10);
		g.run("tick");
		food.setFoodLevel(17);
		g.run("tick");
		// A food rise from 10 to 17 halves the timer after the tick: 349 - 1 = 348, then 174.
		assertEquals(174, g.player().getEffect(RADIATION).getDuration());
		food.setFoodLevel(18);
		g.run("tick");
		// A one-point rise takes the timer from 174 to 153.
		assertEquals(153, g.player().getEffect(RADIATION).getDuration());
	}
}
