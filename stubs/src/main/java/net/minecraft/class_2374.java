// Stand-in for Minecraft (Fabric intermediary names): Position.
package net.minecraft;

/**
 * A class built straight from three numbers, while in Minecraft Position is an interface.
 */
public class class_2374 {
    private final double x, y, z;

    public class_2374(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_10216() {
        return x;
    }

    public double method_10214() {
        return y;
    }

    public double method_10215() {
        return z;
    }
}
