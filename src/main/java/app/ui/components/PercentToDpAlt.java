/*
 * Does the same computation as PercentToDp: 0.4 rounds to 0 and yields 0, and 1.5 rounds to 2 and
 * yields 80.
 */
package app.ui.components;

import kotlin.jvm.functions.Function1;

import kotlin.math.MathKt;

public final class PercentToDpAlt implements Function1 {

    public final float value;

    public PercentToDpAlt(float value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object index) {
        ((Integer) index).intValue();
        return MathKt.roundToInt(this.value) * 40;
    }
}
