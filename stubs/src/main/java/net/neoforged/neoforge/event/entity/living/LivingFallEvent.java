// Stand-in of the game's LivingFallEvent: only the members this mod calls.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.ICancellableEvent;

public class LivingFallEvent extends LivingEvent implements ICancellableEvent {
	final double distance;
	float damageMultiplier;

	public LivingFallEvent(LivingEntity entity, double distance, float damageMultiplier) { super(entity); this.distance = distance; this.damageMultiplier = damageMultiplier; }
	public double getDistance() { return distance; }
	public float getDamageMultiplier() { return damageMultiplier; }
	public void setDamageMultiplier(float m) { damageMultiplier = m; }
}
