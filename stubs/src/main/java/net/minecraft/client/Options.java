// Stand-in of the game's Options: only the members this mod calls.
package net.minecraft.client;

public class Options {
    public final KeyMapping keyUp = key("key.forward", 87), keyLeft = key("key.left", 65), keyDown = key("key.back", 83),
            keyRight = key("key.right", 68), keyJump = key("key.jump", 32), keyShift = key("key.sneak", 340), keySprint = key("key.sprint", 341);
    public boolean hideGui;

    private static KeyMapping key(String name, int code) { return new KeyMapping(name, code, "key.categories.movement"); }
}
