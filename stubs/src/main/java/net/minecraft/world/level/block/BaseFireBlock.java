// Stand-in for Minecraft (Forge: Mojang names, SRG members): BaseFireBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BaseFireBlock {
    /** The fire state for that position. */
    public static BlockState m_49245_(Level level, BlockPos pos) {
        // Always plain fire, never the game's soul fire.
        return Blocks.FIRE.defaultState();
    }
}
