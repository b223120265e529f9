// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public record ServerLevel(Map<BlockPos, BlockState> blocks, Map<BlockPos, BlockEntity> blockEntities, List<Entity> entities, List<String> sounds) implements LevelAccessor {
    /**
     * Returns void here; Minecraft's returns whether the entity was added.
     */
    public void m_7967_(Entity entity) {
        entities.add(entity);
    }
}
