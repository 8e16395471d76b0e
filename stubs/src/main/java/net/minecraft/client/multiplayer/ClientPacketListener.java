// Stand-in of the game's ClientPacketListener: only the members this mod calls.
package net.minecraft.client.multiplayer;

import net.minecraft.client.main.Main;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.common.ServerboundCustomPayloadPacket;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class ClientPacketListener {
    public void send(Packet<?> packet) {
        // Runs custom payloads in-process; the game sends them over network.
        if (packet instanceof ServerboundCustomPayloadPacket p) PayloadRegistrar.hostHandle(PayloadRegistrar.hostToServer, p.payload(), Main.hostCurrent.server.player);
        else Main.log("[packet] " + packet.getClass().getSimpleName());
    }
}
