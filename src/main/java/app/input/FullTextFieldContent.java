/*
 * Captures the arguments of TextFieldKt.OutlinedTextFieldImpl, including leading and trailing icon
 * lambdas and a shape. The call can then be replayed as a two-argument function of a Composer and
 * an Integer, whose Integer is ignored.
 */
package app.input;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import o3.q0_2;

import p0.l1_2;
import p0.m1_2;

import q20.n_2;

public final class FullTextFieldContent implements n_2 {
    public final y0.c_2 colors;
    public final String text;
    public final x1.h_2 textStyle;
    public final String hint;
    /**
     * leadingIcon and trailingIcon hold composable lambdas of type r1.h_2, the same type as the
     * shared icons in SearchIconHolder.
     */
    public final r1.h_2 leadingIcon;
    public final r1.h_2 trailingIcon;
    public final q0_2 shape;
    public final m1_2 keyboardOptions;
    public final l1_2 keyboardActions;
    public final Integer maxLines;
    public final Function1 onValueChange;
    public final int flags;
    public final int extraFlags;
    public final int extraFlags2;

    public FullTextFieldContent(y0.c_2 colors, String text, x1.h_2 textStyle, String hint, r1.h_2 leadingIcon, r1.h_2 trailingIcon, q0_2 shape, m1_2 keyboardOptions, l1_2 keyboardActions, Integer maxLines, Function1 onValueChange, int flags, int extraFlags, int extraFlags2) {
        this.colors = colors;
        this.text = text;
        this.textStyle = textStyle;
        this.hint = hint;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.maxLines = maxLines;
        this.onValueChange = onValueChange;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.extraFlags2 = extraFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        Composer composer = (Composer) obj;
        ((Integer) obj_2).intValue();
        // Three flag words are forwarded: flags is ORed with 1 and converted by ef.s_2.d,
        // extraFlags is converted by ef.s_2.d without the OR, and extraFlags2 passes raw. Swapping
        // their order would hand each word to the wrong parameter of the callee.
        TextFieldKt.OutlinedTextFieldImpl(this.colors, this.text, this.textStyle, this.hint, this.leadingIcon, this.trailingIcon, this.shape, this.keyboardOptions, this.keyboardActions, this.maxLines, this.onValueChange, composer, ef.s_2.d(1 | this.flags), ef.s_2.d(this.extraFlags), this.extraFlags2);
        return Unit.a;
    }
}
