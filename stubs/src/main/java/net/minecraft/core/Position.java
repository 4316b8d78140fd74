// Stand-in for Minecraft (Forge: Mojang names, SRG members): Position.
package net.minecraft.core;

/**
 * A class here; the game's Position is an interface.
 */
public class Position {
    private final double x, y, z;

    public Position(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_7096_() {
        return x;
    }

    public double m_7098_() {
        return y;
    }

    public double m_7094_() {
        return z;
    }
}
