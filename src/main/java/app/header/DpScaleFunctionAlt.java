/*
 * Same computation as DpScaleFunction: the rounded factor times 40 for any index, so factor 1.0
 * gives 40.
 */
package app.header;

import kotlin.jvm.functions.Function1;

import kotlin.math.MathKt;

public final class DpScaleFunctionAlt implements Function1 {
    public final float factor;

    public DpScaleFunctionAlt(float factor) {
        this.factor = factor;
    }

    @Override
    public final Object invoke(Object index) {
        return MathKt.roundToInt(factor) * 40;
    }
}
