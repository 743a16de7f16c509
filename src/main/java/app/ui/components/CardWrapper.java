/*
 * Holds the arguments of one CardKt.Card call so it can be repeated with only a composer; the
 * second invoke argument is ignored. The stored changed value gets bit 0 set before passing
 * through c1.p1_2.k, and defaults is forwarded as given.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardWrapper implements q10.n_2 {
    public final Function0 onClick;
    public final x1.h_2 modifier;
    /**
     * color and elevation are forwarded exactly as stored; this class applies no defaults of its
     * own.
     */
    public final long color;
    public final float elevation;
    public final r1.i_2 content;
    public final int changed;
    public final int defaults;

    public CardWrapper(Function0 onClick, x1.h_2 modifier, long color, float elevation, r1.i_2 content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.color = color;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer)arg1;
        Function0 function0 = this.onClick;
        x1.h_2 modifier0 = this.modifier;
        long color0 = this.color;
        float f = this.elevation;
        r1.i_2 contentSlot = this.content;
        CardKt.Card(function0, modifier0, color0, f, contentSlot, composer, c1.p1_2.k(this.changed | 1), this.defaults);
        return Unit.a;
    }
}
