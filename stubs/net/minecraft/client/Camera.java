// Stand-in for the game's Camera: it stands at the origin.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

public class Camera {
    public Vec3 m_90583_() { return new Vec3(0, 0, 0); }
}
