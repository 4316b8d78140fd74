/*
 * Implements an arrow entity in which every constructor route adds 4 to m_36789_() via m_36781_.
 * Player shooters whose m_150110_().f_35937_ holds get Pickup.CREATIVE_ONLY. Hits on entities or
 * blocks go to checkArrowEntityDamage or checkArrowBlockDamage and then to AbstractArrow, and
 * m_7941_ builds a new IRON_ARROW_ITEM stack each time.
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

public class IronArrowEntity extends AbstractArrow implements IAbstractModArrow {

    public IronArrowEntity(EntityType<? extends IronArrowEntity> entType, Level level, ItemStack itemStack) {
        super(entType, level, itemStack);
        // Runs after the superclass constructor; with an m_36789_() of 2.0, the argument passed is
        // 6.0.
        this.m_36781_(this.m_36789_() + 4);
    }

    public IronArrowEntity(Level level, LivingEntity liveEntity, ItemStack itemStack) {
        super(ForgeEntityTypeRegistry.IRON_ARROW_ENTITY.get(), liveEntity, level, itemStack);
        this.m_36781_(this.m_36789_() + 4);

        // Both conditions must hold; any other shooter leaves f_36705_ untouched.
        if (liveEntity instanceof Player && ((Player) liveEntity).m_150110_().f_35937_) {
            this.f_36705_ = Pickup.CREATIVE_ONLY;
        }
    }

    public IronArrowEntity(Level level, double x, double y, double z, ItemStack itemStack) {
        super(ForgeEntityTypeRegistry.IRON_ARROW_ENTITY.get(), x, y, z, level, itemStack);
        this.m_36781_(this.m_36789_() + 4);
    }

    public IronArrowEntity(Level level, LivingEntity liveEntity) {
        this(level, liveEntity, new ItemStack(ForgeItemRegistry.IRON_ARROW_ITEM.get()));
    }

    /**
     * Supplies a fresh IRON_ARROW_ITEM stack to the EntityType constructor, which applies the +4.
     */
    public IronArrowEntity(EntityType<IronArrowEntity> entityType, Level level) {
        this(entityType, level, new ItemStack(ForgeItemRegistry.IRON_ARROW_ITEM.get()));
    }

    @Override
    public void m_5790_(@NotNull EntityHitResult hitResult) {
        checkArrowEntityDamage(this, hitResult);
        super.m_5790_(hitResult);
    }

    @Override
    public void m_8060_(@NotNull BlockHitResult hitResult) {
        // Called before super.m_8060_, so the hook acts before AbstractArrow's block handling.
        checkArrowBlockDamage(this, hitResult);
        super.m_8060_(hitResult);
    }

    @Override
    protected @NotNull ItemStack m_7941_() {
        return new ItemStack(ForgeItemRegistry.IRON_ARROW_ITEM.get());
    }
}
