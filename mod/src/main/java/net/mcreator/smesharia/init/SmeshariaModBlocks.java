/*
 * Holds the mod's block register, which has one block: the oxygen generator. The block entity type
 * and the block item both read its holder.
 */
package net.mcreator.smesharia.init;

import net.mcreator.smesharia.SmeshariaMod;
import net.mcreator.smesharia.block.OxygenGeneratorBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SmeshariaModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks(SmeshariaMod.MODID);
	/**
	 * registerBlock hands the block properties to OxygenGeneratorBlock's constructor.
	 */
	public static final DeferredBlock<Block> OXYGEN_GENERATOR = REGISTRY.registerBlock("oxygen_generator", OxygenGeneratorBlock::new);
}
