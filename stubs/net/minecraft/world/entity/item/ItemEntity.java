// Minecraft stand-in.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ItemEntity implements Entity {
    private final String place;
    private String motion;
    private int pickUpDelay;

    /**
     * Ignores the level and sets no motion; Minecraft's gives a random starting motion.
     */
    public ItemEntity(LevelAccessor level, double x, double y, double z, ItemStack stack) {
        place = String.format("%d items at (%.2f, %.2f, %.2f)", stack.m_41613_(), x, y, z);
    }

    public void m_32010_(int delay) {
        pickUpDelay = delay;
    }

    public void m_20334_(double x, double y, double z) {
        motion = String.format("(%.2f, %.2f, %.2f)", x, y, z);
    }

    public String toString() {
        return place + ", motion " + motion + ", pick-up delay " + pickUpDelay;
    }
}
