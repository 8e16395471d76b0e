// Stand-in of the game's Blocks: only the members this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = register("air");
	public static final Block STONE = register("stone");
	/**
	 * Water and lava here are plain blocks with no fluid.
	 */
	public static final Block WATER = register("water");
	public static final Block LAVA = register("lava");

	private static Block register(String path) { return Registry.register(BuiltInRegistries.BLOCK, path, new Block(BlockBehaviour.Properties.of())); }
}
