// Stand-in for Minecraft (Forge: Mojang names, SRG members): TooltipFlag.
package net.minecraft.world.item;

public enum TooltipFlag {
    NORMAL
}
