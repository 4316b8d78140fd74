/*
 * Creates one item for each arrow kind as a static constant, and adds them to
 * class_7923.field_41178 when registerItems runs. The items are made while the class initializes,
 * each from its own class in the item.arrow package, so they exist before registration begins.
 * registerItems passes each item with its name to registerItem, which forms the id from
 * FabricMoreBowsAndArrows.MOD_ID and the name. The names match those in FabricEntityTypeRegistry,
 * so each arrow's item and entity type share one id in two different registries.
 */
package fabric.net.jason13.morebowsandarrows.registry;

import fabric.net.jason13.morebowsandarrows.FabricMoreBowsAndArrows;
import fabric.net.jason13.morebowsandarrows.item.arrow.AmethystArrowItem;
import fabric.net.jason13.morebowsandarrows.item.arrow.BambooArrowItem;
import fabric.net.jason13.morebowsandarrows.item.arrow.BlazeRodArrowItem;
import fabric.net.jason13.morebowsandarrows.item.arrow.BoneArrowItem;
import fabric.net.jason13.morebowsandarrows.item.arrow.CactusArrowItem;
import fabric.net.jason13.morebowsandarrows.item.arrow.CoalArrowItem;
import fabric.net.jason13.morebowsandarrows.item.arrow.CopperArrowItem;
import fabric.net.jason13.morebowsandarrows.item.arrow.DiamondArrowItem;
import fabric.net.jason13.morebowsandarrows.item.arrow.EmeraldArrowItem;
import fabric.net.jason13.morebowsandarrows.item.arrow.EnderPearlArrowItem;
import fabric.net.jason13.morebowsandarrows.item.arrow.FlintArrowItem;
import fabric.net.jason13.morebowsandarrows.item.arrow.FlintAndSteelArrowItem;
import fabric.net.jason13.morebowsandarrows.item.arrow.GoldArrowItem;
import fabric.net.jason13.morebowsandarrows.item.arrow.IronArrowItem;
import fabric.net.jason13.morebowsandarrows.item.arrow.LapisArrowItem;
import fabric.net.jason13.morebowsandarrows.item.arrow.MossArrowItem;
import fabric.net.jason13.morebowsandarrows.item.arrow.NetheriteArrowItem;
import fabric.net.jason13.morebowsandarrows.item.arrow.ObsidianArrowItem;
import fabric.net.jason13.morebowsandarrows.item.arrow.PaperArrowItem;
import fabric.net.jason13.morebowsandarrows.item.arrow.TNTArrowItem;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * The twenty arrow items, each under morebowsandarrows:<name>_arrow in class_7923.field_41178.
 */
public class FabricItemRegistry {
    /**
     * Each item gets its own new class_1792.class_1793 with nothing chained on it, so all twenty
     * start from the same default settings; a per-item setting would have to be added here or
     * inside the item class. The fields are typed class_1792, so callers see only that type, not
     * the concrete arrow class.
     */
    public static final class_1792 AMETHYST_ARROW_ITEM = new AmethystArrowItem(new class_1792.class_1793());
    public static final class_1792 BAMBOO_ARROW_ITEM = new BambooArrowItem(new class_1792.class_1793());
    public static final class_1792 BLAZE_ROD_ARROW_ITEM = new BlazeRodArrowItem(new class_1792.class_1793());
    public static final class_1792 BONE_ARROW_ITEM = new BoneArrowItem(new class_1792.class_1793());
    public static final class_1792 CACTUS_ARROW_ITEM = new CactusArrowItem(new class_1792.class_1793());
    public static final class_1792 COAL_ARROW_ITEM = new CoalArrowItem(new class_1792.class_1793());
    public static final class_1792 COPPER_ARROW_ITEM = new CopperArrowItem(new class_1792.class_1793());
    public static final class_1792 DIAMOND_ARROW_ITEM = new DiamondArrowItem(new class_1792.class_1793());
    public static final class_1792 EMERALD_ARROW_ITEM = new EmeraldArrowItem(new class_1792.class_1793());
    public static final class_1792 ENDER_PEARL_ARROW_ITEM = new EnderPearlArrowItem(new class_1792.class_1793());
    public static final class_1792 FLINT_ARROW_ITEM = new FlintArrowItem(new class_1792.class_1793());
    public static final class_1792 FLINT_AND_STEEL_ARROW_ITEM = new FlintAndSteelArrowItem(new class_1792.class_1793());
    public static final class_1792 GOLD_ARROW_ITEM = new GoldArrowItem(new class_1792.class_1793());
    public static final class_1792 IRON_ARROW_ITEM = new IronArrowItem(new class_1792.class_1793());
    public static final class_1792 LAPIS_ARROW_ITEM = new LapisArrowItem(new class_1792.class_1793());
    public static final class_1792 MOSS_ARROW_ITEM = new MossArrowItem(new class_1792.class_1793());
    public static final class_1792 NETHERITE_ARROW_ITEM = new NetheriteArrowItem(new class_1792.class_1793());
    public static final class_1792 OBSIDIAN_ARROW_ITEM = new ObsidianArrowItem(new class_1792.class_1793());
    public static final class_1792 PAPER_ARROW_ITEM = new PaperArrowItem(new class_1792.class_1793());
    public static final class_1792 TNT_ARROW_ITEM = new TNTArrowItem(new class_1792.class_1793());

    /**
     * Registers the twenty items in field order. Adding an arrow kind takes a field above, a line
     * here with the same name as in FabricEntityTypeRegistry, and the item class it constructs.
     * The method keeps no state, so every call repeats all twenty registrations.
     */
    public static void registerItems() {
        registerItem("amethyst_arrow", AMETHYST_ARROW_ITEM);
        registerItem("bamboo_arrow", BAMBOO_ARROW_ITEM);
        registerItem("blaze_rod_arrow", BLAZE_ROD_ARROW_ITEM);
        registerItem("bone_arrow", BONE_ARROW_ITEM);
        registerItem("cactus_arrow", CACTUS_ARROW_ITEM);
        registerItem("coal_arrow", COAL_ARROW_ITEM);
        registerItem("copper_arrow", COPPER_ARROW_ITEM);
        registerItem("diamond_arrow", DIAMOND_ARROW_ITEM);
        registerItem("emerald_arrow", EMERALD_ARROW_ITEM);
        registerItem("ender_pearl_arrow", ENDER_PEARL_ARROW_ITEM);
        registerItem("flint_arrow", FLINT_ARROW_ITEM);
        registerItem("flint_and_steel_arrow", FLINT_AND_STEEL_ARROW_ITEM);
        registerItem("gold_arrow", GOLD_ARROW_ITEM);
        registerItem("iron_arrow", IRON_ARROW_ITEM);
        registerItem("lapis_arrow", LAPIS_ARROW_ITEM);
        registerItem("moss_arrow", MOSS_ARROW_ITEM);
        registerItem("netherite_arrow", NETHERITE_ARROW_ITEM);
        registerItem("obsidian_arrow", OBSIDIAN_ARROW_ITEM);
        registerItem("paper_arrow", PAPER_ARROW_ITEM);
        registerItem("tnt_arrow", TNT_ARROW_ITEM);
    }

    /**
     * Turns a name such as "gold_arrow" into morebowsandarrows:gold_arrow and stores the item in
     * class_7923.field_41178 under that id. The helper for entity types has the same shape and
     * differs only in the registry it passes.
     */
    private static void registerItem(String name, class_1792 item) {
        class_2378.method_10230(class_7923.field_41178, new class_2960(FabricMoreBowsAndArrows.MOD_ID, name), item);
    }
}
