/*
 * Maps any Integer argument to the stored value rounded to the nearest int and multiplied by 40;
 * for example, 2.6 gives 3 * 40 = 120.
 */
package app.ui.components;

import kotlin.jvm.functions.Function1;

import kotlin.math.MathKt;

public final class PercentToDp implements Function1 {

    public final float value;

    public PercentToDp(float value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object index) {
        ((Integer) index).intValue();
        return MathKt.roundToInt(this.value) * 40;
    }
}
