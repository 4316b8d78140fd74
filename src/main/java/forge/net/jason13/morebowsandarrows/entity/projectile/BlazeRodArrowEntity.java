/*
 * Builds an AbstractArrow projectile in which every constructor path ends by passing m_36789_ plus
 * 4 to m_36781_. The entity and block hit handlers call the inherited damage checks ahead of the
 * base handlers. A Player shooter whose m_150110_ result has f_35937_ true gets CREATIVE_ONLY
 * pickup. Default stacks and m_7941_ use the blaze rod arrow item from the item registry.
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

public class BlazeRodArrowEntity extends AbstractArrow implements IAbstractModArrow {
    /**
     * This takes any subtype of the entity type, while the other direct constructors fix the type
     * to the registry entry.
     */
    public BlazeRodArrowEntity(EntityType<? extends BlazeRodArrowEntity> entType, Level level, ItemStack itemStack) {
        super(entType, level, itemStack);
        // This runs after super, so a base value of 2 becomes 6.
        this.m_36781_(this.m_36789_() + 4);
    }

    public BlazeRodArrowEntity(Level level, LivingEntity liveEntity, ItemStack itemStack) {
        super(ForgeEntityTypeRegistry.BLAZE_ROD_ARROW_ENTITY.get(), liveEntity, level, itemStack);
        this.m_36781_(this.m_36789_() + 4);
        // Only a Player shooter can change f_36705_; any other LivingEntity keeps the value set in
        // super.
        if (liveEntity instanceof Player player) {
            if (player.m_150110_().f_35937_) {
                this.f_36705_ = Pickup.CREATIVE_ONLY;
            }
        }
    }

    public BlazeRodArrowEntity(Level level, double x, double y, double z, ItemStack itemStack) {
        super(ForgeEntityTypeRegistry.BLAZE_ROD_ARROW_ENTITY.get(), x, y, z, level, itemStack);
        this.m_36781_(this.m_36789_() + 4);
    }

    public BlazeRodArrowEntity(Level level, LivingEntity liveEntity) {
        this(level, liveEntity, new ItemStack(ForgeItemRegistry.BLAZE_ROD_ARROW_ITEM.get()));
    }

    /**
     * This delegates to the first constructor, so the added 4 is applied once rather than twice.
     */
    public BlazeRodArrowEntity(EntityType<BlazeRodArrowEntity> BlazeRodArrowEntityEntityType, Level level) {
        this(BlazeRodArrowEntityEntityType, level, new ItemStack(ForgeItemRegistry.BLAZE_ROD_ARROW_ITEM.get()));
    }

    @Override
    public void m_5790_(@NotNull EntityHitResult hitResult) {
        // The check runs before super.m_5790_, and the base hit logic still follows it.
        checkArrowEntityDamage(this, hitResult);
        // Continue with other hit logic
        super.m_5790_(hitResult);
    }

    @Override
    public void m_8060_(@NotNull BlockHitResult hitResult) {
        checkArrowBlockDamage(this, hitResult);
        super.m_8060_(hitResult);
    }

    @Override
    protected @NotNull ItemStack m_7941_() {
        // A new stack is created on each call, so callers never share one.
        return new ItemStack(ForgeItemRegistry.BLAZE_ROD_ARROW_ITEM.get());
    }
}
