// Stand-in for Minecraft (Forge: Mojang names, SRG members): DispenserBlock.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.world.item.Item;

public class DispenserBlock {
    /** The behaviour a dispenser uses for each item (DISPENSER_REGISTRY). */
    public static final Map<Item, DispenseItemBehavior> f_52661_ = new HashMap<>();
}
