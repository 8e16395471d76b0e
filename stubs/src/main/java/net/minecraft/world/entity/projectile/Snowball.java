// Stand-in of the game's Snowball: only the members this mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Snowball extends ThrowableProjectile {
	final ItemStack item; // a one-item copy, as the game's projectile keeps

	public Snowball(Level level, LivingEntity owner, ItemStack item) {
		super(level);
		this.item = item.copyWithCount(1);
		setOwner(owner);
		setPos(owner.getX(), owner.getY() + owner.getEyeHeight(), owner.getZ());
	}
	public ItemStack getItem() { return item; }
}
