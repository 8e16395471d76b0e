// Stand-in of the game's ItemEntity: only the members this mod calls.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	final ItemStack item;

	public ItemEntity(Level level, double x, double y, double z, ItemStack item) { super(level, 0.25, 0.25, 0); setPos(x, y, z); this.item = item; }
	public ItemStack getItem() { return item; }
	@Override public double getGravity() { return 0.04; }
}
