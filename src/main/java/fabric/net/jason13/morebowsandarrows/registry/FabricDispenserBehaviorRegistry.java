/*
 * Builds one anonymous class_2965 per mod arrow item, stores each in DISPENSER_OBJECT_MAP keyed by
 * a FabricItemRegistry item field, and then copies every entry into class_2315.field_10919 with a
 * single putAll. Each behavior overrides only method_12844. That method builds the matching arrow
 * entity at the three coordinates read from the class_2374, passes the dispensed stack along, sets
 * field_7572 and returns the entity. The map is shared static state that stays public and writable
 * after the copy, and field_10919 sees only what the map held when putAll ran. The entrypoint
 * calls this method after registerItems.
 */
package fabric.net.jason13.morebowsandarrows.registry;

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
import fabric.net.jason13.morebowsandarrows.entity.projectile.FlintAndSteelArrowEntity;
import fabric.net.jason13.morebowsandarrows.entity.projectile.FlintArrowEntity;
import fabric.net.jason13.morebowsandarrows.entity.projectile.GoldArrowEntity;
import fabric.net.jason13.morebowsandarrows.entity.projectile.IronArrowEntity;
import fabric.net.jason13.morebowsandarrows.entity.projectile.LapisArrowEntity;
import fabric.net.jason13.morebowsandarrows.entity.projectile.MossArrowEntity;
import fabric.net.jason13.morebowsandarrows.entity.projectile.NetheriteArrowEntity;
import fabric.net.jason13.morebowsandarrows.entity.projectile.ObsidianArrowEntity;
import fabric.net.jason13.morebowsandarrows.entity.projectile.PaperArrowEntity;
import fabric.net.jason13.morebowsandarrows.entity.projectile.TNTArrowEntity;

import it.unimi.dsi.fastutil.objects.Object2ObjectMap;
import it.unimi.dsi.fastutil.objects.Object2ObjectMaps;
import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;

import java.util.Map;

import net.minecraft.class_1665;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2315;
import net.minecraft.class_2374;
import net.minecraft.class_2965;

import org.jetbrains.annotations.NotNull;

/**
 * Maps each mod arrow item to a dispenser behavior that spawns that item's own arrow entity, then
 * copies the whole set into class_2315.field_10919.
 */
public class FabricDispenserBehaviorRegistry {
    /**
     * Keyed by class_1792, so each arrow item holds at most one behavior. A second put for the same
     * item replaces the earlier one.
     */
    public static Object2ObjectMap<class_1792, class_2965> DISPENSER_OBJECT_MAP = new Object2ObjectOpenHashMap<>();

    /**
     * Running the method again builds fresh behavior objects and replaces the map entries for the
     * same items.
     */
    public static void registerArrowsAsProjectiles() {
        // This synchronized view is backed by DISPENSER_OBJECT_MAP itself. The puts below go
        // straight to the map, and all of them show through the view when it is copied at the end.
        Map<class_1792, class_2965> syncronizedDispenserMap =
                Object2ObjectMaps.synchronize(DISPENSER_OBJECT_MAP);

        // Add projectiles here to be registered
        DISPENSER_OBJECT_MAP.put(FabricItemRegistry.FLINT_AND_STEEL_ARROW_ITEM, new class_2965() {
            // Every behavior below follows the same pattern. It spawns the entity at the dispense
            // position's three coordinates and hands it the dispensed stack, which the item
            // classes' own arrow factories do not pass on.
            @Override
            public @NotNull class_1676 method_12844(@NotNull class_1937 level, @NotNull class_2374 pos, @NotNull class_1799 stack) {
                // A new entity is built on every call, and because the anonymous class has no
                // fields, nothing carries over between calls. If pos returns 10.5, 64.0 and -3.5
                // from method_10216, method_10214 and method_10215, the arrow is constructed at
                // (10.5, 64.0, -3.5), and the stack goes in with no copy made here.
                final FlintAndSteelArrowEntity arrow = new FlintAndSteelArrowEntity(level, pos.method_10216(), pos.method_10214(), pos.method_10215(), stack);
                // class_1666.field_7593 is set on every dispensed arrow, so it can be collected
                // again instead of being left unpickable.
                arrow.field_7572 = class_1665.class_1666.field_7593;

                // Returned as class_1676 because that is the override's declared type, so callers
                // see the arrow only through that type.
                return arrow;
            }
        });

        // Each key in this method is a different FabricItemRegistry field, so no block overwrites
        // another; reusing a key would leave only the later block's behavior in field_10919.
        DISPENSER_OBJECT_MAP.put(FabricItemRegistry.ENDER_PEARL_ARROW_ITEM, new class_2965() {
            @Override
            public @NotNull class_1676 method_12844(@NotNull class_1937 level, @NotNull class_2374 pos, @NotNull class_1799 stack) {
                // Same constructor shape as the first block: the level, then the three
                // coordinates, then the stack.
                final EnderPearlArrowEntity arrow = new EnderPearlArrowEntity(level, pos.method_10216(), pos.method_10214(), pos.method_10215(), stack);
                // Written after construction, so this value replaces whatever field_7572 the
                // constructor set.
                arrow.field_7572 = class_1665.class_1666.field_7593;

                return arrow;
            }
        });

        // One behavior object is made for TNT_ARROW_ITEM per registerArrowsAsProjectiles call, and
        // that same object is the one field_10919 receives.
        DISPENSER_OBJECT_MAP.put(FabricItemRegistry.TNT_ARROW_ITEM, new class_2965() {
            @Override
            public @NotNull class_1676 method_12844(@NotNull class_1937 level, @NotNull class_2374 pos, @NotNull class_1799 stack) {
                // Only the entity class differs from the blocks above; changing it here without
                // changing the key would make TNT_ARROW_ITEM produce a different entity.
                final TNTArrowEntity arrow = new TNTArrowEntity(level, pos.method_10216(), pos.method_10214(), pos.method_10215(), stack);
                arrow.field_7572 = class_1665.class_1666.field_7593;

                return arrow;
            }
        });

        // The order of these puts does not affect the result, since the hash map keeps no order
        // and every key is distinct.
        DISPENSER_OBJECT_MAP.put(FabricItemRegistry.PAPER_ARROW_ITEM, new class_2965() {
            @Override
            public @NotNull class_1676 method_12844(@NotNull class_1937 level, @NotNull class_2374 pos, @NotNull class_1799 stack) {
                final PaperArrowEntity arrow = new PaperArrowEntity(level, pos.method_10216(), pos.method_10214(), pos.method_10215(), stack);
                arrow.field_7572 = class_1665.class_1666.field_7593;

                return arrow;
            }
        });

        // The key and the constructed class are paired by hand in each block, and nothing checks
        // that MOSS_ARROW_ITEM and MossArrowEntity belong together.
        DISPENSER_OBJECT_MAP.put(FabricItemRegistry.MOSS_ARROW_ITEM, new class_2965() {
            @Override
            public @NotNull class_1676 method_12844(@NotNull class_1937 level, @NotNull class_2374 pos, @NotNull class_1799 stack) {
                final MossArrowEntity arrow = new MossArrowEntity(level, pos.method_10216(), pos.method_10214(), pos.method_10215(), stack);
                arrow.field_7572 = class_1665.class_1666.field_7593;

                return arrow;
            }
        });

        // From here on the blocks repeat the same three steps, so a change to the spawn or to
        // field_7572 must be made in every block, since they share no code.
        DISPENSER_OBJECT_MAP.put(FabricItemRegistry.AMETHYST_ARROW_ITEM, new class_2965() {
            @Override
            public @NotNull class_1676 method_12844(@NotNull class_1937 level, @NotNull class_2374 pos, @NotNull class_1799 stack) {
                final AmethystArrowEntity arrow = new AmethystArrowEntity(level, pos.method_10216(), pos.method_10214(), pos.method_10215(), stack);
                arrow.field_7572 = class_1665.class_1666.field_7593;

                return arrow;
            }
        });

        // The dispensed stack is passed straight into the entity; the behavior itself never reads
        // or changes it.
        DISPENSER_OBJECT_MAP.put(FabricItemRegistry.BAMBOO_ARROW_ITEM, new class_2965() {
            @Override
            public @NotNull class_1676 method_12844(@NotNull class_1937 level, @NotNull class_2374 pos, @NotNull class_1799 stack) {
                final BambooArrowEntity arrow = new BambooArrowEntity(level, pos.method_10216(), pos.method_10214(), pos.method_10215(), stack);
                arrow.field_7572 = class_1665.class_1666.field_7593;

                return arrow;
            }
        });

        // method_12844 has no branch of its own, so every call for BLAZE_ROD_ARROW_ITEM yields a
        // BlazeRodArrowEntity, whatever the level.
        DISPENSER_OBJECT_MAP.put(FabricItemRegistry.BLAZE_ROD_ARROW_ITEM, new class_2965() {
            @Override
            public @NotNull class_1676 method_12844(@NotNull class_1937 level, @NotNull class_2374 pos, @NotNull class_1799 stack) {
                final BlazeRodArrowEntity arrow = new BlazeRodArrowEntity(level, pos.method_10216(), pos.method_10214(), pos.method_10215(), stack);
                arrow.field_7572 = class_1665.class_1666.field_7593;

                return arrow;
            }
        });

        // This block writes only field_7572 on the new arrow; any other setup comes from the
        // BoneArrowEntity constructor or from the code calling method_12844.
        DISPENSER_OBJECT_MAP.put(FabricItemRegistry.BONE_ARROW_ITEM, new class_2965() {
            @Override
            public @NotNull class_1676 method_12844(@NotNull class_1937 level, @NotNull class_2374 pos, @NotNull class_1799 stack) {
                final BoneArrowEntity arrow = new BoneArrowEntity(level, pos.method_10216(), pos.method_10214(), pos.method_10215(), stack);
                arrow.field_7572 = class_1665.class_1666.field_7593;

                return arrow;
            }
        });

        // Nothing of the class_2374 is used beyond its three coordinate getters, so the same is
        // true for CACTUS_ARROW_ITEM as for every other item here.
        DISPENSER_OBJECT_MAP.put(FabricItemRegistry.CACTUS_ARROW_ITEM, new class_2965() {
            @Override
            public @NotNull class_1676 method_12844(@NotNull class_1937 level, @NotNull class_2374 pos, @NotNull class_1799 stack) {
                final CactusArrowEntity arrow = new CactusArrowEntity(level, pos.method_10216(), pos.method_10214(), pos.method_10215(), stack);
                arrow.field_7572 = class_1665.class_1666.field_7593;

                return arrow;
            }
        });

        // Adding another arrow takes one more import and one more block shaped like this one,
        // placed before the putAll at the end.
        DISPENSER_OBJECT_MAP.put(FabricItemRegistry.COAL_ARROW_ITEM, new class_2965() {
            @Override
            public @NotNull class_1676 method_12844(@NotNull class_1937 level, @NotNull class_2374 pos, @NotNull class_1799 stack) {
                final CoalArrowEntity arrow = new CoalArrowEntity(level, pos.method_10216(), pos.method_10214(), pos.method_10215(), stack);
                arrow.field_7572 = class_1665.class_1666.field_7593;

                return arrow;
            }
        });

        // Each block creates its own anonymous class instance, so two different items never share
        // a behavior object.
        DISPENSER_OBJECT_MAP.put(FabricItemRegistry.EMERALD_ARROW_ITEM, new class_2965() {
            @Override
            public @NotNull class_1676 method_12844(@NotNull class_1937 level, @NotNull class_2374 pos, @NotNull class_1799 stack) {
                final EmeraldArrowEntity arrow = new EmeraldArrowEntity(level, pos.method_10216(), pos.method_10214(), pos.method_10215(), stack);
                arrow.field_7572 = class_1665.class_1666.field_7593;

                return arrow;
            }
        });

        // put returns the earlier value for LAPIS_ARROW_ITEM, and it is discarded here; when this
        // method runs again, that earlier value is the old behavior object.
        DISPENSER_OBJECT_MAP.put(FabricItemRegistry.LAPIS_ARROW_ITEM, new class_2965() {
            @Override
            public @NotNull class_1676 method_12844(@NotNull class_1937 level, @NotNull class_2374 pos, @NotNull class_1799 stack) {
                final LapisArrowEntity arrow = new LapisArrowEntity(level, pos.method_10216(), pos.method_10214(), pos.method_10215(), stack);
                arrow.field_7572 = class_1665.class_1666.field_7593;

                return arrow;
            }
        });

        // ObsidianArrowEntity receives the same arguments as every other arrow here, and the
        // obsidian item gets no special case in its behavior.
        DISPENSER_OBJECT_MAP.put(FabricItemRegistry.OBSIDIAN_ARROW_ITEM, new class_2965() {
            @Override
            public @NotNull class_1676 method_12844(@NotNull class_1937 level, @NotNull class_2374 pos, @NotNull class_1799 stack) {
                final ObsidianArrowEntity arrow = new ObsidianArrowEntity(level, pos.method_10216(), pos.method_10214(), pos.method_10215(), stack);
                arrow.field_7572 = class_1665.class_1666.field_7593;

                return arrow;
            }
        });

        // FLINT_ARROW_ITEM and FLINT_AND_STEEL_ARROW_ITEM are separate keys with separate entity
        // classes; the first block covers the latter.
        DISPENSER_OBJECT_MAP.put(FabricItemRegistry.FLINT_ARROW_ITEM, new class_2965() {
            @Override
            public @NotNull class_1676 method_12844(@NotNull class_1937 level, @NotNull class_2374 pos, @NotNull class_1799 stack) {
                final FlintArrowEntity arrow = new FlintArrowEntity(level, pos.method_10216(), pos.method_10214(), pos.method_10215(), stack);
                arrow.field_7572 = class_1665.class_1666.field_7593;

                return arrow;
            }
        });

        // The local is final and used only for the field write and the return, so the entity is
        // never stored anywhere outside this call.
        DISPENSER_OBJECT_MAP.put(FabricItemRegistry.IRON_ARROW_ITEM, new class_2965() {
            @Override
            public @NotNull class_1676 method_12844(@NotNull class_1937 level, @NotNull class_2374 pos, @NotNull class_1799 stack) {
                final IronArrowEntity arrow = new IronArrowEntity(level, pos.method_10216(), pos.method_10214(), pos.method_10215(), stack);
                arrow.field_7572 = class_1665.class_1666.field_7593;

                return arrow;
            }
        });

        // COPPER_ARROW_ITEM follows the shared pattern: build at the dispense coordinates with the
        // stack, set field_7572 to class_1666.field_7593, then return.
        DISPENSER_OBJECT_MAP.put(FabricItemRegistry.COPPER_ARROW_ITEM, new class_2965() {
            @Override
            public @NotNull class_1676 method_12844(@NotNull class_1937 level, @NotNull class_2374 pos, @NotNull class_1799 stack) {
                final CopperArrowEntity arrow = new CopperArrowEntity(level, pos.method_10216(), pos.method_10214(), pos.method_10215(), stack);
                arrow.field_7572 = class_1665.class_1666.field_7593;

                return arrow;
            }
        });

        // All twenty behaviors are identical except for the entity class, so an error in one block
        // shows up only in that block's constructor call.
        DISPENSER_OBJECT_MAP.put(FabricItemRegistry.GOLD_ARROW_ITEM, new class_2965() {
            @Override
            public @NotNull class_1676 method_12844(@NotNull class_1937 level, @NotNull class_2374 pos, @NotNull class_1799 stack) {
                final GoldArrowEntity arrow = new GoldArrowEntity(level, pos.method_10216(), pos.method_10214(), pos.method_10215(), stack);
                arrow.field_7572 = class_1665.class_1666.field_7593;

                return arrow;
            }
        });

        // DIAMOND_ARROW_ITEM's entry is one of the twenty that field_10919 receives, and putAll
        // replaces any behavior field_10919 already held for the same item.
        DISPENSER_OBJECT_MAP.put(FabricItemRegistry.DIAMOND_ARROW_ITEM, new class_2965() {
            @Override
            public @NotNull class_1676 method_12844(@NotNull class_1937 level, @NotNull class_2374 pos, @NotNull class_1799 stack) {
                final DiamondArrowEntity arrow = new DiamondArrowEntity(level, pos.method_10216(), pos.method_10214(), pos.method_10215(), stack);
                arrow.field_7572 = class_1665.class_1666.field_7593;

                return arrow;
            }
        });

        // NETHERITE_ARROW_ITEM is the last put before the copy, so a block for a new arrow belongs
        // between here and the putAll.
        DISPENSER_OBJECT_MAP.put(FabricItemRegistry.NETHERITE_ARROW_ITEM, new class_2965() {
            @Override
            public @NotNull class_1676 method_12844(@NotNull class_1937 level, @NotNull class_2374 pos, @NotNull class_1799 stack) {
                final NetheriteArrowEntity arrow = new NetheriteArrowEntity(level, pos.method_10216(), pos.method_10214(), pos.method_10215(), stack);
                arrow.field_7572 = class_1665.class_1666.field_7593;

                // Once this returns, the caller holds the only reference, because the behavior
                // keeps none.
                return arrow;
            }
        });

        // This copy must come after every put above. An entry added to DISPENSER_OBJECT_MAP after
        // this line is not in field_10919 unless this method runs again.
        class_2315.field_10919.putAll(syncronizedDispenserMap);
    }
}
