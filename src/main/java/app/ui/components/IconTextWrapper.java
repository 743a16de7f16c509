/*
 * Holds the arguments of one ActionButtonKt.IconText call so it can be repeated with only a
 * composer; the second invoke argument is ignored. The stored changed value gets bit 0 set before
 * c1.p1_2.k, and defaults is forwarded unchanged, so every repeat passes the same modifier, text,
 * style, icon, click action, size, color and content slot.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IconTextWrapper implements q10.n_2 {
    public final x1.h_2 modifier;
    public final String text;
    public final j3.p1_2 style;
    /**
     * iconRes is an Integer and may be stored as null; this class forwards it unchanged.
     */
    public final Integer iconRes;
    public final Function0 onClick;
    public final float size;
    public final long color;
    public final r1.i_2 content;
    public final int changed;
    public final int defaults;

    public IconTextWrapper(x1.h_2 modifier, String text, j3.p1_2 style, Integer iconRes, Function0 onClick, float size, long color, r1.i_2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.style = style;
        this.iconRes = iconRes;
        this.onClick = onClick;
        this.size = size;
        this.color = color;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer)arg1;
        x1.h_2 modifier0 = this.modifier;
        String s = this.text;
        j3.p1_2 style0 = this.style;
        Integer icon = this.iconRes;
        Function0 function0 = this.onClick;
        float f = this.size;
        long color0 = this.color;
        r1.i_2 contentSlot = this.content;
        ActionButtonKt.IconText(modifier0, s, style0, icon, function0, f, color0, contentSlot, composer, c1.p1_2.k(this.changed | 1), this.defaults);
        return Unit.a;
    }
}
