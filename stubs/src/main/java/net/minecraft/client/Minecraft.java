// Stand-in of the game's Minecraft: only the members this mod calls.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.SkyRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class Minecraft {
    private static Minecraft instance;
    public LocalPlayer player;
    public ClientLevel level;
    public Screen screen;
    public final Options options = new Options();
    public final Font font = new Font();
    public final Gui gui = new Gui();
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final ClientPacketListener connection = new ClientPacketListener();
    private final SkyRenderer sky = new SkyRenderer();
    private final Map<ServerLevel, ClientLevel> levels = new HashMap<>();

    public Minecraft() { instance = this; }

    public static Minecraft getInstance() { return instance; }
    public ClientPacketListener getConnection() { return connection; }
    /**
     * This always returns a tracker whose partial tick is 0, whereas the game's tracker advances
     * with frame time.
     */
    public DeltaTracker getDeltaTracker() { return DeltaTracker.ZERO; }
    public RenderBuffers renderBuffers() { return renderBuffers; }

    public ClientLevel hostLevel(ServerLevel server) { return levels.computeIfAbsent(server, ClientLevel::new); }

    public void setScreen(Screen s) {
        screen = s;
        Main.log(s == null ? "[screen] closed" : "[screen] " + s.getClass().getSimpleName());
        // Every screen is sized 480 by 270 here rather than from the game window's scaled size.
        if (s != null) s.init(this, 480, 270);
    }

    /**
     * A tick here only posts the local player's entity and player tick events, moves that player
     * and ticks its cooldowns; the game's client tick also runs the level, the screen and input
     * handling.
     */
    public void tick() {
        IEventBus bus = NeoForge.EVENT_BUS;
        bus.post(new EntityTickEvent.Pre(player));
        bus.post(new PlayerTickEvent.Pre(player));
        player.hostJump(options.keyJump.isDown());
        player.hostMove();
        player.getCooldowns().tick();
        bus.post(new PlayerTickEvent.Post(player));
        player.tickCount++;
    }

    public void hostRenderFrame() {
        IEventBus bus = NeoForge.EVENT_BUS;
        ViewportEvent.ComputeFogColor c = bus.post(new ViewportEvent.ComputeFogColor(0.5f, 0.7f, 1f));
        Main.log("[fog color] " + c.getRed() + " " + c.getGreen() + " " + c.getBlue());
        ViewportEvent.RenderFog f = bus.post(new ViewportEvent.RenderFog(0, 192));
        Main.log("[fog] " + f.getNearPlaneDistance() + " " + f.getFarPlaneDistance());
        if (DimensionSpecialEffects.hostFor(level.dimension().location()).getSkyType() != DimensionSpecialEffects.SkyType.NONE) {
            sky.renderSkyDisc();
            sky.renderSunMoonAndStars(new PoseStack());
            bus.post(new RenderLevelStageEvent.AfterSky(null, getDeltaTracker())); // inside the sky pass, with no pose stack, as in NeoForge 21.8
        }
        GuiGraphics g = new GuiGraphics(480, 270);
        bus.post(new RenderGuiEvent.Post(g, getDeltaTracker()));
        if (screen != null) screen.render(g, 240, 135, 0);
    }

    public static String hostTexture(ResourceLocation t) {
        boolean missing = !t.getNamespace().equals("minecraft")
                && Minecraft.class.getClassLoader().getResource("assets/" + t.getNamespace() + "/" + t.getPath()) == null;
        return t + (missing ? " (missing)" : "");
    }
}
