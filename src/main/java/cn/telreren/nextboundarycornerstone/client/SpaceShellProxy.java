/*
 * Public mutable state for one shell, set by callers and updated by the manager.
 */
package cn.telreren.nextboundarycornerstone.client;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class SpaceShellProxy {
    /**
     * Taken from System.nanoTime at construction, so age counts from new.
     */
    public long spawnTime = System.nanoTime();
    public Vec3 startPosition, lastPos;
    public Vector3f velocity, angularVelocity;
    public Quaternionf startRotation;
    public ResourceLocation texture;
    public Object model;
}
