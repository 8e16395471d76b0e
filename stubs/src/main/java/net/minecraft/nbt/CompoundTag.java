// Stand-in of the game's CompoundTag: only the members this mod calls.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	/**
	 * Keys are kept sorted, so keySet iterates in name order; the game's compound uses a hash map
	 * with no set order.
	 */
	final Map<String, Object> tags = new TreeMap<>();

	private Optional<Number> num(String key) { return tags.get(key) instanceof Number n ? Optional.of(n) : Optional.empty(); }
	public Optional<Boolean> getBoolean(String key) { return num(key).map(n -> n.intValue() != 0); }
	public Optional<Integer> getInt(String key) { return num(key).map(Number::intValue); }
	public Optional<Long> getLong(String key) { return num(key).map(Number::longValue); }
	public int getIntOr(String key, int d) { return getInt(key).orElse(d); }
	public boolean getBooleanOr(String key, boolean d) { return getBoolean(key).orElse(d); }
	public void putBoolean(String key, boolean v) { tags.put(key, (byte) (v ? 1 : 0)); }
	public void putInt(String key, int v) { tags.put(key, v); }
	public void putLong(String key, long v) { tags.put(key, v); }
	public void remove(String key) { tags.remove(key); }
	public boolean isEmpty() { return tags.isEmpty(); }
	public Set<String> keySet() { return tags.keySet(); }
	public CompoundTag copy() { CompoundTag t = new CompoundTag(); t.tags.putAll(tags); return t; }
	@Override public boolean equals(Object o) { return o instanceof CompoundTag t && t.tags.equals(tags); }
	@Override public int hashCode() { return tags.hashCode(); }
	@Override public String toString() {
		StringJoiner j = new StringJoiner(",", "{", "}");
		tags.forEach((k, v) -> j.add(k + ":" + v + (v instanceof Byte ? "b" : v instanceof Long ? "L" : "")));
		return j.toString();
	}
}
