// Stand-in for Minecraft (Fabric intermediary names): AbstractFireBlock.
package net.minecraft;

public class class_4770 {
    /** The fire state for that position. */
    public static class_2680 method_24416(class_1937 world, class_2338 pos) {
        // Always plain fire; the game gives soul fire above soul blocks.
        return class_2246.FIRE.defaultState();
    }
}
