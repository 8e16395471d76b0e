// Stand-in of the game's EntityEvent: only the members this mod calls.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;

public abstract class EntityEvent extends Event {
	final Entity entity;

	protected EntityEvent(Entity entity) { this.entity = entity; }
	public Entity getEntity() { return entity; }
}
