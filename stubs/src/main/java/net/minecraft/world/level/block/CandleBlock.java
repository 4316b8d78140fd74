// Stand-in for Minecraft (Forge: Mojang names, SRG members): CandleBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class CandleBlock {
    /** Whether it can be lit: a candle that is not lit. */
    public static boolean m_152845_(BlockState state) {
        // Ignores colored candles and waterlogging, unlike the game.
        return state.m_60713_(Blocks.CANDLE) && !state.get(BlockStateProperties.f_61443_);
    }
}
