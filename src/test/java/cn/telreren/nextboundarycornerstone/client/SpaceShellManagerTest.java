/*
 * Checks SpaceShellManager.onRenderWorld against the stub game. shell() builds a shell and adds it
 * to the static SHELLS list, render() sets the low-gravity flag and fires one render event, and
 * each test then reads the fields the manager is expected to update. The stub level is solid below
 * height 0, so downward shells bounce there. Because SHELLS and the flag are static, clear()
 * empties the list before every test and render() sets the flag on each call.
 */
package cn.telreren.nextboundarycornerstone.client;

import static org.junit.Assert.*;

import cn.telreren.nextboundarycornerstone.NextBoundaryCornerstone;
import cn.telreren.nextboundarycornerstone.VariableLibrary.GlobalVariables;
import com.mojang.blaze3d.vertex.PoseStack;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent.Stage;
import net.minecraftforge.fml.common.Mod;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.junit.Before;
import org.junit.Test;

public class SpaceShellManagerTest {
    /**
     * Records each render call as a list of display context, render type, light and overlay,
     * dropping the PoseStack, so a test can compare the calls with List.of.
     */
    public static class Model extends ArrayList<Object> {
        public void render(PoseStack p, ItemDisplayContext c, RenderType t, int light, int overlay) {
            add(List.of(c, t, light, overlay));
        }
    }

    // Adds a shell at (0, y, 0) spinning (0, 0, 2), aged age seconds
    static SpaceShellProxy shell(float y, float vx, float vy, double age) {
        SpaceShellProxy s = new SpaceShellProxy();
        s.startPosition = s.lastPos = new Vec3(0, y, 0);
        s.velocity = new Vector3f(vx, vy, 0);
        s.angularVelocity = new Vector3f(0, 0, 2);
        s.startRotation = new Quaternionf();
        s.texture = new ResourceLocation("next_boundary_cornerstone", "shell");
        s.model = new Model();
        // Seconds to nanoseconds: age 0.6 moves spawnTime back 600,000,000 ns, so the manager sees
        // a shell already 0.6 s old.
        s.spawnTime -= (long) (age * 1e9);
        SpaceShellManager.SHELLS.add(s);
        return s;
    }

    static void render(Stage stage, boolean lowGravity) {
        GlobalVariables.B_LowGravity = lowGravity;
        SpaceShellManager.onRenderWorld(new RenderLevelStageEvent(stage, new PoseStack()));
    }

    @Before
    public void clear() {
        SpaceShellManager.SHELLS.clear();
    }

    @Test
    public void modIdIsTheSameEverywhere() throws Exception {
        String id = "next_boundary_cornerstone";
        assertTrue(new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes())
                .contains("modId=\"" + id + "\""));
        assertEquals(id, NextBoundaryCornerstone.class.getAnnotation(Mod.class).value());
        assertEquals(id, SpaceShellManager.class.getAnnotation(Mod.EventBusSubscriber.class).modid());
    }

    @Test
    public void shellsDriftSpinAndBounce() {
        // A plain Object has no render method; the test expects a NoSuchMethodException on stderr
        // while the other shells still move.
        shell(5, 0, 0, 0).model = new Object();
        SpaceShellProxy drift = shell(5, 1, 0, 1);
        // From (0, 2) at (3, -4) the shell would be at (1.8, -0.4) after 0.6 s; the stub level
        // cuts that path at 2/2.4 of its length, at (1.5, 0, 0).
        SpaceShellProxy head = shell(2, 3, -4, 0.6);
        SpaceShellProxy glancing = shell(1, 4, -1, 1.5);
        PrintStream stderr = System.err;
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        System.setErr(new PrintStream(err));
        render(Stage.AFTER_TRANSLUCENT_BLOCKS, true);
        System.setErr(stderr);
        assertTrue(err.toString().contains("NoSuchMethodException"));
        assertEquals(6, drift.lastPos.f_82479_ + drift.lastPos.f_82480_, 0.1);
        assertEquals(List.of(List.of(ItemDisplayContext.NONE, RenderType.m_110452_(drift.texture), 0xf000f0,
                OverlayTexture.f_118083_)), drift.model);
        // Meets the ground at (1.5, 0, 0), turned 1.2 rad by then
        assertEquals(new Vector3f(2.4f, 2, 0), head.velocity);
        assertEquals(-2, head.angularVelocity.z, 0);
        // Position, rotation and clock are all expected to restart at the hit: lastPos at (1.5, 0,
        // 0), an angle of about 1.2 rad (2 rad/s for 0.6 s) and spawnTime within 0.1 s of now.
        assertEquals(1.5, head.lastPos.f_82479_ + head.lastPos.f_82480_, 1e-6);
        assertEquals(1.2, head.startRotation.angle(), 0.1);
        assertTrue(System.nanoTime() - head.spawnTime < 1e8);
        assertEquals(new Vector3f(3.2f, 0.5f, 0), glancing.velocity);
        assertEquals(2, glancing.angularVelocity.z, 0);
    }

    @Test
    public void shellsExpireAfter30SecondsOnlyWhileDrawn() {
        SpaceShellProxy young = shell(5, 0, 0, 29);
        SpaceShellProxy old = shell(5, 0, 0, 31);
        // Neither AFTER_SKY nor a false flag may remove the 31 s shell; only the third call, at
        // AFTER_TRANSLUCENT_BLOCKS with the flag on, drops it.
        render(Stage.AFTER_SKY, true);
        render(Stage.AFTER_TRANSLUCENT_BLOCKS, false);
        assertEquals(List.of(young, old), SpaceShellManager.SHELLS);
        render(Stage.AFTER_TRANSLUCENT_BLOCKS, true);
        assertEquals(List.of(young), SpaceShellManager.SHELLS);
    }
}
