/*
 * Defines an arrow that relocates entities on impact. An entity hit moves the target to the
 * owner's f_19854_, f_19855_ and f_19856_ values. A block hit moves the owner to the arrow's own
 * values of those fields and then discards the arrow. Both moves happen only when
 * f_19853_.f_46443_ is false and m_19749_() returns an owner, and both call m_264318_ with the
 * owner's f_19853_ cast to ServerLevel. Construction matches the sibling arrows: m_36789_() plus 4
 * goes to m_36781_, and player shooters with m_150110_().f_35937_ set get Pickup.CREATIVE_ONLY.
 */
package forge.net.jason13.morebowsandarrows.entity.projectile;

import forge.net.jason13.morebowsandarrows.entity.IAbstractModArrow;
import forge.net.jason13.morebowsandarrows.registry.ForgeEntityTypeRegistry;
import forge.net.jason13.morebowsandarrows.registry.ForgeItemRegistry;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.RelativeMovement;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;

public class EnderPearlArrowEntity extends AbstractArrow implements IAbstractModArrow {

    public EnderPearlArrowEntity(EntityType<? extends EnderPearlArrowEntity> entType, Level level, ItemStack itemStack) {
        super(entType, level, itemStack);
        this.m_36781_(this.m_36789_() + 4);
    }

    public EnderPearlArrowEntity(Level level, LivingEntity liveEntity, ItemStack itemStack) {
        super(ForgeEntityTypeRegistry.ENDER_PEARL_ARROW_ENTITY.get(), liveEntity, level, itemStack);
        // Three constructors apply the +4 directly, and the two convenience constructors delegate
        // to them, so each arrow receives it exactly once.
        this.m_36781_(this.m_36789_() + 4);

        if (liveEntity instanceof Player && ((Player) liveEntity).m_150110_().f_35937_) {
            this.f_36705_ = Pickup.CREATIVE_ONLY;
        }
    }

    public EnderPearlArrowEntity(Level level, double x, double y, double z, ItemStack itemStack) {
        super(ForgeEntityTypeRegistry.ENDER_PEARL_ARROW_ENTITY.get(), x, y, z, level, itemStack);
        this.m_36781_(this.m_36789_() + 4);
    }

    public EnderPearlArrowEntity(Level level, LivingEntity liveEntity) {
        this(level, liveEntity, new ItemStack(ForgeItemRegistry.ENDER_PEARL_ARROW_ITEM.get()));
    }

    public EnderPearlArrowEntity(EntityType<EnderPearlArrowEntity> entityType, Level level) {
        this(entityType, level, new ItemStack(ForgeItemRegistry.ENDER_PEARL_ARROW_ITEM.get()));
    }

    @Override
    public void m_5790_(@NotNull EntityHitResult hitResult) {
        // The damage hook runs first, before the target is moved and before super.m_5790_.
        checkArrowEntityDamage(this, hitResult);
        // The hit entity is teleported to the shooter's previous position
        if (!this.f_19853_.f_46443_ && this.m_19749_() != null) {
            Entity owner = this.m_19749_();
            Entity hitEntity = hitResult.m_82443_();
            // The target gets fixed 1.0F values for the last two arguments, whereas the block-hit
            // case passes the owner's own m_146908_() and m_146909_().
            hitEntity.m_264318_((ServerLevel) owner.f_19853_, owner.f_19854_, owner.f_19855_, owner.f_19856_, RelativeMovement.f_263774_, 1.0F, 1.0F);
        }
        super.m_5790_(hitResult);
    }

    @Override
    public void m_8060_(@NotNull BlockHitResult hitResult) {
        // The shooter is teleported to where the arrow landed
        if (!this.f_19853_.f_46443_ && this.m_19749_() != null) {
            Entity owner = this.m_19749_();
            assert owner != null;
            owner.m_264318_((ServerLevel) owner.f_19853_, this.f_19854_, this.f_19855_, this.f_19856_, RelativeMovement.f_263774_, owner.m_146908_(), owner.m_146909_());
        }
        // Discarding happens after the owner has been moved and before super.m_8060_ is called.
        this.m_142687_(RemovalReason.DISCARDED);
        super.m_8060_(hitResult);
    }

    @Override
    protected @NotNull ItemStack m_7941_() {
        return new ItemStack(ForgeItemRegistry.ENDER_PEARL_ARROW_ITEM.get());
    }
}
