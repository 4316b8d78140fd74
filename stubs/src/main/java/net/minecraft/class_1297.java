// Stand-in for Minecraft (Fabric intermediary names): Entity, reduced to what the mod and the host call.
package net.minecraft;

import java.util.Set;

public class class_1297 {
    private final class_1299<?> type;
    public class_1937 field_6002;
    /** Position, and the position of the previous tick (field_6014, field_6036, field_5969). */
    public double x, y, z, field_6014, field_6036, field_5969;
    private float yaw, pitch;
    public int fireTicks;
    public float health = 20.0F;
    public boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    /** Places the entity without movement, so the previous-tick position is the same. */
    public void setPos(double x, double y, double z) {
        this.x = this.field_6014 = x;
        this.y = this.field_6036 = y;
        this.z = this.field_5969 = z;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void setRotation(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public void method_5639(int seconds) {
        // Sets the ticks outright; the game only raises them, and lets Fire Protection shorten
        // them for living entities.
        fireTicks = seconds * 20;
    }

    public void method_5650(class_5529 reason) {
        removed = true;
    }

    /** Teleport: a non-player entity is moved to the absolute position and rotation given. */
    public boolean method_48105(class_3218 world, double x, double y, double z, Set<class_2709> flags, float yaw, float pitch) {
        field_6002 = world;
        setPos(x, y, z);
        setRotation(yaw, pitch);
        return true;
    }

    public void hurt(float amount) {
        // No armour or death here, unlike the game's damage.
        health -= amount;
    }

    public enum class_5529 {
        field_26999
    }
}
