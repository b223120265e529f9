// Forge stand-in.
package net.minecraftforge.registries;

import java.util.HashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final Registry<Block> BLOCKS = new Registry<>();
    public static final Registry<SoundEvent> SOUND_EVENTS = new Registry<>();

    public static class Registry<V> extends HashMap<ResourceLocation, V> {
        /**
         * Unknown keys give null; Forge's gives the registry default, which for blocks is air.
         */
        public V getValue(ResourceLocation key) {
            return get(key);
        }
    }
}
