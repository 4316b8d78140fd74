// Stand-in for Minecraft (Fabric intermediary names): Item, with its Settings.
package net.minecraft;

import java.util.List;

public class class_1792 {
    /**
     * Settings are dropped, unlike the game's Item, which keeps them.
     */
    public class_1792(class_1793 settings) {
    }

    /** A plain item appends no tooltip lines of its own. */
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    public static class class_1793 {
    }
}
