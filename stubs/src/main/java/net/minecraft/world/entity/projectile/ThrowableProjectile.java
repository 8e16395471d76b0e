// Stand-in of the game's ThrowableProjectile: only the members this mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.level.Level;

public abstract class ThrowableProjectile extends Projectile {
	protected ThrowableProjectile(Level level) { super(level, 0.25); }
	@Override public double getGravity() { return 0.03; }
}
