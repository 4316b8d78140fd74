// Stand-in for Minecraft (Forge: Mojang names, SRG members): MobCategory.
package net.minecraft.world.entity;

public enum MobCategory {
    MISC
}
