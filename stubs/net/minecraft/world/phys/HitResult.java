// Stand-in for the game's HitResult.
package net.minecraft.world.phys;

public interface HitResult {
    /**
     * No ENTITY type here, unlike the game.
     */
    enum Type { MISS, BLOCK }
}
