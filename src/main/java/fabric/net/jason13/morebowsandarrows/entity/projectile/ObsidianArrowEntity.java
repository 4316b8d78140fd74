/*
 * An obsidian variant of the same arrow pattern: a class_1665 subclass that raises method_7448 by
 * 4.0 at construction and runs the IAbstractModArrow checks before each base hit handler.
 * Constructors without their own super call delegate, so none stacks the bonus. A player in
 * creative mode gets the field_7594 pickup setting, and method_7445 returns a new
 * OBSIDIAN_ARROW_ITEM stack each time.
 */
package fabric.net.jason13.morebowsandarrows.entity.projectile;

import fabric.net.jason13.morebowsandarrows.entity.IAbstractModArrow;
import fabric.net.jason13.morebowsandarrows.registry.FabricEntityTypeRegistry;
import fabric.net.jason13.morebowsandarrows.registry.FabricItemRegistry;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import org.jetbrains.annotations.NotNull;

public class ObsidianArrowEntity extends class_1665 implements IAbstractModArrow {


    /**
     * class_1299 path: whatever method_7448 reads after super is raised by 4.0, for example 2.0 to
     * 6.0.
     */
    public ObsidianArrowEntity(class_1299<? extends ObsidianArrowEntity> entType, class_1937 level, class_1799 itemStack) {
        super(entType, level, itemStack);
        this.method_7438(this.method_7448() + 4.0D);
    }

    /**
     * Shooter path with the entity type fixed to OBSIDIAN_ARROW_ENTITY.
     */
    public ObsidianArrowEntity(class_1937 level, class_1309 liveEntity, class_1799 itemStack) {
        super(FabricEntityTypeRegistry.OBSIDIAN_ARROW_ENTITY, liveEntity, level, itemStack);
        this.method_7438(this.method_7448() + 4.0D);
        // Arrows shot by creative-mode players can only be picked up in creative mode
        if (liveEntity instanceof class_1657 && ((class_1657)liveEntity).method_31549().field_7477) {
            this.field_7572 = class_1665.class_1666.field_7594;
        }
    }

    /**
     * Coordinate spawn with no shooter, so the pickup setting is never changed here.
     */
    public ObsidianArrowEntity(class_1937 level, double x, double y, double z, class_1799 itemStack) {
        super(FabricEntityTypeRegistry.OBSIDIAN_ARROW_ENTITY, x, y, z, level, itemStack);
        this.method_7438(this.method_7448() + 4.0D);
    }

    /**
     * Supplies a default single OBSIDIAN_ARROW_ITEM stack and reuses constructor 94 for the bonus
     * and the creative check.
     */
    public ObsidianArrowEntity(class_1937 level, class_1309 liveEntity){
        this(level, liveEntity, new class_1799(FabricItemRegistry.OBSIDIAN_ARROW_ITEM));
    }

    /**
     * Delegates to 89 instead of calling super, which keeps the +4.0 from being applied twice.
     */
    public ObsidianArrowEntity(class_1299<ObsidianArrowEntity> ObsidianArrowEntityEntityType, class_1937 level) {
        this(ObsidianArrowEntityEntityType, level, new class_1799(FabricItemRegistry.OBSIDIAN_ARROW_ITEM));
    }


    /**
     * checkArrowEntityDamage sees the hit before super.method_7454 runs.
     */
    @Override
    public void method_7454(@NotNull class_3966 hitResult) {
        checkArrowEntityDamage(this, hitResult);
        super.method_7454(hitResult);
    }


    /**
     * The block check likewise runs ahead of the base method_24920.
     */
    @Override
    public void method_24920(@NotNull class_3965 hitResult) {
        checkArrowBlockDamage(this, hitResult);
        super.method_24920(hitResult);
    }

    @Override
    protected @NotNull class_1799 method_7445() {
        return new class_1799(FabricItemRegistry.OBSIDIAN_ARROW_ITEM);
    }
}
