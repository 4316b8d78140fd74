// Stand-in for Minecraft (Fabric intermediary names): CampfireBlock.
package net.minecraft;

public class class_3922 {
    /** Whether it can be lit: a campfire that is not lit. */
    public static boolean method_30035(class_2680 state) {
        // No waterlogged check, unlike the game.
        return state.method_27852(class_2246.CAMPFIRE) && !state.get(class_2741.field_12548);
    }
}
