// Stand-in of the game's FallingBlockEntity: only the members this mod calls.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class FallingBlockEntity extends Entity {
	public FallingBlockEntity(Level level) { super(level, 0.98, 0.98, 0); }
	@Override public double getGravity() { return 0.04; }
}
