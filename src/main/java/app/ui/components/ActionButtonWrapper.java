/*
 * Holds the arguments of one ActionButtonKt.ActionButton call so it can be repeated later with
 * only a composer; the second invoke argument is ignored. The stored changed value gets bit 0 set
 * and passes through c1.p1_2.k, while defaults is forwarded unchanged, so every repeat receives
 * the same modifier, size, click action and content slot.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionButtonWrapper implements q10.n_2 {
    public final x1.h_2 modifier;
    public final float size;
    public final Function0 onClick;
    public final r1.i_2 content;
    public final int changed;
    public final int defaults;

    public ActionButtonWrapper(x1.h_2 modifier, float size, Function0 onClick, r1.i_2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.size = size;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer)arg1;
        x1.h_2 modifier0 = this.modifier;
        float f = this.size;
        Function0 function0 = this.onClick;
        r1.i_2 contentSlot = this.content;
        ActionButtonKt.ActionButton(modifier0, f, function0, contentSlot, composer, c1.p1_2.k(this.changed | 1), this.defaults);
        return Unit.a;
    }
}
