/*
 * Defines an arrow that adds 4 to the m_36789_ value in each constructor path and, on impact,
 * calls the level's m_255391_ whenever the level's f_46443_ flag is false. An entity hit runs the
 * IAbstractModArrow entity check, calls m_255391_ one unit above the hit entity with 1.0F and
 * ExplosionInteraction.MOB, then defers to AbstractArrow. A block hit calls m_255391_ one unit
 * above the block with 2.0F and ExplosionInteraction.BLOCK, calls m_142687_ with DISCARDED, then
 * defers. The block path calls no IAbstractModArrow check.
 */
package forge.net.jason13.morebowsandarrows.entity.projectile;

import forge.net.jason13.morebowsandarrows.entity.IAbstractModArrow;
import forge.net.jason13.morebowsandarrows.registry.ForgeEntityTypeRegistry;
import forge.net.jason13.morebowsandarrows.registry.ForgeItemRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;

public class TNTArrowEntity extends AbstractArrow implements IAbstractModArrow {
    public TNTArrowEntity(EntityType<? extends TNTArrowEntity> entType, Level level, ItemStack itemStack) {
        super(entType, level, itemStack);
        // Added after super, so a base of 2.0 becomes 6.0.
        this.m_36781_(this.m_36789_() + 4);
    }

    public TNTArrowEntity(Level level, LivingEntity liveEntity, ItemStack itemStack) {
        super(ForgeEntityTypeRegistry.TNT_ARROW_ENTITY.get(), liveEntity, level, itemStack);
        this.m_36781_(this.m_36789_() + 4);

        // Only a Player with m_150110_().f_35937_ set gets CREATIVE_ONLY pickup.
        if (liveEntity instanceof Player && ((Player) liveEntity).m_150110_().f_35937_) {
            this.f_36705_ = Pickup.CREATIVE_ONLY;
        }
    }

    public TNTArrowEntity(Level level, double x, double y, double z, ItemStack itemStack) {
        super(ForgeEntityTypeRegistry.TNT_ARROW_ENTITY.get(), x, y, z, level, itemStack);
        this.m_36781_(this.m_36789_() + 4);

    }

    public TNTArrowEntity(Level level, LivingEntity liveEntity) {
        // Delegates with a one-item TNT_ARROW_ITEM stack, so the shooter constructor's +4 and
        // pickup check apply.
        this(level, liveEntity, new ItemStack(ForgeItemRegistry.TNT_ARROW_ITEM.get()));
    }

    public TNTArrowEntity(EntityType<TNTArrowEntity> TNTArrowEntityEntityType, Level level) {
        // The +4 comes from the delegated constructor only.
        this(TNTArrowEntityEntityType, level, new ItemStack(ForgeItemRegistry.TNT_ARROW_ITEM.get()));
    }

    @Override
    public void m_5790_(@NotNull EntityHitResult hitResult) {
        // Runs before m_255391_ and before super.m_5790_, so the check sees the hit first.
        checkArrowEntityDamage(this, hitResult);

        {//Summon detonate particles and explosion
            // When f_46443_ is true, the m_255391_ call is skipped and only the check and the
            // super call run.
            if (!this.f_19853_.f_46443_) {
                Entity entity = hitResult.m_82443_();
                // Uses the hit entity as the first argument and its f_19854_, f_19855_ + 1,
                // f_19856_ as the point. For example, an entity at y 64.0 gives y 65.0.
                this.f_19853_.m_255391_(entity, entity.f_19854_, entity.f_19855_ + 1, entity.f_19856_, 1.0F, true, Level.ExplosionInteraction.MOB);
            }
        }

        super.m_5790_(hitResult);
    }

    @Override
    public void m_8060_(@NotNull BlockHitResult hitResult) {
        {//Summon detonate particles and explosion
            if (!this.f_19853_.f_46443_) {
                BlockPos blockPos = hitResult.m_82425_();
                // The block's integer coordinates are used as they are, with only y raised by 1,
                // so a hit at (10, 64, -3) gives (10.0, 65.0, -3.0). The arrow is the first
                // argument and the strength is 2.0F, not 1.0F.
                this.f_19853_.m_255391_(this, blockPos.m_123341_(), blockPos.m_123342_() + 1, blockPos.m_123343_(), 2.0F, true, Level.ExplosionInteraction.BLOCK);
            }
        }

        // discard the arrow once it has exploded
        this.m_142687_(RemovalReason.DISCARDED);

        // Reached after m_142687_ has been called with DISCARDED, so the base block handling runs
        // on an already-discarded arrow.
        super.m_8060_(hitResult);
    }

    @Override
    protected @NotNull ItemStack m_7941_() {
        // Builds a fresh TNT_ARROW_ITEM stack per call.
        return new ItemStack(ForgeItemRegistry.TNT_ARROW_ITEM.get());
    }
}
