// Stand-in of the game's PacketDistributor: only the members this mod calls.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
        // Ignores player and runs the client handler at once, unencoded, for the local player.
        PayloadRegistrar.hostHandle(PayloadRegistrar.hostToClient, payload, Minecraft.getInstance().player);
        for (CustomPacketPayload p : payloads) sendToPlayer(player, p);
    }
}
