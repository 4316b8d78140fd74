// Stand-in for Minecraft (Forge: Mojang names, SRG members): DispenseItemBehavior.
package net.minecraft.core.dispenser;

import net.minecraft.core.Position;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface DispenseItemBehavior {
    /** A dispenser in that level fires the stack from that position. */
    ItemStack dispense(Level level, Position pos, ItemStack stack);
}
