/*
 * Builds an AbstractArrow projectile whose constructors pass m_36789_ plus 4 to m_36781_, and
 * whose hit overrides call the inherited entity and block damage checks before the base handlers.
 * A Player shooter whose m_150110_ result has f_35937_ true gets CREATIVE_ONLY pickup; other
 * shooters, and the coordinate and type constructors, keep the superclass setting. Default stacks
 * and m_7941_ use the cactus arrow registry item.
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

public class CactusArrowEntity extends AbstractArrow implements IAbstractModArrow {
    public CactusArrowEntity(EntityType<? extends CactusArrowEntity> entType, Level level, ItemStack itemStack) {
        super(entType, level, itemStack);
        // This runs after super, so it raises the base value set there: 2 becomes 6.
        this.m_36781_(this.m_36789_() + 4);
    }

    public CactusArrowEntity(Level level, LivingEntity liveEntity, ItemStack itemStack) {
        super(ForgeEntityTypeRegistry.CACTUS_ARROW_ENTITY.get(), liveEntity, level, itemStack);
        this.m_36781_(this.m_36789_() + 4);
        if (liveEntity instanceof Player player) {
            // The pickup value is overwritten only when f_35937_ is true; otherwise the superclass
            // value stays.
            if (player.m_150110_().f_35937_) {
                this.f_36705_ = Pickup.CREATIVE_ONLY;
            }
        }
    }

    public CactusArrowEntity(Level level, double x, double y, double z, ItemStack itemStack) {
        super(ForgeEntityTypeRegistry.CACTUS_ARROW_ENTITY.get(), x, y, z, level, itemStack);
        this.m_36781_(this.m_36789_() + 4);
    }

    public CactusArrowEntity(Level level, LivingEntity liveEntity) {
        this(level, liveEntity, new ItemStack(ForgeItemRegistry.CACTUS_ARROW_ITEM.get()));
    }

    public CactusArrowEntity(EntityType<CactusArrowEntity> CactusArrowEntityEntityType, Level level) {
        // This delegates to the first constructor, so the added 4 happens once; repeating it here
        // would turn 2 into 10.
        this(CactusArrowEntityEntityType, level, new ItemStack(ForgeItemRegistry.CACTUS_ARROW_ITEM.get()));
    }

    @Override
    public void m_5790_(@NotNull EntityHitResult hitResult) {
        // The check runs first, and super.m_5790_ then continues with the base handling.
        checkArrowEntityDamage(this, hitResult);
        // Continue with other hit logic
        super.m_5790_(hitResult);
    }

    @Override
    public void m_8060_(@NotNull BlockHitResult hitResult) {
        // The block check also runs before the base block handling.
        checkArrowBlockDamage(this, hitResult);
        super.m_8060_(hitResult);
    }

    @Override
    protected @NotNull ItemStack m_7941_() {
        // A new stack is built on each call.
        return new ItemStack(ForgeItemRegistry.CACTUS_ARROW_ITEM.get());
    }
}
