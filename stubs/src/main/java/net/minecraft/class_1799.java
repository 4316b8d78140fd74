// Stand-in for Minecraft (Fabric intermediary names): ItemStack.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    /**
     * Always 1 with no way to change it, unlike Minecraft's stack count.
     */
    private final int count;

    public class_1799(class_1792 item) {
        this.item = item;
        this.count = 1;
    }

    public class_1792 getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }
}
