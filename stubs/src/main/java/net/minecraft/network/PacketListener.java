// Stand-in of the game's PacketListener: only the members this mod calls.
package net.minecraft.network;

public interface PacketListener {}
