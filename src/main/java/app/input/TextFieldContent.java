/*
 * Captures every argument of AuthKt.LabeledTextField so the call can be replayed later as a
 * two-argument function of a Composer and an Integer.
 */
package app.input;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import p0.l1_2;
import p0.m1_2;

import q20.n_2;

public final class TextFieldContent implements n_2 {
    public final y0.c_2 colors;
    public final String text;
    public final x1.h_2 textStyle;
    public final String hint;
    /**
     * maxLines is boxed and may be null; it is passed through without any check.
     */
    public final Integer maxLines;
    public final m1_2 keyboardOptions;
    public final l1_2 keyboardActions;
    public final Function1 onValueChange;
    public final int flags;
    public final int extraFlags;

    public TextFieldContent(y0.c_2 colors, String text, x1.h_2 textStyle, String hint, Integer maxLines, m1_2 keyboardOptions, l1_2 keyboardActions, Function1 onValueChange, int flags, int extraFlags) {
        this.colors = colors;
        this.text = text;
        this.textStyle = textStyle;
        this.hint = hint;
        this.maxLines = maxLines;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.onValueChange = onValueChange;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        Composer composer = (Composer) obj;
        ((Integer) obj_2).intValue();
        // The Integer argument is ignored. flags is ORed with 1 before going through ef.s_2.d,
        // while extraFlags passes unchanged, so flags 6 becomes 7 ahead of the conversion.
        AuthKt.LabeledTextField(this.colors, this.text, this.textStyle, this.hint, this.maxLines, this.keyboardOptions, this.keyboardActions, this.onValueChange, composer, ef.s_2.d(1 | this.flags), this.extraFlags);
        return Unit.a;
    }
}
