/*
 * A composable lambda that draws the title of a captured SignInTypeButton in the given color with
 * the bodyMedium style, by passing both to e1.qc_2.c. It skips when the changed flags and the
 * composer allow it.
 */
package auth.login.coroutines;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.theme.AppTypography;

public final class TitleText implements Function2 {
    public final SignInTypeButton text;
    /**
     * A packed color value, passed straight through as the third argument.
     */
    public final long color;

    public TitleText(SignInTypeButton text, long color) {
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        if ((((Number) o1).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The title is resolved against the composer on each draw rather than stored, so no
            // string is kept in this object.
            String title = text.title.resolve(composer);
            j3.p1_2 style = AppTypography.bodyMedium;
            e1.qc_2.c(
                    title, null, color,
                    0L, null, null,
                    0L, null, null,
                    0L, 0, false,
                    0, 0, null,
                    style, composer, 0,
                    12582912, 131066);
        }
        return Unit.INSTANCE;
    }
}
