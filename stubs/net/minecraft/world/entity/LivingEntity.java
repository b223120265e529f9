// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public record LivingEntity(ItemStack m_21205_) implements Entity {
}
