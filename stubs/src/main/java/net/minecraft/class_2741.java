// Stand-in for Minecraft (Fabric intermediary names): Properties (block state properties).
package net.minecraft;

public class class_2741 {
    /** LIT */
    public static final class_2746 field_12548 = new class_2746("lit");
}
