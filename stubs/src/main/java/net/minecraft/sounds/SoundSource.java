// Stand-in of the game's SoundSource: only the members this mod calls.
package net.minecraft.sounds;

public enum SoundSource { PLAYERS, AMBIENT }
