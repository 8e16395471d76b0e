// Stand-in of the game's ModContainer: only the members this mod calls.
package net.neoforged.fml;

import net.neoforged.bus.api.IEventBus;

public class ModContainer {
    final String modId;
    final IEventBus bus;

    public ModContainer(String modId, IEventBus bus) { this.modId = modId; this.bus = bus; }
}
