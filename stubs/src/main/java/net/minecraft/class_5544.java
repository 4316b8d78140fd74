// Stand-in for Minecraft (Fabric intermediary names): CandleBlock.
package net.minecraft;

public class class_5544 {
    /** Whether it can be lit: a candle that is not lit. */
    public static boolean method_31630(class_2680 state) {
        // Ignores colored candles and waterlogging, unlike the game.
        return state.method_27852(class_2246.CANDLE) && !state.get(class_2741.field_12548);
    }
}
