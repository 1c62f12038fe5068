/*
 * Draws short-lived spinning shell models in the client world after translucent blocks, while the
 * low-gravity flag is set. Each frame, every queued shell's position and rotation are worked out
 * from its start state, velocity and angular velocity. Its path since the last frame is checked
 * against block colliders, and a hit rebounds the shell and restarts its motion from the hit
 * point. The shell's model is then drawn relative to the camera.
 */
package cn.telreren.nextboundarycornerstone.client;

import cn.telreren.nextboundarycornerstone.VariableLibrary.GlobalVariables;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Quaternionf;
import org.joml.Vector3f;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "next_boundary_cornerstone")
public class SpaceShellManager {

    /**
     * Other code adds shells here. The copy-on-write list lets the render loop remove expired
     * shells while iterating, because the iterator walks a snapshot of the list.
     */
    public static final List<SpaceShellProxy> SHELLS = new CopyOnWriteArrayList<>();

    @SubscribeEvent
    public static void onRenderWorld(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS) return;

        if (SHELLS.isEmpty() || !GlobalVariables.B_LowGravity) return;

        Minecraft mc = Minecraft.m_91087_();
        Camera camera = mc.f_91063_.m_109153_();
        Vec3 camPos = camera.m_90583_();
        PoseStack poseStack = event.getPoseStack();

        long currentTime = System.nanoTime();
        MultiBufferSource.BufferSource bufferSource = mc.m_91269_().m_110104_();

        Iterator<SpaceShellProxy> iterator = SHELLS.iterator();
        while (iterator.hasNext()) {
            SpaceShellProxy proxy = iterator.next();
            // Seconds since spawnTime, which a bounce resets, so this counts time since the last
            // bounce. For example, 1,500,000,000 ns gives 1.5.
            double timeLived = (currentTime - proxy.spawnTime) / 1_000_000_000.0;

            // A shell that keeps bouncing keeps resetting this clock, so it can outlive 30 seconds
            // from its first spawn.
            if (timeLived > 30.0) {
                SHELLS.remove(proxy);
                continue;
            }

            // Straight-line motion with no gravity: start plus velocity times time. Start y 64, vy
            // 2 and t 1.5 give y 67.
            double currentX = proxy.startPosition.f_82479_ + proxy.velocity.x * timeLived;
            double currentY = proxy.startPosition.f_82480_ + proxy.velocity.y * timeLived;
            double currentZ = proxy.startPosition.f_82481_ + proxy.velocity.z * timeLived;
            Vec3 nextPos = new Vec3(currentX, currentY, currentZ);

            // Spin accumulates as X, then Y, then Z rotations by angular velocity times time,
            // applied on top of the stored start rotation.
            Quaternionf rotationDelta = new Quaternionf()
                    .rotateX((float) (proxy.angularVelocity.x * timeLived))
                    .rotateY((float) (proxy.angularVelocity.y * timeLived))
                    .rotateZ((float) (proxy.angularVelocity.z * timeLived));
            Quaternionf currentRot = new Quaternionf(rotationDelta).mul(proxy.startRotation);

            // The sweep runs from last frame's position to this frame's. It is skipped on a
            // shell's first frame, when lastPos is still null.
            if (proxy.lastPos != null && mc.f_91073_ != null) {
                ClipContext context = new ClipContext(proxy.lastPos, nextPos,
                        ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, mc.f_91074_);
                BlockHitResult hitResult = mc.f_91073_.m_45547_(context);

                if (hitResult.m_6662_() == HitResult.Type.BLOCK) {
                    Direction face = hitResult.m_82434_();
                    Vec3 normal = new Vec3(face.m_122429_(), face.m_122430_(), face.m_122431_());
                    Vec3 v = new Vec3(proxy.velocity.x, proxy.velocity.y, proxy.velocity.z);
                    double dot = v.m_82526_(normal);

                    // Bounce: damp the normal component, keep most of the tangential one
                    if (dot < 0) {
                        // Projection of velocity onto the face normal; the tangent is what
                        // remains. For v = (3, -4, 0) hitting an upward face, dot is -4, vNormal
                        // is (0, -4, 0) and vTangent is (3, 0, 0), so the new velocity is (2.4, 2,
                        // 0).
                        Vec3 vNormal = normal.m_82490_(dot);
                        Vec3 vTangent = v.m_82546_(vNormal);
                        Vec3 newNormal = vNormal.m_82490_(-0.5);
                        Vec3 newTangent = vTangent.m_82490_(0.8);

                        Vec3 vNew = newNormal.m_82549_(newTangent);
                        proxy.velocity = new Vector3f((float) vNew.f_82479_, (float) vNew.f_82480_, (float) vNew.f_82481_);

                        double speed = v.m_82553_();
                        if (speed > 0.0001) {
                            // Cosine of the angle between the incoming path and the surface
                            // normal. Above 0.7071 means within about 45 degrees of head-on, and
                            // then the spin is reversed. Speed 5 with dot -4 gives 0.8, so it
                            // flips.
                            double cosTheta = -dot / speed;
                            if (cosTheta > 0.7071) {
                                proxy.angularVelocity.mul(-1.0f);
                            }
                        }

                        // Rebasing start position, clock and rotation makes later frames
                        // extrapolate from the hit point with the new velocity.
                        proxy.startPosition = hitResult.m_82450_();
                        proxy.spawnTime = currentTime;
                        proxy.startRotation = currentRot;
                        nextPos = proxy.startPosition;
                    }
                }
            }
            // Kept for the next frame's collision sweep.
            proxy.lastPos = nextPos;

            poseStack.m_85836_();
            // The camera position is subtracted, so the offset is relative to the camera.
            poseStack.m_85837_(currentX - camPos.f_82479_, currentY - camPos.f_82480_, currentZ - camPos.f_82481_);
            poseStack.m_252781_(currentRot);
            poseStack.m_85841_(1.0f, 1.0f, 1.0f);
            poseStack.m_85837_(0.0D, -1.5D, 0.0D);

            // Any failure, including a model class with no matching render method, is printed and
            // that shell is skipped for this frame.
            try {
                int fullBright = 0xf000f0;
                RenderType renderType = RenderType.m_110452_(proxy.texture);
                if (proxy.model != null) {
                    // The model's render method is looked up by name at runtime
                    java.lang.reflect.Method renderMethod = proxy.model.getClass().getMethod("render",
                            PoseStack.class, ItemDisplayContext.class, RenderType.class, int.class, int.class);
                    renderMethod.invoke(proxy.model, poseStack, ItemDisplayContext.NONE, renderType, fullBright,
                            OverlayTexture.f_118083_);
                }
                // The buffer is flushed for this render type after each shell.
                bufferSource.m_109912_(renderType);
            } catch (Exception e) {
                e.printStackTrace();
            }

            poseStack.m_85849_();
        }
    }
}
