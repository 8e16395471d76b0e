// Stand-in of the game's InputConstants: only the members this mod calls.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public static final int RELEASE = 0, PRESS = 1;

    public static final class Key {
        private final int value;

        public Key(int value) { this.value = value; }

        public int getValue() { return value; }
    }
}
