/*
 * Composable lambda that draws one header action's icon from its icon resource, tinted from the
 * theme's icon colour.
 */
package sheet;

import androidx.compose.runtime.Composer;

import functions.Function2;

import graphics.ColorDefaults;

import app.ui.components.HeaderAction;

import kotlin.Unit;

import app.screens.LabeledImages;

import modifier.Modifier;

import painter.Painter;

import resources.ImageResources;

import ui.theme.MoColorsTheme;
import ui.theme.TypographySupport;

public final class SheetTitleContent implements Function2 {

    public final HeaderAction headerAction;

    public SheetTitleContent(HeaderAction headerAction) {
        this.headerAction = headerAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Drawing is skipped only when the masked changed bits equal 2 and the composer allows
        // skipping.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HeaderAction headerAction = this.headerAction;
            // The painter is loaded from headerAction.iconRes on every pass that is not skipped.
            Painter painterResource = ImageResources.painterResource(headerAction.iconRes, 0, composer);
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            long tint;
            // Unfilled actions are drawn with a dimmed icon colour
            if (headerAction.isFilled) {
                // The two branches use distinct group keys so the composer can tell which tint
                // path ran before.
                composer.startReplaceableGroup(-1708075423);
                tint = ((MoColorsTheme) composer.consume(TypographySupport.LocalTypography)).icons.value;
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1707961157);
                // This uses the same icon colour the filled branch uses, at 0.7 alpha.
                tint = ColorDefaults.withAlpha(0.7f, ((MoColorsTheme) composer.consume(TypographySupport.LocalTypography)).icons.value);
                composer.endReplaceableGroup();
            }
            LabeledImages.drawLabeledImage(painterResource, null, modifier, tint, composer, 56, 0);
        }
        return Unit.INSTANCE;
    }
}
