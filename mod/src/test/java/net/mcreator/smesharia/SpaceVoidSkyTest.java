/*
 * Renders one frame in space_void and expects exactly this log. The fog is black with its
 * distances pushed far out, stars, satellites, earth and sun are drawn in one custom batch, and no
 * vanilla sky lines appear.
 */
package net.mcreator.smesharia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class SpaceVoidSkyTest {
	@Test
	void mixinDrawsStarsSatellitesEarthAndSunWithBlackFogAndNoVanillaSky() {
		TestGame game = new TestGame("dim smesharia:space_void", "render");
		String tex = "[batch] smesharia_celestial smesharia:textures/environment/", sat = tex + "sputnik.png quads=1";
		assertEquals(List.of("[fog color] 0.0 0.0 0.0", "[fog] 8.5070587E37 1.7014117E38", tex + "star.png quads=761", sat, sat,
				tex + "earth.png quads=1", tex + "altersun.png quads=1", sat), game.log());
	}
}
