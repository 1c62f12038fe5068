// Stand-in for the game's ClipContext.
package net.minecraft.world.level;

import net.minecraft.world.phys.Vec3;

public record ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Object entity) {
    /**
     * One mode each here; the game offers several.
     */
    public enum Block { COLLIDER }
    public enum Fluid { NONE }
}
