/*
 * Runs client-side jetpack flight for the local player, driven by the chest item's JetpackHandler
 * config and the fuel stored on that item. It handles key presses, jumps, player ticks and GUI
 * renders. The player tick handler is the hub: it decides whether thrust is active, rewrites the
 * player's velocity, then updates HUD fade, looping sounds and the cached text lines. Static
 * fields shared by the handlers tie them together, so a stable-mode toggle from the key handler
 * changes how the next tick computes vertical speed. Whenever stable mode flips, by four quick
 * jump presses or by landing, a ToggleStableFlightPacket mirrors it to the server.
 */
package net.mcreator.smesharia.client;

import java.lang.reflect.Field;
import java.util.Map;

import com.mojang.blaze3d.platform.InputConstants;
import net.mcreator.smesharia.init.JetpackHandler;
import net.mcreator.smesharia.network.ToggleStableFlightPacket;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.BossHealthOverlay;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.protocol.common.ServerboundCustomPayloadPacket;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.event.entity.living.LivingEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "smesharia", value = Dist.CLIENT)
public class JetpackClient {

    /**
     * Vertical thrust ramp: the target speed in blocks per tick rises from V_START to V_MAX over
     * V_RAMP ticks along a smoothstep curve. The blend factors set how much of the gap to that
     * target is closed each tick, with a larger share when falling.
     */
    private static final double V_START      = 0.075;
    private static final double V_MAX        = 0.35;
    private static final int    V_RAMP       = 15;
    private static final double V_BLEND_UP   = 0.14;
    private static final double V_BLEND_DOWN = 0.28;

    // Горизонтальная скорость в блоках за тик
    private static final double H_SPEED_REG        = 6.8 / 20.0;         // 6.8 бл/с
    private static final double H_SPEED_GERM       = 0.41;               // +20%
    private static final double H_SPEED_IMP        = 0.6396;             // 12.792 бл/с
    private static final double H_SPEED_IMP_SPRINT = H_SPEED_IMP * 1.25; // 15.99  бл/с (sprint 1.25x)
    /**
     * H_BLEND is the share of the gap to the target horizontal velocity closed per tick. H_DRAG
     * scales horizontal velocity on each thrust tick with no movement keys, so after 5 ticks about
     * 0.37 of the speed remains (0.82^5 ≈ 0.371).
     */
    private static final double H_BLEND            = 0.18;
    private static final double H_DRAG             = 0.82;
    /**
     * Improved jetpacks scale vertical thrust from 1.2× to 2.0× over 90 ticks of continuous
     * thrust, which is 4.5 seconds at 20 ticks per second.
     */
    private static final int    IMP_VERT_RAMP      = 90;
    private static final double IMP_VERT_MULT_MIN  = 1.2;
    private static final double IMP_VERT_MULT_MAX  = 2.0;
    /**
     * thrustTicks counts consecutive thrust ticks and resets when thrust stops. wasThrusting holds
     * the previous tick's state for the fall-distance reset. sprintFlightTicks, kept in 0..120,
     * tracks sprint build-up on improved jetpacks.
     */
    private static int thrustTicks    = 0;
    private static boolean wasThrusting = false;
    private static int sprintFlightTicks = 0;

    /**
     * Picks a thrust multiplier by the dimension id string; it is applied to both vertical and
     * horizontal targets, and dimensions not listed get 1.0.
     */
    private static double getPlanetThrustBonus(Level level) {
        String dim = level.dimension().location().toString();
        // Настройка тяги по планетам
        return switch (dim) {
            case "smesharia:drevonid"        -> 1.25;
            case "smesharia:fallen_drevonid" -> 1.25;
            case "smesharia:crystallis"      -> 1.15;
            case "smesharia:uranium_planet"  -> 2.0;
            case "smesharia:space_void"      -> 2.0;
            default -> 1.0;
        };
    }

    /**
     * JUMP_PRESS_TIMES is a ring buffer of the last four jump press times in milliseconds, indexed
     * by jumpPressIdx modulo 4. The HUD strings and alpha are written by the tick code and read by
     * renderHud.
     */
    private static boolean stableMode     = false;
    private static final long[] JUMP_PRESS_TIMES = new long[4];
    private static int jumpPressIdx       = 0;
    private static boolean soundOn    = false;
    private static int soundTimer     = 0;
    private static String line1       = "";
    private static String line2       = "";
    private static String warn        = "";
    private static float  hudAlpha    = 0f;
    private static int    idleTicks   = 0;
    /**
     * Reflective handle on the boss overlay's events map, looked up once on first use and then
     * reused.
     */
    private static Field bossEventsField = null;

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        // Only initial presses count; repeats and releases are ignored, and so are presses while a
        // screen is open.
        if (event.getAction() != InputConstants.PRESS) return;
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || mc.screen != null) return;

        int jumpKey = mc.options.keyJump.getKey().getValue();
        if (event.getKey() != jumpKey) return;

        ItemStack chest = mc.player.getItemBySlot(EquipmentSlot.CHEST);
        JetpackHandler.Cfg cfg = JetpackHandler.cfgFor(chest.getItem());

        // Если это не джетпак — ничего не делаем
        if (cfg == null) return;

        // Улучшенный джетпак: 4 нажатия Jump за 600 мс переключают стабильный полёт
        if (cfg.improved()) {
            long now = System.currentTimeMillis();
            // Writes the press into the next slot; after the increment, jumpPressIdx % 4 points at
            // the oldest of the last four presses. Example: presses at 0, 150, 300 and 450 ms fill
            // slots 0..3, idx becomes 4, slot 0 holds 0, and since 450 − 0 ≤ 600 stable mode
            // toggles.
            JUMP_PRESS_TIMES[jumpPressIdx % 4] = now;
            jumpPressIdx++;
            if (jumpPressIdx >= 4) {
                long oldest = JUMP_PRESS_TIMES[jumpPressIdx % 4];
                if (now - oldest <= 600) {
                    // Resetting the index means four fresh presses are needed before the next
                    // toggle.
                    jumpPressIdx = 0;
                    stableMode = !stableMode;
                    // The packet keeps the server's stable-flight state in step with the client
                    // flag; with no connection only the local flag flips.
                    if (mc.getConnection() != null)
                        mc.getConnection().send(
                            new ServerboundCustomPayloadPacket(
                                new ToggleStableFlightPacket()));
                }
            }
        }
    }

    @SubscribeEvent
    public static void onLivingJump(LivingEvent.LivingJumpEvent event) {
        if (!event.getEntity().level().isClientSide()) return;
        if (!(event.getEntity() instanceof LocalPlayer player)) return;

        ItemStack chest = player.getItemBySlot(EquipmentSlot.CHEST);
        JetpackHandler.Cfg cfg = JetpackHandler.cfgFor(chest.getItem());
        if (cfg == null) return;

        int fuel = JetpackHandler.getInt(chest, "smesharia_jet_fuel", 0);
        if (fuel <= 0) return;

        // Ванильный прыжок в момент нажатия Jump — гасим вертикальную компоненту,
        // чтобы ракета не ушла вверх мгновенно. Тягу добавит обработчик тика игрока.
        Vec3 m = player.getDeltaMovement();
        // Zeroing vertical speed cancels the vanilla jump impulse when fuel remains, so lift comes
        // only from the tick handler's ramp, which starts near V_START.
        player.setDeltaMovement(m.x, 0.0, m.z);
    }

    @SubscribeEvent
    public static void onClientPlayerTick(PlayerTickEvent.Post event) {
        Player raw = event.getEntity();
        if (!raw.level().isClientSide()) return;

        Minecraft mc = Minecraft.getInstance();
        // Only the local player's own tick is handled; ticks for other players on this client are
        // ignored.
        if (mc.player == null || raw != mc.player) return;
        LocalPlayer p = mc.player;

        ItemStack chest = p.getItemBySlot(EquipmentSlot.CHEST);
        JetpackHandler.Cfg cfg = JetpackHandler.cfgFor(chest.getItem());

        // ── Надето не джетпак ────────────────────────────
        if (cfg == null) {
            // Отключаем noGravity и сбрасываем fallDistance если мы были в воздухе с тягой
            if (wasThrusting) {
                p.fallDistance = 0f;
            }
            // With no jetpack the handler tears down all flight state, stops the sound and fades
            // the HUD toward zero. Swapping the chest item mid-air therefore drops the player back
            // under gravity.
            if (p.isNoGravity()) p.setNoGravity(false);
            sprintFlightTicks = 0;
            thrustTicks  = 0;
            wasThrusting = false;
            stableMode   = false;
            jumpPressIdx = 0;
            soundOff(p);
            hudAlpha   = Mth.lerp(0.08f, hudAlpha, 0f);
            idleTicks  = 0;
            line1 = ""; line2 = ""; warn = "";
            return;
        }

        int fuel = JetpackHandler.getInt(chest, "smesharia_jet_fuel", 0);
        // The long multiply keeps fuel × 100 from overflowing int. Zero capacity gives 0%, which
        // falls into the economy branch below.
        int pct = cfg.capacity() > 0 ? (int)(fuel * 100L / cfg.capacity()) : 0;

        boolean jump      = mc.options.keyJump.isDown();
        boolean sneakKey  = mc.options.keyShift.isDown();
        // Тяга активна если есть топливо и: в стабильном режиме — игрок в воздухе, иначе — зажат пробел
        boolean thrusting = stableMode
                ? (fuel > 0 && !p.onGround())
                : (jump && fuel > 0);

        Vec3 dm = p.getDeltaMovement();

        double planetBonus = getPlanetThrustBonus(p.level());

        if (thrusting) {
            thrustTicks++;
            // Gravity is off while thrusting, so vertical motion is set entirely by newY below.
            p.setNoGravity(true);

            // ── Вертикаль ─────────────────────────────────
            double newY;
            if (stableMode) {
                if (jump) {
                    // In stable mode the velocity eases 20% per tick toward a fixed climb of 0.22,
                    // a descent of 0.18 or a hover at zero, each scaled by the planet bonus. No
                    // ramp, altitude factor or cap applies here.
                    newY = Mth.lerp(0.20, dm.y, 0.22 * planetBonus);
                } else if (sneakKey) {
                    newY = Mth.lerp(0.20, dm.y, -0.18 * planetBonus);
                } else {
                    // Jump не нажат, но стоим в воздухе (в stableMode) — сохраняем зависание
                    newY = Mth.lerp(0.22, dm.y, 0.0);
                }
            } else {
                // At 3% fuel or less the target is a tiny constant lift, the economy mode the HUD
                // warns about.
                if (pct <= 3) {
                    newY = 0.012 * planetBonus;
                } else {
                    // Smoothstep ramp: at thrustTicks 5, t = 1/3 and ramp = 1/9 × (3 − 2/3) ≈
                    // 0.259, so the target is 0.075 + 0.275 × 0.259 ≈ 0.146 blocks per tick before
                    // multipliers. From tick 15 onward it stays at 0.35.
                    double t     = Math.min(1.0, (double) thrustTicks / V_RAMP);
                    double ramp  = t * t * (3.0 - 2.0 * t);
                    // Скорость в блоках в секунду
                    double bps = (V_START + (V_MAX - V_START) * ramp) * 20.0 * planetBonus;
                    if (cfg.improved()) {
                        double vt      = Math.min(1.0, (double) thrustTicks / IMP_VERT_RAMP);
                        double vsmooth = vt * vt * (3.0 - 2.0 * vt);
                        double vMult   = Mth.lerp(vsmooth, IMP_VERT_MULT_MIN, IMP_VERT_MULT_MAX);
                        bps *= vMult;
                    }
                    bps *= cfg.thrustMult();
                    // JetpackHandler.altitudeFactor further scales the target by height; bps is
                    // converted back to blocks per tick on the next line.
                    bps *= JetpackHandler.altitudeFactor(p.getY(), cfg);
                    newY = bps / 20.0; // в блоков/тик
                }
                // Blending closes only part of the gap each tick. With dm.y = −0.5 and target
                // 0.35, newY = −0.5 + 0.85 × 0.28 = −0.262, so a fall is braked over several
                // ticks.
                double blendV = dm.y < 0.0 ? V_BLEND_DOWN : V_BLEND_UP;
                newY = dm.y + (newY - dm.y) * blendV;
                // The cap applies after blending and only in normal mode: twice V_MAX times the
                // thrust multiplier and the planet bonus.
                newY = Math.min(newY, V_MAX * cfg.thrustMult() * 2.0 * planetBonus);
            }

            // ── Горизонталь ───────────────────────────────
            float forward = (mc.options.keyUp.isDown()    ? 1f : 0f)
                          - (mc.options.keyDown.isDown()  ? 1f : 0f);
            // Each axis is +1, 0 or −1 from the movement keys; opposite keys cancel.
            float strafe  = (mc.options.keyLeft.isDown()  ? 1f : 0f)
                          - (mc.options.keyRight.isDown() ? 1f : 0f);

            double newX = dm.x, newZ = dm.z;
            if (Math.abs(forward) > 0.01f || Math.abs(strafe) > 0.01f) {
                float yaw   = (float) Math.toRadians(p.getYRot());
                double sinY = Math.sin(yaw), cosY = Math.cos(yaw);
                // Rotates the key input by the player's yaw into world X/Z. At yaw 0, forward maps
                // to +Z and left strafe to +X.
                double wx   = -sinY * forward + cosY * strafe;
                double wz   =  cosY * forward + sinY * strafe;
                // Dividing by mag keeps diagonal input at the same top speed as straight input.
                double mag  = Math.sqrt(wx * wx + wz * wz);
                if (mag > 0.01) {
                    double hMax;
                    if (cfg.improved()) {
                        if (p.isSprinting() && forward > 0f) {
                            // Sprinting forward builds sprintFlightTicks up to 120, and the
                            // smoothstep of that count blends the top speed from H_SPEED_IMP up to
                            // 1.25× it. Without sprint the count drains by two per tick.
                            sprintFlightTicks = Math.min(sprintFlightTicks + 1, 120);
                            double st = (double) sprintFlightTicks / 120.0;
                            double ss = st * st * (3.0 - 2.0 * st);
                            hMax = Mth.lerp(ss, H_SPEED_IMP, H_SPEED_IMP_SPRINT) * planetBonus;
                        } else {
                            // Без спринта разгон постепенно спадает
                            sprintFlightTicks = Math.max(0, sprintFlightTicks - 2);
                            hMax = H_SPEED_IMP * planetBonus;
                        }
                    } else {
                        // Regular and germetised jetpacks get a flat 15% boost when sprinting
                        // forward, with no build-up.
                        double hBase = cfg.germetised() ? H_SPEED_GERM : H_SPEED_REG;
                        hMax = (p.isSprinting() && forward > 0f) ? hBase * 1.15 * planetBonus : hBase * planetBonus;
                    }
                    // Each axis closes 18% of the gap to the target velocity per tick, which gives
                    // gradual acceleration and turning.
                    newX = dm.x + (wx / mag * hMax - dm.x) * H_BLEND;
                    newZ = dm.z + (wz / mag * hMax - dm.z) * H_BLEND;
                }
            } else {
                sprintFlightTicks = Math.max(0, sprintFlightTicks - 2); // отпустил WASD — постепенный сброс
                newX = dm.x * H_DRAG;
                newZ = dm.z * H_DRAG;
            }

            p.setDeltaMovement(newX, newY, newZ);
            // Clearing fall distance on every thrust tick means a flight ends without fall damage
            // from the height climbed.
            p.fallDistance = 0f;
            p.hurtMarked   = true;

        } else {
            // Gravity returns as soon as thrust stops. Fall distance is cleared only on the first
            // non-thrust tick, so a later drop after a pause accumulates normally.
            p.setNoGravity(false);
            // Сбрасываем fallDistance только при самом приземлении чтобы не было урона
            if (wasThrusting) p.fallDistance = 0f;
            thrustTicks = 0;
            sprintFlightTicks = 0;
            // Landing leaves stable mode and tells the server with the same packet the
            // quadruple-press toggle uses.
            if (stableMode && p.onGround()) {
                stableMode = false;
                jumpPressIdx = 0;
                if (mc.getConnection() != null)
                    mc.getConnection().send(
                        new ServerboundCustomPayloadPacket(
                            new ToggleStableFlightPacket()));
            }
        }
        wasThrusting = thrusting;

        // ── HUD ───────────────────────────────────────────
        if (thrusting || stableMode) {
            idleTicks = 0;
            // While flying, the HUD fades in by 0.18 per tick. When idle it eases back to full,
            // then after 40 idle ticks slowly dims toward 0.70.
            hudAlpha  = Math.min(1f, hudAlpha + 0.18f);
        } else {
            idleTicks++;
            float target = idleTicks > 40 ? 0.70f : 1.00f;
            hudAlpha = Mth.lerp(idleTicks > 40 ? 0.03f : 0.15f, hudAlpha, target);
        }

        tickSound(p, thrusting);
        refreshHud(cfg, chest, p);
    }

    private static void tickSound(LocalPlayer p, boolean thrusting) {
        if (thrusting) {
            if (!soundOn) {
                play(p, SoundEvents.BLAZE_SHOOT, 0.35f, 0.55f);
                soundOn = true;
                soundTimer = 0;
            }
            // Ignition zeroes soundTimer, so the pre-decrement makes the loop sound play on the
            // same tick as the ignition sound, then every 15 ticks.
            if (--soundTimer <= 0) {
                play(p, SoundEvents.BEACON_AMBIENT, 0.16f, 1.65f + (float)(Math.random() * 0.12));
                // Replays are 15 ticks apart, so thrustTicks alternates parity between them and
                // the hiss plays on every other replay during unbroken thrust.
                if (thrustTicks % 2 == 0)
                    play(p, SoundEvents.FIRE_EXTINGUISH, 0.07f, 2.0f);
                soundTimer = 15;
            }
        } else {
            soundOff(p);
        }
    }

    /**
     * The shut-off sound plays only on the change from on to off, so calling this on every idle
     * tick adds nothing.
     */
    private static void soundOff(LocalPlayer p) {
        if (!soundOn) return;
        play(p, SoundEvents.BUCKET_EMPTY_LAVA, 0.20f, 1.8f);
        soundOn = false;
        soundTimer = 0;
    }

    /**
     * playLocalSound plays the sound for this client only, at the player's position.
     */
    private static void play(LocalPlayer p, SoundEvent sound, float vol, float pitch) {
        p.level().playLocalSound(p.getX(), p.getY(), p.getZ(),
            sound, SoundSource.PLAYERS, vol, pitch, false);
    }

    /**
     * warn is rebuilt on every call. The title and stats lines are rebuilt only every 5, 10 or 20
     * ticks by jetpack tier, or at once while line1 is empty.
     */
    private static void refreshHud(JetpackHandler.Cfg cfg, ItemStack chest, LocalPlayer p) {
        int fuel = JetpackHandler.getInt(chest, "smesharia_jet_fuel", 0);
        int cap  = cfg.capacity();
        int pct  = cap > 0 ? (int)(fuel * 100L / cap) : 0;
        // Integer division: for example, 250 fuel with perCoal 100 shows 2 coals.
        int coals = fuel / cfg.perCoal();

        boolean err = JetpackHandler.getBool(chest, "smesharia_jet_err", false);
        // Warnings are checked in priority order: first the error flag stored on the item, then
        // fuel at or below 3%, then at or below 5%.
        warn = err       ? "Нет угля! Shift на земле или ПКМ углём."
             : pct <= 3  ? "Критически мало топлива — эконом-режим!"
             : pct <= 5  ? "Мало топлива — снизьтесь!"
             : "";

        int interval = cfg.improved() ? 5 : (cfg.germetised() ? 10 : 20);
        if (p.tickCount % interval != 0 && !line1.isEmpty()) return;

        // Строка 1 — название
        String label;
        if (cfg.improved() && stableMode) {
            label = "★ СТАБИЛЬНЫЙ ПОЛЁТ (" + coals + "/" + cfg.maxCoals() + ")";
        } else if (pct <= 3) {
            label = (cfg.improved() ? "Улучш. " : (cfg.germetised() ? "Герм. " : ""))
                  + "джетпак (эконом) (" + coals + "/" + cfg.maxCoals() + ")";
        } else if (coals == 0) {
            label = "Джетпак пуст — зарядись (Shift/ПКМ)";
        } else {
            label = (cfg.improved() ? "Улучш. " : (cfg.germetised() ? "Герм. " : ""))
                  + "Джетпак (" + coals + "/" + cfg.maxCoals() + ")";
        }

        // Строка 2 — топливо, процент и скорости
        Vec3   dm   = p.getDeltaMovement();
        // Speeds shown are blocks per tick times 20, i.e. blocks per second.
        double spdV = dm.y * 20.0;
        double spdH = Math.sqrt(dm.x * dm.x + dm.z * dm.z) * 20.0;
        line1 = label;
        line2 = String.format("Топливо: %d/%d · %d%% · ↕%.1f ↔%.1f бл/с",
            fuel, cap, pct, spdV, spdH);
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || mc.options.hideGui || mc.screen != null) return;

        ItemStack chest = mc.player.getItemBySlot(EquipmentSlot.CHEST);
        JetpackHandler.Cfg cfg = JetpackHandler.cfgFor(chest.getItem());
        if (cfg == null) return;

        // Если строки пустые — обновляем прямо здесь (кадр может прийти раньше тика)
        if (line1.isEmpty()) refreshHud(cfg, chest, mc.player);

        // Drawing stops once the fade has taken alpha almost to zero.
        if (hudAlpha < 0.02f || line1.isEmpty()) return;
        renderHud(event.getGuiGraphics(), mc);
    }

    private static void renderHud(GuiGraphics g, Minecraft mc) {
        Font font = mc.font;
        int cx   = g.guiWidth() / 2;
        int ROW  = font.lineHeight + 2;
        // Each boss bar shown pushes the panel down 19 pixels so the two do not overlap.
        int bars = getBossBarCount(mc);
        int y    = 8 + bars * 19;

        // Высчитываем ширину рамки
        int w = Math.max(font.width(line1), font.width(line2)) + 12;
        if (!warn.isEmpty()) w = Math.max(w, font.width(warn) + 12);
        int h = warn.isEmpty() ? ROW * 2 + 6 : ROW * 3 + 6;

        // Text alpha never drops below 8, and background alpha never below 4. The background is
        // black at up to 40% opacity (102 of 255).
        int alpha = Math.max(8, (int)(hudAlpha * 255));
        
        // Рисуем полупрозрачную рамку
        int aBg = Math.max(4, (int)(hudAlpha * 102f));
        g.fill(cx - w / 2 - 2, y - 3, cx + w / 2 + 2, y + h, (aBg << 24));

        // Строка 1 — название (специальный цвет в стабилизированном режиме)
        int titleColor = 0xCC2222;
        if (stableMode) {
            titleColor = 0xFFD700;
        }
        g.drawString(font, line1, cx - font.width(line1) / 2, y, (alpha << 24) | titleColor, false);

        // Строка 2 — статы
        g.drawString(font, line2, cx - font.width(line2) / 2, y + ROW, (alpha << 24) | 0xFFFFFF, false);

        // Строка 3 — предупреждение
        if (!warn.isEmpty()) {
            // The colour is chosen by the warning's first word. The critical and no-coal warnings
            // are red and shown for half of each 20-tick cycle, so they blink; the low-fuel
            // warning is steady orange.
            boolean crit = warn.startsWith("Крит") || warn.startsWith("Нет");
            int rgb = crit ? 0xFF5555 : 0xFFAA00;
            if (!crit || mc.player.tickCount % 20 < 10)
                g.drawString(font, warn, cx - font.width(warn) / 2, y + ROW * 2, (alpha << 24) | rgb, false);
        }
    }

    /**
     * Reads the size of the boss overlay's private events map by reflection. Any exception, such
     * as a missing field, counts as zero bars.
     */
    private static int getBossBarCount(Minecraft mc) {
        try {
            if (bossEventsField == null) {
                bossEventsField = BossHealthOverlay.class.getDeclaredField("events");
                bossEventsField.setAccessible(true);
            }
            Map<?, ?> events = (Map<?, ?>)bossEventsField.get(mc.gui.getBossOverlay());
            return events == null ? 0 : events.size();
        } catch (Exception e) { return 0; }
    }
}
