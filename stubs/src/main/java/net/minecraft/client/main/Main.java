// Stand-in host: the game's main: boots the loader, makes the world and runs one command a line.
package net.minecraft.client.main;

import java.io.*;
import java.util.*;
import java.util.function.Function;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.neoforged.fml.loading.HostLoader;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.*;

/**
 * Unlike the game's Main, which parses launch arguments and starts a windowed client, this one
 * builds a server and a client in one process, each with its own player. It drives both from text
 * commands, and every log line is printed and also kept in LOG.
 */
public class Main {
    public static final List<String> LOG = new ArrayList<>();
    public static Main hostCurrent;
    public final MinecraftServer server;
    public final Minecraft minecraft;

    public static void log(String line) {
        System.out.println(line);
        LOG.add(line);
    }

    public static Main boot() {
        HostLoader.hostLoad();
        return hostCurrent = new Main();
    }

    private Main() {
        server = new MinecraftServer();
        ServerLevel overworld = server.hostLevel(ResourceLocation.parse("minecraft:overworld"));
        server.player = new ServerPlayer(server, overworld);
        minecraft = new Minecraft();
        minecraft.player = new LocalPlayer(minecraft.level = minecraft.hostLevel(overworld), server.player);
        for (Player p : players()) {
            p.setPos(0, 64, 0);
            p.setOnGround(true);
        }
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(server.player));
    }

    public static void main(String[] args) throws IOException {
        Main game = boot();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            try {
                if (!line.isBlank()) game.run(line);
            } catch (RuntimeException e) {
                log("[error] " + e);
            }
        }
    }

    public void run(String command) {
        String[] a = command.trim().split("\\s+");
        ServerPlayer sp = server.player;
        log("> " + command.trim());
        switch (a[0]) {
            case "give" -> sp.getInventory().add(new ItemStack(item(a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1));
            case "select" -> sp.getInventory().setSelectedSlot(Integer.parseInt(a[1]));
            case "equip" -> sp.setItemSlot(EquipmentSlot.valueOf(a[1].toUpperCase()), new ItemStack(item(a[2])));
            case "dim" -> {
                ServerLevel level = server.hostLevel(ResourceLocation.parse(a[1]));
                sp.hostSetLevel(level);
                minecraft.player.hostSetLevel(minecraft.level = minecraft.hostLevel(level));
            }
            case "tp" -> players().forEach(p -> p.setPos(d(a[1]), d(a[2]), d(a[3])));
            case "time" -> server.getAllLevels().forEach(l -> l.setDayTime(Long.parseLong(a[1])));
            case "gamemode" -> sp.setGameMode(GameType.valueOf(a[1].toUpperCase()));
            case "setblock" -> sp.level().setBlock(pos(a), BuiltInRegistries.BLOCK.getValue(ResourceLocation.parse(a[4])).defaultBlockState(), 3);
            case "spawn" -> {
                Zombie z = new Zombie(sp.level());
                z.setPos(d(a[1]), d(a[2]), d(a[3]));
                sp.level().addFreshEntity(z);
            }
            case "key" -> key(a[1], a[2]);
            case "use" -> {
                // Any extra argument after use selects the off hand.
                InteractionHand hand = a.length > 1 ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
                both("use", hand, p -> NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(p, hand)).isCanceled() ? "cancelled"
                        : p.getItemInHand(hand).getItem().use(p.level(), p, hand));
            }
            case "useon" -> {
                BlockPos pos = pos(a);
                BlockHitResult hit = new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5), pos);
                both("useon", InteractionHand.MAIN_HAND, p -> { // the game's order: the block with the held stack, then with none, then the item
                    ItemStack held = p.getMainHandItem();
                    InteractionResult r = InteractionResult.PASS;
                    if (!p.isShiftKeyDown() || held.isEmpty() && p.getOffhandItem().isEmpty()) {
                        BlockState state = p.level().getBlockState(pos);
                        r = state.useItemOn(held, p.level(), p, InteractionHand.MAIN_HAND, hit);
                        if (r == InteractionResult.TRY_WITH_EMPTY_HAND) r = state.useWithoutItem(p.level(), p, hit);
                    }
                    if (r == InteractionResult.SUCCESS || r == InteractionResult.CONSUME || held.isEmpty() || p.getCooldowns().isOnCooldown(held)) return r;
                    return held.getItem().useOn(new UseOnContext(p, InteractionHand.MAIN_HAND, hit));
                });
            }
            case "menu" -> { // as the server's open-screen packet, then its container-data sync
                MenuScreens.create(BuiltInRegistries.MENU.getValue(ResourceLocation.parse(a[1])), minecraft, 1, Component.literal(a[1]));
                AbstractContainerMenu menu = ((MenuAccess<?>) minecraft.screen).getMenu();
                for (int i = 2; i < a.length; i++) menu.setData(i - 2, Integer.parseInt(a[i]));
            }
            case "tick" -> {
                // Each tick copies the client's key state to the server player, steps the server
                // and then the client; the game runs server and client on separate threads and
                // carries input in packets.
                for (int n = a.length > 1 ? Integer.parseInt(a[1]) : 1; n > 0; n--) {
                    copyClient();
                    server.hostTickServer();
                    minecraft.tick();
                }
            }
            case "render" -> minecraft.hostRenderFrame();
            case "click" -> minecraft.screen.mouseClicked(240, 135, a[1].equals("left") ? 0 : 1);
            case "press" -> minecraft.screen.keyPressed(Integer.parseInt(a[1]), 0, 0);
            case "status" -> status();
            case "relog" -> NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(sp));
            case "reload" -> server.getAllLevels().forEach(ServerLevel::hostReload);
            case "quit" -> {}
            default -> log("usage: give select equip dim tp time gamemode setblock spawn key use useon menu tick render click press status relog reload quit");
        }
    }

    private List<Player> players() { return List.of(minecraft.player, server.player); }

    private static Item item(String id) { return BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(id)); }

    private static double d(String s) { return Double.parseDouble(s); }

    private static BlockPos pos(String[] a) { return new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])); }

    private void copyClient() {
        Options o = minecraft.options;
        minecraft.player.setShiftKeyDown(o.keyShift.isDown());
        minecraft.player.setSprinting(o.keySprint.isDown() && o.keyUp.isDown());
        server.player.hostCopyFromClient(minecraft.player);
        server.player.setLastClientInput(new Input(o.keyUp.isDown(), o.keyDown.isDown(), o.keyLeft.isDown(), o.keyRight.isDown(),
                o.keyJump.isDown(), o.keyShift.isDown(), o.keySprint.isDown()));
    }

    private void both(String what, InteractionHand hand, Function<Player, Object> action) {
        copyClient();
        for (Player p : players()) {
            ItemStack held = p.getItemInHand(hand), before = held.copy();
            Object result = action.apply(p);
            if (p == minecraft.player) held.hostCopyFrom(before);
            log("[" + what + (p == minecraft.player ? " client] " : " server] ") + result);
        }
    }

    private void key(String name, String action) {
        Options o = minecraft.options;
        KeyMapping k = Map.of("jump", o.keyJump, "shift", o.keyShift, "sprint", o.keySprint, "forward", o.keyUp, "back", o.keyDown,
                "left", o.keyLeft, "right", o.keyRight).get(name);
        // tap sets the key down and then up, posting an event for each; any action other than tap
        // or down releases the key.
        for (boolean down : action.equals("tap") ? new boolean[] {true, false} : new boolean[] {action.equals("down")}) {
            k.setDown(down);
            NeoForge.EVENT_BUS.post(new InputEvent.Key(k.getKey().getValue(), 0, down ? 1 : 0, 0));
        }
    }

    private void status() {
        ServerPlayer sp = server.player;
        LocalPlayer lp = minecraft.player;
        Vec3 m = lp.getDeltaMovement();
        log(String.format("[status] pos %.3f %.3f %.3f motion %.4f %.4f %.4f onGround %s", lp.getX(), lp.getY(), lp.getZ(), m.x, m.y, m.z, lp.onGround()));
        log("[status] health " + sp.getHealth() + " food " + sp.getFoodData().getFoodLevel() + " saturation " + sp.getFoodData().getSaturationLevel()
                + " xp " + sp.totalExperience + " gravity " + sp.getAttribute(Attributes.GRAVITY).getValue() + " effects " + sp.getActiveEffects());
        Inventory inv = sp.getInventory();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < inv.getContainerSize(); i++)
            if (!inv.getItem(i).isEmpty() || i == inv.getSelectedSlot()) items.add(i + (i == inv.getSelectedSlot() ? "* " : " ") + inv.getItem(i));
        for (EquipmentSlot s : EquipmentSlot.values())
            if (s != EquipmentSlot.MAINHAND && !sp.getItemBySlot(s).isEmpty()) items.add(s.name().toLowerCase() + " " + sp.getItemBySlot(s));
        log("[status] items " + items);
        log("[status] data " + sp.getPersistentData() + " held on cooldown " + sp.getCooldowns().isOnCooldown(sp.getMainHandItem()));
        log("[status] sounds " + Level.hostRecentSounds + " dim " + sp.level().dimension().location() + " day " + sp.level().getDayTime()
                + " screen " + (minecraft.screen == null ? "none" : minecraft.screen.getClass().getSimpleName()));
    }
}
