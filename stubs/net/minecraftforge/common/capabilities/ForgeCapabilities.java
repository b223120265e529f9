// Forge stand-in.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.items.IItemHandler;

public class ForgeCapabilities {
    /**
     * This is a plain Class here, whereas Forge uses a Capability object.
     */
    public static final Class<IItemHandler> ITEM_HANDLER = IItemHandler.class;
}
