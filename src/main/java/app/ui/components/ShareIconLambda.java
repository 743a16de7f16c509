/*
 * Stateless composable body, shared through INSTANCE, that draws the ic_share drawable through
 * LabeledImages.drawLabeledImage. The work is skipped when Compose reports no change and the
 * composer allows skipping.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import functions.Function2;

import kotlin.Unit;

import app.screens.LabeledImages;

import res.ImageResources;

import ui.theme.MoColorsTheme;
import ui.theme.TypographySupport;

import ui.Modifier;

public final class ShareIconLambda implements Function2 {

    public static final ShareIconLambda INSTANCE = new ShareIconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            // The tint is the theme's primary icon color read through LocalTypography, used at
            // full strength with no alpha change.
            LabeledImages.drawLabeledImage(ImageResources.painterResource(app.brarivel.R.drawable.ic_share, 0, composer), null, companion, ((MoColorsTheme) composer.consume(TypographySupport.LocalTypography)).icons.primary, composer, 56, 0);
        }
        return Unit.INSTANCE;
    }
}
