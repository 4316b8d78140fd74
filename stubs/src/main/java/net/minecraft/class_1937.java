// Stand-in for Minecraft (Fabric intermediary names): World. Keeps block states by position (air
// elsewhere), the entities spawned in it and the explosions it was asked for.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public final boolean field_9236;
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.AIR.defaultState());
    }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        // Flags are ignored; the game uses them for neighbour updates and client syncing.
        blocks.put(pos, state);
        return true;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    public boolean method_22347(class_2338 pos) {
        return method_8320(pos).method_27852(class_2246.AIR);
    }

    /** Destroys a block; the stand-in has no item drops. */
    public boolean method_22352(class_2338 pos, boolean drop) {
        return !method_22347(pos) && method_8501(pos, class_2246.AIR.defaultState());
    }

    public void method_8537(class_1297 source, double x, double y, double z, float power, boolean createFire, class_7867 type) {
        // Only records the request; no block or entity is touched, unlike the game.
        explosions.add(new Explosion(source, x, y, z, power, createFire, type));
    }

    public void spawn(class_1297 entity) {
        entities.add(entity);
    }

    public record Explosion(class_1297 source, double x, double y, double z, float power, boolean createFire, class_7867 type) {
    }

    public enum class_7867 {
        field_40889("BLOCK"), field_40890("MOB");

        private final String label;

        class_7867(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }
}
