/*
 * Starts the mod by registering its items, then its entity types, then the dispenser behaviors for
 * its arrows, always in that order.
 */
package fabric.net.jason13.morebowsandarrows;

import fabric.net.jason13.morebowsandarrows.registry.FabricDispenserBehaviorRegistry;
import fabric.net.jason13.morebowsandarrows.registry.FabricEntityTypeRegistry;
import fabric.net.jason13.morebowsandarrows.registry.FabricItemRegistry;

import net.fabricmc.api.ModInitializer;

/**
 * The main entrypoint named in fabric.mod.json.
 */
public class FabricMoreBowsAndArrows implements ModInitializer {
    public static final String MOD_ID = "morebowsandarrows";

    @Override
    public void onInitialize() {
        FabricItemRegistry.registerItems();
        FabricEntityTypeRegistry.registerEntityTypes();
        // Runs last, and reads FabricItemRegistry's item fields as its map keys.
        FabricDispenserBehaviorRegistry.registerArrowsAsProjectiles();
    }
}
