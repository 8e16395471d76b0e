package net.mcreator.smesharia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class SpaceVoidSkyTest {
	@Test
	void blackDomeStarsEarthSunAndSatellitesWithBlackFogAndNoVanillaSky() {
		TestGame game = new TestGame("dim smesharia:space_void", "render");
		String sat = "[batch] void_tex_textures_environment_sputnik.png smesharia:textures/environment/sputnik.png quads=1";
		assertEquals(List.of("[fog color] 0.0 0.0 0.0", "[fog] 8.5070587E37 1.7014117E38",
				"[batch] void_flat - quads=216", "[batch] void_flat - quads=3000",
				"[batch] void_tex_textures_environment_earth.png smesharia:textures/environment/earth.png quads=1",
				"[batch] void_tex_textures_environment_sun.png minecraft:textures/environment/sun.png quads=1",
				sat, sat, sat), game.log());
	}
}
