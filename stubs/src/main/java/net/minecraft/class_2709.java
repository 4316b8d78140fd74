// Stand-in for Minecraft (Fabric intermediary names): PositionFlag, the relative parts of a teleport.
package net.minecraft;

import java.util.EnumSet;
import java.util.Set;

public enum class_2709 {
    X, Y, Z, Y_ROT, X_ROT;

    public static final Set<class_2709> field_40711 = EnumSet.of(Y_ROT, X_ROT);
}
