/*
 * Singleton content lambda that draws the search-cross drawable tinted with the theme icon tint,
 * with the label "Очистить" as its second drawLabeledImage argument. If the flag test passes and
 * composer.w() is true, it only calls composer.C().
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

public final class SearchClearIconContent implements Function2 {

    public static final SearchClearIconContent INSTANCE = new SearchClearIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.w()) {
            // Differs from SearchIconContent only in the drawable and in this non-null label.
            LabeledImages.drawLabeledImage(ImageResources.painterResource(R.drawable.ic_search_cross, 0, composer), "Очистить", Modifier.Companion, ((MoColorsTheme) composer.D(TypographySupport.LocalTypography)).icons.tint, composer, 56, 0);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
