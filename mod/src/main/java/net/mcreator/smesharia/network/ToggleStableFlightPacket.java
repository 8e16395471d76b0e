/*
 * A client-to-server message with no fields, registered by SmeshariaMod. Each arrival flips the
 * sender's stable-flight flag through JetpackHandler, which then decides thrust from that flag on
 * every player tick.
 */
package net.mcreator.smesharia.network;

import net.mcreator.smesharia.init.JetpackHandler;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Sent by JetpackClient on each flip of stable flight; the server flips that player's flag.
 */
public record ToggleStableFlightPacket() implements CustomPacketPayload {
    public static final Type<ToggleStableFlightPacket> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("smesharia", "toggle_stable_flight"));
    /**
     * A unit codec writes no bytes and decodes every message to this one shared instance.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ToggleStableFlightPacket> STREAM_CODEC =
            StreamCodec.unit(new ToggleStableFlightPacket());

    @Override
    public Type<ToggleStableFlightPacket> type() {
        return TYPE;
    }

    /**
     * enqueueWork moves the flip onto the server thread, where player persistent data is read and
     * written. Each packet means one flip, not a target state.
     */
    public static void handleData(final ToggleStableFlightPacket message, final IPayloadContext context) {
        context.enqueueWork(() -> JetpackHandler.toggleStable(context.player()));
    }
}
