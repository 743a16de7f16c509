/*
 * Draws a horizontal line in color with stroke N0(width). It starts at x 0 and ends at the x held
 * in the high 32 bits of scope.c(), with both ends at half of N0(width).
 */
package app.screens;

public final class CircleDrawScope implements kotlin.jvm.functions.Function1 {
    public final float width;
    public final long color;

    public CircleDrawScope(float width, long color) {
        this.width = width;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scopeObject) {
        g2.d_2 scope = (g2.d_2) scopeObject;
        float width = this.width;
        float stroke = scope.N0(width);
        float startHeight = scope.N0(width);
        // Both y values divide by 2. For example, if N0 returns 8, the line lies at y 4 with
        // stroke 8.
        float half = 2;
        // offsets are packed as x in the high 32 bits and y in the low 32 bits
        long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(startHeight / half) & 0xffffffffL;
        // Only the high half of c() is used, so the y packed in its low half has no effect here.
        float endX = Float.intBitsToFloat((int) (scope.c() >> 32));
        float endY = scope.N0(width) / half;
        long endXBits = Float.floatToRawIntBits(endX);
        long end = Float.floatToRawIntBits(endY) & 0xffffffffL | endXBits << 32;
        // The final 496 is handed to o1 unchanged.
        g2.d_2.o1(scope, this.color, start, end, stroke, 496);
        return kotlin.Unit.a;
    }
}
