// Stand-in of the game's AbstractArrow: only the members this mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
	protected AbstractArrow(Level level) { super(level, 0.5); }
	@Override public double getGravity() { return 0.05; }
}
