/*
 * Draws the close icon as a composable body by loading the ic_close_24dp drawable and handing it
 * to LabeledImages.drawLabeledImage. The work is skipped when Compose reports no change and the
 * composer allows skipping. One shared instance serves every use, since the lambda holds no state.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import functions.Function2;

import graphics.ColorDefaults;

import kotlin.Unit;

import app.screens.LabeledImages;

import res.ImageResources;

import ui.theme.MoColorsTheme;
import ui.theme.TypographySupport;

import ui.Modifier;

public final class CloseIconLambda implements Function2 {

    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            // The tint is the theme's primary icon color, read through LocalTypography, at 0.7
            // alpha, so this icon is drawn dimmer than a full-strength tint.
            LabeledImages.drawLabeledImage(ImageResources.painterResource(app.brarivel.R.drawable.ic_close_24dp, 0, composer), null, companion, ColorDefaults.withAlpha(0.7f, ((MoColorsTheme) composer.consume(TypographySupport.LocalTypography)).icons.primary), composer, 56, 0);
        }
        return Unit.INSTANCE;
    }
}
