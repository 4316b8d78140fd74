/*
 * Holds the twenty deferred arrow items in the mod's namespace, one per entity type in
 * ForgeEntityTypeRegistry and under the same keys, so amethyst_arrow names both an item and an
 * entity type. Each supplier makes its item class with a fresh new Item.Properties(). register
 * attaches ITEMS to the mod's event bus, and Forge runs the suppliers after that.
 */
package forge.net.jason13.morebowsandarrows.registry;

import forge.net.jason13.morebowsandarrows.ForgeMoreBowsAndArrows;
import forge.net.jason13.morebowsandarrows.item.arrow.AmethystArrowItem;
import forge.net.jason13.morebowsandarrows.item.arrow.BambooArrowItem;
import forge.net.jason13.morebowsandarrows.item.arrow.BlazeRodArrowItem;
import forge.net.jason13.morebowsandarrows.item.arrow.BoneArrowItem;
import forge.net.jason13.morebowsandarrows.item.arrow.CactusArrowItem;
import forge.net.jason13.morebowsandarrows.item.arrow.CoalArrowItem;
import forge.net.jason13.morebowsandarrows.item.arrow.CopperArrowItem;
import forge.net.jason13.morebowsandarrows.item.arrow.DiamondArrowItem;
import forge.net.jason13.morebowsandarrows.item.arrow.EmeraldArrowItem;
import forge.net.jason13.morebowsandarrows.item.arrow.EnderPearlArrowItem;
import forge.net.jason13.morebowsandarrows.item.arrow.FlintArrowItem;
import forge.net.jason13.morebowsandarrows.item.arrow.FlintAndSteelArrowItem;
import forge.net.jason13.morebowsandarrows.item.arrow.GoldArrowItem;
import forge.net.jason13.morebowsandarrows.item.arrow.IronArrowItem;
import forge.net.jason13.morebowsandarrows.item.arrow.LapisArrowItem;
import forge.net.jason13.morebowsandarrows.item.arrow.MossArrowItem;
import forge.net.jason13.morebowsandarrows.item.arrow.NetheriteArrowItem;
import forge.net.jason13.morebowsandarrows.item.arrow.ObsidianArrowItem;
import forge.net.jason13.morebowsandarrows.item.arrow.PaperArrowItem;
import forge.net.jason13.morebowsandarrows.item.arrow.TNTArrowItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The twenty arrow items, each under morebowsandarrows:<name>_arrow. Their values exist only once
 * the loader has registered ITEMS.
 */
public class ForgeItemRegistry {
    /**
     * Entries are only queued until register runs. The RegistryObject fields are typed as plain
     * Item, so code that needs an ArrowItem must cast.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, ForgeMoreBowsAndArrows.MOD_ID);

    /**
     * Each supplier makes a new Item.Properties(), so no two arrows share a properties object;
     * FlintArrowItem, for one, passes it to ArrowItem unchanged.
     */
    public static final RegistryObject<Item> AMETHYST_ARROW_ITEM = ITEMS.register("amethyst_arrow",
            () -> new AmethystArrowItem(new Item.Properties()));
    public static final RegistryObject<Item> BAMBOO_ARROW_ITEM = ITEMS.register("bamboo_arrow",
            () -> new BambooArrowItem(new Item.Properties()));
    public static final RegistryObject<Item> BLAZE_ROD_ARROW_ITEM = ITEMS.register("blaze_rod_arrow",
            () -> new BlazeRodArrowItem(new Item.Properties()));
    public static final RegistryObject<Item> BONE_ARROW_ITEM = ITEMS.register("bone_arrow",
            () -> new BoneArrowItem(new Item.Properties()));
    public static final RegistryObject<Item> CACTUS_ARROW_ITEM = ITEMS.register("cactus_arrow",
            () -> new CactusArrowItem(new Item.Properties()));
    public static final RegistryObject<Item> COAL_ARROW_ITEM = ITEMS.register("coal_arrow",
            () -> new CoalArrowItem(new Item.Properties()));
    public static final RegistryObject<Item> COPPER_ARROW_ITEM = ITEMS.register("copper_arrow",
            () -> new CopperArrowItem(new Item.Properties()));
    public static final RegistryObject<Item> DIAMOND_ARROW_ITEM = ITEMS.register("diamond_arrow",
            () -> new DiamondArrowItem(new Item.Properties()));
    public static final RegistryObject<Item> EMERALD_ARROW_ITEM = ITEMS.register("emerald_arrow",
            () -> new EmeraldArrowItem(new Item.Properties()));
    public static final RegistryObject<Item> ENDER_PEARL_ARROW_ITEM = ITEMS.register("ender_pearl_arrow",
            () -> new EnderPearlArrowItem(new Item.Properties()));
    /**
     * The key must equal the one ForgeEntityTypeRegistry uses for the same arrow, flint_arrow
     * here. The item never looks that type up, because FlintArrowItem builds its entity with new.
     */
    public static final RegistryObject<Item> FLINT_ARROW_ITEM = ITEMS.register("flint_arrow",
            () -> new FlintArrowItem(new Item.Properties()));
    /**
     * FlintAndSteelArrowItem adds a lore line ahead of its damage line, unlike FlintArrowItem.
     */
    public static final RegistryObject<Item> FLINT_AND_STEEL_ARROW_ITEM = ITEMS.register("flint_and_steel_arrow",
            () -> new FlintAndSteelArrowItem(new Item.Properties()));
    /**
     * Holds a GoldArrowItem, whose tooltip adds only a damage line.
     */
    public static final RegistryObject<Item> GOLD_ARROW_ITEM = ITEMS.register("gold_arrow",
            () -> new GoldArrowItem(new Item.Properties()));
    public static final RegistryObject<Item> IRON_ARROW_ITEM = ITEMS.register("iron_arrow",
            () -> new IronArrowItem(new Item.Properties()));
    public static final RegistryObject<Item> LAPIS_ARROW_ITEM = ITEMS.register("lapis_arrow",
            () -> new LapisArrowItem(new Item.Properties()));
    public static final RegistryObject<Item> MOSS_ARROW_ITEM = ITEMS.register("moss_arrow",
            () -> new MossArrowItem(new Item.Properties()));
    public static final RegistryObject<Item> NETHERITE_ARROW_ITEM = ITEMS.register("netherite_arrow",
            () -> new NetheriteArrowItem(new Item.Properties()));
    public static final RegistryObject<Item> OBSIDIAN_ARROW_ITEM = ITEMS.register("obsidian_arrow",
            () -> new ObsidianArrowItem(new Item.Properties()));
    public static final RegistryObject<Item> PAPER_ARROW_ITEM = ITEMS.register("paper_arrow",
            () -> new PaperArrowItem(new Item.Properties()));
    /**
     * The twenty entries end here; each one pairs with an entity type of the same key and has an
     * item class of its own.
     */
    public static final RegistryObject<Item> TNT_ARROW_ITEM = ITEMS.register("tnt_arrow",
            () -> new TNTArrowItem(new Item.Properties()));

    /**
     * Only subscribes ITEMS to the given bus; the suppliers run later, when Forge registers items,
     * and without this call no item above is ever created.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
