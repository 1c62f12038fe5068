// Stand-in for the game's client.
package net.minecraft.client;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.Direction;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class Minecraft {
    static final Minecraft INSTANCE = new Minecraft();
    public final GameRenderer f_91063_ = new GameRenderer(new Camera(new Vec3(0, 0, 0)));
    public final ClientLevel f_91073_ = new ClientLevel();
    public Object f_91074_;

    public static Minecraft m_91087_() { return INSTANCE; }
    public RenderBuffers m_91269_() { return new RenderBuffers(new MultiBufferSource.BufferSource()); }

    public record GameRenderer(Camera m_109153_) {}

    public record RenderBuffers(MultiBufferSource.BufferSource m_110104_) {}

    // Flat solid ground below height 0
    public static class ClientLevel {
        public BlockHitResult m_45547_(ClipContext c) {
            Vec3 a = c.from(), b = c.to();
            // A segment from y ≥ 0 to y < 0 hits where it crosses 0, e.g. (0, 2) to (1.8, -0.4) at
            // (1.5, 0); the game traces real blocks.
            if (a.f_82480_ < 0 || b.f_82480_ >= 0) return new BlockHitResult(HitResult.Type.MISS, Direction.UP, b);
            Vec3 hit = a.m_82549_(b.m_82546_(a).m_82490_(a.f_82480_ / (a.f_82480_ - b.f_82480_)));
            return new BlockHitResult(HitResult.Type.BLOCK, Direction.UP, hit);
        }
    }
}
