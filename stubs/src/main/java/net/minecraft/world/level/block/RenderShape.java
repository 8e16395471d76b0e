// Stand-in of the game's RenderShape: only the members this mod calls.
package net.minecraft.world.level.block;

public enum RenderShape { INVISIBLE, MODEL }
