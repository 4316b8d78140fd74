/*
 * Defines an AbstractArrow subclass whose constructors add 4 to the m_36789_ value through
 * m_36781_, directly or by chaining. A creative-flagged Player shooter gets the CREATIVE_ONLY
 * pickup mode. Both hit callbacks run the IAbstractModArrow check for this arrow and then defer to
 * the superclass. m_7941_ produces an OBSIDIAN_ARROW_ITEM stack.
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

public class ObsidianArrowEntity extends AbstractArrow implements IAbstractModArrow {
    public ObsidianArrowEntity(EntityType<? extends ObsidianArrowEntity> entType, Level level, ItemStack itemStack) {
        super(entType, level, itemStack);
        // Adds 4 after the base constructor has run. For example, 2.0 read back becomes 6.0
        // stored.
        this.m_36781_(this.m_36789_() + 4);
    }

    public ObsidianArrowEntity(Level level, LivingEntity liveEntity, ItemStack itemStack) {
        super(ForgeEntityTypeRegistry.OBSIDIAN_ARROW_ENTITY.get(), liveEntity, level, itemStack);
        this.m_36781_(this.m_36789_() + 4);

        // Requires both that the shooter is a Player and that m_150110_().f_35937_ is set.
        // Otherwise the pickup mode is left as the base constructor set it.
        if (liveEntity instanceof Player && ((Player) liveEntity).m_150110_().f_35937_) {
            this.f_36705_ = Pickup.CREATIVE_ONLY;
        }
    }

    public ObsidianArrowEntity(Level level, double x, double y, double z, ItemStack itemStack) {
        // Position-based path with no shooter: only the +4 is applied.
        super(ForgeEntityTypeRegistry.OBSIDIAN_ARROW_ENTITY.get(), x, y, z, level, itemStack);
        this.m_36781_(this.m_36789_() + 4);
    }

    public ObsidianArrowEntity(Level level, LivingEntity liveEntity) {
        // Supplies a new one-item OBSIDIAN_ARROW_ITEM stack and reuses the shooter constructor's
        // +4 and pickup logic.
        this(level, liveEntity, new ItemStack(ForgeItemRegistry.OBSIDIAN_ARROW_ITEM.get()));
    }

    public ObsidianArrowEntity(EntityType<ObsidianArrowEntity> ObsidianArrowEntityEntityType, Level level) {
        // The +4 is applied once, inside the delegated constructor.
        this(ObsidianArrowEntityEntityType, level, new ItemStack(ForgeItemRegistry.OBSIDIAN_ARROW_ITEM.get()));
    }

    @Override
    public void m_5790_(@NotNull EntityHitResult hitResult) {
        // The check sees the entity hit before super.m_5790_ handles it.
        checkArrowEntityDamage(this, hitResult);
        super.m_5790_(hitResult);
    }

    @Override
    public void m_8060_(@NotNull BlockHitResult hitResult) {
        // The check sees the block hit before super.m_8060_ handles it.
        checkArrowBlockDamage(this, hitResult);
        super.m_8060_(hitResult);
    }

    @Override
    protected @NotNull ItemStack m_7941_() {
        // A new stack is created per call.
        return new ItemStack(ForgeItemRegistry.OBSIDIAN_ARROW_ITEM.get());
    }
}
