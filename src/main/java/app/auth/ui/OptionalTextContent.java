/*
 * Draws TextFieldKt.TintedIcon for a stored icon resource; when the flag test on the second
 * argument passes and composer.w() is true, only composer.C() runs instead.
 */
package app.auth.ui;

import androidx.compose.runtime.Composer;

import functions.Function2;

import kotlin.Unit;

public final class OptionalTextContent implements Function2 {
    public final int iconRes;
    public final String text;

    public OptionalTextContent(int i, String str) {
        this.iconRes = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.w()) {
            // The text itself is never shown; only whether it is null reaches TintedIcon, as the
            // boolean argument.
            TextFieldKt.TintedIcon(this.iconRes, 0, composer, this.text != null);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
