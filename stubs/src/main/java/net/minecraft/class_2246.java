// Stand-in for Minecraft (Fabric intermediary names): Blocks, the few the mod and the host use.
package net.minecraft;

public class class_2246 {
    public static final class_2248 AIR = new class_2248("air");
    public static final class_2248 STONE = new class_2248("stone");
    public static final class_2248 field_10033 = new class_2248("glass");
    public static final class_2248 FIRE = new class_2248("fire");
    public static final class_2248 CAMPFIRE = new class_2248("campfire");
    public static final class_2248 CANDLE = new class_2248("candle");
    public static final class_2248 CANDLE_CAKE = new class_2248("candle_cake");
}
