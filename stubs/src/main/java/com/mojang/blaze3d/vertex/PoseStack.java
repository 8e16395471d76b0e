// Stand-in of the game's PoseStack: only the members this mod calls.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;
import org.joml.Quaternionfc;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>(java.util.List.of(new Pose(new Matrix4f())));

    public void pushPose() { poses.push(new Pose(new Matrix4f(last().pose))); }
    public void popPose() { poses.pop(); }
    public void mulPose(Quaternionfc q) { last().pose.rotate(q); }
    public Pose last() { return poses.peek(); }

    /**
     * Each Pose keeps only its position matrix here; the game's Pose also tracks a normal matrix.
     */
    public static final class Pose {
        private final Matrix4f pose;

        Pose(Matrix4f pose) { this.pose = pose; }

        public Matrix4f pose() { return pose; }
    }
}
