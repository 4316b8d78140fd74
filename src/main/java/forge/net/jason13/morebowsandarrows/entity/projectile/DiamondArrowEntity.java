/*
 * Builds an AbstractArrow projectile whose constructors pass m_36789_ plus 4 to m_36781_, and
 * whose entity and block hit overrides run the inherited damage checks before calling the base
 * handlers. A Player shooter whose m_150110_ result has f_35937_ true limits pickup to
 * CREATIVE_ONLY. Default stacks and m_7941_ use the diamond arrow item from the item registry.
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

public class DiamondArrowEntity extends AbstractArrow implements IAbstractModArrow {
    public DiamondArrowEntity(EntityType<? extends DiamondArrowEntity> entType, Level level, ItemStack itemStack) {
        super(entType, level, itemStack);
        // This follows super, so it raises the value set there; for example, 2 becomes 6.
        this.m_36781_(this.m_36789_() + 4);
    }

    public DiamondArrowEntity(Level level, LivingEntity liveEntity, ItemStack itemStack) {
        super(ForgeEntityTypeRegistry.DIAMOND_ARROW_ENTITY.get(), liveEntity, level, itemStack);
        this.m_36781_(this.m_36789_() + 4);
        // Only a Player shooter can switch pickup; any other shooter keeps the superclass value.
        if (liveEntity instanceof Player player) {
            if (player.m_150110_().f_35937_) {
                this.f_36705_ = Pickup.CREATIVE_ONLY;
            }
        }
    }

    public DiamondArrowEntity(Level level, double x, double y, double z, ItemStack itemStack) {
        super(ForgeEntityTypeRegistry.DIAMOND_ARROW_ENTITY.get(), x, y, z, level, itemStack);
        this.m_36781_(this.m_36789_() + 4);
    }

    public DiamondArrowEntity(Level level, LivingEntity liveEntity) {
        // Chaining into the shooter constructor applies both the added 4 and the pickup rule
        // exactly once.
        this(level, liveEntity, new ItemStack(ForgeItemRegistry.DIAMOND_ARROW_ITEM.get()));
    }

    public DiamondArrowEntity(EntityType<DiamondArrowEntity> DiamondArrowEntityEntityType, Level level) {
        this(DiamondArrowEntityEntityType, level, new ItemStack(ForgeItemRegistry.DIAMOND_ARROW_ITEM.get()));
    }

    @Override
    public void m_5790_(@NotNull EntityHitResult hitResult) {
        // The check runs before the base hit handling so that it sees the hit first.
        checkArrowEntityDamage(this, hitResult);

        // The base entity hit logic still runs after the check, and skipping this call would drop
        // it.
        super.m_5790_(hitResult);
    }

    @Override
    public void m_8060_(@NotNull BlockHitResult hitResult) {
        checkArrowBlockDamage(this, hitResult);
        super.m_8060_(hitResult);
    }

    @Override
    protected @NotNull ItemStack m_7941_() {
        // A new stack is created on each call.
        return new ItemStack(ForgeItemRegistry.DIAMOND_ARROW_ITEM.get());
    }
}
