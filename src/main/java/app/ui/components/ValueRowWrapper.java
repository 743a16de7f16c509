/*
 * Holds the arguments of one ValueRowKt.ValueRow call, including the count and the l0.b_2 state,
 * so the call can be repeated with only a composer; the second invoke argument is ignored. The
 * stored changed value gets bit 0 set before c1.p1_2.k, and size and spacing are forwarded
 * unchanged.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ValueRowWrapper implements q10.n_2 {
    public final x1.h_2 modifier;
    public final int count;
    public final l0.b_2 state;
    public final float size;
    public final float spacing;
    public final int changed;

    public ValueRowWrapper(x1.h_2 modifier, int count, l0.b_2 state, float size, float spacing, int changed) {
        this.modifier = modifier;
        this.count = count;
        this.state = state;
        this.size = size;
        this.spacing = spacing;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer)arg1;
        x1.h_2 modifier0 = this.modifier;
        int count0 = this.count;
        l0.b_2 state0 = this.state;
        float f = this.size;
        float f1 = this.spacing;
        ValueRowKt.ValueRow(modifier0, count0, state0, f, f1, composer, c1.p1_2.k(this.changed | 1));
        return Unit.a;
    }
}
