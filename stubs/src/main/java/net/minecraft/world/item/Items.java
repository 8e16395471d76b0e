// Stand-in of the game's Items: only the members this mod calls.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class Items {
	public static final Item AIR = register("air");
	/**
	 * The carrot here has empty Properties and is no food, unlike the game's.
	 */
	public static final Item CARROT = register("carrot");
	public static final Item COAL = register("coal");
	public static final Item CHARCOAL = register("charcoal");
	public static final Item SNOWBALL = register("snowball");

	private static Item register(String path) { return Registry.register(BuiltInRegistries.ITEM, path, new Item(new Item.Properties())); }
}
