// Stand-in for the game's MultiBufferSource: draws nothing.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
    class BufferSource {
        /**
         * Empty here; the game's version draws what was buffered for that type.
         */
        public void m_109912_(RenderType type) {}
    }
}
