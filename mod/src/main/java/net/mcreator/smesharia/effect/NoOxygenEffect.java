/*
 * A harmful effect that deals freeze damage every 20 ticks of remaining duration: 1, 2 or 4 for
 * amplifier 0, 1, or 2 and above. From amplifier 1 it also sets the entity frozen and slowed.
 */
package net.mcreator.smesharia.effect;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

public class NoOxygenEffect extends MobEffect {
    public NoOxygenEffect() {
        super(MobEffectCategory.HARMFUL, 0x1E3A8A);
    }

    @Override
    public boolean applyEffectTick(ServerLevel level, LivingEntity living, int amplifier) {
        float damage = amplifier <= 0 ? 1.0f : (amplifier == 1 ? 2.0f : 4.0f);
        living.hurtServer(level, level.damageSources().freeze(), damage);
        if (amplifier >= 1) {
            living.setTicksFrozen(living.getTicksRequiredToFreeze() + 20);
            // Slowness lasts 40 ticks, longer than the 20-tick gap between pulses, and uses the
            // effect's own amplifier.
            living.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 40, amplifier, false, false, true));
        }
        return true;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return duration % 20 == 0;
    }
}
