/*
 * Opens the compressor menu with set data, renders its screen, and checks the logged texture blits
 * for the flame and the arrow.
 */
package net.mcreator.smesharia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class CompressorScreenTest {
	@Test
	void flameAndArrowFollowTheMenuData() {
		// Lit 100 of 200 and cook 120 of 240 give 6 flame rows and 12 arrow pixels. The logged
		// blits draw one more than each: 7 pixels high and 13 wide.
		TestGame game = new TestGame("menu smesharia:compressor_gui 100 200 120 240", "render");
		String tex = "[blit] smesharia:textures/screens/compressor_gui.png ";
		String arrow = tex + "231 86 13 16 176.0 14.0 13 16 256 256";
		List<String> lit = game.log();
		assertTrue(lit.containsAll(List.of("[screen] CompressorGUIScreen", tex + "208 94 14 7 176.0 6.0 14 7 256 256", arrow)), lit::toString);
		game.run("menu smesharia:compressor_gui", "render");
		List<String> unlit = game.log();
		// With no data, no flame is blitted at all, while the arrow is still drawn 1 pixel wide.
		assertEquals(0, game.count(unlit, tex + "208 "));
		assertTrue(unlit.contains(tex + "231 86 1 16 176.0 14.0 1 16 256 256"), unlit::toString);
	}
}
