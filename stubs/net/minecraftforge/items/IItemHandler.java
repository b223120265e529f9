// Forge stand-in.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

/**
 * Has only getStackInSlot; Forge's also has getSlots, insertItem and extractItem, among others.
 */
public interface IItemHandler {
    ItemStack getStackInSlot(int slot);
}
