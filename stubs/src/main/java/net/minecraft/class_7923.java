// Stand-in for Minecraft (Fabric intermediary names): Registries.
package net.minecraft;

public class class_7923 {
    /** ENTITY_TYPE */
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>();
    /** ITEM */
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
}
