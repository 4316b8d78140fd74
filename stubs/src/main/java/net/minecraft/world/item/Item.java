// Stand-in for Minecraft (Forge: Mojang names, SRG members): Item, with its Properties.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Item {
    /**
     * Properties are ignored here, unlike in the game.
     */
    public Item(Properties properties) {
    }

    /** A plain item appends no tooltip lines of its own. */
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public static class Properties {
    }
}
