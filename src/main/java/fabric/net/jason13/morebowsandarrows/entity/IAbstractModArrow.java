/*
 * Supplies two default hit checks that a mod arrow calls with itself and the hit result, one for
 * entity hits and one for block hits. Neither keeps any state, and each acts only when the arrow's
 * level has field_9236 false.
 */
package fabric.net.jason13.morebowsandarrows.entity;

import net.minecraft.class_1665;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

/**
 * Hit checks shared by every mod arrow. Each arrow calls them before the inherited hit handling.
 */
public interface IAbstractModArrow {

    /**
     * On the server, an arrow that hits its own shooter does no damage: its method_7448 value is
     * set to 0.
     */
    default void checkArrowEntityDamage(class_1665 arrow, class_3966 hitResult) {
        // Compares by reference, so the hit entity must be the very object that method_24921
        // returns.
        if (!arrow.field_6002.field_9236 && hitResult.method_17782() == arrow.method_24921()) {
            arrow.method_7438(0.0);
        }
    }

    /**
     * On the server, a glass block that the arrow hits shatters: it is destroyed without a drop.
     */
    default void checkArrowBlockDamage(class_1665 arrow, class_3965 hitResult) {
        class_1937 level = arrow.field_6002;
        class_2338 pos = hitResult.method_17777();
        if (!level.field_9236 && level.method_8320(pos).method_27852(class_2246.field_10033)) {
            level.method_22352(pos, false);
        }
    }
}
