// Stand-in of the game's EntityHitResult: only the members this mod calls.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public class EntityHitResult extends HitResult {
	final Entity entity;

	public EntityHitResult(Entity entity, Vec3 location) { super(location); this.entity = entity; }
	public Entity getEntity() { return entity; }
}
