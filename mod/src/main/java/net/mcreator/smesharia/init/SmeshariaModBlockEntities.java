/*
 * Registers the oxygen generator's block entity type under the mod id; SmeshariaMod attaches this
 * register to the mod bus.
 */
package net.mcreator.smesharia.init;

import net.mcreator.smesharia.SmeshariaMod;
import net.mcreator.smesharia.block.entity.OxygenGeneratorBlockEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SmeshariaModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, SmeshariaMod.MODID);
	/**
	 * The supplier runs at registration time and reads the block from SmeshariaModBlocks, so the
	 * type is valid only on that block.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<OxygenGeneratorBlockEntity>> OXYGEN_GENERATOR = REGISTRY.register("oxygen_generator",
			() -> new BlockEntityType<>(OxygenGeneratorBlockEntity::new, SmeshariaModBlocks.OXYGEN_GENERATOR.get()));
}
