/*
 * A static table of corner shapes, all built once in the class initializer. It has uniform shapes
 * for sizes 4 through 100 and four asymmetric ones.
 */
package app.theme;

public final class SpacingTokens {
    public static final androidx.compose.foundation.shape.RoundedCornerShape paddingHorizontal16Vertical4;
    public static final androidx.compose.foundation.shape.RoundedCornerShape paddingHorizontal4Vertical16;
    public static final androidx.compose.foundation.shape.RoundedCornerShape paddingSquare28;
    public static final androidx.compose.foundation.shape.RoundedCornerShape paddingSquare4;
    public static final androidx.compose.foundation.shape.RoundedCornerShape space10;
    public static final androidx.compose.foundation.shape.RoundedCornerShape space100;
    public static final androidx.compose.foundation.shape.RoundedCornerShape space12;
    public static final androidx.compose.foundation.shape.RoundedCornerShape space14;
    public static final androidx.compose.foundation.shape.RoundedCornerShape space16;
    public static final androidx.compose.foundation.shape.RoundedCornerShape space20;
    public static final androidx.compose.foundation.shape.RoundedCornerShape space24;
    public static final androidx.compose.foundation.shape.RoundedCornerShape space26;
    public static final androidx.compose.foundation.shape.RoundedCornerShape space28;
    public static final androidx.compose.foundation.shape.RoundedCornerShape space28Alt;
    public static final androidx.compose.foundation.shape.RoundedCornerShape space4;
    public static final androidx.compose.foundation.shape.RoundedCornerShape space8;
    public static final androidx.compose.foundation.shape.RoundedCornerShape space80;

    static {
        // The fields are declared in a different order from the one they are set in here. All are
        // final and are assigned only in this block.
        space4 = o0.CornerShapes.uniform(4);
        space8 = o0.CornerShapes.uniform(8);
        space10 = o0.CornerShapes.uniform(10);
        space12 = o0.CornerShapes.uniform(12);
        space14 = o0.CornerShapes.uniform(14);
        space16 = o0.CornerShapes.uniform(16);
        // space28 and space28Alt come from identical calls but are separate objects.
        space28 = o0.CornerShapes.uniform(28);
        space20 = o0.CornerShapes.uniform(20);
        space24 = o0.CornerShapes.uniform(24);
        space26 = o0.CornerShapes.uniform(26);
        space28Alt = o0.CornerShapes.uniform(28);
        space80 = o0.CornerShapes.uniform(80);
        space100 = o0.CornerShapes.uniform(100);
        // The two withMask shapes share the same trailing arguments and differ only in size, 4 or
        // 28.
        paddingSquare4 = o0.CornerShapes.withMask(4, 4, 0, 12);
        paddingSquare28 = o0.CornerShapes.withMask(28, 28, 0, 12);
        // These two perCorner shapes mirror each other's arguments: 16,4,4,16 and 4,16,16,4.
        paddingHorizontal16Vertical4 = o0.CornerShapes.perCorner(16, 4, 4, 16);
        paddingHorizontal4Vertical16 = o0.CornerShapes.perCorner(4, 16, 16, 4);
    }
}
