package net.mcreator.smesharia.client.gui;

import net.minecraft.client.Minecraft;

/**
 * Client-only entry to the guide screens, kept apart so the item class names no screen directly.
 */
public class GuideClientOpener {
	public static void open() {
		Minecraft.getInstance().setScreen(new GuideHelloScreen());
	}
}
