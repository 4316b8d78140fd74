/*
 * Builds an AbstractArrow projectile whose constructors each pass m_36789_ plus 4 to m_36781_. Its
 * hit handlers run the inherited entity and block damage checks before the base hit handling. A
 * Player shooter with f_35937_ set on its m_150110_ result limits pickup to CREATIVE_ONLY. Default
 * stacks and the m_7941_ result use the coal arrow item from the item registry.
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

public class CoalArrowEntity extends AbstractArrow implements IAbstractModArrow {
    public CoalArrowEntity(EntityType<? extends CoalArrowEntity> entType, Level level, ItemStack itemStack) {
        super(entType, level, itemStack);
        // This is placed after super so that it raises the value set there; for example, 2 becomes
        // 6.
        this.m_36781_(this.m_36789_() + 4);
    }

    public CoalArrowEntity(Level level, LivingEntity liveEntity, ItemStack itemStack) {
        super(ForgeEntityTypeRegistry.COAL_ARROW_ENTITY.get(), liveEntity, level, itemStack);
        this.m_36781_(this.m_36789_() + 4);
        // A non-player shooter skips this, so f_35937_ is read only for a Player.
        if (liveEntity instanceof Player player) {
            if (player.m_150110_().f_35937_) {
                this.f_36705_ = Pickup.CREATIVE_ONLY;
            }
        }
    }

    public CoalArrowEntity(Level level, double x, double y, double z, ItemStack itemStack) {
        super(ForgeEntityTypeRegistry.COAL_ARROW_ENTITY.get(), x, y, z, level, itemStack);
        this.m_36781_(this.m_36789_() + 4);
    }

    public CoalArrowEntity(Level level, LivingEntity liveEntity) {
        // This delegates to the shooter constructor, so the added 4 and the pickup rule run once.
        this(level, liveEntity, new ItemStack(ForgeItemRegistry.COAL_ARROW_ITEM.get()));
    }

    public CoalArrowEntity(EntityType<CoalArrowEntity> CoalArrowEntityEntityType, Level level) {
        this(CoalArrowEntityEntityType, level, new ItemStack(ForgeItemRegistry.COAL_ARROW_ITEM.get()));
    }

    @Override
    public void m_5790_(@NotNull EntityHitResult hitResult) {
        // The check sees the entity hit before the base logic, which still runs afterwards.
        checkArrowEntityDamage(this, hitResult);
        // Continue with other hit logic
        super.m_5790_(hitResult);
    }

    @Override
    public void m_8060_(@NotNull BlockHitResult hitResult) {
        // The block check precedes the base block handling.
        checkArrowBlockDamage(this, hitResult);
        super.m_8060_(hitResult);
    }

    @Override
    protected @NotNull ItemStack m_7941_() {
        // Each call returns a new stack, never a shared one.
        return new ItemStack(ForgeItemRegistry.COAL_ARROW_ITEM.get());
    }
}
