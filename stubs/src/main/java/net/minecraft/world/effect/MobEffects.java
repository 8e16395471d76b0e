// Stand-in of the game's MobEffects: only the members this mod calls.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class MobEffects {
	/**
	 * No speed modifier here, unlike the game's slowness.
	 */
	public static final Holder<MobEffect> SLOWNESS = register("slowness", new MobEffect(MobEffectCategory.HARMFUL, 0));
	public static final Holder<MobEffect> HUNGER = register("hunger", new MobEffect(MobEffectCategory.HARMFUL, 0) { // food exhaustion each tick
		@Override public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) { return true; }
		@Override public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
			// Exhaustion even in creative, which the game's player skips.
			if (entity instanceof Player p) p.getFoodData().addExhaustion(0.005f * (amplifier + 1));
			return true;
		}
	});

	private static Holder<MobEffect> register(String path, MobEffect effect) {
		return BuiltInRegistries.MOB_EFFECT.wrapAsHolder(Registry.register(BuiltInRegistries.MOB_EFFECT, path, effect));
	}
}
