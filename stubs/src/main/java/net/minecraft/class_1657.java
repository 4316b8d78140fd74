// Stand-in for Minecraft (Fabric intermediary names): PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();

    /**
     * Takes a creative flag where Minecraft's PlayerEntity takes a GameProfile.
     */
    public class_1657(class_1937 world, boolean creative) {
        super(null, world);
        abilities.field_7477 = creative;
    }

    public class_1656 method_31549() {
        return abilities;
    }
}
