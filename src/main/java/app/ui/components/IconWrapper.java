package app.ui.components;

import androidx.compose.runtime.Composer;

import app.screens.m3_2;

import kotlin.Unit;

import ui.theme.MoColorsTheme;
import ui.theme.TypographySupport;

/**
 * Draws iconRes with the theme's secondary icon color, read on every run.
 */
public final class IconWrapper implements q10.n_2 {
    public final Integer iconRes;

    public IconWrapper(Integer iconRes) {
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer)arg1;
        // The icon is not drawn when the masked flags equal 2 and composer.w() is true.
        if((((Number)arg2).intValue() & 11) == 2 && composer.w()) {
            composer.C();
        }
        else {
            m3_2.a(e3.b_2.a(this.iconRes, 0, composer), null, x1.h_2.a_2.a, ((MoColorsTheme)composer.D(TypographySupport.LocalTypography)).icons.secondary, composer, 56, 0);
        }
        return Unit.a;
    }
}
