/*
 * Registers two sound events. Each sound's location has the same namespace and path as its
 * registry id.
 */
package net.mcreator.smesharia.init;

import net.mcreator.smesharia.SmeshariaMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SmeshariaModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, SmeshariaMod.MODID);
	/**
	 * A variable-range event scales how far the sound carries with the volume it is played at,
	 * instead of using a fixed range.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> DANGER_STAR_SOUND = REGISTRY.register("danger_star_sound",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("smesharia", "danger_star_sound")));
	/**
	 * The registry path is "danger_star_sound2" with no underscore before the 2, even though the
	 * field name has one.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> DANGER_STAR_SOUND_2 = REGISTRY.register("danger_star_sound2",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("smesharia", "danger_star_sound2")));
}
