/*
 * Holds the arguments of one ActionRowKt.SecondaryAction call so it can be repeated with only a
 * composer; the second invoke argument is ignored. The stored changed value gets bit 0 set before
 * c1.p1_2.k, and modifier, icon, enabled, color, click action and content are reused as stored.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SecondaryActionWrapper implements q10.n_2 {
    public final x1.h_2 modifier;
    public final r1.i_2 icon;
    public final boolean enabled;
    public final long color;
    public final Function0 onClick;
    public final r1.i_2 content;
    /**
     * No defaults value is kept here; SecondaryAction receives only the adjusted changed flags.
     */
    public final int changed;

    public SecondaryActionWrapper(x1.h_2 modifier, r1.i_2 icon, boolean enabled, long color, Function0 onClick, r1.i_2 content, int changed) {
        this.modifier = modifier;
        this.icon = icon;
        this.enabled = enabled;
        this.color = color;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer)arg1;
        x1.h_2 modifier0 = this.modifier;
        r1.i_2 iconSlot = this.icon;
        boolean z = this.enabled;
        long color0 = this.color;
        Function0 function0 = this.onClick;
        r1.i_2 contentSlot = this.content;
        ActionRowKt.SecondaryAction(modifier0, iconSlot, z, color0, function0, contentSlot, composer, c1.p1_2.k(this.changed | 1));
        return Unit.a;
    }
}
