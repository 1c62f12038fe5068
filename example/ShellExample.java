// Does Forge's part. Each argument is a shell: x,y,z,vx,vy,vz,ax,ay,az.
import cn.telreren.nextboundarycornerstone.VariableLibrary.GlobalVariables;
import cn.telreren.nextboundarycornerstone.client.SpaceShellManager;
import cn.telreren.nextboundarycornerstone.client.SpaceShellProxy;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class ShellExample {
    /**
     * Counts calls to render below; main reads it back through a cast of the model.
     */
    public int draws;

    /**
     * The manager is expected to find this method on the model by this exact parameter list, as it
     * finds the test's Model; here every argument is ignored and only the count rises.
     */
    public void render(PoseStack p, ItemDisplayContext c, RenderType t, int light, int overlay) { draws++; }

    public static void main(String[] args) throws InterruptedException {
        // The test expects shells to be drawn, moved and expired only while this flag is true, so
        // it is set before any frame.
        GlobalVariables.B_LowGravity = true;
        for (String arg : args) {
            String[] a = arg.split(",");
            float[] n = new float[9];
            // Fewer than nine comma-separated values throw ArrayIndexOutOfBoundsException and a
            // non-number throws NumberFormatException; extra values are ignored.
            for (int j = 0; j < 9; j++) n[j] = Float.parseFloat(a[j]);
            SpaceShellProxy s = new SpaceShellProxy();
            s.startPosition = new Vec3(n[0], n[1], n[2]);
            s.velocity = new Vector3f(n[3], n[4], n[5]);
            s.angularVelocity = new Vector3f(n[6], n[7], n[8]);
            s.startRotation = new Quaternionf();
            s.texture = new ResourceLocation("next_boundary_cornerstone", "shell");
            s.model = new ShellExample();
            SpaceShellManager.SHELLS.add(s);
        }
        // Forty frames at least 50 ms apart; motion follows spawnTime and System.nanoTime, so the
        // printed frame * 0.05 is a nominal time that real elapsed time never falls below.
        for (int frame = 1; frame <= 40; frame++) {
            Thread.sleep(50);
            SpaceShellManager.onRenderWorld(new RenderLevelStageEvent(
                    RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS, new PoseStack()));
            if (frame % 5 == 0) for (SpaceShellProxy s : SpaceShellManager.SHELLS) {
                // lastPos is never set in this file, so the print relies on onRenderWorld having
                // filled it in for each shell.
                Vec3 p = s.lastPos;
                Vector3f v = s.velocity, a = s.angularVelocity;
                System.out.printf("%.2f s: position (%.2f %.2f %.2f) velocity (%.2f %.2f %.2f) spin (%.2f %.2f %.2f)"
                        + " drawn %d%n", frame * 0.05, p.f_82479_, p.f_82480_, p.f_82481_, v.x, v.y, v.z, a.x, a.y, a.z,
                        ((ShellExample) s.model).draws);
            }
        }
    }
}
