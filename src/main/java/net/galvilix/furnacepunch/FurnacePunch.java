/*
 * Mod entry point: the constructor adds the furnace_take sound to a deferred register, attaches
 * that register to the mod event bus, registers Config.SPEC as a common config and subscribes
 * FurnacePunchEvent's static handlers to the game event bus.
 */
package net.galvilix.furnacepunch;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod(FurnacePunch.MOD_ID)
public class FurnacePunch {

    public static final String MOD_ID = "furnace_punch";

    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, FurnacePunch.MOD_ID);

    public FurnacePunch(FMLJavaModLoadingContext context)
    {
        // Added before REGISTRY is attached to the bus below, so the sound is part of its
        // registration; the same name is looked up when the sound plays.
        REGISTRY.register("furnace_take", () -> SoundEvent.m_262824_(new ResourceLocation(MOD_ID, "furnace_take")));

        REGISTRY.register(context.getModEventBus());
        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        MinecraftForge.EVENT_BUS.register(FurnacePunchEvent.class);
    }
}
