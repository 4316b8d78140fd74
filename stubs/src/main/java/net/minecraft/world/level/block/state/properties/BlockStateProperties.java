// Stand-in for Minecraft (Forge: Mojang names, SRG members): BlockStateProperties.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
    /** LIT */
    public static final BooleanProperty f_61443_ = new BooleanProperty("lit");
}
