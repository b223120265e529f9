// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Here the result is membership in a fixed block list; Minecraft's base Item simply returns false.
 */
public record Item(List<Block> mineable) {
    public boolean m_8096_(BlockState state) {
        return mineable.contains(state.m_60734_());
    }
}
