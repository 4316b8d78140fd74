/*
 * Defines the bamboo arrow. Its constructors add a flat 4.0 to the inherited damage, and its
 * entity and block hit handlers run the shared IAbstractModArrow checks first and then defer to
 * the base class. The item handed back is a new bamboo arrow stack.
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

public class BambooArrowEntity extends class_1665 implements IAbstractModArrow {
    public BambooArrowEntity(class_1299<? extends BambooArrowEntity> entType, class_1937 level,
                             class_1799 itemStack) {
        // The bonus is applied after the base constructor has set its damage, so a base of 2.0
        // ends at 6.0.
        super(entType, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);
    }

    public BambooArrowEntity(class_1937 level, class_1309 liveEntity,
                             class_1799 itemStack) {
        // A player shooter in creative mode switches pickup to creative-only; any other living
        // shooter leaves the inherited pickup value untouched.
        super(FabricEntityTypeRegistry.BAMBOO_ARROW_ENTITY, liveEntity, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);

        // Arrows shot by creative players can only be picked up in creative mode
        if (liveEntity instanceof class_1657 && ((class_1657) liveEntity).method_31549().field_7477) {
            this.field_7572 = class_1666.field_7594;
        }
    }

    /**
     * With no shooter given, pickup is never changed on this path.
     */
    public BambooArrowEntity(class_1937 level, double x, double y, double z,
                             class_1799 itemStack) {
        super(FabricEntityTypeRegistry.BAMBOO_ARROW_ENTITY, x, y, z, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);
    }

    /**
     * Leaves the damage alone, since the three-argument constructor it calls adds the 4.0; adding
     * it here too would double the bonus to 8.0.
     */
    public BambooArrowEntity(class_1937 level, class_1309 liveEntity) {
        this(level, liveEntity, new class_1799(FabricItemRegistry.BAMBOO_ARROW_ITEM));
    }

    public BambooArrowEntity(class_1299<BambooArrowEntity> BambooArrowEntityEntityType, class_1937 level) {
        this(BambooArrowEntityEntityType, level, new class_1799(FabricItemRegistry.BAMBOO_ARROW_ITEM));
    }

    @Override
    public void method_7454(@NotNull class_3966 hitResult) {
        // Checking before calling super lets the shared logic react to the entity hit before the
        // inherited handling runs.
        checkArrowEntityDamage(this, hitResult);
        super.method_7454(hitResult);
    }

    @Override
    public void method_24920(@NotNull class_3965 hitResult) {
        // The block-hit path keeps the same order: shared check first, then super.
        checkArrowBlockDamage(this, hitResult);
        super.method_24920(hitResult);
    }

    @Override
    protected @NotNull class_1799 method_7445() {
        // Returns a freshly made stack of the registry item on every call.
        return new class_1799(FabricItemRegistry.BAMBOO_ARROW_ITEM);
    }

}
