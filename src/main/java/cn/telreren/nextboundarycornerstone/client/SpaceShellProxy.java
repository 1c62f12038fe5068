package cn.telreren.nextboundarycornerstone.client;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class SpaceShellProxy {
    public long spawnTime = System.nanoTime();
    public Vec3 startPosition;
    public Vec3 lastPos;
    public Vector3f velocity;
    public Vector3f angularVelocity;
    public Quaternionf startRotation;
    public ResourceLocation texture;
    // Any object with a public render(PoseStack, ItemDisplayContext, RenderType, int, int)
    public Object model;
}
