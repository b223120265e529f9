// Forge stand-in.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public record ModConfig(Type getType, ForgeConfigSpec getSpec, String getModId) {
    /**
     * Only COMMON; Forge also has CLIENT and SERVER.
     */
    public enum Type { COMMON }
}
