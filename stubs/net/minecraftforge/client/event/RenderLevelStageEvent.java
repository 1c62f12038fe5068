// Stand-in for Forge's RenderLevelStageEvent.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

/**
 * Two stages and a pose stack only; Forge's event carries far more.
 */
public record RenderLevelStageEvent(Stage getStage, PoseStack getPoseStack) {
    public enum Stage { AFTER_SKY, AFTER_TRANSLUCENT_BLOCKS }
}
