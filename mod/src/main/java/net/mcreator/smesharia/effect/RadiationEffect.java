/*
 * A harmful effect that deals magic damage every 20 ticks, scaled by amplifier and reduced by the
 * armour worn, then adds slowness and hunger. Armour is judged through SmeshariaArmorUtil. The
 * class also offers static helpers that classify armour by item id prefix across the four armour
 * slots.
 */
package net.mcreator.smesharia.effect;

import net.mcreator.smesharia.util.SmeshariaArmorUtil;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class RadiationEffect extends MobEffect {
    private static final EquipmentSlot[] ARMOR_SLOTS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};

    public RadiationEffect() {
        super(MobEffectCategory.HARMFUL, 0x35FF00);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return duration % 20 == 0;
    }

    @Override
    public boolean applyEffectTick(ServerLevel level, LivingEntity living, int amplifier) {
        boolean hermetic = SmeshariaArmorUtil.isFullyHermetic(living);

        // Base damage rises by half per amplifier level: 0.5 at amplifier 0, 1.0 at 2, 1.25 at 3.
        float damage = 0.5f * (1.0f + 0.5f * amplifier);
        if (hermetic) {

            // A full hermetic set blocks amplifiers 0 to 2 entirely, returning before slowness and
            // hunger are added; at amplifier 3 the 1.25 drops to 0.5.
            if (amplifier < 3) return true;
            damage *= 0.4f; // полный комплект: остаётся 40% урона
        } else {
            int pieces = SmeshariaArmorUtil.countNonHermeticPieces(living);
            // Each non-hermetic piece removes 15 percent, so four pieces leave 40 percent and
            // amplifier 0 deals 0.2. The floor at zero only matters at seven or more pieces.
            if (pieces > 0) damage *= Math.max(0f, 1.0f - 0.15f * pieces);
        }
        if (damage > 0) living.hurtServer(level, level.damageSources().magic(), damage);

        living.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 40, 0, false, false, true));
        living.addEffect(new MobEffectInstance(MobEffects.HUNGER, 40, 2, false, false, true));
        return true;
    }

    public static int countNonHermeticSuperArmor(LivingEntity e) {
        int count = 0;
        for (EquipmentSlot slot : ARMOR_SLOTS)
            if (isNonHermeticSuperArmor(e.getItemBySlot(slot))) count++;
        return count;
    }

    public static boolean isFullyHermetic(LivingEntity e) {
        for (EquipmentSlot slot : ARMOR_SLOTS)
            if (!isHermeticSuperArmor(e.getItemBySlot(slot))) return false;
        return true;
    }

    private static boolean isHermeticSuperArmor(ItemStack stack) {
        if (stack.isEmpty()) return false;
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        // The two prefixes cannot overlap, so a stack is hermetic, non-hermetic, or neither. An
        // empty slot is neither, which makes isFullyHermetic false.
        return id.getNamespace().equals("smesharia") && id.getPath().startsWith("germetised_superarmor_");
    }

    private static boolean isNonHermeticSuperArmor(ItemStack stack) {
        if (stack.isEmpty()) return false;
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        return id.getNamespace().equals("smesharia") && id.getPath().startsWith("superarmor_");
    }
}
