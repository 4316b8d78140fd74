/*
 * Defines the cactus arrow. Each way of building it raises the inherited damage by 4.0 exactly
 * once. Hits on entities and on blocks go first through a shared IAbstractModArrow check and then
 * to the inherited handling. The stack it yields is a fresh cactus arrow item.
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

public class CactusArrowEntity extends class_1665 implements IAbstractModArrow {
    public CactusArrowEntity(class_1299<? extends CactusArrowEntity> entType, class_1937 level,
                             class_1799 itemStack) {
        // Adds 4.0 after the base constructor has set damage, so a base of 2.0 ends at 6.0.
        super(entType, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);
    }

    public CactusArrowEntity(class_1937 level, class_1309 liveEntity,
                             class_1799 itemStack) {
        // A living shooter is known only here, so this is the one place that can make pickup
        // creative-only; a non-player fails the instanceof test.
        super(FabricEntityTypeRegistry.CACTUS_ARROW_ENTITY, liveEntity, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);

        // Arrows shot by creative players can only be picked up in creative mode
        if (liveEntity instanceof class_1657 && ((class_1657) liveEntity).method_31549().field_7477) {
            this.field_7572 = class_1666.field_7594;
        }
    }

    public CactusArrowEntity(class_1937 level, double x, double y, double z,
                             class_1799 itemStack) {
        // Spawned at coordinates with no shooter, so pickup stays as inherited.
        super(FabricEntityTypeRegistry.CACTUS_ARROW_ENTITY, x, y, z, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);
    }

    public CactusArrowEntity(class_1937 level, class_1309 liveEntity) {
        this(level, liveEntity, new class_1799(FabricItemRegistry.CACTUS_ARROW_ITEM));
    }

    /**
     * Supplies a default cactus arrow stack and relies on the three-argument constructor for the
     * single 4.0 bonus.
     */
    public CactusArrowEntity(class_1299<CactusArrowEntity> CactusArrowEntityEntityType, class_1937 level) {
        this(CactusArrowEntityEntityType, level, new class_1799(FabricItemRegistry.CACTUS_ARROW_ITEM));
    }

    @Override
    public void method_7454(@NotNull class_3966 hitResult) {
        // The check is called before super so the shared logic acts on the entity hit first.
        checkArrowEntityDamage(this, hitResult);
        super.method_7454(hitResult);
    }

    @Override
    public void method_24920(@NotNull class_3965 hitResult) {
        // Block hits follow the same check-then-super order.
        checkArrowBlockDamage(this, hitResult);
        super.method_24920(hitResult);
    }


    @Override
    protected @NotNull class_1799 method_7445() {
        // Every call returns a new stack of the registry item.
        return new class_1799(FabricItemRegistry.CACTUS_ARROW_ITEM);
    }
}
