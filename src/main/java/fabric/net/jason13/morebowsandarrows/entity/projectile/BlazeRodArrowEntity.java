/*
 * Defines the blaze rod arrow. Each constructor path adds 4.0 to the inherited damage exactly
 * once, and both hit handlers call a shared IAbstractModArrow check before passing the hit to the
 * inherited code. The stack it gives back is always a new blaze rod arrow item.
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

public class BlazeRodArrowEntity extends class_1665 implements IAbstractModArrow {
    public BlazeRodArrowEntity(class_1299<? extends BlazeRodArrowEntity> entType, class_1937 level,
                               class_1799 itemStack) {
        // Reads the damage the base constructor left and writes it back 4.0 higher, so a base of
        // 2.0 becomes 6.0.
        super(entType, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);
    }

    public BlazeRodArrowEntity(class_1937 level, class_1309 liveEntity,
                               class_1799 itemStack) {
        // Only this path, which has a living shooter, can set creative-only pickup; shooters that
        // are not players keep the inherited setting.
        super(FabricEntityTypeRegistry.BLAZE_ROD_ARROW_ENTITY, liveEntity, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);

        // Arrows shot by creative players can only be picked up in creative mode
        if (liveEntity instanceof class_1657 && ((class_1657) liveEntity).method_31549().field_7477) {
            this.field_7572 = class_1666.field_7594;
        }
    }

    public BlazeRodArrowEntity(class_1937 level, double x, double y, double z,
                               class_1799 itemStack) {
        // Built from coordinates without a shooter, so the pickup rule is left as inherited.
        super(FabricEntityTypeRegistry.BLAZE_ROD_ARROW_ENTITY, x, y, z, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);
    }

    /**
     * Passes a default blaze rod arrow stack to the shooter constructor, which applies the single
     * 4.0 bonus and the creative check.
     */
    public BlazeRodArrowEntity(class_1937 level, class_1309 liveEntity) {
        this(level, liveEntity, new class_1799(FabricItemRegistry.BLAZE_ROD_ARROW_ITEM));
    }

    public BlazeRodArrowEntity(class_1299<BlazeRodArrowEntity> BlazeRodArrowEntityEntityType, class_1937 level) {
        this(BlazeRodArrowEntityEntityType, level, new class_1799(FabricItemRegistry.BLAZE_ROD_ARROW_ITEM));
    }

    @Override
    public void method_7454(@NotNull class_3966 hitResult) {
        // The shared entity check must come before super so it handles the hit before the
        // inherited code does.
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
        // Each call yields a separate one-item stack, so nothing is shared between callers.
        return new class_1799(FabricItemRegistry.BLAZE_ROD_ARROW_ITEM);
    }
}
