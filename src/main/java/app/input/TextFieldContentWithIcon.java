/*
 * Captures the arguments of placeholderTextField so that call can be replayed as a two-argument
 * function of a Composer and an Integer. The Integer is ignored, flags is ORed with 1 before
 * ef.s_2.d, and extraFlags is passed unchanged.
 */
package app.input;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import p0.m1_2;

import q20.n_2;

public final class TextFieldContentWithIcon implements n_2 {
    public final y0.c_2 colors;
    public final x1.h_2 icon;
    public final String text;
    public final m1_2 keyboardOptions;
    public final int flags;
    public final int extraFlags;

    public TextFieldContentWithIcon(y0.c_2 colors, x1.h_2 icon, String text, m1_2 keyboardOptions, int flags, int extraFlags) {
        this.colors = colors;
        this.icon = icon;
        this.text = text;
        this.keyboardOptions = keyboardOptions;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        Composer composer = (Composer) obj;
        ((Integer) obj_2).intValue();
        PlaceholderTextFieldKt.placeholderTextField(this.colors, this.icon, this.text, this.keyboardOptions, composer, ef.s_2.d(1 | this.flags), this.extraFlags);
        return Unit.a;
    }
}
