/*
 * Defines the gold arrow as a class_1665 subclass. Its constructors add 4.0 to the method_7448
 * value, and its hit handlers call the shared IAbstractModArrow checks before deferring to the
 * superclass. method_7445 returns a new gold arrow stack on each call.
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

public class GoldArrowEntity
        extends class_1665
        implements IAbstractModArrow {

    /**
     * The +4.0 follows super, so it builds on the superclass base; 2.0 would become 6.0.
     */
    public GoldArrowEntity(class_1299<? extends GoldArrowEntity> entType, class_1937 level, class_1799 itemStack) {
        super(entType, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);
    }

    /**
     * If the shooter is a class_1657 whose method_31549().field_7477 is true, field_7572 becomes
     * field_7594 in addition to the +4.0.
     */
    public GoldArrowEntity(class_1937 level, class_1309 liveEntity, class_1799 itemStack) {
        super(FabricEntityTypeRegistry.GOLD_ARROW_ENTITY, liveEntity, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);
        if (liveEntity instanceof class_1657 && ((class_1657) liveEntity).method_31549().field_7477) {
            this.field_7572 = class_1665.class_1666.field_7594;
        }

    }

    /**
     * Positional spawn with no shooter, so the class_1657 branch is absent.
     */
    public GoldArrowEntity(class_1937 level, double x, double y, double z, class_1799 itemStack) {
        super(FabricEntityTypeRegistry.GOLD_ARROW_ENTITY, x, y, z, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);
    }

    /**
     * Supplies a new one-item gold arrow stack and delegates to the shooter constructor.
     */
    public GoldArrowEntity(class_1937 level, class_1309 liveEntity) {
        this(level, liveEntity, new class_1799(FabricItemRegistry.GOLD_ARROW_ITEM));
    }

    /**
     * Supplies a new gold arrow stack and delegates to the type-taking constructor.
     */
    public GoldArrowEntity(class_1299<GoldArrowEntity> GoldArrowEntityEntityType, class_1937 level) {
        this(GoldArrowEntityEntityType, level, new class_1799(FabricItemRegistry.GOLD_ARROW_ITEM));
    }

    /**
     * The shared entity check runs first, then super.method_7454.
     */
    @Override
    public void method_7454(@NotNull class_3966 hitResult) {
        checkArrowEntityDamage(this, hitResult);
        super.method_7454(hitResult);
    }

    /**
     * The shared block check runs first, then the superclass block handler.
     */
    @Override
    public void method_24920(@NotNull class_3965 hitResult) {
        checkArrowBlockDamage(this, hitResult);
        super.method_24920(hitResult);
    }

    /**
     * Returns a fresh gold arrow stack on each call.
     */
    @NotNull
    protected class_1799 method_7445() {
        return new class_1799(FabricItemRegistry.GOLD_ARROW_ITEM);
    }
}
