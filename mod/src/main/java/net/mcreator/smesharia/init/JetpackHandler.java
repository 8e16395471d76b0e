package net.mcreator.smesharia.init;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Server side of the jetpacks: the pack configs, the fuel in the worn chest stack, refuelling with
 * coal, burning while thrusting and the stable-flight flag that ToggleStableFlightPacket flips.
 * JetpackClient reads the same fuel and error flag for its flight and HUD.
 */
@EventBusSubscriber(modid = "smesharia")
public class JetpackHandler {

    public record Cfg(int capacity, int perCoal, int maxCoals, double thrustMult, boolean germetised, boolean improved) {
        private static Cfg of(int maxCoals, double thrustMult, boolean germetised, boolean improved) {
            return new Cfg(maxCoals * PER_COAL, PER_COAL, maxCoals, thrustMult, germetised, improved);
        }
    }

    // Одна единица топлива — один тик тяги, один уголь — 10 секунд
    private static final int PER_COAL = 200;
    private static final Cfg PLAIN      = Cfg.of(8, 1.0, false, false);
    private static final Cfg GERMETISED = Cfg.of(12, 1.1, true, false);
    private static final Cfg IMPROVED   = Cfg.of(16, 1.25, true, true);

    private static final String FUEL   = "smesharia_jet_fuel";
    private static final String ERR    = "smesharia_jet_err";
    private static final String STABLE = "smesharia_jet_stable";

    public static Cfg cfgFor(Item item) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
        if (id == null || !id.getNamespace().equals("smesharia")) return null;
        return switch (id.getPath()) {
            case "jetpack_chestplate"                     -> PLAIN;
            case "germetised_jetpack_chestplate"          -> GERMETISED;
            case "improved_germetised_jetpack_chestplate" -> IMPROVED;
            default -> null;
        };
    }

    public static int getInt(ItemStack stack, String key, int def) {
        return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getInt(key).orElse(def);
    }

    public static boolean getBool(ItemStack stack, String key, boolean def) {
        return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean(key).orElse(def);
    }

    /**
     * Full thrust up to y 192 (256 for the improved pack), then one fifth less every 32 blocks,
     * down to a floor of 0.2.
     */
    public static double altitudeFactor(double y, Cfg cfg) {
        double ceiling = cfg.improved() ? 256.0 : 192.0;
        return y <= ceiling ? 1.0 : Math.max(0.2, 1.0 - (y - ceiling) / 160.0);
    }

    public static void toggleStable(Player player) {
        CompoundTag data = player.getPersistentData();
        data.putBoolean(STABLE, !data.getBoolean(STABLE).orElse(false));
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        ItemStack chest = player.getItemBySlot(EquipmentSlot.CHEST);
        Cfg cfg = cfgFor(chest.getItem());
        CompoundTag data = player.getPersistentData();
        // Without a jetpack the client leaves stable flight, and so does the server.
        if (cfg == null) {
            data.remove(STABLE);
            return;
        }

        // Shift на земле — заправка углём из инвентаря
        if (player.isShiftKeyDown() && player.onGround()) {
            Inventory inv = player.getInventory();
            for (int i = 0; i < inv.getContainerSize(); i++)
                load(inv.getItem(i), chest, cfg, Integer.MAX_VALUE);
        }

        // Thrust is wanted as the client decides it: airborne in stable flight, else jump held.
        boolean wantsThrust = data.getBoolean(STABLE).orElse(false)
                ? !player.onGround()
                : player.getLastClientInput().jump();
        if (!wantsThrust) return;
        int fuel = getInt(chest, FUEL, 0);
        if (fuel > 0) {
            CustomData.update(DataComponents.CUSTOM_DATA, chest, tag -> tag.putInt(FUEL, fuel - 1));
            // The server counts its own fall distance: thrust ends the fall here too, as in JetpackClient.
            player.fallDistance = 0;
        } else
            CustomData.update(DataComponents.CUSTOM_DATA, chest, tag -> tag.putBoolean(ERR, true));
    }

    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        if (player.level().isClientSide()) return;
        ItemStack chest = player.getItemBySlot(EquipmentSlot.CHEST);
        Cfg cfg = cfgFor(chest.getItem());
        // ПКМ углём в руке — один уголь в бак
        if (cfg != null) load(event.getItemStack(), chest, cfg, 1);
    }

    /**
     * Moves up to max pieces of coal or charcoal from the stack into the tank, only whole pieces
     * that fit, and clears the no-coal flag when any went in.
     */
    private static void load(ItemStack coal, ItemStack chest, Cfg cfg, int max) {
        if (!coal.is(Items.COAL) && !coal.is(Items.CHARCOAL)) return;
        int fuel = getInt(chest, FUEL, 0);
        int n = Math.min(Math.min(max, coal.getCount()), (cfg.capacity() - fuel) / cfg.perCoal());
        if (n <= 0) return;
        coal.shrink(n);
        int filled = fuel + n * cfg.perCoal();
        CustomData.update(DataComponents.CUSTOM_DATA, chest, tag -> {
            tag.putInt(FUEL, filled);
            tag.putBoolean(ERR, false);
        });
    }
}
