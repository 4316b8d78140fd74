/*
 * Defines the flint and steel arrow, which applies fire effects to what it hits. On an entity hit
 * it runs the shared damage check, calls method_5639(2) on the target, then defers to the
 * superclass. On a block hit it either sets the struck block's field_12548 property to true, or
 * places fire in the neighbouring cell on the hit face. Fire is placed only when field_9236 is
 * false and the owner is not a class_1308. Every block hit ends with method_5650 and then the
 * superclass handler.
 */
package fabric.net.jason13.morebowsandarrows.entity.projectile;

import fabric.net.jason13.morebowsandarrows.entity.IAbstractModArrow;
import fabric.net.jason13.morebowsandarrows.registry.FabricEntityTypeRegistry;
import fabric.net.jason13.morebowsandarrows.registry.FabricItemRegistry;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3922;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_4770;
import net.minecraft.class_5544;
import net.minecraft.class_5545;

import org.jetbrains.annotations.NotNull;

public class FlintAndSteelArrowEntity extends class_1665 implements IAbstractModArrow {

    /**
     * The +4 is applied after super, on top of the superclass base value.
     */
    public FlintAndSteelArrowEntity(class_1299<? extends FlintAndSteelArrowEntity> entType, class_1937 level, class_1799 itemStack) {
        super(entType, level, itemStack);
        this.method_7438(this.method_7448() + 4);
    }

    /**
     * A class_1657 shooter whose method_31549().field_7477 is true also gets field_7572 set to
     * field_7594.
     */
    public FlintAndSteelArrowEntity(class_1937 level, class_1309 liveEntity, class_1799 itemStack) {
        super(FabricEntityTypeRegistry.FLINT_AND_STEEL_ARROW_ENTITY, liveEntity, level, itemStack);
        this.method_7438(this.method_7448() + 4);
        if (liveEntity instanceof class_1657 && ((class_1657) liveEntity).method_31549().field_7477) {
            this.field_7572 = class_1666.field_7594;
        }

    }

    /**
     * Positional spawn with no shooter; only the +4 adjustment runs.
     */
    public FlintAndSteelArrowEntity(class_1937 level, double x, double y, double z, class_1799 itemStack) {
        super(FabricEntityTypeRegistry.FLINT_AND_STEEL_ARROW_ENTITY, x, y, z, level, itemStack);
        this.method_7438(this.method_7448() + 4);
    }

    /**
     * Delegates with a new one-item flint and steel arrow stack.
     */
    public FlintAndSteelArrowEntity(class_1937 level, class_1309 liveEntity) {
        this(level, liveEntity, new class_1799(FabricItemRegistry.FLINT_AND_STEEL_ARROW_ITEM));
    }

    /**
     * Delegates with a new flint and steel arrow stack to the type-taking constructor.
     */
    public FlintAndSteelArrowEntity(class_1299<FlintAndSteelArrowEntity> FlintAndSteelArrowEntityEntityType, class_1937 level) {
        this(FlintAndSteelArrowEntityEntityType, level, new class_1799(FabricItemRegistry.FLINT_AND_STEEL_ARROW_ITEM));
    }

    @Override
    public void method_7454(@NotNull class_3966 hitResult) {
        checkArrowEntityDamage(this, hitResult);
        // The value 2 is passed straight through to method_5639. This runs after the shared damage
        // check and before super.method_7454.
        hitResult.method_17782().method_5639(2);
        super.method_7454(hitResult);
    }

    @Override
    public void method_24920(@NotNull class_3965 hitResult) {
        // The state is read at the struck block itself, not at the neighbouring cell used for fire
        // placement.
        class_2338 pos = hitResult.method_17777();
        class_2680 state = this.field_6002.method_8320(pos);
        // Light campfires and candles, otherwise place fire on the hit face
        if (class_3922.method_30035(state) ||
                class_5544.method_31630(state) ||
                class_5545.method_31635(state)) {
            // Writes the same state back with field_12548 set to true and passes 11 as the flags
            // argument. This branch has no field_9236 guard, so it runs on both sides.
            this.field_6002.method_8652(pos, state.method_11657(class_2741.field_12548, true), 11);
        } else if (!this.field_6002.field_9236) {
            // Only a class_1308 owner blocks fire placement. A null owner fails the instanceof
            // test, so an arrow without a shooter still places fire.
            class_1297 entity = this.method_24921();
            if (!(entity instanceof class_1308)) {
                // The target is the struck block offset by the hit side. Hitting the top face of a
                // block at (0, 64, 0) targets (0, 65, 0).
                class_2338 targetPos = hitResult.method_17777().method_10093(hitResult.method_17780());
                // Fire is placed only when method_22347 returns true for that cell; otherwise
                // nothing changes.
                if (this.field_6002.method_22347(targetPos)) {
                    // The placed state comes from class_4770.method_24416 for this world and
                    // position, not from a fixed block.
                    this.field_6002.method_8501(targetPos, class_4770.method_24416(this.field_6002, targetPos));
                }
            }
        }
        // Reached after either branch, or after neither, and always before the superclass block
        // handler.
        this.method_5650(class_5529.field_26999);
        super.method_24920(hitResult);
    }

    /**
     * Returns a new flint and steel arrow stack on each call.
     */
    @NotNull
    protected class_1799 method_7445() {
        return new class_1799(FabricItemRegistry.FLINT_AND_STEEL_ARROW_ITEM);
    }

}
