/*
 * Draws TextFieldKt.TextFieldIcon with the stored flags and a changed value of 0. It passes true
 * exactly when text is non-null, so an empty string still counts as present; the text itself is
 * never drawn.
 */
package app.input;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import q20.n_2;

public final class NullableTextContent implements n_2 {
    public final int flags;
    public final String text;

    public NullableTextContent(int flags, String text) {
        this.flags = flags;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj_2).intValue() & 0xb) == 2 && composer.w()) {
            composer.C();
        } else {
            boolean hasText = this.text != null;
            TextFieldKt.TextFieldIcon(this.flags, 0, composer, hasText);
        }
        return Unit.a;
    }
}
