// Stand-in for Minecraft (Forge: Mojang names, SRG members): BlockState, a block and its boolean properties.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public record BlockState(Block block, Map<BooleanProperty, Boolean> properties) {
    public BlockState m_61124_(BooleanProperty property, Boolean value) {
        Map<BooleanProperty, Boolean> changed = new HashMap<>(properties);
        changed.put(property, value);
        return new BlockState(block, Map.copyOf(changed));
    }

    public boolean get(BooleanProperty property) {
        // A property the state lacks reads as false here, while the game throws.
        return properties.getOrDefault(property, false);
    }

    public boolean m_60713_(Block block) {
        return this.block == block;
    }

    @Override
    public String toString() {
        return block + (properties.isEmpty() ? "" : properties.toString());
    }
}
