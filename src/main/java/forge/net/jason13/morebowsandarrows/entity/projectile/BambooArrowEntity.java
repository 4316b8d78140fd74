/*
 * Builds an AbstractArrow projectile whose constructors raise the value from m_36789_ by 4 through
 * m_36781_, and whose hit handlers run the inherited damage checks before the base logic. When the
 * shooter is a Player whose m_150110_ result has f_35937_ set, pickup becomes CREATIVE_ONLY.
 * Default stacks and the m_7941_ result use the bamboo arrow registry item.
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

public class BambooArrowEntity extends AbstractArrow implements IAbstractModArrow {
    public BambooArrowEntity(EntityType<? extends BambooArrowEntity> entType, Level level, ItemStack itemStack) {
        super(entType, level, itemStack);
        this.m_36781_(this.m_36789_() + 4);
    }

    public BambooArrowEntity(Level level, LivingEntity liveEntity, ItemStack itemStack) {
        super(ForgeEntityTypeRegistry.BAMBOO_ARROW_ENTITY.get(), liveEntity, level, itemStack);
        // This is placed after super so that it adjusts the value the superclass set up; for
        // example, 2 becomes 6.
        this.m_36781_(this.m_36789_() + 4);
        // A non-player shooter keeps the f_36705_ value the superclass assigned, and so do the
        // coordinate and type-based constructors.
        if (liveEntity instanceof Player player) {
            if (player.m_150110_().f_35937_) {
                this.f_36705_ = Pickup.CREATIVE_ONLY;
            }
        }
    }

    public BambooArrowEntity(Level level, double x, double y, double z, ItemStack itemStack) {
        super(ForgeEntityTypeRegistry.BAMBOO_ARROW_ENTITY.get(), x, y, z, level, itemStack);
        this.m_36781_(this.m_36789_() + 4);
    }

    public BambooArrowEntity(Level level, LivingEntity liveEntity) {
        // This goes through the shooter constructor, so both the added 4 and the pickup rule apply
        // exactly once.
        this(level, liveEntity, new ItemStack(ForgeItemRegistry.BAMBOO_ARROW_ITEM.get()));
    }

    public BambooArrowEntity(EntityType<BambooArrowEntity> BambooArrowEntityEntityType, Level level) {
        this(BambooArrowEntityEntityType, level, new ItemStack(ForgeItemRegistry.BAMBOO_ARROW_ITEM.get()));
    }

    @Override
    public void m_5790_(@NotNull EntityHitResult hitResult) {
        // The check acts on the entity hit before the base handling, which still runs afterwards.
        checkArrowEntityDamage(this, hitResult);
        // Continue with other hit logic
        super.m_5790_(hitResult);
    }

    @Override
    public void m_8060_(@NotNull BlockHitResult hitResult) {
        checkArrowBlockDamage(this, hitResult);
        // The base block handling follows the block check, so the check sees the hit first.
        super.m_8060_(hitResult);
    }

    @Override
    protected @NotNull ItemStack m_7941_() {
        // A fresh stack is returned on every call.
        return new ItemStack(ForgeItemRegistry.BAMBOO_ARROW_ITEM.get());
    }
}
