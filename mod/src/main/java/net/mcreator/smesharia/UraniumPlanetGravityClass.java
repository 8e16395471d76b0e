/*
 * Halves gravity in the uranium_planet dimension and undoes that when an entity leaves. On the
 * server, each tick of a living entity adds or removes one permanent gravity attribute modifier,
 * found by its fixed id, depending on the entity's current dimension. Arrows, throwables, dropped
 * items and falling blocks have no such attribute, so inside that dimension their downward
 * velocity is nudged up each tick instead. Fall damage there is also halved.
 */
package net.mcreator.smesharia;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber(modid = "smesharia")
public class UraniumPlanetGravityClass {
    private static final ResourceKey<Level> URANIUM_PLANET_KEY = ResourceKey.create(
            Registries.DIMENSION,
            ResourceLocation.fromNamespaceAndPath("smesharia", "uranium_planet")
    );
    private static final ResourceLocation GRAVITY_MODIFIER_ID = ResourceLocation.fromNamespaceAndPath("smesharia", "uranium_gravity");
    /**
     * ADD_MULTIPLIED_BASE adds base times this value, so with the default base of 0.08 and no
     * other modifiers gravity ends at 0.08 + 0.08 × -0.5 = 0.04.
     */
    private static final double GRAVITY_REDUCTION = -0.5;

    private static final AttributeModifier LOW_GRAVITY_MODIFIER = new AttributeModifier(
            GRAVITY_MODIFIER_ID,
            GRAVITY_REDUCTION,
            AttributeModifier.Operation.ADD_MULTIPLIED_BASE
    );

    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Pre event) {
        Entity entity = event.getEntity();
        Level level = entity.level();
        boolean isInUranium = level.dimension().equals(URANIUM_PLANET_KEY);

        if (entity instanceof LivingEntity livingEntity) {
            // Attributes are only changed on the server side.
            if (!level.isClientSide()) {
                AttributeInstance gravityAttribute = livingEntity.getAttribute(Attributes.GRAVITY);
                if (gravityAttribute != null) {
                    // The id check stops the modifier from being added again on every tick spent
                    // in the dimension.
                    boolean hasModifier = gravityAttribute.hasModifier(GRAVITY_MODIFIER_ID);
                    if (isInUranium && !hasModifier) {
                        gravityAttribute.addPermanentModifier(LOW_GRAVITY_MODIFIER);
                    } else if (!isInUranium && hasModifier) {
                        // A permanent modifier stays with the entity, including when it is saved,
                        // so it must be removed by hand once the entity is found outside the
                        // dimension.
                        gravityAttribute.removeModifier(GRAVITY_MODIFIER_ID);
                    }
                }
            }
        } else {
            // Unlike the attribute branch, this runs on both client and server.
            if (isInUranium) {
                applyNonLivingGravityCorrection(entity);
            }
        }
    }

    @SubscribeEvent
    public static void onLivingFall(LivingFallEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity == null) return;
        if (entity.level().dimension().equals(URANIUM_PLANET_KEY)) {
            // Multiplies whatever value is already set, so this composes with other handlers: 1.0
            // becomes 0.5.
            event.setDamageMultiplier(event.getDamageMultiplier() * 0.5f);
        }
    }

    // Non-living entities have no gravity attribute, so their downward motion is partly offset each tick
    private static void applyNonLivingGravityCorrection(Entity entity) {
        double correction = 0;
        // Each type gets its own upward offset per tick; any other non-living entity keeps 0 and
        // is left untouched.
        if (entity instanceof AbstractArrow) {
            correction = 0.025;
        } else if (entity instanceof ThrowableProjectile) {
            correction = 0.015;
        } else if (entity instanceof ItemEntity || entity instanceof FallingBlockEntity) {
            correction = 0.02;
        }

        if (correction > 0) {
            Vec3 motion = entity.getDeltaMovement();
            // Only the vertical part changes, and it is applied before the entity's own movement
            // this tick: an arrow moving at y = -0.5 continues at -0.475.
            entity.setDeltaMovement(motion.x, motion.y + correction, motion.z);
        }
    }
}
