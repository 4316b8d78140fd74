// Stand-in for Minecraft (Forge: Mojang names, SRG members): AbstractProjectileDispenseBehavior.
package net.minecraft.core.dispenser;

import net.minecraft.core.Position;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractProjectileDispenseBehavior implements DispenseItemBehavior {
    @Override
    public ItemStack dispense(Level level, Position pos, ItemStack stack) {
        // Unlike the game, spawns without launching and never shrinks the stack.
        level.spawn(m_6895_(level, pos, stack));
        return stack;
    }

    protected abstract Projectile m_6895_(Level level, Position pos, ItemStack stack);
}
