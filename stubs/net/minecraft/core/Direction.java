// Minecraft stand-in.
package net.minecraft.core;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    public int m_122429_() {
        return this == WEST ? -1 : this == EAST ? 1 : 0;
    }

    public int m_122431_() {
        return this == NORTH ? -1 : this == SOUTH ? 1 : 0;
    }
}
