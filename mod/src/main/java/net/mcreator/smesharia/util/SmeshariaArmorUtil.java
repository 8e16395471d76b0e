/*
 * Classifies worn armor by item registry path within the smesharia namespace. An empty stack or an
 * item from another namespace is never any kind of piece. Single-stack predicates feed the
 * whole-body checks, which scan the four ARMOR_SLOTS in order.
 */
package net.mcreator.smesharia.util;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public final class SmeshariaArmorUtil {
   public static final EquipmentSlot[] ARMOR_SLOTS = new EquipmentSlot[]{
      EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET
   };

   private SmeshariaArmorUtil() {
   }

   // Registry path of the item if it belongs to this mod, otherwise null
   private static String path(ItemStack stack) {
      if (stack == null || stack.isEmpty()) {
         return null;
      } else {
         ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
         // Returning null for other namespaces makes every predicate below return false for those
         // items.
         return id != null && id.getNamespace().equals("smesharia") ? id.getPath() : null;
      }
   }

   public static boolean isPlainJetpack(ItemStack stack) {
      return "jetpack_chestplate".equals(path(stack));
   }

   public static boolean isHermeticJetpack(ItemStack stack) {
      String p = path(stack);
      // endsWith lets any path ending in this suffix match, not only the exact name.
      return p != null && p.endsWith("germetised_jetpack_chestplate");
   }

   public static boolean isHermeticPiece(ItemStack stack) {
      String p = path(stack);
      if (p == null) {
         return false;
      } else {
         return p.startsWith("germetised_superarmor_") || p.endsWith("germetised_jetpack_chestplate");
      }
   }

   public static boolean isFullyHermetic(LivingEntity entity) {
      for (EquipmentSlot slot : ARMOR_SLOTS) {
         // Returns at the first failing slot, and an empty slot always fails.
         if (!isHermeticPiece(entity.getItemBySlot(slot))) {
            return false;
         }
      }

      return true;
   }

   public static boolean isNonHermeticPiece(ItemStack stack) {
      String p = path(stack);
      if (p == null) {
         return false;
      } else {
         // The hermetic jetpack path neither starts with superarmor_ nor equals
         // jetpack_chestplate, so it is never counted as non-hermetic.
         return p.startsWith("superarmor_") || p.equals("jetpack_chestplate");
      }
   }

   public static int countNonHermeticPieces(LivingEntity entity) {
      int count = 0;

      for (EquipmentSlot slot : ARMOR_SLOTS) {
         if (isNonHermeticPiece(entity.getItemBySlot(slot))) {
            count++;
         }
      }

      // Result ranges from 0 to 4, one for each matching slot.
      return count;
   }

   public static boolean isFullSuperArmorLike(LivingEntity entity) {
      for (EquipmentSlot slot : ARMOR_SLOTS) {
         ItemStack s = entity.getItemBySlot(slot);
         // Each slot may be of either kind, so a mixed set passes, for example a hermetic helmet
         // with a plain jetpack and plain super-armor leggings and boots.
         if (!isHermeticPiece(s) && !isNonHermeticPiece(s)) {
            return false;
         }
      }

      return true;
   }
}
