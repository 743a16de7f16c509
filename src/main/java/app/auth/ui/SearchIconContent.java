/*
 * Singleton content lambda that draws the search drawable tinted with the theme's icon tint and a
 * null label; when the flag test passes and composer.w() is true, only composer.C() runs.
 */
package app.auth.ui;

import androidx.compose.runtime.Composer;

import app.brarivel.R;

import app.screens.LabeledImages;

import functions.Function2;

import kotlin.Unit;

import modifiers.Modifier;

import resources.ImageResources;

import ui.theme.MoColorsTheme;
import ui.theme.TypographySupport;

public final class SearchIconContent implements Function2 {

    public static final SearchIconContent INSTANCE = new SearchIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.w()) {
            // The theme is read through TypographySupport.LocalTypography and cast to
            // MoColorsTheme, so that provider must supply that type.
            LabeledImages.drawLabeledImage(ImageResources.painterResource(R.drawable.ic_search, 0, composer), null, Modifier.Companion, ((MoColorsTheme) composer.D(TypographySupport.LocalTypography)).icons.tint, composer, 56, 0);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
