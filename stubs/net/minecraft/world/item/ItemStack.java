// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.List;

/**
 * Being a record, equality compares item and count, unlike Minecraft's ItemStack, which compares
 * by identity.
 */
public record ItemStack(Item m_41720_, int m_41613_) {
    public static final ItemStack f_41583_ = new ItemStack(new Item(List.of()), 0);

    public ItemStack m_41777_() {
        return new ItemStack(m_41720_, m_41613_);
    }
}
