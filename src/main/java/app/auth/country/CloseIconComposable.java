/*
 * Draws the close icon as a two-argument composable body. Unless the changed flags masked with 0xb
 * equal 2 while composer.w() is true, it loads ic_close_24dp through e3.b_2.a and passes it to
 * m3_2.a with the theme's primary icon color combined with 0.7 by y0_2.b. One instance is shared
 * through the static field.
 */
package app.auth.country;

import androidx.compose.runtime.Composer;

import app.brarivel.R;

import app.screens.m3_2;

import e2.y0_2;

import kotlin.Unit;

import ui.theme.MoColorsTheme;
import ui.theme.TypographySupport;

public final class CloseIconComposable implements q10.n_2 {
    public static final CloseIconComposable instance;

    static {
        instance = new CloseIconComposable();
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        if ((((Number) arg2).intValue() & 0xb) == 2 && composer.w()) {
            composer.C();
        } else {
            m3_2.a(e3.b_2.a(R.drawable.ic_close_24dp, 0, composer), null, x1.h_2.a_2.a, y0_2.b(0.7F, ((MoColorsTheme) composer.D(TypographySupport.LocalTypography)).icons.primary), composer, 56, 0);
        }
        return Unit.a;
    }
}
