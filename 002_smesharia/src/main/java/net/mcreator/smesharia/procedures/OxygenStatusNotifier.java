package net.mcreator.smesharia.procedures;

import net.mcreator.smesharia.effect.RadiationEffect;
import net.mcreator.smesharia.network.OxygenStatusPayload;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Runs on the server every player tick and drives the client oxygen countdown through
 * OxygenStatusPayload.
 */
@EventBusSubscriber(modid = "smesharia")
public class OxygenStatusNotifier {

	private static final int GRACE_TICKS = 200;

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		Player player = event.getEntity();
		// The counters live in server-side persistent data, so client ticks are skipped.
		if (player.level().isClientSide() || !(player instanceof ServerPlayer sp))
			return;

		String dim = player.level().dimension().location().toString();
		boolean noOxygenDim = dim.equals("smesharia:crystallis") || dim.equals("smesharia:space_void")
				|| dim.equals("smesharia:uranium_planet") || dim.equals("smesharia:red_planet")
				|| dim.equals("smesharia:luchezar") || dim.equals("smesharia:centra_alphara");

		CompoundTag data = player.getPersistentData();
		boolean hermetic = RadiationEffect.isFullyHermetic(player);
		boolean oxyField = data.getLong("smesharia_oxygen_until").orElse(0L) >= player.level().getGameTime();

		// Safe if the dimension is not listed, the armour is fully hermetic, or the oxygen field
		// has not expired; the field still counts on its expiry tick.
		boolean safe = !noOxygenDim || hermetic || oxyField;
		if (safe) {
			// Sends the -1 reset only when some state was set, so safe players get no packet each
			// tick.
			if (data.getInt("smesharia_oxy_elapsed").orElse(0) != 0 || data.getBoolean("smesharia_oxy_warned").orElse(false)) {
				data.putInt("smesharia_oxy_elapsed", 0);
				data.putBoolean("smesharia_oxy_warned", false);
				PacketDistributor.sendToPlayer(sp, new OxygenStatusPayload(-1));
			}
			return;
		}

		int elapsed = data.getInt("smesharia_oxy_elapsed").orElse(0) + 1;
		data.putInt("smesharia_oxy_elapsed", elapsed);

		// The warning shows once per unsafe stretch and comes back only after a reset.
		if (!data.getBoolean("smesharia_oxy_warned").orElse(false)) {
			data.putBoolean("smesharia_oxy_warned", true);
			sp.displayClientMessage(Component.literal("\u00a7c\u26a0 \u0422\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044f \u043f\u043e\u043b\u043d\u044b\u0439 \u0433\u0435\u0440\u043c\u0435\u0442\u0438\u0437\u0438\u0440\u043e\u0432\u0430\u043d\u043d\u044b\u0439 \u043a\u043e\u043c\u043f\u043b\u0435\u043a\u0442 \u0431\u0440\u043e\u043d\u0438, \u0438\u043d\u0430\u0447\u0435 \u043d\u0430\u0441\u0442\u0443\u043f\u0438\u0442 \u0443\u0434\u0443\u0448\u044c\u0435!"), false);
		}

		int graceRemaining = GRACE_TICKS - elapsed;
		// Sent every unsafe tick. For example, elapsed 150 gives 50, and from 200 on it stays 0.
		PacketDistributor.sendToPlayer(sp, new OxygenStatusPayload(graceRemaining <= 0 ? 0 : graceRemaining));
	}
}
