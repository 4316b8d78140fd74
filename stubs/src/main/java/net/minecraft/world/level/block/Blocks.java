// Stand-in for Minecraft (Forge: Mojang names, SRG members): Blocks, the few the mod and the host use.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block("air");
    public static final Block STONE = new Block("stone");
    public static final Block f_50058_ = new Block("glass");
    public static final Block FIRE = new Block("fire");
    public static final Block CAMPFIRE = new Block("campfire");
    public static final Block CANDLE = new Block("candle");
    public static final Block CANDLE_CAKE = new Block("candle_cake");
}
