/*
 * Defines the ender pearl arrow, which moves entities depending on what it hits. On an entity hit
 * it runs the shared damage check, then places the struck entity at the owner's coordinates. On a
 * block hit it places the owner at the arrow's coordinates, then calls method_5650 before the
 * superclass handler. Both moves require field_6002.field_9236 to be false and method_24921() to
 * return an owner. Constructors add 4 to the method_7448 value, as the other mod arrows do.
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
import net.minecraft.class_2709;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import org.jetbrains.annotations.NotNull;

public class EnderPearlArrowEntity extends class_1665 implements IAbstractModArrow{

    /**
     * The type-taking constructor adds 4 after super, so the increase builds on the superclass
     * base value.
     */
    public EnderPearlArrowEntity(class_1299<? extends EnderPearlArrowEntity> entType, class_1937 level, class_1799 itemStack) {
        super(entType, level, itemStack);
        this.method_7438(this.method_7448() + 4);
    }

    /**
     * Shooter constructor. Besides the +4, a class_1657 shooter whose method_31549().field_7477 is
     * true gets field_7572 set to field_7594.
     */
    public EnderPearlArrowEntity(class_1937 level, class_1309 liveEntity, class_1799 itemStack) {
        super(FabricEntityTypeRegistry.ENDER_PEARL_ARROW_ENTITY, liveEntity, level, itemStack);
        this.method_7438(this.method_7448() + 4);
        if (liveEntity instanceof class_1657 && ((class_1657) liveEntity).method_31549().field_7477) {
            this.field_7572 = class_1666.field_7594;
        }

    }

    /**
     * Positional constructor with no shooter; only the +4 is applied.
     */
    public EnderPearlArrowEntity(class_1937 level, double x, double y, double z, class_1799 itemStack) {
        super(FabricEntityTypeRegistry.ENDER_PEARL_ARROW_ENTITY, x, y, z, level, itemStack);
        this.method_7438(this.method_7448() + 4);
    }

    /**
     * Supplies a new one-item ender pearl arrow stack and delegates to the shooter constructor.
     */
    public EnderPearlArrowEntity(class_1937 level, class_1309 liveEntity) {
        this(level, liveEntity, new class_1799(FabricItemRegistry.ENDER_PEARL_ARROW_ITEM));
    }

    /**
     * Supplies a new ender pearl arrow stack and delegates to the type-taking constructor.
     */
    public EnderPearlArrowEntity(class_1299<EnderPearlArrowEntity> EnderPearlArrowEntityEntityType, class_1937 level) {
        this(EnderPearlArrowEntityEntityType, level, new class_1799(FabricItemRegistry.ENDER_PEARL_ARROW_ITEM));
    }

    /**
     * Order: shared damage check first, then the guarded move, then super.method_7454. The entity
     * is therefore moved before the superclass handles the hit.
     */
    @Override
    public void method_7454(@NotNull class_3966 hitResult) {
        checkArrowEntityDamage(this, hitResult);
        // Teleport the hit entity to the shooter's position
        if(!this.field_6002.field_9236 && this.method_24921() != null) {
            // The owner is read into a local only after the null check has passed on the same
            // call.
            class_1297 owner = this.method_24921();
            class_1297 hitEntity = hitResult.method_17782();
            // The destination world, cast to class_3218, and the coordinates all come from the
            // owner. The last two arguments are fixed at 1.0F, not taken from either entity. The
            // field_9236 guard is the only thing keeping this cast from running on the other side.
            hitEntity.method_48105((class_3218) owner.field_6002, owner.field_6014, owner.field_6036, owner.field_5969, class_2709.field_40711, 1.0F, 1.0F);
        }
        super.method_7454(hitResult);
    }

    /**
     * Unlike its sibling arrows, this handler runs no shared block-damage check.
     */
    @Override
    public void method_24920(@NotNull class_3965 hitResult) {
        // Teleport the shooter to where the arrow landed
        if (!this.field_6002.field_9236 && this.method_24921() != null) {
            class_1297 owner = this.method_24921();
            assert owner != null;
            // The position comes from this arrow, but the last two arguments come from the owner's
            // own method_36454 and method_36455. This contrasts with the fixed 1.0F used for
            // struck entities.
            owner.method_48105((class_3218) owner.field_6002, this.field_6014, this.field_6036, this.field_5969, class_2709.field_40711, owner.method_36454(), owner.method_36455());
        }
        // Runs on both sides and whether or not an owner exists, always before the superclass
        // block handler.
        method_5650(class_5529.field_26999);
        super.method_24920(hitResult);
    }

    /**
     * Returns a new ender pearl arrow stack on each call.
     */
    @NotNull
    protected class_1799 method_7445() {
        return new class_1799(FabricItemRegistry.ENDER_PEARL_ARROW_ITEM);
    }
}
