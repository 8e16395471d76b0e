/*
 * Handles impacts of Snowball projectiles on the server, only when their persistent data carries
 * the uran_shuriken flag. A living entity that is hit takes 8-11 thrown damage and radiation
 * lasting 5, 8 or 10 seconds, depending on its armor. The owner gains 5-20 experience when the hit
 * point is at or above 80% of the target's eye height. Separately, a ball marked uran_real may
 * return a shuriken item to its owner, with a chance set by the owner's armor. Every ball that
 * passes the first checks is discarded.
 */
package net.mcreator.smesharia.procedures;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;

/**
 * «Урановая Сюрикен» — логика попадания.
 *
 * Прямое попадание: 8–11 урона + радиация (5/8/10 сек в зависимости от брони),
 * попадание в голову даёт владельцу 5–20 опыта.
 * Настоящий сюрикен возвращается владельцу с вероятностью 20%
 * (10% в нагруднике суперброни, 5% при полной герметичности).
 */
@EventBusSubscriber(modid = "smesharia")
public class UranShurikenImpact {

	@SubscribeEvent
	public static void onImpact(ProjectileImpactEvent event) {
		if (!(event.getProjectile() instanceof Snowball ball))
			return;
		CompoundTag pd = ball.getPersistentData();
		if (!pd.getBoolean("uran_shuriken").orElse(false))
			return;
		if (!(ball.level() instanceof ServerLevel level))
			return;

		HitResult hit = event.getRayTraceResult();
		Entity owner = ball.getOwner();

		if (hit instanceof EntityHitResult ehr && ehr.getEntity() instanceof LivingEntity target) {
			// Урон как от брошенного снаряда
			float dmg = 8 + ball.getRandom().nextInt(4);
			target.hurtServer(level, level.damageSources().thrown(ball, owner), dmg);
			// Full hermeticity is checked first; 8 seconds becomes 160 ticks.
			int sec = net.mcreator.smesharia.util.SmeshariaArmorUtil.isFullyHermetic(target) ? 5
					: net.mcreator.smesharia.util.SmeshariaArmorUtil.countNonHermeticPieces(target) > 0 ? 8 : 10;
			applyRadiation(target, sec * 20);
			// For example, a target at y 64 with eye height 1.62 needs a hit at y 65.296 or
			// higher.
			if (owner instanceof ServerPlayer sp
					&& ehr.getLocation().y >= target.getY() + target.getEyeHeight() * 0.8) {
				sp.giveExperiencePoints(5 + ball.getRandom().nextInt(16));
			}
		}

		// Возврат настоящего сюрикена владельцу
		if (pd.getBoolean("uran_real").orElse(false) && owner instanceof ServerPlayer sp) {
			// Full hermeticity takes precedence over the super chest; nextFloat lies in [0, 1), so
			// 0.20 gives a 20% chance.
			float recover = net.mcreator.smesharia.util.SmeshariaArmorUtil.isFullyHermetic(sp) ? 0.05f
					: net.mcreator.smesharia.item.UranshurikenItem.hasSuperChest(sp) ? 0.10f : 0.20f;
			if (sp.getRandom().nextFloat() < recover) {
				sp.getInventory().add(new ItemStack(net.mcreator.smesharia.init.SmeshariaModItems.URANSHURIKEN.get()));
			}
		}

		// Runs whether an entity, a block or a non-living entity was hit.
		ball.discard();
	}

	private static void applyRadiation(LivingEntity target, int ticks) {
		java.util.Optional<MobEffect> eff = BuiltInRegistries.MOB_EFFECT
				.getOptional(ResourceLocation.fromNamespaceAndPath("smesharia", "radiation"));
		if (eff.isEmpty())
			return;
		// Radiation here uses amplifier 0 and, unlike the day strikes, shows particles.
		Holder<MobEffect> holder = BuiltInRegistries.MOB_EFFECT.wrapAsHolder(eff.get());
		// ambient=false: частицы и иконка в HUD видны
		target.addEffect(new MobEffectInstance(holder, ticks, 0, false, true, true));
	}
}
