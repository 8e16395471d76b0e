// Stand-in of the game's Util: only the members this mod calls.
package net.minecraft;

import java.util.*;
import java.util.function.Function;

public class Util {
	public static <T, R> Function<T, R> memoize(Function<T, R> f) {
		Map<T, R> cache = new HashMap<>();
		return k -> cache.computeIfAbsent(k, f);
	}
}
