/*
 * Tests the mod's two status effects by dosing the player directly. Each hit applies an effect for
 * 20 ticks, runs exactly those 20 ticks and measures the health lost, so every dose is judged on
 * its own. Side effects such as slowness, hunger and freezing carry over on the one shared game
 * and are checked afterwards, while equip commands swap armour between doses.
 */
package net.mcreator.smesharia;

import static net.mcreator.smesharia.init.SmeshariaModMobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import org.junit.jupiter.api.Test;

class EffectsTest {
	static float hit(TestGame g, Holder<MobEffect> effect, int amplifier) {
		float before = g.player().getHealth();
		// The duration of 20 matches the 20 ticks run, so the effect has just expired when the
		// loss is measured. The flags hide the particles but keep the icon.
		g.player().addEffect(new MobEffectInstance(effect, 20, amplifier, false, false, true));
		g.run("tick 20");
		return before - g.player().getHealth();
	}

	static int slowness(TestGame g) {
		MobEffectInstance e = g.player().getEffect(MobEffects.SLOWNESS);
		// Returns -1 when there is no slowness, which keeps that case apart from amplifier 0.
		return e == null ? -1 : e.getAmplifier();
	}

	@Test
	void radiationDamageByAmplifierAndArmour() {
		TestGame g = new TestGame(TestGame.HERMETIC);
		// The full sealed set blocks amplifier 2 completely but not amplifier 3. With only the two
		// super pieces on, amplifier 0 still costs 0.35.
		assertEquals(0f, hit(g, RADIATION, 2));
		assertEquals(-1, slowness(g));
		assertEquals(0.5f, hit(g, RADIATION, 3), 1e-4);
		g.run("equip head minecraft:air", "equip chest minecraft:air", "equip legs smesharia:superarmor_leggings", "equip feet smesharia:superarmor_boots");
		assertEquals(0.35f, hit(g, RADIATION, 0), 1e-4);
		g.run("equip legs minecraft:air", "equip feet minecraft:air");
		assertEquals(1f, hit(g, RADIATION, 2), 1e-4);
		// Only the three doses that did harm log magic damage.
		assertEquals(3, g.count(g.log(), "(magic)"));
		assertEquals(0, slowness(g));
		assertEquals(2, g.player().getEffect(MobEffects.HUNGER).getAmplifier());
	}

	@Test
	void noOxygenDamageFrostAndSlownessByAmplifier() {
		TestGame g = new TestGame();
		assertEquals(1f, hit(g, NO_OXYGEN, 0));
		assertEquals(0, g.player().getTicksFrozen());
		assertEquals(-1, slowness(g));
		// The loss doubles with each amplifier step: 1, then 2, then 4. Freezing and slowness
		// start only from amplifier 1.
		assertEquals(2f, hit(g, NO_OXYGEN, 1));
		assertEquals(160, g.player().getTicksFrozen());
		assertEquals(1, slowness(g));
		assertEquals(4f, hit(g, NO_OXYGEN, 2));
		assertEquals(3, g.count(g.log(), "(freeze)"));
	}

	@Test
	void radiationHungerDrainsFoodSoEatingThenHalvesTheRadiationLeft() {
		TestGame g = new TestGame("dim smesharia:uranium_planet", "give smesharia:oxygen_generator", "select 2", "useon 2 63 0",
				"give smesharia:activated_pressedcoal", "useon 2 64 0", "tick 1970");
		// The fuelled generator keeps NO_OXYGEN away, so radiation alone drains food.
		assertNull(g.player().getEffect(NO_OXYGEN));
		int food = g.player().getFoodData().getFoodLevel(), left = 0;
		assertTrue(food < 20, "food " + food);
		g.run("give smesharia:ambroziacarrot", "use");
		// Records the remaining duration before each tick, until eating raises the food level.
		while (g.player().getFoodData().getFoodLevel() == food) {
			left = g.player().getEffect(RADIATION).getDuration();
			g.run("tick");
		}
		// On the eating tick the timer first counts down by one and then halves with integer
		// division, so a left of 301 becomes 300 and then 150.
		assertEquals((left - 1) / 2, g.player().getEffect(RADIATION).getDuration());
	}
}
