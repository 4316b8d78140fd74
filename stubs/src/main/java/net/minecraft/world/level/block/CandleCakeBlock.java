// Stand-in for Minecraft (Forge: Mojang names, SRG members): CandleCakeBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class CandleCakeBlock {
    /** Whether it can be lit: a candle cake that is not lit. */
    public static boolean m_152910_(BlockState state) {
        // Ignores colored candle cakes, unlike the game.
        return state.m_60713_(Blocks.CANDLE_CAKE) && !state.get(BlockStateProperties.f_61443_);
    }
}
