// Stand-in of the game's DepthTestFunction: only the members this mod calls.
package com.mojang.blaze3d.platform;

public enum DepthTestFunction { NO_DEPTH_TEST }
