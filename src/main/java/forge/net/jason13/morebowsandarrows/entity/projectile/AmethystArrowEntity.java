/*
 * Builds an AbstractArrow projectile whose constructors pass the value from m_36789_ plus 4 to
 * m_36781_, and whose entity and block hit handlers run the inherited damage checks before the
 * base hit logic. The two shorter constructors supply a fresh stack of the registry's amethyst
 * arrow item, and m_7941_ returns that same item. Unlike the shooter constructors in the other
 * arrow types here, this one never assigns f_36705_.
 */
package forge.net.jason13.morebowsandarrows.entity.projectile;

import forge.net.jason13.morebowsandarrows.entity.IAbstractModArrow;
import forge.net.jason13.morebowsandarrows.registry.ForgeEntityTypeRegistry;
import forge.net.jason13.morebowsandarrows.registry.ForgeItemRegistry;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;

public class AmethystArrowEntity extends AbstractArrow implements IAbstractModArrow {
    public AmethystArrowEntity(EntityType<? extends AmethystArrowEntity> entType, Level level, ItemStack itemStack) {
        super(entType, level, itemStack);
        // This runs after super, so it raises whatever value the superclass set up; for example, 2
        // becomes 6.
        this.m_36781_(this.m_36789_() + 4);
    }

    public AmethystArrowEntity(Level level, LivingEntity liveEntity, ItemStack itemStack) {
        super(ForgeEntityTypeRegistry.AMETHYST_ARROW_ENTITY.get(), liveEntity, level, itemStack);
        this.m_36781_(this.m_36789_() + 4);
    }

    public AmethystArrowEntity(Level level, double x, double y, double z, ItemStack itemStack) {
        super(ForgeEntityTypeRegistry.AMETHYST_ARROW_ENTITY.get(), x, y, z, level, itemStack);
        this.m_36781_(this.m_36789_() + 4);
    }

    public AmethystArrowEntity(Level level, LivingEntity liveEntity) {
        // This delegates to the three-argument shooter constructor, which already adds 4 once.
        // Adding it again here would apply it twice, turning 2 into 10.
        this(level, liveEntity, new ItemStack(ForgeItemRegistry.AMETHYST_ARROW_ITEM.get()));
    }

    public AmethystArrowEntity(EntityType<AmethystArrowEntity> entityType, Level level) {
        this(entityType, level, new ItemStack(ForgeItemRegistry.AMETHYST_ARROW_ITEM.get()));
    }

    @Override
    public void m_5790_(@NotNull EntityHitResult hitResult) {
        // The check sees the hit first, because super.m_5790_ is called only after it returns.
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
        // A new stack is built on every call, so no two callers share one instance.
        return new ItemStack(ForgeItemRegistry.AMETHYST_ARROW_ITEM.get());
    }
}
