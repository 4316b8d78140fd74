// Stand-in for Minecraft (Forge: Mojang names, SRG members): BooleanProperty.
package net.minecraft.world.level.block.state.properties;

public record BooleanProperty(String name) {
    @Override
    public String toString() {
        return name;
    }
}
