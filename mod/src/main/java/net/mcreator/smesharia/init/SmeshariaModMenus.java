/*
 * Registers the compressor's menu type; on the client, SmeshariaModScreens binds its screen to
 * this type.
 */
package net.mcreator.smesharia.init;

import net.mcreator.smesharia.SmeshariaMod;
import net.mcreator.smesharia.world.inventory.CompressorGUIMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SmeshariaModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, SmeshariaMod.MODID);
	/**
	 * IMenuTypeExtension.create hands the opening buffer to the factory, so the client builds the
	 * menu through CompressorGUIMenu's three-argument constructor.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<CompressorGUIMenu>> COMPRESSOR_GUI = REGISTRY.register("compressor_gui",
			() -> IMenuTypeExtension.create(CompressorGUIMenu::new));
}
