/*
 * Declares the mod's common config spec, with a sound toggle and a list of furnace block IDs, and
 * copies the loaded values into public static fields when this mod's config loads. The builder
 * calls run as static initialisers in declaration order, so both values are defined before SPEC is
 * built. Other classes read playExtractSound and simpleFurnaces, which hold false and an empty set
 * until onLoad fires.
 */
package net.galvilix.furnacepunch;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = FurnacePunch.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config
{
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.BooleanValue PLAY_EXTRACT_SOUND = BUILDER
            .comment("Whether to play a custom sound when extracting items from a furnace.")
            .define("playExtractSound", true);

    /**
     * Each entry must pass validateBlockName; an empty list is allowed and leaves no block
     * punchable.
     */
    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> BLOCK_STRINGS = BUILDER
            .comment("A list of punchable furnace blocks.\nLike vanilla furnaces, listed furnaces must have '2' as the output slot.")
            .defineListAllowEmpty("simpleFurnaces",
                    List.of("minecraft:furnace", "minecraft:blast_furnace", "minecraft:smoker"),
                    Config::validateBlockName);

    /**
     * Built after both defines so the spec contains them; FurnacePunch registers it as a COMMON
     * config.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();
    public static boolean playExtractSound;
    public static Set<Block> simpleFurnaces = new HashSet<>();

    /**
     * Accepts only a String naming a block already present in the Forge block registry, such as
     * "minecraft:smoker"; anything else fails the instanceof test.
     */
    private static boolean validateBlockName(final Object obj)
    {
        return obj instanceof final String blockName && ForgeRegistries.BLOCKS.containsKey(ResourceLocation.m_135820_(blockName));
    }

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event)
    {
        // Config events for other mods are ignored.
        if(event.getConfig().getModId().equals(FurnacePunch.MOD_ID)) {
            playExtractSound = PLAY_EXTRACT_SOUND.get();
            // Replaces the whole set instead of adding to it, so a reload drops entries removed
            // from the list; lookups that return null are filtered out.
            simpleFurnaces = BLOCK_STRINGS.get().stream()
                    .map(blockName -> ForgeRegistries.BLOCKS.getValue(new ResourceLocation(blockName)))
                    .filter(Objects::nonNull)
                    .collect(Collectors.toSet());
        }
    }
}
