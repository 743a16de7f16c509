/*
 * Maps any index to the rounded factor times 40, so every index gets the same value; for example,
 * factor 2.0 yields 80.
 */
package app.header;

import kotlin.jvm.functions.Function1;

import kotlin.math.MathKt;

public final class DpScaleFunction implements Function1 {
    public final float factor;

    public DpScaleFunction(float factor) {
        this.factor = factor;
    }

    @Override
    public final Object invoke(Object index) {
        return MathKt.roundToInt(factor) * 40;
    }
}
