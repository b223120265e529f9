// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.properties.Property;

public record Block(ResourceLocation name, Map<String, Property<?>> properties) {
    /**
     * Returns the block itself; Minecraft returns a separate state definition.
     */
    public Block m_49965_() {
        return this;
    }

    public Property<?> m_61081_(String name) {
        return properties.get(name);
    }
}
