/*
 * An arrow that explodes on impact, built on the same class_1665 pattern: a 4.0 raise of
 * method_7448 at construction and creative-player pickup handling. An entity hit runs
 * checkArrowEntityDamage, then a server-side explosion above the target of strength 1.0F, then the
 * base handler. A block hit skips the block check, explodes one block above the hit position with
 * strength 2.0F, calls method_5650, and only then hands off to super. Both explosions pass true
 * and different class_7867 values.
 */
package fabric.net.jason13.morebowsandarrows.entity.projectile;

import fabric.net.jason13.morebowsandarrows.entity.IAbstractModArrow;
import fabric.net.jason13.morebowsandarrows.registry.FabricEntityTypeRegistry;
import fabric.net.jason13.morebowsandarrows.registry.FabricItemRegistry;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import org.jetbrains.annotations.NotNull;

public class TNTArrowEntity extends class_1665 implements IAbstractModArrow {


    /**
     * Adds 4.0 to the method_7448 value, for example 2.0 to 6.0.
     */
    public TNTArrowEntity(class_1299<? extends TNTArrowEntity> entType, class_1937 level, class_1799 itemStack) {
        super(entType, level, itemStack);
        this.method_7438(this.method_7448() + 4.0D);
    }

    /**
     * Shooter path with TNT_ARROW_ENTITY; the caller's stack goes to super unchanged.
     */
    public TNTArrowEntity(class_1937 level, class_1309 liveEntity, class_1799 itemStack) {
        super(FabricEntityTypeRegistry.TNT_ARROW_ENTITY, liveEntity, level, itemStack);
        this.method_7438(this.method_7448() + 4.0D);
        // Arrows shot by creative-mode players can only be picked up in creative mode
        if (liveEntity instanceof class_1657 && ((class_1657) liveEntity).method_31549().field_7477) {
            this.field_7572 = class_1665.class_1666.field_7594;
        }
    }

    public TNTArrowEntity(class_1937 level, double x, double y, double z, class_1799 itemStack) {
        super(FabricEntityTypeRegistry.TNT_ARROW_ENTITY, x, y, z, level, itemStack);
        this.method_7438(this.method_7448() + 4.0D);
    }

    public TNTArrowEntity(class_1937 level, class_1309 liveEntity){
        this(level, liveEntity, new class_1799(FabricItemRegistry.TNT_ARROW_ITEM));
    }

    /**
     * Delegates to 224 so the bonus is applied once.
     */
    public TNTArrowEntity(class_1299<TNTArrowEntity> TNTArrowEntityEntityType, class_1937 level) {
        this(TNTArrowEntityEntityType, level, new class_1799(FabricItemRegistry.TNT_ARROW_ITEM));
    }


    @Override
    public void method_7454(@NotNull class_3966 hitResult) {
        checkArrowEntityDamage(this, hitResult);
        // Explosions only happen on the server side
        if (!this.field_6002.field_9236) {
            class_1297 entity = hitResult.method_17782();
            // Passes the hit entity as the first argument and centres the blast at its field_6014,
            // field_6036 + 1.0 and field_5969; an entity at height 70.0 gives a blast at 71.0.
            this.field_6002.method_8537(entity, entity.field_6014, entity.field_6036 + 1.0D, entity.field_5969, 1.0F, true, class_1937.class_7867.field_40890);
        }
        super.method_7454(hitResult);
    }


    @Override
    public void method_24920(@NotNull class_3965 hitResult) {
        // The same client guard as the entity hit applies.
        if (!this.field_6002.field_9236) {
            class_2338 blockpos = hitResult.method_17777();
            // The integer block coordinates widen to doubles, so a block at (10, 64, -3) explodes
            // at (10.0, 65.0, -3.0), using this arrow as the first argument.
            this.field_6002.method_8537(this, blockpos.method_10263(), blockpos.method_10264() + 1, blockpos.method_10260(), 2.0F, true, class_1937.class_7867.field_40889);
        }
        // Runs on both sides and before super.method_24920, whether or not an explosion was made.
        this.method_5650(class_1297.class_5529.field_26999);
        super.method_24920(hitResult);
    }

    @Override
    protected @NotNull class_1799 method_7445() {
        return new class_1799(FabricItemRegistry.TNT_ARROW_ITEM);
    }
}
