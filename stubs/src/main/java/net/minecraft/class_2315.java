// Stand-in for Minecraft (Fabric intermediary names): DispenserBlock.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * An unlisted item gives null here; the game falls back to a default item behaviour.
 */
public class class_2315 {
    /** The behaviour a dispenser uses for each item. */
    public static final Map<class_1792, class_2357> field_10919 = new HashMap<>();
}
