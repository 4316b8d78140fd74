/*
 * Defines the bone arrow. It adds 4.0 to the inherited damage once per construction. Its entity
 * and block hit handlers each run a shared IAbstractModArrow check and then the inherited
 * handling. The item returned is a new bone arrow stack every time.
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

public class BoneArrowEntity extends class_1665 implements IAbstractModArrow {
    public BoneArrowEntity(class_1299<? extends BoneArrowEntity> entType, class_1937 level,
                           class_1799 itemStack) {
        // Bonus applied after the base constructor sets damage: 2.0 becomes 6.0.
        super(entType, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);
    }

    public BoneArrowEntity(class_1937 level, class_1309 liveEntity,
                           class_1799 itemStack) {
        // Creative-only pickup is set only here, and only for a player shooter in creative mode;
        // other shooters keep the inherited value.
        super(FabricEntityTypeRegistry.BONE_ARROW_ENTITY, liveEntity, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);

        // Arrows shot by creative players can only be picked up in creative mode
        if (liveEntity instanceof class_1657 && ((class_1657) liveEntity).method_31549().field_7477) {
            this.field_7572 = class_1666.field_7594;
        }
    }

    public BoneArrowEntity(class_1937 level, double x, double y, double z,
                           class_1799 itemStack) {
        // No shooter is known here, so pickup is not touched.
        super(FabricEntityTypeRegistry.BONE_ARROW_ENTITY, x, y, z, level, itemStack);
        this.method_7438(this.method_7448() + 4.0);
    }

    /**
     * Delegates without adding damage; the called constructor adds the 4.0, and doing it twice
     * would leave 8.0 over the base.
     */
    public BoneArrowEntity(class_1937 level, class_1309 liveEntity) {
        this(level, liveEntity, new class_1799(FabricItemRegistry.BONE_ARROW_ITEM));
    }

    public BoneArrowEntity(class_1299<BoneArrowEntity> BoneArrowEntityEntityType, class_1937 level) {
        this(BoneArrowEntityEntityType, level, new class_1799(FabricItemRegistry.BONE_ARROW_ITEM));
    }

    @Override
    public void method_7454(@NotNull class_3966 hitResult) {
        // Running the shared check ahead of super means it sees the entity hit before the base
        // class handles it.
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
        // Creates a new one-item stack on each call instead of reusing one.
        return new class_1799(FabricItemRegistry.BONE_ARROW_ITEM);
    }
}
