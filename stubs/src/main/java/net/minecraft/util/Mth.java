// Stand-in of the game's Mth: only the members this mod calls.
package net.minecraft.util;

public class Mth {
	public static float lerp(float t, float a, float b) { return a + t * (b - a); }
	public static double lerp(double t, double a, double b) { return a + t * (b - a); }
	public static float clamp(float v, float lo, float hi) { return Math.max(lo, Math.min(hi, v)); }
	/**
	 * Exact here; the game's sin reads a lookup table.
	 */
	public static float sin(double a) { return (float) Math.sin(a); }
	public static int floor(double v) { return (int) Math.floor(v); }
	public static float wrapDegrees(float d) {
		float r = d % 360;
		return r >= 180 ? r - 360 : r < -180 ? r + 360 : r;
	}
}
