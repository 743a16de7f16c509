/*
 * Captures the arguments of TextFieldKt.TextFieldWithLabel, including the leading element and both
 * line limits, so the call can be replayed as a two-argument function of a Composer and an
 * Integer.
 */
package app.input;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import p0.l1_2;
import p0.m1_2;

import q20.n_2;

public final class SearchFieldContent implements n_2 {
    public final y0.c_2 colors;
    public final String text;
    public final x1.h_2 textStyle;
    public final String hint;
    public final Integer maxLines;
    public final androidx.activity.b_2 leading;
    public final m1_2 keyboardOptions;
    public final l1_2 keyboardActions;
    /**
     * maxLines and minLines are boxed and may each be null. They reach the callee in the stored
     * order: maxLines before the leading element, and minLines after the keyboard actions.
     */
    public final Integer minLines;
    public final Function1 onValueChange;
    public final int flags;
    public final int extraFlags;

    public SearchFieldContent(y0.c_2 colors, String text, x1.h_2 textStyle, String hint, Integer maxLines, androidx.activity.b_2 leading, m1_2 keyboardOptions, l1_2 keyboardActions, Integer minLines, Function1 onValueChange, int flags, int extraFlags) {
        this.colors = colors;
        this.text = text;
        this.textStyle = textStyle;
        this.hint = hint;
        this.maxLines = maxLines;
        this.leading = leading;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.minLines = minLines;
        this.onValueChange = onValueChange;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        Composer composer = (Composer) obj;
        ((Integer) obj_2).intValue();
        // The Integer argument is ignored. flags gains its low bit through the OR before ef.s_2.d,
        // and extraFlags goes through unchanged.
        TextFieldKt.TextFieldWithLabel(this.colors, this.text, this.textStyle, this.hint, this.maxLines, this.leading, this.keyboardOptions, this.keyboardActions, this.minLines, this.onValueChange, composer, ef.s_2.d(1 | this.flags), this.extraFlags);
        return Unit.a;
    }
}
