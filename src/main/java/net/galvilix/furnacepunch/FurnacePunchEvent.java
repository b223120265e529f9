/*
 * Lets a player pull a furnace's finished items out by left-clicking its front face.
 * onLeftClickBlock passes the click to extract, which checks the block against
 * Config.simpleFurnaces, compares the clicked face with the block's "facing" property, reads the
 * count in slot 2 and checks the held item. Only then does it spawn slot 2's stack as an item
 * entity in front of the block, empty the slot and, if enabled, play the furnace_take sound. Every
 * slot access goes through the block entity's item-handler capability with a null side.
 */
package net.galvilix.furnacepunch;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class FurnacePunchEvent {

    @SubscribeEvent
    public static void onLeftClickBlock(final PlayerInteractEvent.LeftClickBlock event)
    {
        extract(event.getLevel(), event.getPos(), event.getFace(), event.getEntity());
    }

    /**
     * Returns silently on a missing face or entity. spawnItemEntity runs before clearSlot because
     * getItemStack reads slot 2 at spawn time; in the other order the spawned stack would come
     * from an already emptied slot.
     */
    private static void extract(final LevelAccessor world, final BlockPos position, final Direction eventDirection, final Entity entity) {
        if (eventDirection == null) return;
        if (entity == null) return;
        final Block block = world.m_8055_(position).m_60734_();
        if(Config.simpleFurnaces.contains(block)) {
            // Only punching the front face of the furnace extracts
            if(new GetFacingDirection(world).getDirection(position) == eventDirection) {
                // Slot 2 is the furnace output slot
                final int amount = new SlotAmountChecker(world).getAmount(position, 2);
                if(amount > 0) {
                    // Entities that are not a LivingEntity are treated as holding
                    // ItemStack.f_41583_.
                    final ItemStack playerMainHand = entity instanceof LivingEntity living ? living.m_21205_() : ItemStack.f_41583_;
                    // Skip when the held item is the correct tool for the block, so it can still be mined
                    if(!playerMainHand.m_41720_().m_8096_(world.m_8055_(position))) {
                        spawnItemEntity(world, position);
                        clearSlot(world, position);
                        if (Config.playExtractSound) {
                            world.m_5594_(null, position,
                                    ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(FurnacePunch.MOD_ID, "furnace_take")), SoundSource.BLOCKS, 1.0F, 1.0F);
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the block's "facing" property when it exists and its value is a Direction; otherwise
     * it falls back to NORTH, so a listed block without that property only extracts when punched
     * on its north face.
     */
    private record GetFacingDirection(LevelAccessor world) {

        public Direction getDirection(final BlockPos pos) {
            final BlockState blockState = world.m_8055_(pos);
            final Property<?> property = blockState.m_60734_().m_49965_().m_61081_("facing");
            if (property != null) {
                final Object object = blockState.m_61143_(property);
                if (object instanceof Direction direction) {
                    return direction;
                }
            }
            return Direction.NORTH;
        }
    }

    private record SlotAmountChecker(LevelAccessor world) {

        /**
         * Returns 0 when there is no block entity or it offers no item handler; otherwise the
         * m_41613_ value of the given slot. The AtomicInteger only lets the lambda hand its result
         * back to the method.
         */
        public int getAmount(final BlockPos pos, final int slotId) {
            final AtomicInteger amount = new AtomicInteger(0);
            final BlockEntity blockEntity = world.m_7702_(pos);
            if(blockEntity != null) {
                blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> amount.set(capability.getStackInSlot(slotId).m_41613_()));
            }
            return amount.get();
        }
    }

    private static void spawnItemEntity(final LevelAccessor world, final BlockPos position) {
        // Nothing is spawned unless the level is a ServerLevel.
        if (world instanceof ServerLevel server) {
            final Direction direction = new GetFacingDirection(world).getDirection(position);
            // The spawn point is the block centre shifted by each direction component divided by
            // 1.5, and 0.3 above the block's base; e.g. with a position coordinate of 10 and a
            // component of 1, that coordinate becomes 10 + 0.5 + 0.667 ≈ 11.17.
            final ItemEntity entityToSpawn = new ItemEntity(server, position.m_123341_() + 0.5D + direction.m_122429_() / 1.5D, position.m_123342_() + 0.3D, position.m_123343_() + 0.5D + direction.m_122431_() / 1.5D, getItemStack(world, position));
            entityToSpawn.m_32010_(5);
            entityToSpawn.m_20334_(direction.m_122429_() * 0.2, 0.05d, direction.m_122431_() * 0.2);
            server.m_7967_(entityToSpawn);
        }
    }

    private static ItemStack getItemStack(final LevelAccessor world, final BlockPos pos) {
        // Returns the m_41777_ result for slot 2, or ItemStack.f_41583_ when there is no block
        // entity or handler.
        final AtomicReference<ItemStack> item = new AtomicReference<>(ItemStack.f_41583_);
        final BlockEntity blockEntity = world.m_7702_(pos);
        if(blockEntity != null) {
            blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
                    .ifPresent(capability -> item.set(capability.getStackInSlot(2).m_41777_()));
        }
        return item.get();
    }

    private static void clearSlot(final LevelAccessor world, final BlockPos position) {
        final BlockEntity blockEntity = world.m_7702_(position);
        if (blockEntity != null) {
            blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
                    .ifPresent(capability -> {
                        // Only handlers implementing IItemHandlerModifiable have slot 2 set; any
                        // other handler is left unchanged.
                        if(capability instanceof IItemHandlerModifiable handlerModifiable) {
                            handlerModifiable.setStackInSlot(2, ItemStack.f_41583_);
                        }
                    });
        }
    }
}
