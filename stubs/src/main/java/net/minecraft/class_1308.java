// Stand-in for Minecraft (Fabric intermediary names): MobEntity, any mob (a zombie, a skeleton).
package net.minecraft;

public class class_1308 extends class_1309 {
    public class_1308(class_1299<?> type, class_1937 world) {
        super(type, world);
    }
}
