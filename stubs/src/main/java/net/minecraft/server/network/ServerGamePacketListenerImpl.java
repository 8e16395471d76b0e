// Stand-in of the game's ServerGamePacketListenerImpl: only the members this mod calls.
package net.minecraft.server.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundOpenBookPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.component.WrittenBookContent;

public class ServerGamePacketListenerImpl {
    public final ServerPlayer player;

    public ServerGamePacketListenerImpl(ServerPlayer player) { this.player = player; }

    /**
     * Logs instead of sending; an open-book packet logs the client player's held book.
     */
    public void send(Packet<?> packet) {
        if (packet instanceof ClientboundOpenBookPacket book) {
            WrittenBookContent c = Minecraft.getInstance().player.getItemInHand(book.hand()).get(DataComponents.WRITTEN_BOOK_CONTENT);
            Main.log("[book] \"" + c.title().raw() + "\" by " + c.author() + ", " + c.pages().size() + " pages");
        } else Main.log("[packet] " + packet.getClass().getSimpleName());
    }
}
