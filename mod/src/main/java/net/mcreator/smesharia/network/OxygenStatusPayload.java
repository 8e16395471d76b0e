package net.mcreator.smesharia.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Remaining grace ticks before suffocation, sent by OxygenStatusNotifier: -1 not counting down, 0
 * the grace is used up.
 */
public record OxygenStatusPayload(int value) implements CustomPacketPayload {
    public static final Type<OxygenStatusPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("smesharia", "oxygen_status"));
    public static final StreamCodec<RegistryFriendlyByteBuf, OxygenStatusPayload> STREAM_CODEC =
            StreamCodec.composite(ByteBufCodecs.INT, OxygenStatusPayload::value, OxygenStatusPayload::new);

    // Секунды, показанные игроку последними; -1 — отсчёта нет
    private static int shownSeconds = -1;

    @Override
    public Type<OxygenStatusPayload> type() {
        return TYPE;
    }

    /**
     * Client side: shows the seconds of air left on the action bar each time the whole second
     * changes.
     */
    public static void handleData(final OxygenStatusPayload message, final IPayloadContext context) {
        context.enqueueWork(() -> {
            int seconds = message.value() < 0 ? -1 : (message.value() + 19) / 20;
            if (seconds == shownSeconds) return;
            shownSeconds = seconds;
            if (seconds > 0)
                context.player().displayClientMessage(Component.literal("§bКислород: " + seconds + " с"), true);
            else if (seconds == 0)
                context.player().displayClientMessage(Component.literal("§cКислород закончился!"), true);
        });
    }
}
