/*
 * Defines the amethyst arrow. Every constructor path raises the inherited damage by 4.0 exactly
 * once. Both hit handlers run a shared IAbstractModArrow check before the inherited handling. The
 * stack the arrow yields back is always a fresh amethyst arrow item.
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

public class AmethystArrowEntity extends class_1665 implements IAbstractModArrow {

    /**
     * Adds 4.0 on top of the damage the base constructor set, so a base of 2.0 becomes 6.0.
     */
    public AmethystArrowEntity(class_1299<? extends AmethystArrowEntity> entType, class_1937 level,
                               class_1799 itemStack) {
        super(entType, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);
    }

    /**
     * Only this shooter path can make pickup creative-only; a non-player shooter fails the
     * instanceof test and keeps the inherited rule.
     */
    public AmethystArrowEntity(class_1937 level, class_1309 liveEntity,
                               class_1799 itemStack) {
        super(FabricEntityTypeRegistry.AMETHYST_ARROW_ENTITY, liveEntity, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);

        // Arrows shot by creative players can only be picked up in creative mode
        if (liveEntity instanceof class_1657 && ((class_1657) liveEntity).method_31549().field_7477) {
            this.field_7572 = class_1666.field_7594;
        }

    }

    /**
     * There is no shooter here, so the pickup rule stays as inherited.
     */
    public AmethystArrowEntity(class_1937 level, double x, double y, double z,
                               class_1799 itemStack) {
        super(FabricEntityTypeRegistry.AMETHYST_ARROW_ENTITY, x, y, z, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);
    }

    /**
     * Adds no damage itself because the target constructor already does; adding 4.0 here as well
     * would give 8.0.
     */
    public AmethystArrowEntity(class_1937 level, class_1309 liveEntity) {
        this(level, liveEntity, new class_1799(FabricItemRegistry.AMETHYST_ARROW_ITEM));
    }

    public AmethystArrowEntity(class_1299<AmethystArrowEntity> AmethystArrowEntityEntityType, class_1937 level) {
        this(AmethystArrowEntityEntityType, level, new class_1799(FabricItemRegistry.AMETHYST_ARROW_ITEM));
    }

    @Override
    public void method_7454(@NotNull class_3966 hitResult) {
        // The shared check runs before the inherited entity-hit handling, so it sees the hit
        // before the base class acts on it.
        checkArrowEntityDamage(this, hitResult);
        super.method_7454(hitResult);
    }

    @Override
    public void method_24920(@NotNull class_3965 hitResult) {
        checkArrowBlockDamage(this, hitResult);
        super.method_24920(hitResult);
    }


    @Override
    protected @NotNull class_1799 method_7445() {
        // Builds a new one-item stack on each call, so no caller shares an instance.
        return new class_1799(FabricItemRegistry.AMETHYST_ARROW_ITEM);
    }
}
