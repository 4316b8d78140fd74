/*
 * Defines an arrow projectile whose constructors each either add 4 to the value read through
 * m_36789_ and store it with m_36781_, or chain to a constructor that does. On an entity or block
 * hit, the matching IAbstractModArrow check runs on this arrow first and then the AbstractArrow
 * handling follows. m_7941_ hands back a new MOSS_ARROW_ITEM stack.
 */
package forge.net.jason13.morebowsandarrows.entity.projectile;

import forge.net.jason13.morebowsandarrows.entity.IAbstractModArrow;
import forge.net.jason13.morebowsandarrows.registry.ForgeEntityTypeRegistry;
import forge.net.jason13.morebowsandarrows.registry.ForgeItemRegistry;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;

public class MossArrowEntity extends AbstractArrow implements IAbstractModArrow {
    public MossArrowEntity(EntityType<? extends MossArrowEntity> entType, Level level, ItemStack itemStack) {
        super(entType, level, itemStack);
        // Runs after super, so the 4 is added on top of whatever the base constructor left. For
        // example, a value of 2.0 becomes 6.0.
        this.m_36781_(this.m_36789_() + 4);
    }

    public MossArrowEntity(Level level, LivingEntity liveEntity, ItemStack itemStack) {
        super(ForgeEntityTypeRegistry.MOSS_ARROW_ENTITY.get(), liveEntity, level, itemStack);
        this.m_36781_(this.m_36789_() + 4);

        // The pickup mode changes to CREATIVE_ONLY only when the shooter is a Player whose
        // m_150110_() has f_35937_ set. Any other shooter keeps the mode the base constructor set.
        if (liveEntity instanceof Player && ((Player) liveEntity).m_150110_().f_35937_) {
            this.f_36705_ = Pickup.CREATIVE_ONLY;
        }
    }

    public MossArrowEntity(Level level, double x, double y, double z, ItemStack itemStack) {
        super(ForgeEntityTypeRegistry.MOSS_ARROW_ENTITY.get(), x, y, z, level, itemStack);
        this.m_36781_(this.m_36789_() + 4);
    }

    public MossArrowEntity(Level level, LivingEntity liveEntity) {
        // Passes a fresh one-item MOSS_ARROW_ITEM stack to the shooter constructor, so the +4 and
        // the pickup check still apply.
        this(level, liveEntity, new ItemStack(ForgeItemRegistry.MOSS_ARROW_ITEM.get()));
    }

    public MossArrowEntity(EntityType<MossArrowEntity> MossArrowEntityEntityType, Level level) {
        // Chains to the type-and-stack constructor, which applies the +4 exactly once.
        this(MossArrowEntityEntityType, level, new ItemStack(ForgeItemRegistry.MOSS_ARROW_ITEM.get()));
    }

    @Override
    public void m_5790_(@NotNull EntityHitResult hitResult) {
        // The interface check runs before super.m_5790_, so it sees the hit before the base class
        // processes it.
        checkArrowEntityDamage(this, hitResult);
        super.m_5790_(hitResult);
    }

    @Override
    public void m_8060_(@NotNull BlockHitResult hitResult) {
        checkArrowBlockDamage(this, hitResult);
        super.m_8060_(hitResult);
    }

    @Override
    protected @NotNull ItemStack m_7941_() {
        // Builds a new stack on every call, so no two callers share one instance.
        return new ItemStack(ForgeItemRegistry.MOSS_ARROW_ITEM.get());
    }
}
