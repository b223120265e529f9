// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
    Map<BlockPos, BlockState> blocks();

    Map<BlockPos, BlockEntity> blockEntities();

    List<String> sounds();

    /**
     * Gives null for a position with no block, where Minecraft gives an air state.
     */
    default BlockState m_8055_(BlockPos pos) {
        return blocks().get(pos);
    }

    default BlockEntity m_7702_(BlockPos pos) {
        return blockEntities().get(pos);
    }

    default void m_5594_(Entity player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds().add(sound + " " + source + " " + volume + " " + pitch);
    }
}
