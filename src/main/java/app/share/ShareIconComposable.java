/*
 * Stateless composable singleton that draws the share drawable tinted with the theme's primary
 * text color, then calls a50.b_2.a with a modifier sized to Dimens2.iconSize.
 */
package app.share;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import ui.theme.Dimens2;
import ui.theme.MoColorsTheme;
import ui.theme.TypographySupport;

public final class ShareIconComposable implements q10.n_2 {
    public static final ShareIconComposable INSTANCE = new ShareIconComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.w()) {
            composer.C();
        } else {
            x1.h_2.a_2 companion = x1.h_2.a_2.a;
            // The value read from TypographySupport.LocalTypography is cast to MoColorsTheme, so
            // that local must hold that type or the cast fails.
            e1.m3_2.a(e3.b_2.a(app.brarivel.R.drawable.ic_share, 0, composer), null, companion, ((MoColorsTheme) composer.D(TypographySupport.LocalTypography)).textColors.primary, composer, 56, 0);
            a50.b_2.a(composer, g0.t2_2.m(companion, Dimens2.iconSize));
        }
        return Unit.INSTANCE;
    }
}
