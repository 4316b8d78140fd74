/*
 * Defines the lapis arrow as a class_1665 subclass. Its constructors add 4.0 to the method_7448
 * value, and its hit handlers call the shared IAbstractModArrow checks ahead of the superclass
 * handlers. method_7445 returns a new lapis arrow stack on each call.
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

public class LapisArrowEntity
        extends class_1665
        implements IAbstractModArrow {

    /**
     * The +4.0 comes after super, so it stacks on the superclass base value; 2.0 would end at 6.0.
     */
    public LapisArrowEntity(class_1299<? extends LapisArrowEntity> entType, class_1937 level, class_1799 itemStack) {
        super(entType, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);
    }

    /**
     * When the shooter is a class_1657 whose method_31549().field_7477 is true, field_7572 is
     * switched to field_7594 after the +4.0.
     */
    public LapisArrowEntity(class_1937 level, class_1309 liveEntity, class_1799 itemStack) {
        super(FabricEntityTypeRegistry.LAPIS_ARROW_ENTITY, liveEntity, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);
        if (liveEntity instanceof class_1657 && ((class_1657) liveEntity).method_31549().field_7477) {
            this.field_7572 = class_1665.class_1666.field_7594;
        }

    }

    /**
     * Positional spawn with no shooter; only the +4.0 applies.
     */
    public LapisArrowEntity(class_1937 level, double x, double y, double z, class_1799 itemStack) {
        super(FabricEntityTypeRegistry.LAPIS_ARROW_ENTITY, x, y, z, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);
    }

    /**
     * Supplies a new one-item lapis arrow stack and delegates to the shooter constructor.
     */
    public LapisArrowEntity(class_1937 level, class_1309 liveEntity) {
        this(level, liveEntity, new class_1799(FabricItemRegistry.LAPIS_ARROW_ITEM));
    }

    /**
     * Supplies a new lapis arrow stack and delegates to the type-taking constructor.
     */
    public LapisArrowEntity(class_1299<LapisArrowEntity> LapisArrowEntityEntityType, class_1937 level) {
        this(LapisArrowEntityEntityType, level, new class_1799(FabricItemRegistry.LAPIS_ARROW_ITEM));
    }

    /**
     * Order: shared entity check, then super.method_7454.
     */
    @Override
    public void method_7454(@NotNull class_3966 hitResult) {
        checkArrowEntityDamage(this, hitResult);
        super.method_7454(hitResult);
    }

    /**
     * Order: shared block check, then the superclass block handler.
     */
    @Override
    public void method_24920(@NotNull class_3965 hitResult) {
        checkArrowBlockDamage(this, hitResult);
        super.method_24920(hitResult);
    }

    /**
     * Returns a new lapis arrow stack on each call.
     */
    @NotNull
    protected class_1799 method_7445() {
        return new class_1799(FabricItemRegistry.LAPIS_ARROW_ITEM);
    }
}
