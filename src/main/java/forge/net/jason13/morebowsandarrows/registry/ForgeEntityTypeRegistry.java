/*
 * Holds the deferred entity types for the twenty arrows in the namespace
 * ForgeMoreBowsAndArrows.MOD_ID. Each field registers a supplier that builds an EntityType from
 * the arrow entity's constructor reference, MobCategory.MISC and one shared builder chain. Forge
 * runs those suppliers only after register has attached ENTITY_TYPES to the mod's event bus.
 * FlintArrowItem and its sibling items create these same entity classes through a (level, shooter)
 * constructor, so those classes carry both that constructor and the (type, level) one used here.
 */
package forge.net.jason13.morebowsandarrows.registry;

import forge.net.jason13.morebowsandarrows.ForgeMoreBowsAndArrows;
import forge.net.jason13.morebowsandarrows.entity.projectile.AmethystArrowEntity;
import forge.net.jason13.morebowsandarrows.entity.projectile.BambooArrowEntity;
import forge.net.jason13.morebowsandarrows.entity.projectile.BlazeRodArrowEntity;
import forge.net.jason13.morebowsandarrows.entity.projectile.BoneArrowEntity;
import forge.net.jason13.morebowsandarrows.entity.projectile.CactusArrowEntity;
import forge.net.jason13.morebowsandarrows.entity.projectile.CoalArrowEntity;
import forge.net.jason13.morebowsandarrows.entity.projectile.CopperArrowEntity;
import forge.net.jason13.morebowsandarrows.entity.projectile.DiamondArrowEntity;
import forge.net.jason13.morebowsandarrows.entity.projectile.EmeraldArrowEntity;
import forge.net.jason13.morebowsandarrows.entity.projectile.EnderPearlArrowEntity;
import forge.net.jason13.morebowsandarrows.entity.projectile.FlintArrowEntity;
import forge.net.jason13.morebowsandarrows.entity.projectile.FlintAndSteelArrowEntity;
import forge.net.jason13.morebowsandarrows.entity.projectile.GoldArrowEntity;
import forge.net.jason13.morebowsandarrows.entity.projectile.IronArrowEntity;
import forge.net.jason13.morebowsandarrows.entity.projectile.LapisArrowEntity;
import forge.net.jason13.morebowsandarrows.entity.projectile.MossArrowEntity;
import forge.net.jason13.morebowsandarrows.entity.projectile.NetheriteArrowEntity;
import forge.net.jason13.morebowsandarrows.entity.projectile.ObsidianArrowEntity;
import forge.net.jason13.morebowsandarrows.entity.projectile.PaperArrowEntity;
import forge.net.jason13.morebowsandarrows.entity.projectile.TNTArrowEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The twenty arrow entity types, each under morebowsandarrows:<name>_arrow. Each type builds its
 * arrow with the entity's (type, level) constructor.
 */
public class ForgeEntityTypeRegistry {
    /**
     * A single DeferredRegister for the entity-type registry in the mod's namespace; every field
     * below queues into it, and nothing is created until the register method at the bottom has
     * run.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, ForgeMoreBowsAndArrows.MOD_ID);

    /**
     * The lambda does not run at class load: Forge calls it when entity types are registered, so
     * AMETHYST_ARROW_ENTITY has nothing to return before then. The chain passes
     * AmethystArrowEntity::new, then two 0.5F values, then a string that repeats the key
     * amethyst_arrow; every field below follows this pattern with only the class and key changed.
     */
    public static final RegistryObject<EntityType<AmethystArrowEntity>> AMETHYST_ARROW_ENTITY = ENTITY_TYPES.register("amethyst_arrow",
            () -> EntityType.Builder.<AmethystArrowEntity>m_20704_(AmethystArrowEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("amethyst_arrow"));
    public static final RegistryObject<EntityType<BambooArrowEntity>> BAMBOO_ARROW_ENTITY = ENTITY_TYPES.register("bamboo_arrow",
            () -> EntityType.Builder.<BambooArrowEntity>m_20704_(BambooArrowEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("bamboo_arrow"));
    /**
     * Two-word names keep their underscore in the key, blaze_rod_arrow, while the class is
     * BlazeRodArrowEntity.
     */
    public static final RegistryObject<EntityType<BlazeRodArrowEntity>> BLAZE_ROD_ARROW_ENTITY = ENTITY_TYPES.register("blaze_rod_arrow",
            () -> EntityType.Builder.<BlazeRodArrowEntity>m_20704_(BlazeRodArrowEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("blaze_rod_arrow"));
    public static final RegistryObject<EntityType<BoneArrowEntity>> BONE_ARROW_ENTITY = ENTITY_TYPES.register("bone_arrow",
            () -> EntityType.Builder.<BoneArrowEntity>m_20704_(BoneArrowEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("bone_arrow"));
    public static final RegistryObject<EntityType<CactusArrowEntity>> CACTUS_ARROW_ENTITY = ENTITY_TYPES.register("cactus_arrow",
            () -> EntityType.Builder.<CactusArrowEntity>m_20704_(CactusArrowEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("cactus_arrow"));
    /**
     * The ids come only from each key string, so the order of these fields has no effect on them.
     */
    public static final RegistryObject<EntityType<CoalArrowEntity>> COAL_ARROW_ENTITY = ENTITY_TYPES.register("coal_arrow",
            () -> EntityType.Builder.<CoalArrowEntity>m_20704_(CoalArrowEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("coal_arrow"));
    public static final RegistryObject<EntityType<CopperArrowEntity>> COPPER_ARROW_ENTITY = ENTITY_TYPES.register("copper_arrow",
            () -> EntityType.Builder.<CopperArrowEntity>m_20704_(CopperArrowEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("copper_arrow"));
    public static final RegistryObject<EntityType<DiamondArrowEntity>> DIAMOND_ARROW_ENTITY = ENTITY_TYPES.register("diamond_arrow",
            () -> EntityType.Builder.<DiamondArrowEntity>m_20704_(DiamondArrowEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("diamond_arrow"));
    public static final RegistryObject<EntityType<EmeraldArrowEntity>> EMERALD_ARROW_ENTITY = ENTITY_TYPES.register("emerald_arrow",
            () -> EntityType.Builder.<EmeraldArrowEntity>m_20704_(EmeraldArrowEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("emerald_arrow"));
    /**
     * ender_pearl_arrow follows the same underscore rule as blaze_rod_arrow.
     */
    public static final RegistryObject<EntityType<EnderPearlArrowEntity>> ENDER_PEARL_ARROW_ENTITY = ENTITY_TYPES.register("ender_pearl_arrow",
            () -> EntityType.Builder.<EnderPearlArrowEntity>m_20704_(EnderPearlArrowEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("ender_pearl_arrow"));
    /**
     * flint_arrow and the next key, flint_and_steel_arrow, are separate ids; each supplier must
     * reference its own class, or one key would build another arrow's entity.
     */
    public static final RegistryObject<EntityType<FlintArrowEntity>> FLINT_ARROW_ENTITY = ENTITY_TYPES.register("flint_arrow",
            () -> EntityType.Builder.<FlintArrowEntity>m_20704_(FlintArrowEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("flint_arrow"));
    /**
     * FlintAndSteelArrowItem's m_6394_ builds this class through the (level, shooter) constructor,
     * while this line uses the (type, level) one.
     */
    public static final RegistryObject<EntityType<FlintAndSteelArrowEntity>> FLINT_AND_STEEL_ARROW_ENTITY = ENTITY_TYPES.register("flint_and_steel_arrow",
            () -> EntityType.Builder.<FlintAndSteelArrowEntity>m_20704_(FlintAndSteelArrowEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("flint_and_steel_arrow"));
    public static final RegistryObject<EntityType<GoldArrowEntity>> GOLD_ARROW_ENTITY = ENTITY_TYPES.register("gold_arrow",
            () -> EntityType.Builder.<GoldArrowEntity>m_20704_(GoldArrowEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("gold_arrow"));
    public static final RegistryObject<EntityType<IronArrowEntity>> IRON_ARROW_ENTITY = ENTITY_TYPES.register("iron_arrow",
            () -> EntityType.Builder.<IronArrowEntity>m_20704_(IronArrowEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("iron_arrow"));
    public static final RegistryObject<EntityType<LapisArrowEntity>> LAPIS_ARROW_ENTITY = ENTITY_TYPES.register("lapis_arrow",
            () -> EntityType.Builder.<LapisArrowEntity>m_20704_(LapisArrowEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("lapis_arrow"));
    public static final RegistryObject<EntityType<MossArrowEntity>> MOSS_ARROW_ENTITY = ENTITY_TYPES.register("moss_arrow",
            () -> EntityType.Builder.<MossArrowEntity>m_20704_(MossArrowEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("moss_arrow"));
    public static final RegistryObject<EntityType<NetheriteArrowEntity>> NETHERITE_ARROW_ENTITY = ENTITY_TYPES.register("netherite_arrow",
            () -> EntityType.Builder.<NetheriteArrowEntity>m_20704_(NetheriteArrowEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("netherite_arrow"));
    public static final RegistryObject<EntityType<ObsidianArrowEntity>> OBSIDIAN_ARROW_ENTITY = ENTITY_TYPES.register("obsidian_arrow",
            () -> EntityType.Builder.<ObsidianArrowEntity>m_20704_(ObsidianArrowEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("obsidian_arrow"));
    public static final RegistryObject<EntityType<PaperArrowEntity>> PAPER_ARROW_ENTITY = ENTITY_TYPES.register("paper_arrow",
            () -> EntityType.Builder.<PaperArrowEntity>m_20704_(PaperArrowEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("paper_arrow"));
    /**
     * The last of the twenty; the key stays lower case as tnt_arrow, though the class is
     * TNTArrowEntity.
     */
    public static final RegistryObject<EntityType<TNTArrowEntity>> TNT_ARROW_ENTITY = ENTITY_TYPES.register("tnt_arrow",
            () -> EntityType.Builder.<TNTArrowEntity>m_20704_(TNTArrowEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("tnt_arrow"));

    /**
     * Call once with the mod's event bus. DeferredRegister.register(IEventBus) subscribes
     * ENTITY_TYPES to that bus; without this call none of the twenty suppliers ever runs, and
     * every RegistryObject above stays empty.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
