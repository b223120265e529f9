// Forge stand-in.
package net.minecraftforge.fml.javafmlmod;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.config.ModConfig;

public record FMLJavaModLoadingContext(String modId, EventBus getModEventBus, List<ModConfig> configs) {
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        // This only adds the config to the list, while Forge's ModConfig also registers itself
        // with its config tracker.
        configs.add(new ModConfig(type, spec, modId));
    }
}
