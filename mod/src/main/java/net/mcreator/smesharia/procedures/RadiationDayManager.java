/*
 * On every server player tick, this first adjusts the length of an active radiation effect in any
 * dimension: lava stretches it and a rise in food shortens it. Then, only in the smesharia
 * dimensions drevonid and fallen_drevonid and only for players not in creative or spectator mode,
 * it rebuilds the day's forecast. The forecast comes from a Random seeded by the world seed and
 * the day number, so every tick of one day yields the same day type and the same sorted strike
 * times. Per-player persistent data records the announced day, the tracked day and the last fired
 * strike index, so each strike hits a player once.
 */
package net.mcreator.smesharia.procedures;

import java.util.Random;

import net.mcreator.smesharia.util.SmeshariaArmorUtil;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Планетарный механик радиации.
 *
 * 5 типов дней ("Прогноз радиации"):
 *
 * День 0 "Спокойный день" (00-40%) - вспышек нет.
 * День 1 "Неспокойный день" (40-70%) - 0-2 вспышки в течение суток.
 * День 2 "Опасный день" (70-85%) - вспышки 1-3 в течение суток.
 * День 3 "Ужасный день" (85-95%) - вспышки 2-5.
 * День 4 "СИЛЬНАЯ ОПАСНОСТЬ" (95-100%) - вспышки 3-6 в день.
 *
 * Вспышки бывают только на drevonid и fallen_drevonid.
 */
@EventBusSubscriber(modid = "smesharia")
public class RadiationDayManager {

	private static final String PREFIX = "Прогноз радиации: ";
	private static final String[] DAY_NAMES = {
			"\u00a7aСпокойный день",     // 0
			"\u00a7eНеспокойный день",   // 1
			"\u00a76Опасный день",       // 2
			"\u00a7cУжасный день",       // 3
			"\u00a74СИЛЬНАЯ ОПАСНОСТЬ!!", // 4
	};

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		if (!(event.getEntity() instanceof ServerPlayer player))
			return;
		if (!(player.level() instanceof ServerLevel level))
			return;

		// Holds the counters that must survive between ticks, which are shared by onPlayerTick,
		// applyStrike and applyDurationModifiers.
		CompoundTag data = player.getPersistentData();

		// Лава и еда меняют длительность радиации в любом измерении.
		applyDurationModifiers(player, level, data);

		ResourceLocation dim = level.dimension().location();
		if (!dim.getNamespace().equals("smesharia"))
			return;
		String world = dim.getPath();
		if (!world.equals("drevonid") && !world.equals("fallen_drevonid"))
			return;
		if (player.isCreative() || player.isSpectator())
			return;

		// For example, a day time of 50000 gives day 2 and timeOfDay 2000.
		long day = level.getDayTime() / 24000L;
		int timeOfDay = (int) (level.getDayTime() % 24000L);

		// The draws below must stay in this order (roll, then count, then times), because any
		// added or reordered draw changes every day's forecast.
		Random r = new Random(level.getSeed() * 1099511628211L + day);
		int roll = r.nextInt(100);
		// For example, a roll of 72 falls in 70-84 and gives type 2.
		int type = roll < 40 ? 0 : roll < 70 ? 1 : roll < 85 ? 2 : roll < 95 ? 3 : 4;
		int count = switch (type) {
			case 0 -> 0;
			case 1 -> r.nextInt(3);              // 0-2
			case 2 -> 1 + r.nextInt(3);          // 1-3
			case 3 -> 2 + r.nextInt(4);          // 2-5
			default -> 3 + r.nextInt(4);         // 3-6
		};
		int[] times = new int[count];
		for (int i = 0; i < count; i++)
			times[i] = 1000 + r.nextInt(21000);
		java.util.Arrays.sort(times);

		// Анонс в начале суток только для игрока в нагруднике суперброни.
		if (timeOfDay < 600
				&& data.getLong("smesharia_rad_announced").orElse(-1L) != day
				&& hasSuperChest(player)) {
			// Storing the day limits the message to once per day, and only within the first 600
			// ticks of that day.
			data.putLong("smesharia_rad_announced", day);
			player.displayClientMessage(
					net.minecraft.network.chat.Component.literal(PREFIX + DAY_NAMES[type]), false);
		}

		if (data.getLong("smesharia_rad_day").orElse(-1L) != day) {
			data.putLong("smesharia_rad_day", day);
			// On a new day, -1 makes the loop below start from index 0.
			data.putInt("smesharia_rad_strike", -1);
		}
		int lastStrike = data.getInt("smesharia_rad_strike").orElse(-1);
		// Every strike whose time has passed fires, even several on one tick: with times {3000,
		// 9000}, timeOfDay 10000 and lastStrike -1, both fire and 1 is stored.
		for (int i = (lastStrike + 1); i < count && times[i] <= timeOfDay; i++) {
			applyStrike(player, level, data, type);
			data.putInt("smesharia_rad_strike", i);
		}
	}

	private static void applyStrike(ServerPlayer player, ServerLevel level, CompoundTag data, int type) {
		playStarSound(level, player);
		// Вспышка неба.
		data.putInt("smesharia_sky_flash", 80);

		// Укрытие: нужное число непустых блоков над игроком (до 32 вверх).
		int threshold = switch (type) {
			case 2 -> 3;
			case 3 -> 3;
			case 4 -> 4;
			default -> 2;
		};
		// The count covers any non-air blocks among the 32 above the feet, not necessarily
		// touching; type 0 never reaches here because its count is 0.
		if (coverAbove(level, player) >= threshold)
			return; // укрыт --> удар прошёл мимо.

		boolean hermetic = SmeshariaArmorUtil.isFullyHermetic(player);
		Random rr = new Random(level.getRandom().nextLong());
		int seconds;
		int amp;
		switch (type) {
			// Hermetic armor gives 0 seconds for types 1 and 2, so the check below returns; a
			// non-hermetic type 4 gives 15-25 seconds at amplifier 4.
			case 1 -> { seconds = hermetic ? 0 : 5 + rr.nextInt(3); amp = 0; }
			case 2 -> { seconds = hermetic ? 0 : 7 + rr.nextInt(4); amp = 1; }
			case 3 -> { seconds = hermetic ? 1 + rr.nextInt(3) : 10 + rr.nextInt(6); amp = 3; }
			case 4 -> { seconds = hermetic ? 2 + rr.nextInt(4) : 15 + rr.nextInt(11); amp = 4; }
			default -> { return; }
		}
		if (seconds <= 0)
			return;
		// For example, 10 seconds is 200 ticks, or 100 in water.
		int duration = seconds * 20;
		if (player.isInWater())
			duration /= 2;

		// A reset means the first food rise after this strike halves the effect.
		data.putInt("smesharia_rad_hunger_used", 0);
		Holder<MobEffect> rad = radHolder();
		if (rad != null)
			player.addEffect(new MobEffectInstance(rad, duration, amp, false, false, true));
	}

	/**
	 * Меняет длительность действующей радиации:
	 * в лаве она продлевается каждые 2 тика, а рост сытости её сокращает.
	 */
	private static void applyDurationModifiers(ServerPlayer player, ServerLevel level, CompoundTag data) {
		int foodNow = player.getFoodData().getFoodLevel();
		// Defaulting to the current level means the first tick sees no rise; the value is stored
		// before any early return, so it always holds the previous tick.
		int foodLast = data.getInt("smesharia_food_last").orElse(foodNow);
		data.putInt("smesharia_food_last", foodNow);

		Holder<MobEffect> rad = radHolder();
		if (rad == null)
			return;
		MobEffectInstance inst = player.getEffect(rad);
		
		if (inst == null)
			return;
		int dur = inst.getDuration();
		int amp = inst.getAmplifier();

		// 1) В лаве длительность продлевается на 1 тик каждые 2 тика.
		if (player.isInLava() && level.getGameTime() % 2 == 0) {
			player.addEffect(new MobEffectInstance(rad, dur + 1, amp, false, false, true));
			// The food level was already stored above, so a rise on this tick is not counted later
			// either.
			return; // еду в этот тик не учитываем.
		}

		// 2) Рост сытости: первый раз после удара - вдвое короче,
		// дальше - на 1 секунду короче.
		if (foodNow > foodLast) {
			int used = data.getInt("smesharia_rad_hunger_used").orElse(0);
			// For example, 400 ticks become 200 on the first rise, then 180 on the next.
			int newDur = (used == 0) ? (dur / 2) : (dur - 20);
			data.putInt("smesharia_rad_hunger_used", used + 1);
			// Removing first lets a shorter duration take the place of the longer one.
			player.removeEffect(rad);
			if (newDur > 0)
				player.addEffect(new MobEffectInstance(rad, newDur, amp, false, false, true));
		}
	}

	// ====== ВСПОМОГАТЕЛЬНЫЕ МЕТОДЫ ======

	private static int coverAbove(ServerLevel level, Player player) {
		BlockPos pos = player.blockPosition();
		int cover = 0;
		for (int dy = 1; dy <= 32; dy++) {
			BlockPos p = pos.above(dy);
			if (!level.getBlockState(p).isAir())
				cover++;
		}
		return cover;
	}

	private static boolean hasSuperChest(Player player) {
		ItemStack chest = player.getItemBySlot(EquipmentSlot.CHEST);
		if (chest.isEmpty())
			return false;
		ResourceLocation id = BuiltInRegistries.ITEM.getKey(chest.getItem());
		// Matches any smesharia item whose path contains "superarmor_".
		return id.getNamespace().equals("smesharia") && id.getPath().contains("superarmor_");
	}

	private static void playStarSound(ServerLevel level, Player player) {
		ResourceLocation rl = ResourceLocation.fromNamespaceAndPath("smesharia",
				level.getRandom().nextBoolean() ? "danger_star_sound" : "danger_star_sound2");
		SoundEvent se = BuiltInRegistries.SOUND_EVENT.getValue(rl);
		if (se == null)
			return;
		// Pitch ranges from 0.8 up to 1.2.
		float pitch = 0.8f + level.getRandom().nextFloat() * 0.4f;
		level.playSound(null, player.blockPosition(), se, SoundSource.AMBIENT, 2.0f, pitch);
	}

	private static Holder<MobEffect> radHolder() {
		java.util.Optional<MobEffect> eff = BuiltInRegistries.MOB_EFFECT
				.getOptional(ResourceLocation.fromNamespaceAndPath("smesharia", "radiation"));
		// Null when the effect is not registered; both callers then skip it.
		return eff.map(BuiltInRegistries.MOB_EFFECT::wrapAsHolder).orElse(null);
	}
}
