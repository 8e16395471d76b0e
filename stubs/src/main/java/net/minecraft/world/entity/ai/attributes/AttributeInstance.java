// Stand-in of the game's AttributeInstance: only the members this mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;

public class AttributeInstance {
	final Map<ResourceLocation, AttributeModifier> modifiers = new LinkedHashMap<>();
	double baseValue;

	public AttributeInstance(Attribute attribute) { baseValue = attribute.getDefaultValue(); }
	public boolean hasModifier(ResourceLocation id) { return modifiers.containsKey(id); }
	/**
	 * Replaces a duplicate id; the game throws.
	 */
	public void addPermanentModifier(AttributeModifier m) { modifiers.put(m.id(), m); }
	public boolean removeModifier(ResourceLocation id) { return modifiers.remove(id) != null; }

	public double getValue() {
		double add = baseValue, base = 1, total = 1;
		for (AttributeModifier m : modifiers.values()) {
			if (m.operation() == Operation.ADD_VALUE) add += m.amount();
			else if (m.operation() == Operation.ADD_MULTIPLIED_BASE) base += m.amount();
			else total *= 1 + m.amount();
		}
		// No clamp to the attribute's range, unlike the game.
		return add * base * total;
	}
}
