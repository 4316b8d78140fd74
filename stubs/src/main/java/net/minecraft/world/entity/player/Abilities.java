// Stand-in for Minecraft (Forge: Mojang names, SRG members): Abilities.
package net.minecraft.world.entity.player;

public class Abilities {
    /** Creative mode (instabuild). */
    public boolean f_35937_;
}
