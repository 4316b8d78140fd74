/*
 * Defines the flint arrow as a class_1665 subclass. Its constructors add 4.0 to the method_7448
 * value, and its hit handlers run the shared IAbstractModArrow checks before the superclass
 * handlers. method_7445 returns a new flint arrow stack on each call.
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

public class FlintArrowEntity extends class_1665 implements IAbstractModArrow {
    /**
     * Adds 4.0 after super, so a base of 2.0 would end at 6.0.
     */
    public FlintArrowEntity(class_1299<? extends FlintArrowEntity> entType, class_1937 level, class_1799 itemStack) {
        super(entType, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);
    }

    /**
     * A class_1657 shooter with method_31549().field_7477 set also switches field_7572 to
     * field_7594; other shooters keep the default.
     */
    public FlintArrowEntity(class_1937 level, class_1309 liveEntity, class_1799 itemStack) {
        super(FabricEntityTypeRegistry.FLINT_ARROW_ENTITY, liveEntity, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);
        if (liveEntity instanceof class_1657 && ((class_1657) liveEntity).method_31549().field_7477) {
            this.field_7572 = class_1665.class_1666.field_7594;
        }

    }

    /**
     * Positional spawn with no shooter; only the +4.0 applies.
     */
    public FlintArrowEntity(class_1937 level, double x, double y, double z, class_1799 itemStack) {
        super(FabricEntityTypeRegistry.FLINT_ARROW_ENTITY, x, y, z, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);
    }

    /**
     * Supplies a new one-item flint arrow stack so the shooter constructor's logic runs once.
     */
    public FlintArrowEntity(class_1937 level, class_1309 liveEntity) {
        this(level, liveEntity, new class_1799(FabricItemRegistry.FLINT_ARROW_ITEM));
    }

    /**
     * Supplies a new flint arrow stack to the type-taking constructor.
     */
    public FlintArrowEntity(class_1299<FlintArrowEntity> FlintArrowEntityEntityType, class_1937 level) {
        this(FlintArrowEntityEntityType, level, new class_1799(FabricItemRegistry.FLINT_ARROW_ITEM));
    }

    /**
     * The shared entity check runs before super.method_7454 sees the hit.
     */
    @Override
    public void method_7454(@NotNull class_3966 hitResult) {
        checkArrowEntityDamage(this, hitResult);
        super.method_7454(hitResult);
    }

    /**
     * The shared block check runs before the superclass block handler.
     */
    @Override
    public void method_24920(@NotNull class_3965 hitResult) {
        checkArrowBlockDamage(this, hitResult);
        super.method_24920(hitResult);
    }

    /**
     * Builds a new stack each time, so callers never share one.
     */
    @NotNull
    protected class_1799 method_7445() {
        return new class_1799(FabricItemRegistry.FLINT_ARROW_ITEM);
    }
}
