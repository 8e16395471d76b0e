// Stand-in of the game's MappedRegistry: only the members this mod calls.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class MappedRegistry<T> implements DefaultedRegistry<T> {
	final ResourceKey<? extends Registry<T>> key;
	final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	final Map<T, ResourceLocation> ids = new HashMap<>();
	final Map<T, Holder<T>> holders = new HashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
	public ResourceKey<? extends Registry<T>> key() { return key; }
	public ResourceLocation getKey(T value) { return ids.get(value); }
	public T getValue(ResourceLocation id) { return byId.get(id); }
	public Optional<T> getOptional(ResourceLocation id) { return Optional.ofNullable(byId.get(id)); }
	public Holder<T> wrapAsHolder(T value) { return holders.computeIfAbsent(value, Holder.Direct::new); }
	public Set<ResourceLocation> keySet() { return byId.keySet(); }
	/**
	 * A repeated id silently replaces the entry here; the game's registry rejects duplicates.
	 */
	public void hostRegister(ResourceLocation id, T value) { byId.put(id, value); ids.put(value, id); }
}
