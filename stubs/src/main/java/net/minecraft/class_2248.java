// Stand-in for Minecraft (Fabric intermediary names): Block.
package net.minecraft;

import java.util.Map;

public class class_2248 {
    private final String name;

    public class_2248(String name) {
        this.name = name;
    }

    public class_2680 defaultState() {
        // A new state each call; the game returns one shared instance.
        return new class_2680(this, Map.of());
    }

    @Override
    public String toString() {
        return name;
    }
}
