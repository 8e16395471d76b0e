// Stand-in of the game's BuiltInRegistries: only the members this mod calls.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BuiltInRegistries {
	public static final Registry<Registry<?>> REGISTRY = new MappedRegistry<>(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("root")));
	/**
	 * Declared defaulted but built as plain maps: an unknown id gives null here, where the game's
	 * defaulted registry gives its default entry.
	 */
	public static final DefaultedRegistry<Item> ITEM = make(Registries.ITEM);
	public static final DefaultedRegistry<Block> BLOCK = make(Registries.BLOCK);
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = make(Registries.BLOCK_ENTITY_TYPE);
	public static final Registry<MobEffect> MOB_EFFECT = make(Registries.MOB_EFFECT);
	public static final Registry<SoundEvent> SOUND_EVENT = make(Registries.SOUND_EVENT);
	public static final Registry<MenuType<?>> MENU = make(Registries.MENU);
	public static final Registry<Attribute> ATTRIBUTE = make(Registries.ATTRIBUTE);

	static { // fills the vanilla entries once the registries exist; reading the fields only starts those classes
		Object[] vanilla = {Blocks.AIR, Items.AIR, MobEffects.SLOWNESS, Attributes.GRAVITY, SoundEvents.SNOWBALL_THROW};
	}

	private static <T> MappedRegistry<T> make(ResourceKey<Registry<T>> key) {
		MappedRegistry<T> r = new MappedRegistry<>(key);
		REGISTRY.hostRegister(key.location(), r);
		return r;
	}
}
