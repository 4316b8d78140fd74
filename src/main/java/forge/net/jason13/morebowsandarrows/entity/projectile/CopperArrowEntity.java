/*
 * Builds an AbstractArrow projectile whose constructors raise the value from m_36789_ by 4 through
 * m_36781_, and whose hit overrides run the inherited damage checks before the base handlers. When
 * a Player shooter's m_150110_ result has f_35937_ true, pickup becomes CREATIVE_ONLY. Default
 * stacks and m_7941_ use the copper arrow registry item.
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

public class CopperArrowEntity extends AbstractArrow implements IAbstractModArrow {
    public CopperArrowEntity(EntityType<? extends CopperArrowEntity> entType, Level level, ItemStack itemStack) {
        super(entType, level, itemStack);
        // This runs after super, so it adjusts the value set there; for example, 2 becomes 6.
        this.m_36781_(this.m_36789_() + 4);
    }

    public CopperArrowEntity(Level level, LivingEntity liveEntity, ItemStack itemStack) {
        super(ForgeEntityTypeRegistry.COPPER_ARROW_ENTITY.get(), liveEntity, level, itemStack);
        this.m_36781_(this.m_36789_() + 4);
        // Non-player shooters, and the coordinate and type constructors, keep the f_36705_ value
        // the superclass assigned.
        if (liveEntity instanceof Player player) {
            if (player.m_150110_().f_35937_) {
                this.f_36705_ = Pickup.CREATIVE_ONLY;
            }
        }
    }

    public CopperArrowEntity(Level level, double x, double y, double z, ItemStack itemStack) {
        super(ForgeEntityTypeRegistry.COPPER_ARROW_ENTITY.get(), x, y, z, level, itemStack);
        this.m_36781_(this.m_36789_() + 4);
    }

    public CopperArrowEntity(Level level, LivingEntity liveEntity) {
        this(level, liveEntity, new ItemStack(ForgeItemRegistry.COPPER_ARROW_ITEM.get()));
    }

    public CopperArrowEntity(EntityType<CopperArrowEntity> CopperArrowEntityEntityType, Level level) {
        // This delegates to the first constructor, which applies the added 4; adding it here too
        // would make 2 into 10.
        this(CopperArrowEntityEntityType, level, new ItemStack(ForgeItemRegistry.COPPER_ARROW_ITEM.get()));
    }

    @Override
    public void m_5790_(@NotNull EntityHitResult hitResult) {
        // The entity check comes first, and the base hit logic follows through super.
        checkArrowEntityDamage(this, hitResult);
        // Continue with other hit logic
        super.m_5790_(hitResult);
    }

    @Override
    public void m_8060_(@NotNull BlockHitResult hitResult) {
        // The block check precedes the base block handling, which still runs.
        checkArrowBlockDamage(this, hitResult);
        super.m_8060_(hitResult);
    }

    @Override
    protected @NotNull ItemStack m_7941_() {
        // A fresh stack is returned on each call, so callers share none.
        return new ItemStack(ForgeItemRegistry.COPPER_ARROW_ITEM.get());
    }
}
