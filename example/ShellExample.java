// Does Forge's part: adds a shell for each argument, then renders the level every 50 ms for 2 s.
import cn.telreren.nextboundarycornerstone.VariableLibrary.GlobalVariables;
import cn.telreren.nextboundarycornerstone.client.SpaceShellManager;
import cn.telreren.nextboundarycornerstone.client.SpaceShellProxy;
import com.mojang.blaze3d.vertex.PoseStack;
import java.text.DecimalFormat;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import org.joml.Quaternionf;
import org.joml.Vector3d;
import org.joml.Vector3f;

public class ShellExample {
    public int draws;

    public void render(PoseStack pose, ItemDisplayContext context, RenderType type, int light, int overlay) { draws++; }

    public static void main(String[] args) throws InterruptedException {
        Minecraft.m_91087_().f_91073_.ground = Double.parseDouble(args[0]);
        GlobalVariables.B_LowGravity = true;
        for (int i = 1; i < args.length; i++) {
            float[] n = new float[9];
            for (int j = 0; j < 9; j++) n[j] = Float.parseFloat(args[i].split(",")[j]);
            SpaceShellProxy shell = new SpaceShellProxy();
            shell.startPosition = new Vec3(n[0], n[1], n[2]);
            shell.velocity = new Vector3f(n[3], n[4], n[5]);
            shell.angularVelocity = new Vector3f(n[6], n[7], n[8]);
            shell.startRotation = new Quaternionf();
            shell.texture = new ResourceLocation("next_boundary_cornerstone", "shell");
            shell.model = new ShellExample();
            SpaceShellManager.SHELLS.add(shell);
        }
        DecimalFormat f = new DecimalFormat("0.##");
        for (int frame = 1; frame <= 40; frame++) {
            Thread.sleep(50);
            SpaceShellManager.onRenderWorld(new RenderLevelStageEvent(
                    RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS, new PoseStack()));
            if (frame % 5 == 0) for (SpaceShellProxy s : SpaceShellManager.SHELLS) {
                Vec3 p = s.lastPos;
                System.out.println(f.format(frame * 0.05) + " s: position "
                        + new Vector3d(p.f_82479_, p.f_82480_, p.f_82481_).toString(f) + " velocity "
                        + s.velocity.toString(f) + " spin " + s.angularVelocity.toString(f) + " drawn "
                        + ((ShellExample) s.model).draws);
            }
        }
    }
}
