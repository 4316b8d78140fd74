// Stand-in for Minecraft (Fabric intermediary names): ProjectileDispenserBehavior.
package net.minecraft;

public abstract class class_2965 implements class_2357 {
    @Override
    public class_1799 dispense(class_1937 world, class_2374 pos, class_1799 stack) {
        world.spawn(method_12844(world, pos, stack));
        // The stack comes back unchanged; the game removes one item.
        return stack;
    }

    protected abstract class_1676 method_12844(class_1937 world, class_2374 pos, class_1799 stack);
}
