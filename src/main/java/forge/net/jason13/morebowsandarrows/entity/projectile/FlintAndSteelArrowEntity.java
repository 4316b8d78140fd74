/*
 * Defines an igniting arrow. An entity hit passes 2 to m_20254_ on the target after the damage
 * hook. A block hit sets f_61443_ to TRUE on a campfire, candle or candle cake state; otherwise it
 * places the state from BaseFireBlock.m_49245_ in the block beside the struck face. The arrow is
 * then removed with RemovalReason.DISCARDED before AbstractArrow's block handling runs.
 * Construction matches the sibling arrows: 4 is added to m_36789_() through m_36781_, and
 * Pickup.CREATIVE_ONLY is set for players whose m_150110_().f_35937_ holds.
 */
package forge.net.jason13.morebowsandarrows.entity.projectile;

import forge.net.jason13.morebowsandarrows.entity.IAbstractModArrow;
import forge.net.jason13.morebowsandarrows.registry.ForgeEntityTypeRegistry;
import forge.net.jason13.morebowsandarrows.registry.ForgeItemRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.CandleBlock;
import net.minecraft.world.level.block.CandleCakeBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;

public class FlintAndSteelArrowEntity extends AbstractArrow implements IAbstractModArrow {

    public FlintAndSteelArrowEntity(EntityType<? extends FlintAndSteelArrowEntity> entType, Level level, ItemStack itemStack) {
        super(entType, level, itemStack);
        // Each non-delegating constructor adds the 4 once, and the two-argument forms reuse them
        // with a fresh FLINT_AND_STEEL_ARROW_ITEM stack, so an m_36789_() of 2.0 ends as 6.0.
        this.m_36781_(this.m_36789_()+4);
    }

    public FlintAndSteelArrowEntity(Level level, LivingEntity liveEntity, ItemStack itemStack) {
        super(ForgeEntityTypeRegistry.FLINT_AND_STEEL_ARROW_ENTITY.get(), liveEntity, level, itemStack);
        this.m_36781_(this.m_36789_() + 4);

        if (liveEntity instanceof Player && ((Player)liveEntity).m_150110_().f_35937_) {
            this.f_36705_ = Pickup.CREATIVE_ONLY;
        }
    }

    public FlintAndSteelArrowEntity(Level level, double x, double y, double z, ItemStack itemStack) {
        super(ForgeEntityTypeRegistry.FLINT_AND_STEEL_ARROW_ENTITY.get(), x, y, z, level, itemStack);
        this.m_36781_(this.m_36789_()+4);
    }

    public FlintAndSteelArrowEntity(Level level, LivingEntity liveEntity) {
        this(level, liveEntity, new ItemStack(ForgeItemRegistry.FLINT_AND_STEEL_ARROW_ITEM.get()));
    }

    public FlintAndSteelArrowEntity(EntityType<FlintAndSteelArrowEntity> entityType, Level level) {
        this(entityType, level, new ItemStack(ForgeItemRegistry.FLINT_AND_STEEL_ARROW_ITEM.get()));
    }

    @Override
    public void m_5790_(@NotNull EntityHitResult hitResult) {
        checkArrowEntityDamage(this, hitResult);

        // Runs on every entity hit, with no f_46443_ test and no owner test, and always before
        // super.m_5790_.
        hitResult.m_82443_().m_20254_(2);

        super.m_5790_(hitResult);
    }

    @Override
    public void m_8060_(@NotNull BlockHitResult hitResult) {
        BlockPos blockpos = hitResult.m_82425_();
        BlockState blockstate = this.f_19853_.m_8055_(blockpos);
        // Lights campfires and candles, otherwise places fire in front of the hit face
        if (CampfireBlock.m_51321_(blockstate) || CandleBlock.m_152845_(blockstate) || CandleCakeBlock.m_152910_(blockstate)) {
            this.f_19853_.m_7731_(blockpos, blockstate.m_61124_(BlockStateProperties.f_61443_, Boolean.TRUE), 11);
        }
        else if (!this.f_19853_.f_46443_) {
            Entity entity = this.m_19749_();
            // A null owner also passes, because instanceof is false for null; only Mob owners skip
            // fire placement.
            if (!(entity instanceof Mob)) {
                // The target is the hit position passed through m_121945_ with the face from
                // m_82434_(), and fire is written there only when m_46859_ accepts that position.
                BlockPos targetPos = hitResult.m_82425_().m_121945_(hitResult.m_82434_());
                if (this.f_19853_.m_46859_(targetPos)) {
                    this.f_19853_.m_46597_(targetPos, BaseFireBlock.m_49245_(this.f_19853_, targetPos));
                }
            }
        }

        // Discarding follows the ignition step and precedes super.m_8060_; this override calls no
        // checkArrowBlockDamage.
        this.m_142687_(RemovalReason.DISCARDED);

        super.m_8060_(hitResult);
    }

    @Override
    protected @NotNull ItemStack m_7941_() {
        return new ItemStack(ForgeItemRegistry.FLINT_AND_STEEL_ARROW_ITEM.get());
    }
}
