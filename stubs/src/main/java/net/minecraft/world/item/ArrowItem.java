// Stand-in for Minecraft (Forge: Mojang names, SRG members): ArrowItem.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

/**
 * Abstract here; the game's ArrowItem creates a plain Arrow.
 */
public abstract class ArrowItem extends Item {
    public ArrowItem(Properties properties) {
        super(properties);
    }

    /** A bow asks the arrow item for the arrow it fires. */
    public abstract AbstractArrow m_6394_(Level level, ItemStack stack, LivingEntity shooter);
}
