// Stand-in of the game's ChatFormatting: only the members this mod calls.
package net.minecraft;

public enum ChatFormatting { DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GRAY, DARK_GRAY, GREEN, RED, BOLD }
