/*
 * Checks that punching the front face of a block named in the TOML config's list drops the stack
 * in its slot 2 as an item entity in front of it, empties that slot and may play a sound. Each
 * test writes a config and loads the mod through Launcher. It then punches blocks in fresh levels
 * and counts the drops and sounds.
 */
package net.galvilix.furnacepunch;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import org.junit.Test;

public class FurnacePunchTest {

    private static void load(String config) throws Exception {
        // Each call makes a fresh temp game folder. Launcher.load reads
        // config/furnace_punch-common.toml under the folder it is given, so it gets the parent of
        // config.
        var folder = Files.createDirectories(Files.createTempDirectory("game").resolve("config"));
        Files.writeString(folder.resolve("furnace_punch-common.toml"), config);
        Launcher.load(folder.getParent());
    }

    /** How many items and sounds a punch on a block facing north gives. */
    private static String punch(String block, String face, int count, boolean pickaxe) throws Exception {
        var level = Launcher.punch(block, "north", face, count, pickaxe);
        return level.entities().size() + " " + level.sounds().size();
    }

    @Test
    public void configChangesWhatAPunchDoes() throws Exception {
        load("playExtractSound = false\nsimpleFurnaces = [\"dirt\"]");
        // Dirt faces no way, so its north face alone extracts.
        assertEquals("1 0", punch("dirt", "north", 5, false));
        assertEquals("0 0", punch("dirt", "east", 5, false));

        Object furnaces = Config.simpleFurnaces;
        Config.onLoad(new ModConfigEvent(new ModConfig(ModConfig.Type.COMMON, Config.SPEC, "other_mod")));
        // The == checks identity: a config event that names another mod must leave the loaded list
        // object as it was.
        assertEquals(true, furnaces == Config.simpleFurnaces);

        // An unknown or ill-formed block fails the list: the default stands.
        load("simpleFurnaces = [\"Dirt\"]");
        load("simpleFurnaces = [\"dirt\", \"no_such_block\"]");
        // One drop and one sound means the default list, which holds smoker, and the default sound
        // setting are both back.
        assertEquals("1 1", punch("smoker", "north", 5, false));
    }

    @Test
    public void punchDropsTheOutputInFrontAndClearsIt() throws Exception {
        load("");
        var level = Launcher.punch("blast_furnace", "east", "east", 7, false);
        // From POS (0, 64, 0) the drop lands at x 1.17, 0.67 east of the block centre's 0.5, and
        // moves only along +x. Slot 2 ends with 0.
        assertEquals("[7 items at (1.17, 64.30, 0.50), motion (0.20, 0.05, 0.00), pick-up delay 5] [SoundEvent[location=furnace_punch:furnace_take] BLOCKS 1.0 1.0] 0",
                level.entities() + " " + level.sounds() + " " + level.m_7702_(Launcher.POS).getStackInSlot(2).m_41613_());
        assertEquals("0 0", punch("furnace", "south", 5, false));
        assertEquals("0 0", punch("dirt", "north", 5, false));
        assertEquals("0 0", punch("furnace", "north", 0, false));
        assertEquals("0 0", punch("furnace", "north", 5, true));
    }
}
