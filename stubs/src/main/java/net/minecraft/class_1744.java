// Stand-in for Minecraft (Fabric intermediary names): ArrowItem.
package net.minecraft;

/**
 * Abstract here; the game's ArrowItem is concrete and makes a plain arrow.
 */
public abstract class class_1744 extends class_1792 {
    public class_1744(class_1793 settings) {
        super(settings);
    }

    /** A bow asks the arrow item for the arrow it fires. */
    public abstract class_1665 method_7702(class_1937 world, class_1799 stack, class_1309 shooter);
}
