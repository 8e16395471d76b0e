// Stand-in of the game's KeyMapping: only the members this mod calls.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    private final String name;
    private final InputConstants.Key key;
    private boolean down;

    /**
     * This stub ignores the category argument.
     */
    public KeyMapping(String name, int keyCode, String category) { this.name = name; key = new InputConstants.Key(keyCode); }

    public String getName() { return name; }
    public InputConstants.Key getKey() { return key; }
    public boolean isDown() { return down; }
    public void setDown(boolean down) { this.down = down; }
}
