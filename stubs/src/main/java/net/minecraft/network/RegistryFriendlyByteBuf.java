// Stand-in of the game's RegistryFriendlyByteBuf: only the members this mod calls.
package net.minecraft.network;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {}
