// Stand-in of the game's ItemUseAnimation: only the members this mod calls.
package net.minecraft.world.item;

public enum ItemUseAnimation { NONE, EAT }
