/*
 * Boots the loader and checks its boot log for the sky mixins, the mod class and each registry the
 * mod fills, plus the counts of event subscribers and items.
 */
package net.mcreator.smesharia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void loaderPutsTheModInPlace() {
		Main.boot();
		// Copied because a TestGame constructor clears the shared log.
		List<String> boot = List.copyOf(Main.LOG);
		// Both SkyRenderer methods must be targeted. Each line is checked separately, so a failure
		// message names the missing line.
		for (String line : List.of("mixin net.mcreator.smesharia.mixin.SkyRendererMixin -> net.minecraft.client.renderer.SkyRenderer [renderSkyDisc]",
				"mixin net.mcreator.smesharia.mixin.SkyRendererMixin -> net.minecraft.client.renderer.SkyRenderer [renderSunMoonAndStars]",
				"mod smesharia: net.mcreator.smesharia.SmeshariaMod", "sound_event [smesharia:danger_star_sound, smesharia:danger_star_sound2]",
				"block [smesharia:oxygen_generator]", "mob_effect [smesharia:no_oxygen, smesharia:radiation]",
				"block_entity_type [smesharia:oxygen_generator]", "menu [smesharia:compressor_gui]", "screens [smesharia:compressor_gui]",
				"payloads to client [smesharia:oxygen_status], to server [smesharia:toggle_stable_flight]",
				"dimension effects smesharia:space_void sky NORMAL"))
			assertTrue(boot.contains("[boot] " + line), line);
		// Expects 13 subscriber lines and 19 comma-separated entries on the item line.
		assertEquals(13, boot.stream().filter(l -> l.startsWith("[boot] subscriber")).count());
		assertEquals(19, boot.stream().filter(l -> l.startsWith("[boot] item ")).findAny().get().split(",").length);
	}
}
