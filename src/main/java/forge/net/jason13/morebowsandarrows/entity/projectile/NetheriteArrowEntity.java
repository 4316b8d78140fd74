/*
 * Defines a projectile built on AbstractArrow that, in every constructor path, raises the value
 * read through m_36789_ by 4 and writes it back with m_36781_. The two constructors without a
 * stack argument delegate with a new NETHERITE_ARROW_ITEM stack. Entity and block hits pass
 * through the IAbstractModArrow checks before the superclass handles them, and m_7941_ supplies a
 * NETHERITE_ARROW_ITEM stack.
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

public class NetheriteArrowEntity extends AbstractArrow implements IAbstractModArrow {
    public NetheriteArrowEntity(EntityType<? extends NetheriteArrowEntity> entType, Level level, ItemStack itemStack) {
        super(entType, level, itemStack);
        // The adjustment comes after super so it builds on the base value. A base of 2.0 would be
        // stored as 6.0.
        this.m_36781_(this.m_36789_() + 4);
    }

    public NetheriteArrowEntity(Level level, LivingEntity liveEntity, ItemStack itemStack) {
        super(ForgeEntityTypeRegistry.NETHERITE_ARROW_ENTITY.get(), liveEntity, level, itemStack);
        this.m_36781_(this.m_36789_() + 4);

        // Only a Player shooter whose m_150110_().f_35937_ is true switches pickup to
        // CREATIVE_ONLY. Mobs and other living shooters keep the base pickup mode.
        if (liveEntity instanceof Player && ((Player) liveEntity).m_150110_().f_35937_) {
            this.f_36705_ = Pickup.CREATIVE_ONLY;
        }
    }

    /**
     * This path has no shooter, so no pickup change is made, only the +4.
     */
    public NetheriteArrowEntity(Level level, double x, double y, double z, ItemStack itemStack) {
        super(ForgeEntityTypeRegistry.NETHERITE_ARROW_ENTITY.get(), x, y, z, level, itemStack);
        this.m_36781_(this.m_36789_() + 4);
    }

    public NetheriteArrowEntity(Level level, LivingEntity liveEntity) {
        // Delegates with a one-item NETHERITE_ARROW_ITEM stack, so the same +4 and pickup rules
        // apply.
        this(level, liveEntity, new ItemStack(ForgeItemRegistry.NETHERITE_ARROW_ITEM.get()));
    }

    public NetheriteArrowEntity(EntityType<NetheriteArrowEntity> NetheriteArrowEntityEntityType, Level level) {
        // Gets its +4 from the delegated constructor, not a second time here.
        this(NetheriteArrowEntityEntityType, level, new ItemStack(ForgeItemRegistry.NETHERITE_ARROW_ITEM.get()));
    }

    @Override
    public void m_5790_(@NotNull EntityHitResult hitResult) {
        // Called before super.m_5790_, so the check acts on the hit before the base arrow logic.
        checkArrowEntityDamage(this, hitResult);
        super.m_5790_(hitResult);
    }

    @Override
    public void m_8060_(@NotNull BlockHitResult hitResult) {
        // Runs before super.m_8060_, mirroring the entity-hit ordering.
        checkArrowBlockDamage(this, hitResult);
        super.m_8060_(hitResult);
    }

    @Override
    protected @NotNull ItemStack m_7941_() {
        // Returns a newly built stack each time rather than a shared one.
        return new ItemStack(ForgeItemRegistry.NETHERITE_ARROW_ITEM.get());
    }
}
