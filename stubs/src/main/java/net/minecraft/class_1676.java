// Stand-in for Minecraft (Fabric intermediary names): ProjectileEntity.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;

    protected class_1676(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Gives back the stored entity as is, while Minecraft keeps the owner's UUID and looks it up
     * in the world.
     */
    public class_1297 method_24921() {
        return owner;
    }

    public void setOwner(class_1297 owner) {
        this.owner = owner;
    }
}
