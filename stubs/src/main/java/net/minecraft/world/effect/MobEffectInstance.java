// Stand-in of the game's MobEffectInstance: only the members this mod calls.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
	final Holder<MobEffect> effect;
	final int amplifier;
	int duration;

	/**
	 * Drops the three flags, which the game's instance keeps.
	 */
	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
		this.effect = effect; this.duration = duration; this.amplifier = amplifier;
	}
	public Holder<MobEffect> getEffect() { return effect; }
	public int getDuration() { return duration; }
	public int getAmplifier() { return amplifier; }

	/**
	 * Duration -1 ends here; the game treats it as infinite.
	 */
	public boolean hostTick(LivingEntity entity) { // one tick; false when the effect ends
		MobEffect e = effect.value();
		if (entity.level() instanceof ServerLevel level && e.shouldApplyEffectTickThisTick(duration, amplifier) && !e.applyEffectTick(level, entity, amplifier)) return false;
		return --duration > 0;
	}
	@Override public String toString() { return BuiltInRegistries.MOB_EFFECT.getKey(effect.value()) + " amplifier " + amplifier + " duration " + duration; }
}
