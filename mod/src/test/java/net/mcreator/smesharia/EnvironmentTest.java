/*
 * Checks which dimensions bring suffocation and radiation, and how the suffocation amplifier
 * climbs. The player is ticked in each dimension and the NO_OXYGEN amplifier is read, with -1
 * meaning none.
 */
package net.mcreator.smesharia;

import static net.mcreator.smesharia.init.SmeshariaModMobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.effect.MobEffectInstance;
import org.junit.jupiter.api.Test;

class EnvironmentTest {
	static int amp(TestGame g) {
		MobEffectInstance e = g.player().getEffect(NO_OXYGEN);
		return e == null ? -1 : e.getAmplifier();
	}

	@Test
	void suffocationGrowsOnUraniumPlanetAndResetsOnLeaving() {
		// After 199 ticks radiation is already present but suffocation has not begun.
		TestGame g = new TestGame("dim smesharia:uranium_planet", "tick 199");
		assertNotNull(g.player().getEffect(RADIATION));
		assertEquals(-1, amp(g));
		// The 200th tick starts suffocation at 0. It then rises one step for each further 100
		// ticks: 1 at 300, still 1 at 399, and 2 at 400.
		g.run("tick");
		assertEquals(0, amp(g));
		g.run("tick 100");
		assertEquals(1, amp(g));
		g.run("tick 99");
		assertEquals(1, amp(g));
		g.run("tick");
		assertEquals(2, amp(g));
		g.run("dim minecraft:overworld", "tick");
		// The orElse(-1) tells a stored zero apart from a missing key, so this checks that the
		// counter is written back as 0.
		assertEquals(0, g.player().getPersistentData().getInt("smesharia_suffocate").orElse(-1));
	}

	@Test
	void centraAlpharaDrevonidAndDirtyPlanetFlash() {
		TestGame g = new TestGame("dim smesharia:centra_alphara", "tick 450");
		assertEquals(0, amp(g));
		assertNotNull(g.player().getEffect(RADIATION));
		g.run("dim smesharia:drevonid", "tick 250");
		assertEquals(-1, amp(g));
		assertNull(g.player().getEffect(RADIATION));
		g.run("dim smesharia:dirty_planet");
		int t = 0;
		// Radiation on the dirty planet comes at an unknown tick. The 10000 cap stops an endless
		// loop, and the next assert fails if the cap is reached.
		while (g.player().getEffect(RADIATION) == null && t++ < 10000)
			g.run("tick");
		assertTrue(t < 10000);
		// After 400 more ticks the flash has worn off, and no suffocation came with it.
		g.run("tick 400");
		assertNull(g.player().getEffect(RADIATION));
		assertEquals(-1, amp(g));
	}

	@Test
	void hermeticArmourNeedsAllFourPieces() {
		TestGame g = new TestGame(TestGame.HERMETIC).run("dim smesharia:uranium_planet", "tick 250");
		assertNull(g.player().getEffect(RADIATION));
		assertEquals(-1, amp(g));
		// Swapping in plain super boots breaks the sealed set, and both effects come back.
		g.run("equip feet smesharia:superarmor_boots", "tick 300");
		assertNotNull(g.player().getEffect(RADIATION));
		assertEquals(0, amp(g));
	}
}
