// Stand-in for Minecraft (Fabric intermediary names): CandleCakeBlock.
package net.minecraft;

public class class_5545 {
    /** Whether it can be lit: a candle cake that is not lit. */
    public static boolean method_31635(class_2680 state) {
        // Ignores colored candle cakes, unlike the game.
        return state.method_27852(class_2246.CANDLE_CAKE) && !state.get(class_2741.field_12548);
    }
}
