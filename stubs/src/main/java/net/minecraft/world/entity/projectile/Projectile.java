// Stand-in of the game's Projectile: only the members this mod calls.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;

public abstract class Projectile extends Entity {
	Entity owner;

	protected Projectile(Level level, double size) { super(level, size, size, 0); }
	public Entity getOwner() { return owner; }
	public void setOwner(Entity owner) { this.owner = owner; }

	/**
	 * Ignores zRot and the shooter's motion; the game adds both, with Gaussian spread.
	 */
	public void shootFromRotation(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) { // yaw 0 faces +Z
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot), s = 0.01 * inaccuracy;
		RandomSource r = getRandom();
		Vec3 d = new Vec3(-Math.sin(yaw) * Math.cos(pitch) + s * (r.nextFloat() - 0.5), -Math.sin(pitch) + s * (r.nextFloat() - 0.5), Math.cos(yaw) * Math.cos(pitch) + s * (r.nextFloat() - 0.5));
		d = d.scale(velocity / d.length());
		setDeltaMovement(d.x, d.y, d.z);
	}

	@Override public void hostMove() { // the step's nearest hit on a living box or the ground ends the flight
		Vec3 from = position(), to = from.add(getDeltaMovement());
		HitResult hit = null;
		double best = Double.MAX_VALUE;
		for (Entity e : level().hostEntities()) {
			Optional<Vec3> p = e instanceof LivingEntity && e != owner ? e.getBoundingBox().clip(from, to) : Optional.empty();
			if (p.isPresent() && from.distanceTo(p.get()) < best) { best = from.distanceTo(p.get()); hit = new EntityHitResult(e, p.get()); }
		}
		int steps = 1 + (int) (from.distanceTo(to) * 10);
		for (int i = 0; i <= steps; i++) {
			Vec3 p = from.lerp(to, (double) i / steps);
			BlockPos pos = BlockPos.containing(p.x, p.y, p.z);
			if (level().getBlockState(pos).isAir()) continue;
			if (from.distanceTo(p) < best) hit = new BlockHitResult(p, pos);
			break;
		}
		if (hit != null && !NeoForge.EVENT_BUS.post(new ProjectileImpactEvent(this, hit)).isCanceled()) discard();
		else super.hostMove();
	}
}
