// Stand-in of the game's Equippable: only the members this mod calls.
package net.minecraft.world.item.equipment;

import net.minecraft.world.entity.EquipmentSlot;

public record Equippable(EquipmentSlot slot) {
	public static Builder builder(EquipmentSlot slot) { return new Builder(slot); }

	public static class Builder {
		final EquipmentSlot slot;

		Builder(EquipmentSlot slot) { this.slot = slot; }
		public Equippable build() { return new Equippable(slot); }
	}
}
