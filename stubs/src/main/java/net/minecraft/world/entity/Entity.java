// Stand-in for Minecraft (Forge: Mojang names, SRG members): Entity, reduced to what the mod and the host call.
package net.minecraft.world.entity;

import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class Entity {
    private final EntityType<?> type;
    public Level f_19853_;
    /** Position, and the position of the previous tick (f_19854_, f_19855_, f_19856_). */
    public double x, y, z, f_19854_, f_19855_, f_19856_;
    private float yRot, xRot;
    public int fireTicks;
    public float health = 20.0F;
    public boolean removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    /** Places the entity without movement, so the previous-tick position is the same. */
    public void setPos(double x, double y, double z) {
        this.x = this.f_19854_ = x;
        this.y = this.f_19855_ = y;
        this.z = this.f_19856_ = z;
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void setRot(float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public void m_20254_(int seconds) {
        // Overwrites any longer burn; the game keeps the longer one.
        fireTicks = seconds * 20;
    }

    public void m_142687_(RemovalReason reason) {
        removed = true;
    }

    /** Teleport: a non-player entity is moved to the absolute position and rotation given. */
    public boolean m_264318_(ServerLevel level, double x, double y, double z, Set<RelativeMovement> relative, float yRot, float xRot) {
        f_19853_ = level;
        setPos(x, y, z);
        // xRot is kept unclamped; the game clamps it to -90..90.
        setRot(yRot, xRot);
        return true;
    }

    public void hurt(float amount) {
        // Skips the game's armor and invulnerability checks.
        health -= amount;
    }

    public enum RemovalReason {
        DISCARDED
    }
}
