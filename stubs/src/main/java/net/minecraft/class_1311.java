// Stand-in for Minecraft (Fabric intermediary names): SpawnGroup.
package net.minecraft;

public enum class_1311 {
    field_17715
}
