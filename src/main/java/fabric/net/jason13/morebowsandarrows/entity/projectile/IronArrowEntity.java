/*
 * Defines the iron arrow as a class_1665 subclass. Its constructors add 4.0 to the method_7448
 * value, and both hit handlers run a shared IAbstractModArrow check before passing the hit to the
 * superclass. method_7445 returns a new iron arrow stack on each call.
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

public class IronArrowEntity
        extends class_1665
        implements IAbstractModArrow {

    /**
     * The 4.0 is added after super, on top of the superclass base; 2.0 would become 6.0.
     */
    public IronArrowEntity(class_1299<? extends IronArrowEntity> entType, class_1937 level, class_1799 itemStack) {
        super(entType, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);
    }

    /**
     * Adds 4.0. A class_1657 shooter with method_31549().field_7477 true also gets field_7572 set
     * to field_7594.
     */
    public IronArrowEntity(class_1937 level, class_1309 liveEntity, class_1799 itemStack) {
        super(FabricEntityTypeRegistry.IRON_ARROW_ENTITY, liveEntity, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);
        if (liveEntity instanceof class_1657 && ((class_1657) liveEntity).method_31549().field_7477) {
            this.field_7572 = class_1665.class_1666.field_7594;
        }

    }

    /**
     * Positional spawn with no shooter; only the +4.0 step runs.
     */
    public IronArrowEntity(class_1937 level, double x, double y, double z, class_1799 itemStack) {
        super(FabricEntityTypeRegistry.IRON_ARROW_ENTITY, x, y, z, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);
    }

    /**
     * Delegates with a new one-item iron arrow stack.
     */
    public IronArrowEntity(class_1937 level, class_1309 liveEntity) {
        this(level, liveEntity, new class_1799(FabricItemRegistry.IRON_ARROW_ITEM));
    }

    /**
     * Delegates with a new iron arrow stack to the type-taking constructor.
     */
    public IronArrowEntity(class_1299<IronArrowEntity> IronArrowEntityEntityType, class_1937 level) {
        this(IronArrowEntityEntityType, level, new class_1799(FabricItemRegistry.IRON_ARROW_ITEM));
    }

    /**
     * The shared entity check sees the hit before super.method_7454 does.
     */
    @Override
    public void method_7454(@NotNull class_3966 hitResult) {
        checkArrowEntityDamage(this, hitResult);
        super.method_7454(hitResult);
    }

    /**
     * The shared block check sees the hit before the superclass block handler does.
     */
    @Override
    public void method_24920(@NotNull class_3965 hitResult) {
        checkArrowBlockDamage(this, hitResult);
        super.method_24920(hitResult);
    }

    /**
     * Builds a new iron arrow stack on every call.
     */
    @NotNull
    protected class_1799 method_7445() {
        return new class_1799(FabricItemRegistry.IRON_ARROW_ITEM);
    }
}
