/*
 * Uses the scripted test game to check Crystallis rendering against other dimensions. It covers
 * which celestial textures are batched by day and by night. It also covers how an eclipse darkens
 * the fog and pulls it in, and how moon phase frames blend as time runs but jump straight to a
 * frame after a time change.
 */
package net.mcreator.smesharia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

class CrystallisSkyTest {
	/**
	 * The expected celestial texture names in draw order.
	 */
	static final String MOONS = "alterhalo.png alterhalo.png alterhalo.png altersun.png 96moon.png 96moon/96moon_f1.png"
			+ " moon_72.png moon_72/moon_72_f4.png moon_16.png moon_16/moon_16_f2.png";

	/**
	 * Keeps the batch and vanilla log lines, strips the batch prefix, texture folder and quad
	 * count, and joins the rest with spaces.
	 */
	static String sky(TestGame game) {
		return game.log().stream().filter(l -> l.startsWith("[batch]") || l.startsWith("[vanilla]"))
				.map(l -> l.replaceAll("\\[batch] smesharia_celestial smesharia:textures/environment/| quads=\\d+", ""))
				.collect(Collectors.joining(" "));
	}

	static String fog(TestGame game) {
		List<String> fog = game.log().stream().filter(l -> l.startsWith("[fog")).toList();
		// The last two fog lines are the colour and the planes of the latest frame, so at least
		// two must have been logged.
		return fog.get(fog.size() - 2) + " " + fog.get(fog.size() - 1);
	}

	@Test
	void crystallisSkyByDayAndNightAndVanillaElsewhere() {
		TestGame game = new TestGame("dim smesharia:crystallis", "time 6000", "render");
		assertEquals("[vanilla] renderSkyDisc " + MOONS, sky(game));
		game.run("time 18000", "render");
		// At night the star texture is drawn before the moons.
		assertEquals("[vanilla] renderSkyDisc star.png " + MOONS, sky(game));
		game.run("dim minecraft:overworld", "render");
		// Outside Crystallis only the vanilla sky calls remain.
		assertEquals("[vanilla] renderSkyDisc [vanilla] renderSunMoonAndStars", sky(game));
	}

	@Test
	void eclipseDarkensAndPullsInFogOnlyInCrystallis() throws InterruptedException {
		TestGame game = new TestGame("dim smesharia:crystallis", "time 30000", "render");
		Thread.sleep(300);
		game.run("render");
		Thread.sleep(300);
		// With ECLIPSE at 1/12, CrystallisFogHandler keeps 1 - 0.6/12 = 0.95 of the colour, so
		// 0.5, 0.7 and 1.0 become 0.475, 0.665 and 0.95. It scales the planes by 1 - 0.5/12, so
		// the far plane goes from 192 to 184.
		game.run("render");
		// 0.25 s frames (the cap): ECLIPSE 1/12 after the second frame's sky, read by the third frame's fog
		assertEquals("[fog color] 0.475 0.66499996 0.95 [fog] 0.0 184.0", fog(game));
		// The handler sets FOG to 0 outside Crystallis, so the eclipse leaves this dimension's fog
		// as it is.
		game.run("dim smesharia:space_void", "render");
		assertEquals("[fog color] 0.0 0.0 0.0 [fog] 8.5070587E37 1.7014117E38", fog(game));
		game.run("dim minecraft:overworld", "render");
		assertEquals("[fog color] 0.5 0.7 1.0 [fog] 0.0 192.0", fog(game));
	}

	@Test
	void moonPhasesEaseAsTimeRunsAndSnapOnTimeJumps() throws InterruptedException {
		TestGame game = new TestGame("dim smesharia:crystallis", "time 6300", "render", "tick 60");
		Thread.sleep(300);
		game.log();
		game.run("render");
		// While time runs, the last moon blends its current phase frame with the next one.
		assertTrue(sky(game).endsWith("moon_16.png moon_16/moon_16_f2.png moon_16/moon_16_f3.png"));
		game.run("time 6500", "render");
		// After the jump to 6500, only the new phase frame is drawn, with no blend.
		assertTrue(sky(game).endsWith("moon_16.png moon_16/moon_16_f3.png"));
	}
}
