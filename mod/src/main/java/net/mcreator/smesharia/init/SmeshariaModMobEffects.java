/*
 * Registers two mob effects, radiation and no oxygen. Each is built from its own effect class when
 * the register fires.
 */
package net.mcreator.smesharia.init;

import net.mcreator.smesharia.SmeshariaMod;
import net.mcreator.smesharia.effect.NoOxygenEffect;
import net.mcreator.smesharia.effect.RadiationEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SmeshariaModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, SmeshariaMod.MODID);
	/**
	 * The effect ids come out as smesharia:radiation and, below, smesharia:no_oxygen.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> RADIATION = REGISTRY.register("radiation", () -> new RadiationEffect());
	public static final DeferredHolder<MobEffect, MobEffect> NO_OXYGEN = REGISTRY.register("no_oxygen", () -> new NoOxygenEffect());
}
