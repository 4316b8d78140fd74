/*
 * Builds an AbstractArrow projectile whose constructors add 4 to the value from m_36789_ and pass
 * the result to m_36781_. Its entity and block hit overrides run the inherited damage checks first
 * and then the base handling. When a Player shooter's m_150110_ result has f_35937_ set, pickup is
 * limited to CREATIVE_ONLY. Default stacks and m_7941_ use the bone arrow registry item.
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

public class BoneArrowEntity extends AbstractArrow implements IAbstractModArrow {
    public BoneArrowEntity(EntityType<? extends BoneArrowEntity> entType, Level level, ItemStack itemStack) {
        super(entType, level, itemStack);
        // This follows super, so it adjusts the value set there; for example, 2 becomes 6.
        this.m_36781_(this.m_36789_() + 4);
    }

    public BoneArrowEntity(Level level, LivingEntity liveEntity, ItemStack itemStack) {
        super(ForgeEntityTypeRegistry.BONE_ARROW_ENTITY.get(), liveEntity, level, itemStack);
        this.m_36781_(this.m_36789_() + 4);
        // A non-player shooter leaves f_36705_ as the superclass set it.
        if (liveEntity instanceof Player player) {
            if (player.m_150110_().f_35937_) {
                this.f_36705_ = Pickup.CREATIVE_ONLY;
            }
        }
    }

    public BoneArrowEntity(Level level, double x, double y, double z, ItemStack itemStack) {
        super(ForgeEntityTypeRegistry.BONE_ARROW_ENTITY.get(), x, y, z, level, itemStack);
        this.m_36781_(this.m_36789_() + 4);
    }

    public BoneArrowEntity(Level level, LivingEntity liveEntity) {
        // Chaining into the shooter constructor applies both the added 4 and the pickup rule
        // exactly once.
        this(level, liveEntity, new ItemStack(ForgeItemRegistry.BONE_ARROW_ITEM.get()));
    }

    public BoneArrowEntity(EntityType<BoneArrowEntity> BoneArrowEntityEntityType, Level level) {
        this(BoneArrowEntityEntityType, level, new ItemStack(ForgeItemRegistry.BONE_ARROW_ITEM.get()));
    }

    @Override
    public void m_5790_(@NotNull EntityHitResult hitResult) {
        // The entity hit is checked before the base hit logic runs.
        checkArrowEntityDamage(this, hitResult);
        // Continue with other hit logic
        super.m_5790_(hitResult);
    }

    @Override
    public void m_8060_(@NotNull BlockHitResult hitResult) {
        // The block hit is checked before the base block handling, which still runs afterwards.
        checkArrowBlockDamage(this, hitResult);
        super.m_8060_(hitResult);
    }

    @Override
    protected @NotNull ItemStack m_7941_() {
        // Returns a fresh stack on each call.
        return new ItemStack(ForgeItemRegistry.BONE_ARROW_ITEM.get());
    }
}
