/*
 * Supplies two default hit checks that an arrow class implementing this interface calls with
 * itself and the hit result. Both act only when arrow.f_19853_.f_46443_ is false.
 */
package forge.net.jason13.morebowsandarrows.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

/**
 * Hit checks shared by every mod arrow. Each arrow calls them before the inherited hit handling.
 */
public interface IAbstractModArrow {

    /**
     * On the server, an arrow that hits its own shooter does no damage: its base damage is set to
     * 0.
     */
    default void checkArrowEntityDamage(AbstractArrow arrow, EntityHitResult hitResult) {
        // The shooter test compares references with ==, so only the very entity object returned by
        // m_19749_() counts as the shooter.
        if (!arrow.f_19853_.f_46443_ && hitResult.m_82443_() == arrow.m_19749_()) {
            arrow.m_36781_(0.0);
        }
    }

    /**
     * On the server, a glass block that the arrow hits shatters: it is destroyed without a drop.
     */
    default void checkArrowBlockDamage(AbstractArrow arrow, BlockHitResult hitResult) {
        Level level = arrow.f_19853_;
        BlockPos pos = hitResult.m_82425_();
        // Only Blocks.f_50058_ matches; every other block is left untouched by this check.
        if (!level.f_46443_ && level.m_8055_(pos).m_60713_(Blocks.f_50058_)) {
            level.m_46961_(pos, false);
        }
    }
}
