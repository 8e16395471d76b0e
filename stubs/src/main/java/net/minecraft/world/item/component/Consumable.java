// Stand-in of the game's Consumable: only the members this mod calls.
package net.minecraft.world.item.component;

import net.minecraft.world.item.ItemUseAnimation;

public record Consumable(float consumeSeconds, ItemUseAnimation animation) {
	public static Builder builder() { return new Builder(); }
	public int consumeTicks() { return (int) (consumeSeconds * 20); }

	public static class Builder {
		/**
		 * Starts at 0 seconds in this stub; the game's builder starts at 1.6.
		 */
		float consumeSeconds;
		ItemUseAnimation animation = ItemUseAnimation.EAT;

		public Builder consumeSeconds(float s) { consumeSeconds = s; return this; }
		public Builder animation(ItemUseAnimation a) { animation = a; return this; }
		public Consumable build() { return new Consumable(consumeSeconds, animation); }
	}
}
