// Stand-in for Minecraft (Fabric intermediary names): BlockState, a block and its boolean properties.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2680(class_2248 block, Map<class_2746, Boolean> properties) {
    public class_2680 method_11657(class_2746 property, boolean value) {
        Map<class_2746, Boolean> changed = new HashMap<>(properties);
        changed.put(property, value);
        return new class_2680(block, Map.copyOf(changed));
    }

    public boolean get(class_2746 property) {
        // A property the state lacks reads false; the game throws instead.
        return properties.getOrDefault(property, false);
    }

    public boolean method_27852(class_2248 block) {
        return this.block == block;
    }

    @Override
    public String toString() {
        return block + (properties.isEmpty() ? "" : properties.toString());
    }
}
