// Stand-in for Minecraft (Fabric intermediary names): TooltipContext.
package net.minecraft;

public enum class_1836 {
    BASIC
}
