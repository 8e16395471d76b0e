// Stand-in of the game's PayloadRegistrar: only the members this mod calls.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
    public static final Map<ResourceLocation, IPayloadHandler<?>> hostToClient = new LinkedHashMap<>(), hostToServer = new LinkedHashMap<>();

    /**
     * The codec is ignored here, so payloads are never encoded, while NeoForge keeps it for
     * network transfer.
     */
    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        hostToClient.put(type.id(), handler);
        return this;
    }

    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        hostToServer.put(type.id(), handler);
        return this;
    }

    /**
     * The context gives only player(), and its enqueueWork runs the task at once rather than on
     * the main thread.
     */
    @SuppressWarnings("unchecked")
    public static void hostHandle(Map<ResourceLocation, IPayloadHandler<?>> handlers, CustomPacketPayload payload, Player player) {
        ((IPayloadHandler<CustomPacketPayload>) handlers.get(payload.type().id())).handle(payload, () -> player);
    }
}
