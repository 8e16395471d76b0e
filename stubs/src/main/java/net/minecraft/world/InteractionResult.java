// Stand-in of the game's InteractionResult: only the members this mod calls.
package net.minecraft.world;

public enum InteractionResult { SUCCESS, CONSUME, FAIL, PASS, TRY_WITH_EMPTY_HAND }
