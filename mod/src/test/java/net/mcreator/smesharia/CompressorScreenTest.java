package net.mcreator.smesharia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import org.junit.jupiter.api.Test;

class CompressorScreenTest {
	@Test
	void flameAndArrowFollowTheMenuData() {
		TestGame game = new TestGame();
		MenuScreens.create(BuiltInRegistries.MENU.getValue(ResourceLocation.parse("smesharia:compressor_gui")),
				game.main.minecraft, 1, Component.literal("c"));
		AbstractContainerMenu menu = ((MenuAccess<?>) game.main.minecraft.screen).getMenu();
		int[] data = {100, 200, 120, 240};
		for (int i = 0; i < 4; i++)
			menu.setData(i, data[i]);
		game.run("render");
		String tex = "[blit] smesharia:textures/screens/compressor_gui.png ";
		String arrow = tex + "231 86 13 16 176.0 14.0 13 16 256 256";
		List<String> lit = game.log();
		assertTrue(lit.containsAll(List.of("[screen] CompressorGUIScreen", tex + "208 94 14 7 176.0 6.0 14 7 256 256", arrow)));
		menu.setData(0, 0);
		game.run("render");
		List<String> unlit = game.log();
		assertEquals(0, game.count(unlit, tex + "208 "));
		assertTrue(unlit.contains(arrow));
	}
}
