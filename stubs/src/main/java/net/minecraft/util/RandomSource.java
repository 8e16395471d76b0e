// Stand-in of the game's RandomSource: only the members this mod calls.
package net.minecraft.util;

public interface RandomSource {
	static RandomSource create(long seed) { return new HostRandom(seed); }
	float nextFloat();
	double nextDouble();
	boolean nextBoolean();
	int nextInt(int bound);
	long nextLong();

	class HostRandom extends java.util.Random implements RandomSource {
		HostRandom(long seed) { super(seed); }
	}
}
