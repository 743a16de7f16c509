/*
 * Captures the arguments of TextFieldKt.TextFieldPlaceholder so the call can be replayed as a
 * two-argument function of a Composer and an Integer. Unlike the other field contents, maxLines
 * here is a plain int and cannot be null.
 */
package app.input;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import q20.n_2;

public final class LabelledFieldContent implements n_2 {
    public final y0.c_2 colors;
    public final String text;
    public final x1.h_2 textStyle;
    public final int maxLines;
    public final Function1 onValueChange;
    public final int flags;
    public final int extraFlags;

    public LabelledFieldContent(y0.c_2 colors, String text, x1.h_2 textStyle, int maxLines, Function1 onValueChange, int flags, int extraFlags) {
        this.colors = colors;
        this.text = text;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.onValueChange = onValueChange;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        Composer composer = (Composer) obj;
        ((Integer) obj_2).intValue();
        // The Integer argument is ignored. flags is ORed with 1 before ef.s_2.d, and extraFlags
        // passes unchanged.
        TextFieldKt.TextFieldPlaceholder(this.colors, this.text, this.textStyle, this.maxLines, this.onValueChange, composer, ef.s_2.d(1 | this.flags), this.extraFlags);
        return Unit.a;
    }
}
