// Stand-in of the game's ServerCommonPacketListener: only the members this mod calls.
package net.minecraft.network.protocol.common;

import net.minecraft.network.PacketListener;

public interface ServerCommonPacketListener extends PacketListener {}
