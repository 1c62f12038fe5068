// Stand-in for the game's BlockHitResult: type, face and location of a ray test.
package net.minecraft.world.phys;

import net.minecraft.core.Direction;

public record BlockHitResult(HitResult.Type m_6662_, Direction m_82434_, Vec3 m_82450_) implements HitResult {}
