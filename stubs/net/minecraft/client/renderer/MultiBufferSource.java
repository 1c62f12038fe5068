// Stand-in for the game's MultiBufferSource: the renderer is not rebuilt, so ending a batch draws nothing.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
    class BufferSource {
        public void m_109912_(RenderType type) {}
    }
}
