/*
 * Creates one entity type for each arrow kind as a static constant, and adds them all to
 * class_7923.field_41177 when registerEntityTypes runs. The constants are built while the class
 * initializes, through build, which passes the arrow's constructor reference into a
 * class_1299.class_1300 and finishes it with the bare name. registerEntityTypes then hands each
 * constant and its name to registerEntityType, which qualifies the name with
 * FabricMoreBowsAndArrows.MOD_ID. Each name is written twice, once beside its field and once in
 * the registration list, and only hand editing keeps the two copies in step.
 */
package fabric.net.jason13.morebowsandarrows.registry;

import fabric.net.jason13.morebowsandarrows.FabricMoreBowsAndArrows;
import fabric.net.jason13.morebowsandarrows.entity.projectile.AmethystArrowEntity;
import fabric.net.jason13.morebowsandarrows.entity.projectile.BambooArrowEntity;
import fabric.net.jason13.morebowsandarrows.entity.projectile.BlazeRodArrowEntity;
import fabric.net.jason13.morebowsandarrows.entity.projectile.BoneArrowEntity;
import fabric.net.jason13.morebowsandarrows.entity.projectile.CactusArrowEntity;
import fabric.net.jason13.morebowsandarrows.entity.projectile.CoalArrowEntity;
import fabric.net.jason13.morebowsandarrows.entity.projectile.CopperArrowEntity;
import fabric.net.jason13.morebowsandarrows.entity.projectile.DiamondArrowEntity;
import fabric.net.jason13.morebowsandarrows.entity.projectile.EmeraldArrowEntity;
import fabric.net.jason13.morebowsandarrows.entity.projectile.EnderPearlArrowEntity;
import fabric.net.jason13.morebowsandarrows.entity.projectile.FlintArrowEntity;
import fabric.net.jason13.morebowsandarrows.entity.projectile.FlintAndSteelArrowEntity;
import fabric.net.jason13.morebowsandarrows.entity.projectile.GoldArrowEntity;
import fabric.net.jason13.morebowsandarrows.entity.projectile.IronArrowEntity;
import fabric.net.jason13.morebowsandarrows.entity.projectile.LapisArrowEntity;
import fabric.net.jason13.morebowsandarrows.entity.projectile.MossArrowEntity;
import fabric.net.jason13.morebowsandarrows.entity.projectile.NetheriteArrowEntity;
import fabric.net.jason13.morebowsandarrows.entity.projectile.ObsidianArrowEntity;
import fabric.net.jason13.morebowsandarrows.entity.projectile.PaperArrowEntity;
import fabric.net.jason13.morebowsandarrows.entity.projectile.TNTArrowEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1665;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * The twenty arrow entity types, each under morebowsandarrows:<name>_arrow in
 * class_7923.field_41177. Each type builds its arrow with the entity's (type, level) constructor.
 */
public class FabricEntityTypeRegistry {
    /**
     * These initializers run build twenty times the first time the class is touched, so every type
     * already exists when registerEntityTypes reads the fields. A new arrow kind needs a field
     * here and a matching line in registerEntityTypes.
     */
    public static final class_1299<AmethystArrowEntity> AMETHYST_ARROW_ENTITY = build("amethyst_arrow", AmethystArrowEntity::new);
    public static final class_1299<BambooArrowEntity> BAMBOO_ARROW_ENTITY = build("bamboo_arrow", BambooArrowEntity::new);
    public static final class_1299<BlazeRodArrowEntity> BLAZE_ROD_ARROW_ENTITY = build("blaze_rod_arrow", BlazeRodArrowEntity::new);
    public static final class_1299<BoneArrowEntity> BONE_ARROW_ENTITY = build("bone_arrow", BoneArrowEntity::new);
    public static final class_1299<CactusArrowEntity> CACTUS_ARROW_ENTITY = build("cactus_arrow", CactusArrowEntity::new);
    public static final class_1299<CoalArrowEntity> COAL_ARROW_ENTITY = build("coal_arrow", CoalArrowEntity::new);
    public static final class_1299<CopperArrowEntity> COPPER_ARROW_ENTITY = build("copper_arrow", CopperArrowEntity::new);
    public static final class_1299<DiamondArrowEntity> DIAMOND_ARROW_ENTITY = build("diamond_arrow", DiamondArrowEntity::new);
    public static final class_1299<EmeraldArrowEntity> EMERALD_ARROW_ENTITY = build("emerald_arrow", EmeraldArrowEntity::new);
    public static final class_1299<EnderPearlArrowEntity> ENDER_PEARL_ARROW_ENTITY = build("ender_pearl_arrow", EnderPearlArrowEntity::new);
    public static final class_1299<FlintArrowEntity> FLINT_ARROW_ENTITY = build("flint_arrow", FlintArrowEntity::new);
    public static final class_1299<FlintAndSteelArrowEntity> FLINT_AND_STEEL_ARROW_ENTITY = build("flint_and_steel_arrow", FlintAndSteelArrowEntity::new);
    public static final class_1299<GoldArrowEntity> GOLD_ARROW_ENTITY = build("gold_arrow", GoldArrowEntity::new);
    public static final class_1299<IronArrowEntity> IRON_ARROW_ENTITY = build("iron_arrow", IronArrowEntity::new);
    public static final class_1299<LapisArrowEntity> LAPIS_ARROW_ENTITY = build("lapis_arrow", LapisArrowEntity::new);
    public static final class_1299<MossArrowEntity> MOSS_ARROW_ENTITY = build("moss_arrow", MossArrowEntity::new);
    public static final class_1299<NetheriteArrowEntity> NETHERITE_ARROW_ENTITY = build("netherite_arrow", NetheriteArrowEntity::new);
    public static final class_1299<ObsidianArrowEntity> OBSIDIAN_ARROW_ENTITY = build("obsidian_arrow", ObsidianArrowEntity::new);
    public static final class_1299<PaperArrowEntity> PAPER_ARROW_ENTITY = build("paper_arrow", PaperArrowEntity::new);
    public static final class_1299<TNTArrowEntity> TNT_ARROW_ENTITY = build("tnt_arrow", TNTArrowEntity::new);

    /**
     * Registers the twenty types in field order. The method holds no state, so every call repeats
     * all twenty registrations. Each string passed here must equal the one given to build for the
     * same field, for example "blaze_rod_arrow" in both places.
     */
    public static void registerEntityTypes() {
        registerEntityType("amethyst_arrow", AMETHYST_ARROW_ENTITY);
        registerEntityType("bamboo_arrow", BAMBOO_ARROW_ENTITY);
        registerEntityType("blaze_rod_arrow", BLAZE_ROD_ARROW_ENTITY);
        registerEntityType("bone_arrow", BONE_ARROW_ENTITY);
        registerEntityType("cactus_arrow", CACTUS_ARROW_ENTITY);
        registerEntityType("coal_arrow", COAL_ARROW_ENTITY);
        registerEntityType("copper_arrow", COPPER_ARROW_ENTITY);
        registerEntityType("diamond_arrow", DIAMOND_ARROW_ENTITY);
        registerEntityType("emerald_arrow", EMERALD_ARROW_ENTITY);
        registerEntityType("ender_pearl_arrow", ENDER_PEARL_ARROW_ENTITY);
        registerEntityType("flint_arrow", FLINT_ARROW_ENTITY);
        registerEntityType("flint_and_steel_arrow", FLINT_AND_STEEL_ARROW_ENTITY);
        registerEntityType("gold_arrow", GOLD_ARROW_ENTITY);
        registerEntityType("iron_arrow", IRON_ARROW_ENTITY);
        registerEntityType("lapis_arrow", LAPIS_ARROW_ENTITY);
        registerEntityType("moss_arrow", MOSS_ARROW_ENTITY);
        registerEntityType("netherite_arrow", NETHERITE_ARROW_ENTITY);
        registerEntityType("obsidian_arrow", OBSIDIAN_ARROW_ENTITY);
        registerEntityType("paper_arrow", PAPER_ARROW_ENTITY);
        registerEntityType("tnt_arrow", TNT_ARROW_ENTITY);
    }

    /**
     * The bound T extends class_1665 limits build to subclasses of class_1665, and the factory is
     * a (type, level) constructor reference, so T needs a constructor of that shape. All twenty
     * types share class_1311.field_17715 and the same 0.5F, 0.5F arguments to method_17687, so a
     * change here changes every arrow.
     */
    private static <T extends class_1665> class_1299<T> build(String name, class_1299.class_4049<T> factory) {
        // method_5905 receives the bare name, such as "tnt_arrow", without the mod id; the
        // namespaced id is formed only later, in registerEntityType.
        return class_1299.class_1300.method_5903(factory, class_1311.field_17715).method_17687(0.5F, 0.5F).method_5905(name);
    }

    /**
     * Builds the id from FabricMoreBowsAndArrows.MOD_ID and the name, so "moss_arrow" becomes
     * morebowsandarrows:moss_arrow, and stores the type in class_7923.field_41177 under that id.
     * The wildcard parameter lets this one method take all twenty differently typed constants.
     */
    private static void registerEntityType(String name, class_1299<?> entityType) {
        class_2378.method_10230(class_7923.field_41177, new class_2960(FabricMoreBowsAndArrows.MOD_ID, name), entityType);
    }
}
