// Stand-in of the game's Consumables: only the members this mod calls.
package net.minecraft.world.item.component;

public class Consumables {
	public static Consumable.Builder defaultFood() { return Consumable.builder().consumeSeconds(1.6f); }
}
