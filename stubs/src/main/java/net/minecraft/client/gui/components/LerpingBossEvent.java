// Stand-in of the game's LerpingBossEvent: only the members this mod calls.
package net.minecraft.client.gui.components;

public class LerpingBossEvent {}
