// Stand-in for the game's BlockHitResult.
package net.minecraft.world.phys;

import net.minecraft.core.Direction;

/**
 * Lacks the block position and HitResult parent the game's has.
 */
public record BlockHitResult(HitResult.Type m_6662_, Direction m_82434_, Vec3 m_82450_) {}
