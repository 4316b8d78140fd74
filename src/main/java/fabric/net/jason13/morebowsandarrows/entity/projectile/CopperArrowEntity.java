/*
 * Defines the copper arrow. Every constructor path adds 4.0 to the inherited damage exactly once.
 * Entity and block hits run a shared IAbstractModArrow check before the inherited handling. The
 * item returned is always a new copper arrow stack.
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

public class CopperArrowEntity extends class_1665 implements IAbstractModArrow {
    public CopperArrowEntity(class_1299<? extends CopperArrowEntity> entType, class_1937 level,
                             class_1799 itemStack) {
        // Raises the damage the base constructor set by 4.0, turning 2.0 into 6.0.
        super(entType, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);
    }

    public CopperArrowEntity(class_1937 level, class_1309 liveEntity,
                             class_1799 itemStack) {
        // Only this shooter constructor can make pickup creative-only; shooters that are not
        // players keep the inherited setting.
        super(FabricEntityTypeRegistry.COPPER_ARROW_ENTITY, liveEntity, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);

        // Arrows shot by creative players can only be picked up in creative mode
        if (liveEntity instanceof class_1657 && ((class_1657) liveEntity).method_31549().field_7477) {
            this.field_7572 = class_1666.field_7594;
        }
    }

    public CopperArrowEntity(class_1937 level, double x, double y, double z,
                             class_1799 itemStack) {
        // Built from a position alone, with no shooter, so pickup is never changed here.
        super(FabricEntityTypeRegistry.COPPER_ARROW_ENTITY, x, y, z, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);
    }

    /**
     * Delegates with a default copper arrow stack; the called constructor applies the bonus once,
     * and adding it here would make it 8.0.
     */
    public CopperArrowEntity(class_1937 level, class_1309 liveEntity) {
        this(level, liveEntity, new class_1799(FabricItemRegistry.COPPER_ARROW_ITEM));
    }

    public CopperArrowEntity(class_1299<CopperArrowEntity> CopperArrowEntityEntityType, class_1937 level) {
        this(CopperArrowEntityEntityType, level, new class_1799(FabricItemRegistry.COPPER_ARROW_ITEM));
    }

    @Override
    public void method_7454(@NotNull class_3966 hitResult) {
        // Calling the shared check before super lets it see the entity hit first.
        checkArrowEntityDamage(this, hitResult);
        super.method_7454(hitResult);
    }

    @Override
    public void method_24920(@NotNull class_3965 hitResult) {
        // Block hits use the same order: check first, then super.
        checkArrowBlockDamage(this, hitResult);
        super.method_24920(hitResult);
    }

    @Override
    protected @NotNull class_1799 method_7445() {
        // Returns a freshly built stack each time.
        return new class_1799(FabricItemRegistry.COPPER_ARROW_ITEM);
    }
}
