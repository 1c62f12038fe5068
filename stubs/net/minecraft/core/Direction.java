// Stand-in for the game's Direction: only UP.
package net.minecraft.core;

public enum Direction {
    UP;

    public int m_122429_() { return 0; }
    public int m_122430_() { return 1; }
    public int m_122431_() { return 0; }
}
