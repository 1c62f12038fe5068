// Stand-in for the game's HitResult: only its types.
package net.minecraft.world.phys;

public interface HitResult {
    enum Type { MISS, BLOCK }
}
