// Stand-in for Minecraft (Forge: Mojang names, SRG members): RelativeMovement, the relative parts of a teleport.
package net.minecraft.world.entity;

import java.util.EnumSet;
import java.util.Set;

public enum RelativeMovement {
    X, Y, Z, Y_ROT, X_ROT;

    public static final Set<RelativeMovement> f_263774_ = EnumSet.of(Y_ROT, X_ROT);
}
