/*
 * Sets up the mod on Forge: the constructor ties the item and entity type registries to the mod
 * event bus, and a common setup listener then adds the dispenser behaviors.
 */
package forge.net.jason13.morebowsandarrows;

import forge.net.jason13.morebowsandarrows.registry.ForgeDispenserBehaviorRegistry;
import forge.net.jason13.morebowsandarrows.registry.ForgeEntityTypeRegistry;
import forge.net.jason13.morebowsandarrows.registry.ForgeItemRegistry;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod class Forge constructs for the id in META-INF/mods.toml.
 */
@Mod(ForgeMoreBowsAndArrows.MOD_ID)
public class ForgeMoreBowsAndArrows {
    public static final String MOD_ID = "morebowsandarrows";

    public ForgeMoreBowsAndArrows() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ForgeItemRegistry.register(modEventBus);
        ForgeEntityTypeRegistry.register(modEventBus);

        // The listener is attached after both registries. commonSetup runs later, when the bus
        // fires FMLCommonSetupEvent.
        modEventBus.addListener(this::commonSetup);
    }

    /**
     * The dispenser behaviors read the registered items, so they are added once registration is
     * over.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        // enqueueWork queues the call instead of running it directly inside the event handler.
        event.enqueueWork(ForgeDispenserBehaviorRegistry::registerArrowsAsProjectiles);
    }
}
