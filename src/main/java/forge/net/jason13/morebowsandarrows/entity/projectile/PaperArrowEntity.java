/*
 * Defines an arrow projectile that adds 4 to the value returned by m_36789_, storing it with
 * m_36781_ in each constructor, either directly or via delegation. Shooter-based construction may
 * switch pickup to CREATIVE_ONLY for a flagged Player. Hits on entities and blocks call the
 * IAbstractModArrow checks first, then AbstractArrow's own handling. m_7941_ yields a
 * PAPER_ARROW_ITEM stack.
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

public class PaperArrowEntity extends AbstractArrow implements IAbstractModArrow {
    public PaperArrowEntity(EntityType<? extends PaperArrowEntity> entType, Level level, ItemStack itemStack) {
        super(entType, level, itemStack);
        // Applied after super, so it raises the inherited value. For example, 2.0 becomes 6.0.
        this.m_36781_(this.m_36789_() + 4);
    }

    public PaperArrowEntity(Level level, LivingEntity liveEntity, ItemStack itemStack) {
        super(ForgeEntityTypeRegistry.PAPER_ARROW_ENTITY.get(), liveEntity, level, itemStack);
        this.m_36781_(this.m_36789_() + 4);

        // CREATIVE_ONLY is set only for a Player whose m_150110_().f_35937_ is true. All other
        // shooters keep the base pickup mode.
        if (liveEntity instanceof Player && ((Player) liveEntity).m_150110_().f_35937_) {
            this.f_36705_ = Pickup.CREATIVE_ONLY;
        }
    }

    public PaperArrowEntity(Level level, double x, double y, double z, ItemStack itemStack) {
        // No shooter is given here, so the pickup check is skipped and only the +4 runs.
        super(ForgeEntityTypeRegistry.PAPER_ARROW_ENTITY.get(), x, y, z, level, itemStack);
        this.m_36781_(this.m_36789_() + 4);
    }

    public PaperArrowEntity(Level level, LivingEntity liveEntity) {
        // Delegates with a fresh one-item PAPER_ARROW_ITEM stack, inheriting the +4 and the pickup
        // check.
        this(level, liveEntity, new ItemStack(ForgeItemRegistry.PAPER_ARROW_ITEM.get()));
    }

    public PaperArrowEntity(EntityType<PaperArrowEntity> PaperArrowEntityEntityType, Level level) {
        // Relies on the delegated constructor for the single +4.
        this(PaperArrowEntityEntityType, level, new ItemStack(ForgeItemRegistry.PAPER_ARROW_ITEM.get()));
    }

    @Override
    public void m_5790_(@NotNull EntityHitResult hitResult) {
        // The interface check precedes super.m_5790_, so it runs first on every entity hit.
        checkArrowEntityDamage(this, hitResult);
        super.m_5790_(hitResult);
    }

    @Override
    public void m_8060_(@NotNull BlockHitResult hitResult) {
        // Same ordering for block hits: the check runs, then super.m_8060_.
        checkArrowBlockDamage(this, hitResult);
        super.m_8060_(hitResult);
    }

    @Override
    protected @NotNull ItemStack m_7941_() {
        // Returns a new PAPER_ARROW_ITEM stack on each call.
        return new ItemStack(ForgeItemRegistry.PAPER_ARROW_ITEM.get());
    }
}
