// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import java.util.Optional;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public record BlockEntity(ItemStack[] stacks) implements IItemHandlerModifiable {
    /**
     * Ignores the side and gives an Optional, where Forge gives a LazyOptional.
     */
    public <T> Optional<T> getCapability(Class<T> capability, Direction side) {
        return Optional.of(this).filter(capability::isInstance).map(capability::cast);
    }

    public ItemStack getStackInSlot(int slot) {
        return stacks[slot];
    }

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks[slot] = stack;
    }
}
