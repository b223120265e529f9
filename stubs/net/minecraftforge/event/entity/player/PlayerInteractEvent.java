// Forge stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public interface PlayerInteractEvent {
    /**
     * Has no cancel state, unlike Forge's cancelable event.
     */
    record LeftClickBlock(LevelAccessor getLevel, BlockPos getPos, Direction getFace, Entity getEntity) implements PlayerInteractEvent {
    }
}
