// Stand-in of the game's MobEffects: only the members this mod calls.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;

public class MobEffects {
	public static final Holder<MobEffect> SLOWNESS = register("slowness");
	public static final Holder<MobEffect> HUNGER = register("hunger");

	private static Holder<MobEffect> register(String path) {
		return BuiltInRegistries.MOB_EFFECT.wrapAsHolder(Registry.register(BuiltInRegistries.MOB_EFFECT, path, new MobEffect(MobEffectCategory.HARMFUL, 0)));
	}
}
