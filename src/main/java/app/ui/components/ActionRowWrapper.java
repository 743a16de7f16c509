/*
 * Holds the arguments of one ActionRowKt.ActionRow call so it can be repeated with only a
 * composer; the second invoke argument is ignored. changed gets bit 0 set before c1.p1_2.k, and
 * defaults goes through unchanged.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRowWrapper implements q10.n_2 {
    public final String title;
    public final x1.h_2 modifier;
    public final r1.i_2 icon;
    public final boolean enabled;
    /**
     * The color is kept as the raw long given to the constructor and passed on without conversion,
     * alongside the enabled flag and title.
     */
    public final long color;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ActionRowWrapper(String title, x1.h_2 modifier, r1.i_2 icon, boolean enabled, long color, Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.icon = icon;
        this.enabled = enabled;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer)arg1;
        String s = this.title;
        x1.h_2 modifier0 = this.modifier;
        r1.i_2 iconSlot = this.icon;
        boolean z = this.enabled;
        long color0 = this.color;
        Function0 function0 = this.onClick;
        ActionRowKt.ActionRow(s, modifier0, iconSlot, z, color0, function0, composer, c1.p1_2.k(this.changed | 1), this.defaults);
        return Unit.a;
    }
}
