// Stand-in for Minecraft (Forge: Mojang names, SRG members): CampfireBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class CampfireBlock {
    /** Whether it can be lit: a campfire that is not lit. */
    public static boolean m_51321_(BlockState state) {
        // Ignores soul campfires and waterlogging, unlike the game.
        return state.m_60713_(Blocks.CAMPFIRE) && !state.get(BlockStateProperties.f_61443_);
    }
}
