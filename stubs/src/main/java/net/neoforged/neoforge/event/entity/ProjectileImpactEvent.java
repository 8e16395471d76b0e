// Stand-in of the game's ProjectileImpactEvent: only the members this mod calls.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.HitResult;
import net.neoforged.bus.api.ICancellableEvent;

public class ProjectileImpactEvent extends EntityEvent implements ICancellableEvent {
	final HitResult hit;

	public ProjectileImpactEvent(Projectile projectile, HitResult hit) { super(projectile); this.hit = hit; }
	public Projectile getProjectile() { return (Projectile) getEntity(); }
	public HitResult getRayTraceResult() { return hit; }
}
