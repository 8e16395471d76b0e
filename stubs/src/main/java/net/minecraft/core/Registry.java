// Stand-in of the game's Registry: only the members this mod calls.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public interface Registry<T> {
	ResourceKey<? extends Registry<T>> key();
	ResourceLocation getKey(T value);
	T getValue(ResourceLocation id);
	Optional<T> getOptional(ResourceLocation id);
	Holder<T> wrapAsHolder(T value);
	Set<ResourceLocation> keySet();
	void hostRegister(ResourceLocation id, T value);

	/**
	 * The game registers through a writable registry under a resource key, while this stub passes
	 * the id straight to hostRegister.
	 */
	static <T> T register(Registry<? super T> registry, ResourceLocation id, T value) { registry.hostRegister(id, value); return value; }
	static <T> T register(Registry<? super T> registry, String path, T value) { return register(registry, ResourceLocation.withDefaultNamespace(path), value); }
}
