/*
 * Defines the emerald arrow projectile as a class_1665 subclass. Every constructor raises the
 * value read by method_7448 by 4.0 and writes it back through method_7438. Both hit handlers run a
 * shared IAbstractModArrow check and then pass control to the superclass. method_7445 returns a
 * fresh emerald arrow stack.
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

public class EmeraldArrowEntity
        extends class_1665
        implements IAbstractModArrow {
    /**
     * The 4.0 is added after super returns, so it stacks on whatever base value the superclass
     * set; a base of 2.0 would become 6.0.
     */
    public EmeraldArrowEntity(class_1299<? extends EmeraldArrowEntity> entType, class_1937 level, class_1799 itemStack) {
        super(entType, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);
    }

    /**
     * Adds the same 4.0 as the other constructors. If the shooter is a class_1657 whose
     * method_31549() reports field_7477 true, field_7572 is also set to field_7594; any other
     * shooter keeps the superclass value.
     */
    public EmeraldArrowEntity(class_1937 level, class_1309 liveEntity, class_1799 itemStack) {
        super(FabricEntityTypeRegistry.EMERALD_ARROW_ENTITY, liveEntity, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);
        if (liveEntity instanceof class_1657 && ((class_1657) liveEntity).method_31549().field_7477) {
            this.field_7572 = class_1665.class_1666.field_7594;
        }

    }

    /**
     * Spawns at a fixed x, y, z with no shooter, so the class_1657 check never applies here.
     */
    public EmeraldArrowEntity(class_1937 level, double x, double y, double z, class_1799 itemStack) {
        super(FabricEntityTypeRegistry.EMERALD_ARROW_ENTITY, x, y, z, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);
    }

    /**
     * Builds a new one-item emerald stack and delegates, so the +4.0 and the class_1657 check each
     * run exactly once.
     */
    public EmeraldArrowEntity(class_1937 level, class_1309 liveEntity) {
        this(level, liveEntity, new class_1799(FabricItemRegistry.EMERALD_ARROW_ITEM));
    }

    /**
     * Delegates with a new emerald stack, so the +4.0 is applied once, in the first constructor.
     */
    public EmeraldArrowEntity(class_1299<EmeraldArrowEntity> EmeraldArrowEntityEntityType, class_1937 level) {
        this(EmeraldArrowEntityEntityType, level, new class_1799(FabricItemRegistry.EMERALD_ARROW_ITEM));
    }

    /**
     * The shared entity check runs before super.method_7454, so it sees the hit before the
     * superclass acts on it.
     */
    @Override
    public void method_7454(@NotNull class_3966 hitResult) {
        checkArrowEntityDamage(this, hitResult);
        super.method_7454(hitResult);
    }

    /**
     * Same order for block hits: the shared block check runs first, then the superclass handler.
     */
    @Override
    public void method_24920(@NotNull class_3965 hitResult) {
        checkArrowBlockDamage(this, hitResult);
        super.method_24920(hitResult);
    }

    /**
     * Builds a new stack on each call, so no two callers share one instance.
     */
    @NotNull
    protected class_1799 method_7445() {
        return new class_1799(FabricItemRegistry.EMERALD_ARROW_ITEM);
    }
}
