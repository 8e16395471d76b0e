package net.mcreator.smesharia.procedures;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Окружение измерений мода.
 *
 * РАДИАЦИЯ: постоянно на uranium_planet и centra_alphara,
 * на dirty_planet - случайными вспышками. Полная герметичность защищает.
 *
 * УДУШЬЕ: вне drevonid, fallen_drevonid, dirty_planet и meta_planet
 * через 10 секунд без кислорода накладывается no_oxygen, растущий со временем.
 * Спасают полная герметичность или активное кислородное поле.
 */
@EventBusSubscriber(modid = "smesharia")
public class WorldEnvironmentHandler {

	private static final int GRACE_TICKS = 200; // 10 секунд

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		if (!(event.getEntity() instanceof ServerPlayer player))
			return;
		// Creative and spectator players return before any reset, so their suffocation counter
		// keeps its value.
		if (player.isCreative() || player.isSpectator())
			return;
		if (!(player.level() instanceof ServerLevel level))
			return;

		CompoundTag data = player.getPersistentData();
		ResourceLocation dim = level.dimension().location();
		// Leaving the mod dimensions clears the suffocation counter.
		if (!dim.getNamespace().equals("smesharia")) {
			data.putInt("smesharia_suffocate", 0);
			return;
		}
		String world = dim.getPath();
		boolean hermetic = net.mcreator.smesharia.util.SmeshariaArmorUtil.isFullyHermetic(player);

		handleRadiation(player, level, world, hermetic);
		handleBreathing(player, level, world, hermetic, data);
	}

	// =========================================================
	//  РАДИАЦИЯ
	// =========================================================
	private static void handleRadiation(ServerPlayer player, ServerLevel level, String world, boolean hermetic) {
		// While hermetic, the dirty_planet flash timer neither counts down nor starts.
		if (hermetic) return;
		if (world.equals("dirty_planet")) {
			handleDirtyFlash(player, level);
			return;
		}
		boolean radioactive = switch (world) { case "uranium_planet", "centra_alphara" -> true; default -> false; };
		// The 100-tick effect is refreshed through applyEffect, so it stays on for as long as the
		// player remains.
		if (radioactive) applyEffect(player, "radiation", 100, 0);
	}

	private static void handleDirtyFlash(ServerPlayer player, ServerLevel level) {
		CompoundTag data = player.getPersistentData();
		int flash = data.getInt("smesharia_dirty_flash").orElse(0);
		// Each flash tick keeps radiation applied and takes one tick off the flash.
		if (flash > 0) {
			applyEffect(player, "radiation", 100, 0);
			data.putInt("smesharia_dirty_flash", flash - 1);
		} else if (level.getRandom().nextInt(2400) == 0) {
			// With a chance of about 1 in 2400 per tick, roughly once per two minutes at 20 ticks
			// per second, a flash of 100 to 200 ticks begins.
			data.putInt("smesharia_dirty_flash", 100 + level.getRandom().nextInt(101));
		}
	}

	// =========================================================
	//  ДЫХАНИЕ
	//
	//  Без кислорода счётчик растёт; после GRACE_TICKS - удушье,
	//  уровень которого растёт каждые 100 тиков (до 2).
	//  Пока smesharia_oxygen_until >= gameTime, счётчик сброшен.
	// =========================================================
	private static void handleBreathing(ServerPlayer player, ServerLevel level, String world, boolean hermetic,
			CompoundTag data) {
		// Активное кислородное поле
		if (data.getLong("smesharia_oxygen_until").orElse(0L) >= level.getGameTime()) {
			// The field is checked before the dimension, so it holds the counter at 0 in any mod
			// dimension.
			data.putInt("smesharia_suffocate", 0);
			return;
		}
		boolean hasOxygen = switch (world) {
			case "drevonid", "fallen_drevonid", "dirty_planet", "meta_planet" -> true;
			default -> false;
		};
		if (hasOxygen || hermetic) {
			data.putInt("smesharia_suffocate", 0);
			return;
		}
		int t = data.getInt("smesharia_suffocate").orElse(0) + 1;
		data.putInt("smesharia_suffocate", t);
		// A full set of super armour gets 300 ticks, as OxygenStatusNotifier counts down. With the
		// 200-tick grace, the first 199 ticks pass without effect and suffocation starts on the 200th.
		int grace = net.mcreator.smesharia.util.SmeshariaArmorUtil.isFullSuperArmorLike(player) ? 300 : GRACE_TICKS;
		if (t < grace) return;
		// For example, with the 200-tick grace t 200-299 gives 0, 300-399 gives 1, and 400 or more gives 2.
		int amp = Math.min(2, (t - grace) / 100);
		if (world.equals("centra_alphara"))
			amp = 0;
		// The 60-tick effect is refreshed once below 30 ticks, so it runs without gaps.
		applyEffect(player, "no_oxygen", 60, amp);
	}

	// =========================================================
	//  ВСПОМОГАТЕЛЬНЫЕ МЕТОДЫ
	// =========================================================

	/**
	 * Накладывает эффект, если его нет, он почти истёк (< 30 тиков)
	 * или его уровень отличается.
	 */
	private static void applyEffect(ServerPlayer player, String path, int duration, int amplifier) {
		Optional<MobEffect> eff = BuiltInRegistries.MOB_EFFECT
				.getOptional(ResourceLocation.fromNamespaceAndPath("smesharia", path));
		if (eff.isEmpty()) return;
		Holder<MobEffect> holder = BuiltInRegistries.MOB_EFFECT.wrapAsHolder(eff.get());
		MobEffectInstance existing = player.getEffect(holder);
		// Also checks the amplifier, so a changed level is reissued without waiting for the old
		// effect to run low.
		if (existing == null || existing.getDuration() < 30 || existing.getAmplifier() != amplifier) {
			// без частиц, с иконкой
			player.addEffect(new MobEffectInstance(holder, duration, amplifier, false, false, true));
		}
	}
}
