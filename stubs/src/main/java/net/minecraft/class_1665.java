// Stand-in for Minecraft (Fabric intermediary names): PersistentProjectileEntity, the game's arrow.
package net.minecraft;

public abstract class class_1665 extends class_1676 {
    public class_1666 field_7572 = class_1666.field_7592;
    private double damage = 2.0;
    public final class_1799 stack;
    /** How fast the arrow flies when it hits; the host sets it. */
    public double speed;
    public boolean inGround;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world, class_1799 stack) {
        super(type, world);
        this.stack = stack;
    }

    protected class_1665(class_1299<? extends class_1665> type, double x, double y, double z, class_1937 world, class_1799 stack) {
        this(type, world, stack);
        setPos(x, y, z);
    }

    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world, class_1799 stack) {
        // Starts at the owner's feet; the game starts the arrow at eye height minus 0.1.
        this(type, owner.x, owner.y, owner.z, world, stack);
        setOwner(owner);
        if (owner instanceof class_1657) {
            field_7572 = class_1666.field_7593;
        }
    }

    public void method_7438(double damage) {
        this.damage = damage;
    }

    public double method_7448() {
        return damage;
    }

    /** Entity hit: hurts the entity by ceil(speed x damage), then the arrow is gone. */
    public void method_7454(class_3966 hitResult) {
        // No critical bonus and no bounce off an entity that takes no damage, unlike the game.
        hitResult.method_17782().hurt((float) Math.ceil(speed * damage));
        method_5650(class_5529.field_26999);
    }

    /** Block hit: the arrow sticks in the block. */
    public void method_24920(class_3965 hitResult) {
        inGround = true;
    }

    protected abstract class_1799 method_7445();

    /** A player picks the arrow up. */
    public class_1799 pickUp() {
        return method_7445();
    }

    public enum class_1666 {
        field_7592("DISALLOWED"), field_7593("ALLOWED"), field_7594("CREATIVE_ONLY");

        private final String label;

        class_1666(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }
}
