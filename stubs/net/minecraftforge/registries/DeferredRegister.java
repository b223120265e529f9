// Forge stand-in.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.EventBus;

public record DeferredRegister<T>(ForgeRegistries.Registry<T> registry, String modId, Map<String, Supplier<? extends T>> entries) {
    public static <T> DeferredRegister<T> create(ForgeRegistries.Registry<T> registry, String modId) {
        return new DeferredRegister<>(registry, modId, new HashMap<>());
    }

    public void register(String name, Supplier<? extends T> supplier) {
        entries.put(name, supplier);
    }

    /**
     * Registers at once and ignores the bus; Forge registers when the bus posts the registry
     * event.
     */
    public void register(EventBus modEventBus) {
        entries.forEach((name, supplier) -> registry.put(new ResourceLocation(modId, name), supplier.get()));
    }
}
