// Stand-in of the game's FoodProperties: only the members this mod calls.
package net.minecraft.world.food;

public record FoodProperties(int nutrition, float saturation, boolean canAlwaysEat) {
	public static class Builder {
		int nutrition;
		float modifier;
		boolean alwaysEdible;

		public Builder nutrition(int n) { nutrition = n; return this; }
		public Builder saturationModifier(float m) { modifier = m; return this; }
		public Builder alwaysEdible() { alwaysEdible = true; return this; }
		public FoodProperties build() { return new FoodProperties(nutrition, nutrition * modifier * 2, alwaysEdible); }
	}
}
