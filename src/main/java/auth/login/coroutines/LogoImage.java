/*
 * A composable lambda that draws the icon of a captured HeaderAction. It passes the result of
 * e3.b_2.a on iconRes, a null second argument, the default modifier and the theme's primary icon
 * color to e1.m3_2.a. It skips when the changed flags and the composer allow it.
 */
package auth.login.coroutines;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.components.HeaderAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.theme.MoColorsTheme;
import ui.theme.TypographySupport;

public final class LogoImage implements Function2 {
    public final HeaderAction imageSource;

    public LogoImage(HeaderAction imageSource) {
        this.imageSource = imageSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The theme is read from the LocalTypography composition local and cast to
            // MoColorsTheme. Whatever provides that local must supply a MoColorsTheme, or the cast
            // fails at composition time.
            e1.m3_2.a(e3.b_2.a(imageSource.iconRes, 0, composer), null,
                    Modifier.Companion,
                    ((MoColorsTheme) composer.consume(TypographySupport.LocalTypography)).icons.primary, composer,
                    56, 0);
        }
        return Unit.INSTANCE;
    }
}
