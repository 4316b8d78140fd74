// Stand-in for Minecraft (Fabric intermediary names): Identifier.
package net.minecraft;

/**
 * No character check; the game's Identifier rejects invalid characters.
 */
public record class_2960(String namespace, String path) {
    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
