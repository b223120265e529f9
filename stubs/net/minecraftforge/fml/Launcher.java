// Forge stand-in: the host, which loads the mod and lets a player punch a block.
package net.minecraftforge.fml;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Launcher {
    public static final BlockPos POS = new BlockPos(0, 64, 0);
    private static final Item PICKAXE = new Item(List.of(block("furnace", true), block("blast_furnace", true), block("smoker", true)));

    static {
        block("dirt", false);
    }

    private static Block block(String name, boolean facing) {
        Block block = new Block(new ResourceLocation(name), facing ? Map.of("facing", new Property<>("facing")) : Map.of());
        ForgeRegistries.BLOCKS.put(block.name(), block);
        return block;
    }

    /** Loads the mod beside mods.toml as Forge does, with configs from gameDir/config. */
    public static void load(Path gameDir) throws Exception {
        ClassLoader loader = Launcher.class.getClassLoader();
        Path root = Path.of(loader.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        EventBus modEventBus = new EventBus();
        Class<?> modClass = null;
        for (Path file : Files.walk(root).filter(path -> path.toString().endsWith(".class")).toList()) {
            Class<?> type = Class.forName(root.relativize(file).toString().replace('/', '.').replace(".class", ""), false, loader);
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modEventBus : MinecraftForge.EVENT_BUS).register(type);
            }
            if (type.isAnnotationPresent(Mod.class)) {
                modClass = type;
            }
        }
        String modId = modClass.getAnnotation(Mod.class).value();
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modId, modEventBus, new ArrayList<>());
        modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
        for (ModConfig config : context.configs()) {
            Path file = gameDir.resolve("config/" + modId + "-" + config.getType().name().toLowerCase() + ".toml");
            // A missing file gives an empty config and is not created; Forge writes one with the
            // defaults.
            config.getSpec().setConfig(new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING));
            // Posts a plain config event; Forge posts its Loading subtype, and a Reloading one
            // when the file changes.
            context.getModEventBus().post(new ModConfigEvent(config));
        }
    }

    public static ServerLevel punch(String block, String facing, String face, int count, boolean pickaxe) throws Exception {
        Block type = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(block));
        Property<?> property = type.m_49965_().m_61081_("facing");
        BlockState state = new BlockState(type, property == null ? Map.of() : Map.of(property, Direction.valueOf(facing.toUpperCase())));
        BlockEntity slots = new BlockEntity(new ItemStack[] {ItemStack.f_41583_, ItemStack.f_41583_, new ItemStack(new Item(List.of()), count)});
        ServerLevel level = new ServerLevel(Map.of(POS, state), Map.of(POS, slots), new ArrayList<>(), new ArrayList<>());
        LivingEntity player = new LivingEntity(pickaxe ? new ItemStack(PICKAXE, 1) : ItemStack.f_41583_);
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(level, POS, Direction.valueOf(face.toUpperCase()), player));
        return level;
    }

    public static void main(String[] args) throws Exception {
        load(Path.of(""));
        ServerLevel level = punch(args[0], args[1], args[2], Integer.parseInt(args[3]), args.length > 4);
        System.out.println("dropped: " + level.entities() + "\nslot 2 holds: " + level.m_7702_(POS).getStackInSlot(2).m_41613_() + "\nsounds: " + level.sounds());
    }
}
