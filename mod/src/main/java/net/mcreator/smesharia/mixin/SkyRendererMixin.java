/*
 * Replaces the vanilla sun, moon and star pass with custom skies for two dimensions. In
 * "crystallis" it draws stars, halos, a sun and three moons, and in "space_void" it draws stars,
 * satellites, an earth disc and a small sun. renderSunMoonAndStars is the entry point: it measures
 * real frame time, decides whether to snap the animated state, then hands off to renderCrystallis
 * or renderVoid. The per-frame animation state (afterglow, moon phases, roll, red timers, eclipse
 * closeness) lives in instance fields on the patched renderer and carries over from one frame to
 * the next. renderCrystallis writes the strongest eclipse value into CrystallisFogHandler.ECLIPSE
 * after all three moons are drawn.
 */
package net.mcreator.smesharia.mixin;

import com.llamalad7.mixinextras.sugar.Local;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.function.Function;

import net.mcreator.smesharia.client.CrystallisFogHandler;
import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.SkyRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SkyRenderer.class)
public class SkyRendererMixin {

	@Unique private static final ResourceLocation CRYSTALLIS =
			ResourceLocation.fromNamespaceAndPath("smesharia", "crystallis");
	@Unique private static final ResourceLocation VOID =
			ResourceLocation.fromNamespaceAndPath("smesharia", "space_void");

	@Unique private static final ResourceLocation SUN_TEX =
			ResourceLocation.fromNamespaceAndPath("smesharia", "textures/environment/altersun.png");
	@Unique private static final ResourceLocation HALO_TEX =
			ResourceLocation.fromNamespaceAndPath("smesharia", "textures/environment/alterhalo.png");
	@Unique private static final ResourceLocation MOON72_TEX =
			ResourceLocation.fromNamespaceAndPath("smesharia", "textures/environment/moon_72.png");
	@Unique private static final ResourceLocation MOON16_TEX =
			ResourceLocation.fromNamespaceAndPath("smesharia", "textures/environment/moon_16.png");
	@Unique private static final ResourceLocation MOON96_TEX =
			ResourceLocation.fromNamespaceAndPath("smesharia", "textures/environment/96moon.png");
	@Unique private static final ResourceLocation EARTH_TEX =
			ResourceLocation.fromNamespaceAndPath("smesharia", "textures/environment/earth.png");
	@Unique private static final ResourceLocation SPUTNIK_TEX =
			ResourceLocation.fromNamespaceAndPath("smesharia", "textures/environment/sputnik.png");
	@Unique private static final ResourceLocation STAR_TEX =
			ResourceLocation.fromNamespaceAndPath("smesharia", "textures/environment/star.png");

	@Unique private static final float DIST = 100.0F;
	@Unique private static final float STAR_DIST = 130.0F;
	@Unique private static final float VANILLA_SUN_HALF = 30.0F;
	@Unique private static final float SUN_HALF = 4.0F;

	/**
	 * The three-element arrays are indexed by moon number m: 0 is moon_72, 1 is moon_16 and 2 is
	 * 96moon. Every per-moon table and state array must keep this same order.
	 */
	@Unique private static final ResourceLocation[] SMESHARIA$ORIG =
			{MOON72_TEX, MOON16_TEX, MOON96_TEX};
	@Unique private static final String[] SMESHARIA$BASE =
			{"moon_72", "moon_16", "96moon"};
	@Unique private static final float[] SMESHARIA$TILT = {25.0F, -35.0F, 25.0F};
	@Unique private static final float[] SMESHARIA$HALF = {34.0F, 6.0F, 42.5F};
	/**
	 * Degrees added when rolling the moon quad so its lit side faces the sun (see tidalTarget).
	 */
	@Unique private static final float[] SMESHARIA$LIT_OFFSET = {180.0F, 180.0F, 135.0F};
	/**
	 * Angular window from exact opposition to the sun that triggers the red phase. Hold and fade
	 * are in seconds because they are decremented by real-time dt.
	 */
	@Unique private static final float[] SMESHARIA$RED_DEG = {5.0F, 5.0F, 5.0F};
	@Unique private static final float SMESHARIA$RED_HOLD = 20.0F;
	@Unique private static final float SMESHARIA$PHASE_FADE = 7.0F;

	/**
	 * One RenderType is cached per texture so drawTex and drawStars do not build a new type on
	 * every call.
	 */
	@Unique
	private static final Function<ResourceLocation, RenderType> SMESHARIA$CELESTIAL =
			Util.memoize(tex -> RenderType.create(
					"smesharia_celestial", 1536, false, false, RenderPipelines.CELESTIAL,
					RenderType.CompositeState.builder()
							.setTextureState(new RenderStateShard.TextureStateShard(tex, false))
							.createCompositeState(false)));

	/**
	 * Animation state shared across frames; the timers advance by the real seconds passed in as
	 * dt.
	 */
	@Unique private float smesharia$afterglow = 0.0F;
	@Unique private float smesharia$glowRed = 0.0F;
	@Unique private long smesharia$lastNanos = 0L;
	/**
	 * Long.MIN_VALUE marks "no frame rendered yet" and forces a snap on the first Crystallis
	 * frame.
	 */
	@Unique private long smesharia$lastDayTime = Long.MIN_VALUE;
	@Unique private ResourceLocation smesharia$lastRenderDim = null;
	/**
	 * -1 means no phase has been chosen yet; drawMoon treats it like a snap.
	 */
	@Unique private final int[] smesharia$phaseCur = {-1, -1, -1};
	@Unique private final int[] smesharia$phasePrev = {-1, -1, -1};
	@Unique private final float[] smesharia$phaseProg = {1.0F, 1.0F, 1.0F};
	@Unique private final float[] smesharia$rollM = {0.0F, 0.0F, 0.0F};
	@Unique private final float[] smesharia$redTimer = {0.0F, 0.0F, 0.0F};
	@Unique private final boolean[] smesharia$redLatched = {false, false, false};
	@Unique private final float[] smesharia$nearSun = {0.0F, 0.0F, 0.0F};



	/**
	 * In the void dimension the vanilla sky disc is skipped entirely.
	 */
	@Inject(method = "renderSkyDisc", at = @At("HEAD"), cancellable = true)
	private void smesharia$cancelSkyDisc(CallbackInfo ci) {
		ClientLevel level = Minecraft.getInstance().level;
		if (level != null && level.dimension().location().equals(VOID))
			ci.cancel();
	}



	@Inject(method = "renderSunMoonAndStars", at = @At("HEAD"), cancellable = true)
	private void smesharia$renderCustomSky(CallbackInfo ci,
			@Local(argsOnly = true) PoseStack pose) {
		Minecraft mc = Minecraft.getInstance();
		ClientLevel level = mc.level;
		if (level == null)
			return;

		// The dimension is recorded before the early return so that leaving and re-entering a
		// custom dimension is detected as a change.
		ResourceLocation dim = level.dimension().location();
		boolean dimChanged = smesharia$lastRenderDim == null
				|| !smesharia$lastRenderDim.equals(dim);
		smesharia$lastRenderDim = dim;

		boolean isCrystallis = dim.equals(CRYSTALLIS);
		boolean isVoid = dim.equals(VOID);
		if (!isCrystallis && !isVoid)
			return;

		// Cancelling here suppresses the vanilla sun, moon and stars only for the two custom
		// dimensions.
		ci.cancel();

		float partial = mc.getDeltaTracker().getGameTimeDeltaPartialTick(false);
		long now = System.nanoTime();
		// dt is wall-clock seconds since the previous call and is 0 on the first call. It is
		// capped at 0.25 s so that a pause or hitch does not jump the fades; for example, a 2 s
		// stall advances them by only 0.25 s.
		float dt = smesharia$lastNanos == 0L ? 0.0F : (now - smesharia$lastNanos) / 1.0E9F;
		if (dt > 0.25F)
			dt = 0.25F;
		smesharia$lastNanos = now;

		MultiBufferSource.BufferSource bs = mc.renderBuffers().bufferSource();
		if (isVoid) {
			smesharia$renderVoid(pose, level, partial, bs);
		} else {
			boolean snap = dimChanged;
			long dtime = level.getDayTime();
			// A snap jumps the phase, roll and eclipse state straight to their targets instead of
			// easing. It happens on a dimension change, on the first frame, or when day time goes
			// backwards or leaps more than 100 ticks (for example, a time command).
			if (smesharia$lastDayTime == Long.MIN_VALUE) {
				snap = true;
			} else {
				long d = dtime - smesharia$lastDayTime;
				if (d < 0 || d > 100) snap = true;
			}
			smesharia$lastDayTime = dtime;
			smesharia$renderCrystallis(pose, level, partial, dt, bs, snap);
		}
		bs.endBatch();
	}

	@Unique
	private void smesharia$renderCrystallis(PoseStack pose, ClientLevel level,
			float partial, float dt, MultiBufferSource.BufferSource bs, boolean snap) {
		float t = level.getTimeOfDay(partial);
		long dayTime = level.getDayTime();

		Vector3f sunDir = smesharia$dir(t, 15.0F);
		float sunElev = (float) Math.toDegrees(Math.asin(Mth.clamp(sunDir.y, -1.0F, 1.0F)));

		// Each moon cycles with its own period. moon_72 takes 48000 ticks, and moon_16 takes 8000
		// ticks in reverse, because the negative divisor makes the fraction fall; frac still wraps
		// it into 0..1, so day time 2000 gives -0.25, which becomes 0.75.
		float f72 = smesharia$frac((dayTime + partial) / 48000.0);
		float f16 = smesharia$frac((dayTime + partial) / -8000.0);
		// P96 rounds to 56471 ticks. The 96moon fraction is then offset by half a turn plus
		// 39/1404 (about 0.028).
		double P96 = Math.round(56470.58823529412);
		float f96 = smesharia$frac(
				smesharia$frac((dayTime + partial) / P96) + 0.5 + 39.0 / 1404.0);

		// lowK grows as the sun sinks below 30° of elevation (sunElev 15 gives 0.5). twi peaks at
		// the horizon and is zero beyond ±12°. Stars fade in over the first 12° below the horizon
		// (sunElev -6 gives brightness 0.5).
		float lowK = 1.0F - Mth.clamp(sunElev / VANILLA_SUN_HALF, 0.0F, 1.0F);
		float twi = Mth.clamp(1.0F - Math.abs(sunElev) / 12.0F, 0.0F, 1.0F);
		float starBrightness = Mth.clamp(-sunElev / 12.0F, 0.0F, 1.0F);
		smesharia$drawStars(pose, bs, starBrightness);

		boolean eveningBlue = t > 0.0F && t < 0.25F && sunElev > 0.0F;
		boolean eveningRed = sunElev <= 0.0F && t > 0.20F && t < 0.42F;
		// The afterglow takes 15 real seconds to go from 0 to 1. While the sun is up in the t
		// range (0, 0.25) it builds and turns blue, with red easing off over 4 s. Once the sun is
		// down in (0.20, 0.42) it fades out while the red shift builds.
		float gstep = dt / 15.0F;
		if (eveningBlue) {
			smesharia$afterglow = Math.min(1.0F, smesharia$afterglow + gstep);
			smesharia$glowRed = smesharia$approach(smesharia$glowRed, 0.0F, dt / 4.0F);
		} else if (eveningRed) {
			smesharia$afterglow = Math.max(0.0F, smesharia$afterglow - gstep);
			smesharia$glowRed = Math.min(1.0F, smesharia$glowRed + gstep);
		} else
			smesharia$afterglow = Math.max(0.0F, smesharia$afterglow - gstep);
		if (smesharia$afterglow > 0.001F) {
			float[] blue = {0.30F, 0.45F, 0.95F};
			float[] red = {0.95F, 0.12F, 0.08F};
			float[] gc = smesharia$lerp3(blue, red, smesharia$glowRed);
			// The afterglow halo scales the base halo size by 2.2 to 3.5 depending on its
			// strength.
			float gh = VANILLA_SUN_HALF * (0.36F + lowK * 0.22F) * 2.0F
					* (2.2F + 1.3F * smesharia$afterglow);
			smesharia$drawTex(pose, bs, HALO_TEX, t, 15.0F, gh, 0.0F,
					gc[0], gc[1], gc[2], smesharia$afterglow);
		}

		// Halo size example: with lowK 0.5, haloHalf = 30 × (0.36 + 0.11) × 2 = 28.2. Two tinted
		// halos at 1.9× and 1.4× brighten near the horizon (twi), under a white core halo and the
		// sun.
		float haloHalf = VANILLA_SUN_HALF * (0.36F + lowK * 0.22F) * 2.0F;
		float[] warm = t > 0.5F ? new float[] {1.0F, 0.55F, 0.15F} : new float[] {0.95F, 0.12F, 0.08F};
		float[] haloCol = twi > 0.01F ? warm : new float[] {1.0F, 0.85F, 0.55F};
		smesharia$drawTex(pose, bs, HALO_TEX, t, 15.0F, haloHalf * 1.90F, 0.0F,
				haloCol[0], haloCol[1], haloCol[2], 0.15F + 0.45F * twi);
		smesharia$drawTex(pose, bs, HALO_TEX, t, 15.0F, haloHalf * 1.40F, 0.0F,
				haloCol[0], haloCol[1], haloCol[2], 0.25F + 0.70F * twi);

		smesharia$drawTex(pose, bs, HALO_TEX, t, 15.0F, haloHalf, 0.0F,
				1.0F, 1.0F, 1.0F, 1.0F);
		// p maps t from 0.75 through the wrap to 0.25 onto 0..1 and is clamped to 1 for t in
		// [0.25, 0.75). For example, t = 0 gives ((−0.75 % 1) + 1) % 1 = 0.25, and 0.25 / 0.5 =
		// 0.5. The first half (p < 0.5) uses the morning edge colour.
		float p = Mth.clamp((((t - 0.75F) % 1.0F) + 1.0F) % 1.0F / 0.5F, 0.0F, 1.0F);
		float[] sc = smesharia$sunColor(p, p < 0.5F);
		smesharia$drawTex(pose, bs, SUN_TEX, t, 15.0F, SUN_HALF, 0.0F,
				sc[0], sc[1], sc[2], 1.0F);
		// The moon wash toward sky tint reaches at most 0.30 from sun elevation (sunElev 2 gives
		// 6/24 = 0.25). Fog strength can push it up to 1.
		float washMoon = Mth.clamp((sunElev + 4.0F) / 24.0F, 0.0F, 0.30F);
		float fog = Mth.clamp(CrystallisFogHandler.FOG, 0.0F, 1.0F);
		float wash = Math.max(washMoon, fog);
		float[] tint = smesharia$skyTint(sunElev);
		Vector3f[] dirs = {
				smesharia$dir(f72, SMESHARIA$TILT[0]),
				smesharia$dir(f16, SMESHARIA$TILT[1]),
				smesharia$dir(f96, SMESHARIA$TILT[2])};
		float[] fr = {f72, f16, f96};

		// Moons are drawn in the order 96moon, moon_72, moon_16. Each draw flushes its batch, so
		// later moons are layered over earlier ones.
		for (int m : new int[] {2, 0, 1})
			smesharia$drawMoon(pose, bs, m, fr[m], dirs[m], sunDir, wash, tint, dt, snap);

		// The eclipse output is the largest of the three eased closeness values, so it is never
		// more than 1.
		CrystallisFogHandler.ECLIPSE = Math.max(smesharia$nearSun[0],
				Math.max(smesharia$nearSun[1], smesharia$nearSun[2]));
	}

	@Unique
	private void smesharia$drawMoon(PoseStack pose, MultiBufferSource.BufferSource bs,
			int m, float fraction, Vector3f moonDir, Vector3f sunDir,
			float wash, float[] tint, float dt, boolean snap) {
		float tilt = SMESHARIA$TILT[m];
		float half = SMESHARIA$HALF[m];

		// k is the lit fraction from the sun-moon angle E: E = 180° gives k = 1 (phase 0, the
		// original full texture), E = 90° gives 0.5 (phase 2), and E near 0 gives phase 5.
		float E = smesharia$angBetween(moonDir, sunDir);
		float k = (1.0F - (float) Math.cos(Math.toRadians(E))) / 2.0F;

		// Entering the opposition window starts one 20 s red period. The latch stops it from
		// restarting while the moon stays in the window, and it is cleared only after the moon
		// leaves.
		boolean inZone = (180.0F - E) <= SMESHARIA$RED_DEG[m];
		if (inZone) {
			if (smesharia$redTimer[m] <= 0.0F && !smesharia$redLatched[m]) {
				smesharia$redTimer[m] = SMESHARIA$RED_HOLD;
				smesharia$redLatched[m] = true;
			}
		} else {
			smesharia$redLatched[m] = false;
		}
		if (smesharia$redTimer[m] > 0.0F)
			smesharia$redTimer[m] = Math.max(0.0F, smesharia$redTimer[m] - dt);
		boolean red = smesharia$redTimer[m] > 0.0F;

		int target = red ? 6 : smesharia$phaseFromK(k);
		if (smesharia$phaseCur[m] < 0 || snap) {
			smesharia$phaseCur[m] = target;
			smesharia$phasePrev[m] = target;
			smesharia$phaseProg[m] = 1.0F;
		} else if (target != smesharia$phaseCur[m]) {
			smesharia$phasePrev[m] = smesharia$phaseCur[m];
			smesharia$phaseCur[m] = target;
			smesharia$phaseProg[m] = 0.0F;
		}
		if (smesharia$phaseProg[m] < 1.0F)
			smesharia$phaseProg[m] = Math.min(1.0F,
					smesharia$phaseProg[m] + dt / SMESHARIA$PHASE_FADE);

		float targetRoll = smesharia$tidalTarget(fraction, tilt, sunDir, SMESHARIA$LIT_OFFSET[m]);
		if (snap)
			smesharia$rollM[m] = targetRoll;
		else {
			// Roll turns the shortest way round (wrapDegrees) at no more than 10° per real second.
			float diff = Mth.wrapDegrees(targetRoll - smesharia$rollM[m]);
			smesharia$rollM[m] += Mth.clamp(diff, -10.0F * dt, 10.0F * dt);
		}
		float roll = smesharia$rollM[m];

		// Затмение: плавно отслеживаем близость луны к солнцу
		float aSun = smesharia$angR(SUN_HALF);
		float aMoon = smesharia$angR(half);
		float need = smesharia$angBetween(moonDir, sunDir) < 4.0F * aSun + aMoon ? 1.0F : 0.0F;
		smesharia$nearSun[m] = smesharia$approach(smesharia$nearSun[m], need, dt / 3.0F);

		float[] white = {1.0F, 1.0F, 1.0F};
		float[] litCol = smesharia$lerp3(white, tint, wash);

		// The original texture, tinted with the sky colour at full alpha, serves as the unlit
		// base. The phase textures are then drawn on top in the wash-blended lit colour, with the
		// previous phase fully opaque and the new one fading in by phaseProg.
		smesharia$drawTex(pose, bs, SMESHARIA$ORIG[m], fraction, tilt, half, roll,
				tint[0], tint[1], tint[2], 1.0F);

		if (smesharia$phaseProg[m] < 1.0F
				&& smesharia$phasePrev[m] != smesharia$phaseCur[m]) {
			ResourceLocation oldTex = smesharia$phaseTex(m, smesharia$phasePrev[m]);
			smesharia$drawTex(pose, bs, oldTex, fraction, tilt, half, roll,
					litCol[0], litCol[1], litCol[2], 1.0F);
		}
		ResourceLocation curTex = smesharia$phaseTex(m, smesharia$phaseCur[m]);
		smesharia$drawTex(pose, bs, curTex, fraction, tilt, half, roll,
				litCol[0], litCol[1], litCol[2], smesharia$phaseProg[m]);
	}

	@Unique
	private int smesharia$phaseFromK(float k) {
		if (k >= 7.0F / 8) return 0;
		if (k >= 5.0F / 8) return 1;
		if (k >= 3.0F / 8) return 2;
		if (k >= 1.4F / 8) return 3;
		if (k >= 0.4F / 8) return 4;
		return 5;
	}

	@Unique
	private ResourceLocation smesharia$phaseTex(int m, int phase) {
		// Phase 0 reuses the original texture; other phases resolve to
		// textures/environment/<base>/<base>_f<phase>.png.
		if (phase <= 0) return SMESHARIA$ORIG[m];
		String base = SMESHARIA$BASE[m];
		return ResourceLocation.fromNamespaceAndPath("smesharia",
				"textures/environment/" + base + "/" + base + "_f" + phase + ".png");
	}

	@Unique
	private void smesharia$renderVoid(PoseStack pose, ClientLevel level,
			float partial, MultiBufferSource.BufferSource bs) {
		long dayTime = level.getDayTime();
		smesharia$drawStars(pose, bs, 1.0F);
		smesharia$drawSat(pose, bs, 0,
				smesharia$frac((dayTime + partial) / -9000.0), 75.0F);
		smesharia$drawSat(pose, bs, 1,
				smesharia$frac((dayTime + partial) / 3000.0), -30.0F);
		smesharia$drawTex(pose, bs, EARTH_TEX, 0.40F, 0.0F, 240.0F, 0.0F,
				1.0F, 1.0F, 1.0F, 1.0F);
		smesharia$drawTex(pose, bs, SUN_TEX, 0.083F, 0.0F, 75.0F / 8.0F, 0.0F,
				1.0F, 0.95F, 0.72F, 1.0F);
		smesharia$drawSat(pose, bs, 2,
				smesharia$frac((dayTime + partial) / 6000.0), 45.0F);
	}

	@Unique
	private void smesharia$drawSat(PoseStack pose, MultiBufferSource.BufferSource bs,
			int idx, float fraction, float tilt) {
		float satMax = VANILLA_SUN_HALF / 16.0F;
		float[] sizeK = {0.45F, 0.70F, 1.00F};
		Vector3f d = smesharia$dir(fraction, tilt);
		float top = Mth.clamp((d.y + 1.0F) / 2.0F, 0.0F, 1.0F);
		// The satellite size shrinks with height: satMax is 1.875, so satellite 2 is 1.875 at the
		// zenith and about 0.62 at the nadir. The size never drops below 0.5.
		float half = Math.max(0.5F, satMax * sizeK[idx] * (0.33F + 0.67F * top));
		smesharia$drawTex(pose, bs, SPUTNIK_TEX, fraction, tilt, half, 0.0F,
				1.0F, 1.0F, 1.0F, 1.0F);
	}

	@Unique
	private void smesharia$drawTex(PoseStack pose, MultiBufferSource.BufferSource bs,
			ResourceLocation tex, float fraction, float tilt, float half,
			float roll, float r, float g, float b, float a) {
		// Alpha is clamped, and near-zero draws are skipped entirely.
		a = Mth.clamp(a, 0.0F, 1.0F);
		if (a <= 0.001F)
			return;
		pose.pushPose();
		// The rotation order matches applyRot applied in reverse, so dir(fraction, tilt) points at
		// the centre of this quad. Roll spins the quad about its own axis without moving it.
		pose.mulPose(Axis.YP.rotationDegrees(-90.0F));
		pose.mulPose(Axis.ZP.rotationDegrees(tilt));
		pose.mulPose(Axis.XP.rotationDegrees(fraction * 360.0F));
		if (roll != 0.0F)
			pose.mulPose(Axis.YP.rotationDegrees(roll));

		Matrix4f m = pose.last().pose();
		VertexConsumer vc = bs.getBuffer(SMESHARIA$CELESTIAL.apply(tex));
		float y = DIST;
		vc.addVertex(m, -half, y, -half).setUv(0, 0).setColor(r, g, b, a);
		vc.addVertex(m, half, y, -half).setUv(1, 0).setColor(r, g, b, a);
		vc.addVertex(m, half, y, half).setUv(1, 1).setColor(r, g, b, a);
		vc.addVertex(m, -half, y, half).setUv(0, 1).setColor(r, g, b, a);
		// Flushing after each quad makes draws appear in call order, which the layered halos and
		// moon phases depend on.
		bs.endBatch();
		pose.popPose();
	}

	@Unique
	private void smesharia$drawStars(PoseStack pose,
			MultiBufferSource.BufferSource bs, float brightness) {
		if (brightness <= 0.001F)
			return;
		// The fixed seed regenerates the same star field every frame.
		RandomSource rand = RandomSource.create(10842L);
		Matrix4f m = pose.last().pose();
		VertexConsumer vc = bs.getBuffer(SMESHARIA$CELESTIAL.apply(STAR_TEX));
		float r = 1.0F;
		for (int i = 0; i < 1500; i++) {
			float x = rand.nextFloat() * 2.0F - 1.0F;
			float y = rand.nextFloat() * 2.0F - 1.0F;
			float z = rand.nextFloat() * 2.0F - 1.0F;
			// Rejection sampling inside the unit sphere gives uniformly spread directions. Points
			// too close to the centre are dropped so that normalize stays stable.
			float d2 = x * x + y * y + z * z;
			if (d2 > 1.0F || d2 < 0.0001F)
				continue;
			Vector3f dir = new Vector3f(x, y, z).normalize();
			float size = 0.15F + rand.nextFloat() * 0.10F;
			if (rand.nextFloat() < 0.20F)
				size *= 1.35F;
			// The helper up axis switches near the poles so that the cross product does not
			// vanish.
			Vector3f up = Math.abs(dir.y) < 0.99F
					? new Vector3f(0.0F, 1.0F, 0.0F) : new Vector3f(1.0F, 0.0F, 0.0F);
			Vector3f right = new Vector3f(up).cross(dir).normalize().mul(size);
			Vector3f ru = new Vector3f(dir).cross(right).normalize().mul(size);
			Vector3f c = new Vector3f(dir).mul(STAR_DIST);
			vc.addVertex(m, c.x - right.x - ru.x, c.y - right.y - ru.y, c.z - right.z - ru.z)
					.setUv(0, 0).setColor(r, r, r, brightness);
			vc.addVertex(m, c.x - right.x + ru.x, c.y - right.y + ru.y, c.z - right.z + ru.z)
					.setUv(0, 1).setColor(r, r, r, brightness);
			vc.addVertex(m, c.x + right.x + ru.x, c.y + right.y + ru.y, c.z + right.z + ru.z)
					.setUv(1, 1).setColor(r, r, r, brightness);
			vc.addVertex(m, c.x + right.x - ru.x, c.y + right.y - ru.y, c.z + right.z - ru.z)
					.setUv(1, 0).setColor(r, r, r, brightness);
		}
		bs.endBatch();
	}

	@Unique
	private float smesharia$frac(double v) {
		// floor keeps the result in [0, 1) for negative inputs as well.
		return (float) (v - Math.floor(v));
	}

	@Unique
	private Vector3f smesharia$dir(float fraction, float tilt) {
		Vector3f v = new Vector3f(0.0F, 1.0F, 0.0F);
		smesharia$applyRot(v, fraction, tilt);
		return v;
	}

	@Unique
	private void smesharia$applyRot(Vector3f v, float fraction, float tilt) {
		v.rotateX((float) Math.toRadians(fraction * 360.0F));
		v.rotateZ((float) Math.toRadians(tilt));
		v.rotateY((float) Math.toRadians(-90.0));
	}

	@Unique
	private float smesharia$approach(float cur, float target, float step) {
		return cur < target ? Math.min(cur + step, target) : Math.max(cur - step, target);
	}

	@Unique
	private float smesharia$angR(float half) {
		return (float) Math.toDegrees(Math.atan2(half, DIST));
	}

	@Unique
	private float smesharia$angBetween(Vector3f a, Vector3f b) {
		float d = new Vector3f(a).normalize().dot(new Vector3f(b).normalize());
		return (float) Math.toDegrees(Math.acos(Mth.clamp(d, -1.0F, 1.0F)));
	}

	@Unique
	private float smesharia$tidalTarget(float fraction, float tilt, Vector3f sunDir, float litOffset) {
		Vector3f lx = new Vector3f(1.0F, 0.0F, 0.0F);
		smesharia$applyRot(lx, fraction, tilt);
		Vector3f lz = new Vector3f(0.0F, 0.0F, 1.0F);
		smesharia$applyRot(lz, fraction, tilt);
		float ang = (float) Math.toDegrees(Math.atan2(sunDir.dot(lz), sunDir.dot(lx)));
		return Mth.wrapDegrees(litOffset - ang);
	}

	@Unique
	private float[] smesharia$skyTint(float e) {
		float[] day = {0.40F, 0.74F, 0.72F};
		float[] night = {0.02F, 0.02F, 0.06F};
		// The sky tint blends from night to day as the sun rises from -4° to +8°.
		return smesharia$lerp3(night, day, Mth.clamp((e + 4.0F) / 12.0F, 0.0F, 1.0F));
	}

	@Unique
	private float[] smesharia$sunColor(float p, boolean morning) {
		float[] white = {1.00F, 0.98F, 0.92F};
		float[] yellow = {1.00F, 0.92F, 0.45F};
		float[] edge = morning ? new float[] {1.00F, 0.30F, 0.12F} : new float[] {1.00F, 0.10F, 0.06F};
		// d measures distance from midday p = 0.5. Below 0.14 the sun is white, up to 0.30 it goes
		// through yellow, and beyond that it reddens toward the edge colour; p = 0.1 gives d =
		// 0.4, halfway from yellow to edge.
		float d = Math.abs(p - 0.5F);
		if (d < 0.14F)
			return white;
		if (d < 0.20F)
			return smesharia$lerp3(white, yellow, (d - 0.14F) / 0.06F);
		if (d < 0.30F)
			return yellow;
		return smesharia$lerp3(yellow, edge, Mth.clamp((d - 0.30F) / 0.20F, 0.0F, 1.0F));
	}

	@Unique
	private float[] smesharia$lerp3(float[] a, float[] b, float k) {
		// k is clamped, so callers can pass raw ratios without overshooting the end colours.
		k = Mth.clamp(k, 0.0F, 1.0F);
		return new float[] {
				Mth.lerp(k, a[0], b[0]), Mth.lerp(k, a[1], b[1]), Mth.lerp(k, a[2], b[2])};
	}
}
