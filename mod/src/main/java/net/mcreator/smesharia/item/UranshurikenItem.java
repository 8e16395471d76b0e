/*
 * Throws a fan of three snowballs, one of them randomly tagged as real, and may hurt a thrower who
 * lacks a matching chestplate. On the server the throw sound plays, the three balls are queued
 * through SmeshariaMod.queueServerWork two ticks apart, and each ball carries flags in its
 * persistent data. A 15% self-damage roll follows unless hasSuperChest passes. The cooldown and
 * the stack shrink run on both client and server after that.
 */
package net.mcreator.smesharia.item;

import java.util.List;

import net.mcreator.smesharia.SmeshariaMod;
import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.level.Level;

public class UranshurikenItem extends Item {

    /**
     * Applied per item through the player's cooldown tracker, so every stack of this item is
     * blocked for the same window.
     */
    private static final int COOLDOWN_TICKS = 20; // 1 сек

    public UranshurikenItem(Item.Properties properties) {
        super(properties
                .stacksTo(16)
                .rarity(Rarity.EPIC)
                .component(DataComponents.LORE, new ItemLore(List.of(
                        Component.literal("Урановый сюрикен").withStyle(s -> s.withColor(ChatFormatting.GRAY).withItalic(false)),
                        Component.literal("Тройной бросок: 1 настоящий").withStyle(s -> s.withColor(ChatFormatting.GRAY).withItalic(false)),
                        Component.literal("Без супер-брони: 15% урона себе").withStyle(s -> s.withColor(ChatFormatting.RED).withItalic(false))
                )))
        );
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // While cooling down, nothing is thrown, shrunk or damaged.
        if (player.getCooldowns().isOnCooldown(stack)) return InteractionResult.FAIL;

        if (!level.isClientSide()) {
            level.playSound(null, player.getX(), player.getY(), player.getZ(),
                    net.minecraft.sounds.SoundEvents.SNOWBALL_THROW, SoundSource.PLAYERS, 0.9F, 0.6F);

            // Тройной спред: один "настоящий"
            int realIndex = player.getRandom().nextInt(3);
            // The balls come later than the shrink below, so they are made from a copy taken now.
            ItemStack thrown = stack.copyWithCount(1);
            final int[] spreadIdx = {0, 1, 2};
            for (int i = 0; i < spreadIdx.length; i++) {
                int idx = spreadIdx[i];
                final boolean isReal = idx == realIndex;
                // Index 0, 1 and 2 give yaw offsets of -7, 0 and +7 degrees, so the middle ball
                // flies straight.
                final float spread = (idx - 1) * 7.0F;
                // Delays of 0, 2 and 4 ticks stagger the balls. Each task reads the player's
                // rotation when it runs, not when it is queued.
                SmeshariaMod.queueServerWork(i * 2, () -> {
                    Snowball ball = new Snowball(level, player, thrown);
                    ball.shootFromRotation(player, player.getXRot(), player.getYRot() + spread, 0.0F, 1.6F, 1.0F);
                    ball.getPersistentData().putBoolean("uran_shuriken", true);
                    // Only the ball whose index equals realIndex gets this flag, so exactly one of
                    // the three carries it.
                    if (isReal) ball.getPersistentData().putBoolean("uran_real", true);
                    level.addFreshEntity(ball);
                });
            }

            // 15% шанс урона себе если нет супер-брони
            if (!hasSuperChest(player) && player.getRandom().nextFloat() < 0.15F
                    && level instanceof net.minecraft.server.level.ServerLevel sl) {
                // Runs only on a ServerLevel and deals 1.0 magic damage.
                player.hurtServer(sl, player.damageSources().magic(), 1.0F);
            }
        }
        player.getCooldowns().addCooldown(stack, COOLDOWN_TICKS);
        // Creative players keep the stack.
        if (!player.isCreative()) stack.shrink(1);
        return InteractionResult.SUCCESS;
    }

    public static boolean hasSuperChest(Player player) {
        ItemStack chest = player.getItemBySlot(EquipmentSlot.CHEST);
        if (chest.isEmpty()) return false;
        net.minecraft.resources.ResourceLocation id =
                net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(chest.getItem());
        // The check only looks for a substring of the path and ignores the namespace, so any item
        // id such as "x:superarmor_chest" counts.
        return id != null && id.getPath().contains("superarmor");
    }
}
