/*
 * Runs on each server-side player tick to count how long a player has gone without breathable air
 * and to push that countdown to the client as an OxygenStatusPayload. All state lives in the
 * player's persistent NBT: elapsed unsafe ticks, a warned flag, a flag for creative or spectator
 * mode, and the last HUD value and tick sent. Exempt or safe players have their counters cleared
 * and are sent -1. Unsafe players count upward and are sent the grace ticks left, never below 0.
 * sendHud throttles packets to value changes plus a periodic resync.
 */
package net.mcreator.smesharia.procedures;

import net.mcreator.smesharia.network.OxygenStatusPayload;
import net.mcreator.smesharia.util.SmeshariaArmorUtil;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(modid = "smesharia")
public class OxygenStatusNotifier {
   /**
    * Default grace of 200 ticks, which is 10 seconds at the standard 20 ticks per second.
    */
   private static final int GRACE_TICKS = 200;
   private static final int FORCE_RESYNC_INTERVAL = 20;
   /**
    * Sentinel that no real HUD value can equal, because values sent are only -1 or 0 up to the
    * grace length.
    */
   private static final int HUD_UNSET = Integer.MIN_VALUE;

   @SubscribeEvent
   public static void onPlayerTick(PlayerTickEvent.Post event) {
      Player player = event.getEntity();
      if (!player.level().isClientSide() && player instanceof ServerPlayer sp) {
         CompoundTag tag = player.getPersistentData();
         boolean exempt = sp.isCreative() || sp.isSpectator();
         boolean wasExempt = tag.getBoolean("smesharia_oxy_suppressed").orElse(false);
         if (exempt != wasExempt) {
            // Game mode changed: forget the last HUD value so the next one is always sent
            tag.putBoolean("smesharia_oxy_suppressed", exempt);
            tag.putInt("smesharia_oxy_hud", HUD_UNSET);
         }

         if (exempt) {
            // Writes only when something is set, so the tag is not rewritten on every tick.
            if (tag.getInt("smesharia_oxy_elapsed").orElse(0) != 0 || tag.getBoolean("smesharia_oxy_warned").orElse(false)) {
               tag.putInt("smesharia_oxy_elapsed", 0);
               tag.putBoolean("smesharia_oxy_warned", false);
            }

            // -1 is the value sent whenever no countdown applies.
            sendHud(sp, tag, -1);
         } else {
            String dim = player.level().dimension().location().toString();
            // Compared as full namespace:path strings, so any dimension not in this list counts as
            // breathable.
            boolean noOxygenDim = dim.equals("smesharia:crystallis")
               || dim.equals("smesharia:space_void")
               || dim.equals("smesharia:uranium_planet")
               || dim.equals("smesharia:red_planet")
               || dim.equals("smesharia:luchezar")
               || dim.equals("smesharia:stolktit")
               || dim.equals("smesharia:centra_alphara");
            boolean hermetic = SmeshariaArmorUtil.isFullyHermetic(player);
            // The oxygen field is active while its stored expiry tick is at or after the current
            // game time.
            boolean oxyField = tag.getLong("smesharia_oxygen_until").orElse(0L) >= player.level().getGameTime();
            // Any one of the three conditions is enough to make the player safe.
            boolean safe = !noOxygenDim || hermetic || oxyField;
            if (safe) {
               if (tag.getInt("smesharia_oxy_elapsed").orElse(0) != 0 || tag.getBoolean("smesharia_oxy_warned").orElse(false)) {
                  tag.putInt("smesharia_oxy_elapsed", 0);
                  tag.putBoolean("smesharia_oxy_warned", false);
               }

               sendHud(sp, tag, -1);
            } else {
               // Keeps counting past the grace period and is reset only once the player is safe or
               // exempt again.
               int elapsed = tag.getInt("smesharia_oxy_elapsed").orElse(0) + 1;
               tag.putInt("smesharia_oxy_elapsed", elapsed);
               // Warns once per unsafe stretch, because the flag is cleared only when the player
               // becomes safe or exempt.
               if (!tag.getBoolean("smesharia_oxy_warned").orElse(false)) {
                  tag.putBoolean("smesharia_oxy_warned", true);
                  sp.displayClientMessage(
                     Component.literal("§c⚠ Требуется полный герметизированный комплект брони, иначе наступит удушье!"),
                     false
                  );
               }

               // A full set of super armor (hermetic or not) gives a longer grace period
               int grace = SmeshariaArmorUtil.isFullSuperArmorLike(sp) ? 300 : GRACE_TICKS;
               int remaining = grace - elapsed;
               // Example: elapsed 250 with grace 200 gives -50, which is sent as 0. With a full
               // super-armor set the grace is 300, so 50 is sent.
               sendHud(sp, tag, remaining <= 0 ? 0 : remaining);
            }
         }
      }
   }

   private static void sendHud(ServerPlayer sp, CompoundTag tag, int value) {
      // A missing key reads as HUD_UNSET, so the first call always sends.
      int last = tag.getInt("smesharia_oxy_hud").orElse(HUD_UNSET);
      long now = sp.level().getGameTime();
      long lastTick = tag.getLong("smesharia_oxy_hud_tick").orElse(0L);
      // Send when the value changes, and at least every 20 ticks to keep the client in sync
      if (value != last || now - lastTick >= FORCE_RESYNC_INTERVAL) {
         PacketDistributor.sendToPlayer(sp, new OxygenStatusPayload(value));
         tag.putInt("smesharia_oxy_hud", value);
         tag.putLong("smesharia_oxy_hud_tick", now);
      }
   }
}
