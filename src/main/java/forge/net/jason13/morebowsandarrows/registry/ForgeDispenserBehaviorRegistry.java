/*
 * Builds a table from arrow items to dispenser behaviours and copies it into
 * DispenserBlock.f_52661_. registerArrowsAsProjectiles fills the static DISPENSER_OBJECT_MAP with
 * twenty anonymous AbstractProjectileDispenseBehavior objects, one per put. Each one's m_6895_
 * builds the matching arrow entity from the level, the three coordinates read from pos and the
 * stack, then sets its f_36705_ field to Pickup.ALLOWED. The single putAll at the end runs after
 * every put, so the copy sees all of them.
 */
package forge.net.jason13.morebowsandarrows.registry;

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
import forge.net.jason13.morebowsandarrows.entity.projectile.FlintAndSteelArrowEntity;
import forge.net.jason13.morebowsandarrows.entity.projectile.FlintArrowEntity;
import forge.net.jason13.morebowsandarrows.entity.projectile.GoldArrowEntity;
import forge.net.jason13.morebowsandarrows.entity.projectile.IronArrowEntity;
import forge.net.jason13.morebowsandarrows.entity.projectile.LapisArrowEntity;
import forge.net.jason13.morebowsandarrows.entity.projectile.MossArrowEntity;
import forge.net.jason13.morebowsandarrows.entity.projectile.NetheriteArrowEntity;
import forge.net.jason13.morebowsandarrows.entity.projectile.ObsidianArrowEntity;
import forge.net.jason13.morebowsandarrows.entity.projectile.PaperArrowEntity;
import forge.net.jason13.morebowsandarrows.entity.projectile.TNTArrowEntity;

import it.unimi.dsi.fastutil.objects.Object2ObjectMap;
import it.unimi.dsi.fastutil.objects.Object2ObjectMaps;
import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;

import java.util.Map;

import net.minecraft.core.Position;
import net.minecraft.core.dispenser.AbstractProjectileDispenseBehavior;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;

import org.jetbrains.annotations.NotNull;

public class ForgeDispenserBehaviorRegistry {
    /**
     * Public, static and mutable, keyed by item. The puts below write straight to it, and the
     * synchronized view made from it sees those writes because it wraps this same map.
     */
    public static Object2ObjectMap<Item, AbstractProjectileDispenseBehavior> DISPENSER_OBJECT_MAP = new Object2ObjectOpenHashMap<>();

    /**
     * Each key is read by calling get() on a ForgeItemRegistry field when this method runs.
     * Calling the method again builds new behaviour objects, and for an equal key each later put
     * replaces the earlier value in both maps.
     */
    public static void registerArrowsAsProjectiles() {
        // Object2ObjectMaps.synchronize wraps DISPENSER_OBJECT_MAP rather than copying it, so the
        // puts made afterwards show through this view when putAll reads it.
        Map<Item, AbstractProjectileDispenseBehavior> syncronizedDispenserMap =
                Object2ObjectMaps.synchronize(DISPENSER_OBJECT_MAP);

        // Add projectiles here to be registered
        DISPENSER_OBJECT_MAP.put(ForgeItemRegistry.FLINT_AND_STEEL_ARROW_ITEM.get(), new AbstractProjectileDispenseBehavior() {
            @Override
            public @NotNull Projectile m_6895_(@NotNull Level level, @NotNull Position pos, @NotNull ItemStack stack) {
                // The entity is placed at the three coordinates taken from pos and is given the
                // dispensed stack.
                final FlintAndSteelArrowEntity arrow = new FlintAndSteelArrowEntity(level, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), stack);
                // Because this runs after construction, Pickup.ALLOWED replaces whatever value the
                // constructor left in f_36705_.
                arrow.f_36705_ = AbstractArrow.Pickup.ALLOWED;

                // The projectile is handed back without being shot from here; any launch is left
                // to the caller.
                return arrow;
            }
        });

        // Same shape for ENDER_PEARL_ARROW_ITEM: a key not used by another put adds a new entry,
        // and an equal key would replace that entry's behaviour.
        DISPENSER_OBJECT_MAP.put(ForgeItemRegistry.ENDER_PEARL_ARROW_ITEM.get(), new AbstractProjectileDispenseBehavior() {
            @Override
            public @NotNull Projectile m_6895_(@NotNull Level level, @NotNull Position pos, @NotNull ItemStack stack) {
                final EnderPearlArrowEntity arrow = new EnderPearlArrowEntity(level, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), stack);
                // Set after the constructor, as in every behaviour here, so the pickup state does
                // not depend on the entity class.
                arrow.f_36705_ = AbstractArrow.Pickup.ALLOWED;

                return arrow;
            }
        });

        // For TNT_ARROW_ITEM the behaviour builds a TNTArrowEntity through its five-argument
        // constructor, unlike the two-argument one TNTArrowItem uses.
        DISPENSER_OBJECT_MAP.put(ForgeItemRegistry.TNT_ARROW_ITEM.get(), new AbstractProjectileDispenseBehavior() {
            @Override
            public @NotNull Projectile m_6895_(@NotNull Level level, @NotNull Position pos, @NotNull ItemStack stack) {
                // For a dispenser whose pos reads x, y, z, the TNTArrowEntity starts at exactly x,
                // y, z.
                final TNTArrowEntity arrow = new TNTArrowEntity(level, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), stack);
                arrow.f_36705_ = AbstractArrow.Pickup.ALLOWED;

                return arrow;
            }
        });

        // The paper arrow entry follows the same construct, set pickup, return steps.
        DISPENSER_OBJECT_MAP.put(ForgeItemRegistry.PAPER_ARROW_ITEM.get(), new AbstractProjectileDispenseBehavior() {
            @Override
            public @NotNull Projectile m_6895_(@NotNull Level level, @NotNull Position pos, @NotNull ItemStack stack) {
                final PaperArrowEntity arrow = new PaperArrowEntity(level, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), stack);
                // Without this line the entity would keep its constructor's pickup value.
                arrow.f_36705_ = AbstractArrow.Pickup.ALLOWED;

                return arrow;
            }
        });

        // MOSS_ARROW_ITEM maps to a MossArrowEntity built from the same level, coordinates and
        // stack.
        DISPENSER_OBJECT_MAP.put(ForgeItemRegistry.MOSS_ARROW_ITEM.get(), new AbstractProjectileDispenseBehavior() {
            @Override
            public @NotNull Projectile m_6895_(@NotNull Level level, @NotNull Position pos, @NotNull ItemStack stack) {
                final MossArrowEntity arrow = new MossArrowEntity(level, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), stack);
                arrow.f_36705_ = AbstractArrow.Pickup.ALLOWED;

                return arrow;
            }
        });

        // Adds AMETHYST_ARROW_ITEM; every later put only adds or replaces its own key, so this
        // entry stays unless an equal key follows.
        DISPENSER_OBJECT_MAP.put(ForgeItemRegistry.AMETHYST_ARROW_ITEM.get(), new AbstractProjectileDispenseBehavior() {
            @Override
            public @NotNull Projectile m_6895_(@NotNull Level level, @NotNull Position pos, @NotNull ItemStack stack) {
                final AmethystArrowEntity arrow = new AmethystArrowEntity(level, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), stack);
                arrow.f_36705_ = AbstractArrow.Pickup.ALLOWED;

                return arrow;
            }
        });

        // BAMBOO_ARROW_ITEM gets its own anonymous behaviour object.
        DISPENSER_OBJECT_MAP.put(ForgeItemRegistry.BAMBOO_ARROW_ITEM.get(), new AbstractProjectileDispenseBehavior() {
            @Override
            public @NotNull Projectile m_6895_(@NotNull Level level, @NotNull Position pos, @NotNull ItemStack stack) {
                final BambooArrowEntity arrow = new BambooArrowEntity(level, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), stack);
                arrow.f_36705_ = AbstractArrow.Pickup.ALLOWED;

                return arrow;
            }
        });

        // BLAZE_ROD_ARROW_ITEM maps to a BlazeRodArrowEntity; its steps match the blocks above.
        DISPENSER_OBJECT_MAP.put(ForgeItemRegistry.BLAZE_ROD_ARROW_ITEM.get(), new AbstractProjectileDispenseBehavior() {
            @Override
            public @NotNull Projectile m_6895_(@NotNull Level level, @NotNull Position pos, @NotNull ItemStack stack) {
                final BlazeRodArrowEntity arrow = new BlazeRodArrowEntity(level, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), stack);
                arrow.f_36705_ = AbstractArrow.Pickup.ALLOWED;

                return arrow;
            }
        });

        // The bone arrow behaviour returns a BoneArrowEntity with pickup set to ALLOWED.
        DISPENSER_OBJECT_MAP.put(ForgeItemRegistry.BONE_ARROW_ITEM.get(), new AbstractProjectileDispenseBehavior() {
            @Override
            public @NotNull Projectile m_6895_(@NotNull Level level, @NotNull Position pos, @NotNull ItemStack stack) {
                final BoneArrowEntity arrow = new BoneArrowEntity(level, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), stack);
                arrow.f_36705_ = AbstractArrow.Pickup.ALLOWED;

                return arrow;
            }
        });

        // CACTUS_ARROW_ITEM is registered the same way, with the stack passed on to the entity.
        DISPENSER_OBJECT_MAP.put(ForgeItemRegistry.CACTUS_ARROW_ITEM.get(), new AbstractProjectileDispenseBehavior() {
            @Override
            public @NotNull Projectile m_6895_(@NotNull Level level, @NotNull Position pos, @NotNull ItemStack stack) {
                final CactusArrowEntity arrow = new CactusArrowEntity(level, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), stack);
                arrow.f_36705_ = AbstractArrow.Pickup.ALLOWED;

                return arrow;
            }
        });

        // COAL_ARROW_ITEM gets a CoalArrowEntity behaviour.
        DISPENSER_OBJECT_MAP.put(ForgeItemRegistry.COAL_ARROW_ITEM.get(), new AbstractProjectileDispenseBehavior() {
            @Override
            public @NotNull Projectile m_6895_(@NotNull Level level, @NotNull Position pos, @NotNull ItemStack stack) {
                final CoalArrowEntity arrow = new CoalArrowEntity(level, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), stack);
                arrow.f_36705_ = AbstractArrow.Pickup.ALLOWED;

                return arrow;
            }
        });

        // EMERALD_ARROW_ITEM maps to an EmeraldArrowEntity built from pos and the stack.
        DISPENSER_OBJECT_MAP.put(ForgeItemRegistry.EMERALD_ARROW_ITEM.get(), new AbstractProjectileDispenseBehavior() {
            @Override
            public @NotNull Projectile m_6895_(@NotNull Level level, @NotNull Position pos, @NotNull ItemStack stack) {
                final EmeraldArrowEntity arrow = new EmeraldArrowEntity(level, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), stack);
                arrow.f_36705_ = AbstractArrow.Pickup.ALLOWED;

                return arrow;
            }
        });

        // The lapis entry repeats the pattern with LapisArrowEntity.
        DISPENSER_OBJECT_MAP.put(ForgeItemRegistry.LAPIS_ARROW_ITEM.get(), new AbstractProjectileDispenseBehavior() {
            @Override
            public @NotNull Projectile m_6895_(@NotNull Level level, @NotNull Position pos, @NotNull ItemStack stack) {
                final LapisArrowEntity arrow = new LapisArrowEntity(level, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), stack);
                arrow.f_36705_ = AbstractArrow.Pickup.ALLOWED;

                return arrow;
            }
        });

        // OBSIDIAN_ARROW_ITEM uses the five-argument ObsidianArrowEntity constructor here, while
        // ObsidianArrowItem uses the two-argument one.
        DISPENSER_OBJECT_MAP.put(ForgeItemRegistry.OBSIDIAN_ARROW_ITEM.get(), new AbstractProjectileDispenseBehavior() {
            @Override
            public @NotNull Projectile m_6895_(@NotNull Level level, @NotNull Position pos, @NotNull ItemStack stack) {
                final ObsidianArrowEntity arrow = new ObsidianArrowEntity(level, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), stack);
                arrow.f_36705_ = AbstractArrow.Pickup.ALLOWED;

                return arrow;
            }
        });

        // FLINT_ARROW_ITEM is a separate key from FLINT_AND_STEEL_ARROW_ITEM and gets its own
        // FlintArrowEntity behaviour.
        DISPENSER_OBJECT_MAP.put(ForgeItemRegistry.FLINT_ARROW_ITEM.get(), new AbstractProjectileDispenseBehavior() {
            @Override
            public @NotNull Projectile m_6895_(@NotNull Level level, @NotNull Position pos, @NotNull ItemStack stack) {
                final FlintArrowEntity arrow = new FlintArrowEntity(level, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), stack);
                arrow.f_36705_ = AbstractArrow.Pickup.ALLOWED;

                return arrow;
            }
        });

        // IRON_ARROW_ITEM maps to an IronArrowEntity.
        DISPENSER_OBJECT_MAP.put(ForgeItemRegistry.IRON_ARROW_ITEM.get(), new AbstractProjectileDispenseBehavior() {
            @Override
            public @NotNull Projectile m_6895_(@NotNull Level level, @NotNull Position pos, @NotNull ItemStack stack) {
                final IronArrowEntity arrow = new IronArrowEntity(level, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), stack);
                arrow.f_36705_ = AbstractArrow.Pickup.ALLOWED;

                return arrow;
            }
        });

        // COPPER_ARROW_ITEM maps to a CopperArrowEntity, built and configured as above.
        DISPENSER_OBJECT_MAP.put(ForgeItemRegistry.COPPER_ARROW_ITEM.get(), new AbstractProjectileDispenseBehavior() {
            @Override
            public @NotNull Projectile m_6895_(@NotNull Level level, @NotNull Position pos, @NotNull ItemStack stack) {
                final CopperArrowEntity arrow = new CopperArrowEntity(level, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), stack);
                arrow.f_36705_ = AbstractArrow.Pickup.ALLOWED;

                return arrow;
            }
        });

        // GOLD_ARROW_ITEM gets a GoldArrowEntity behaviour.
        DISPENSER_OBJECT_MAP.put(ForgeItemRegistry.GOLD_ARROW_ITEM.get(), new AbstractProjectileDispenseBehavior() {
            @Override
            public @NotNull Projectile m_6895_(@NotNull Level level, @NotNull Position pos, @NotNull ItemStack stack) {
                final GoldArrowEntity arrow = new GoldArrowEntity(level, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), stack);
                arrow.f_36705_ = AbstractArrow.Pickup.ALLOWED;

                return arrow;
            }
        });

        // DIAMOND_ARROW_ITEM maps to a DiamondArrowEntity.
        DISPENSER_OBJECT_MAP.put(ForgeItemRegistry.DIAMOND_ARROW_ITEM.get(), new AbstractProjectileDispenseBehavior() {
            @Override
            public @NotNull Projectile m_6895_(@NotNull Level level, @NotNull Position pos, @NotNull ItemStack stack) {
                final DiamondArrowEntity arrow = new DiamondArrowEntity(level, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), stack);
                arrow.f_36705_ = AbstractArrow.Pickup.ALLOWED;

                return arrow;
            }
        });

        // The last put, for NETHERITE_ARROW_ITEM. It must stay above the putAll, or it would not
        // be copied.
        DISPENSER_OBJECT_MAP.put(ForgeItemRegistry.NETHERITE_ARROW_ITEM.get(), new AbstractProjectileDispenseBehavior() {
            @Override
            public @NotNull Projectile m_6895_(@NotNull Level level, @NotNull Position pos, @NotNull ItemStack stack) {
                final NetheriteArrowEntity arrow = new NetheriteArrowEntity(level, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), stack);
                // Like every other behaviour here, this one leaves the arrow pickable.
                arrow.f_36705_ = AbstractArrow.Pickup.ALLOWED;

                return arrow;
            }
        });

        // Copies the entries present at this moment into DispenserBlock.f_52661_ and overwrites
        // any equal keys already there. Puts into DISPENSER_OBJECT_MAP after this call do not
        // reach f_52661_ unless putAll runs again.
        DispenserBlock.f_52661_.putAll(syncronizedDispenserMap);
    }
}
