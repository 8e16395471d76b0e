/*
 * Binds the compressor menu type to CompressorGUIScreen on the client, so opening that menu shows
 * the screen.
 */
package net.mcreator.smesharia.init;

import net.mcreator.smesharia.client.gui.CompressorGUIScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * Dist.CLIENT keeps this subscriber off dedicated servers, which have no screen classes.
 */
@EventBusSubscriber(modid = "smesharia", value = Dist.CLIENT)
public class SmeshariaModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(SmeshariaModMenus.COMPRESSOR_GUI.get(), CompressorGUIScreen::new);
	}
}
