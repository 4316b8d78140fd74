// Stand-in for Minecraft (Fabric intermediary names): DispenserBehavior.
package net.minecraft;

public interface class_2357 {
    /** A dispenser in that world fires the stack from that position. */
    class_1799 dispense(class_1937 world, class_2374 pos, class_1799 stack);
}
