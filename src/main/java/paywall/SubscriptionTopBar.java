/*
 * Composable that draws a header action's icon for the paywall top bar.
 */
package paywall;

import androidx.compose.runtime.Composer;

import app.ui.components.HeaderAction;

import design.AppTypography;
import design.ThemeTokens;

import functions.Function2;

import images.ImageResources;

import kotlin.Unit;

import app.screens.LabeledImages;

import ui.Modifier;

public final class SubscriptionTopBar implements Function2 {
    public final HeaderAction content;

    public SubscriptionTopBar(HeaderAction headerAction) {
        this.content = headerAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Draws unless the flag bits equal 2 while the composer is skipping, in which case the
        // group is skipped whole.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            // The icon is loaded from the action's iconRes and drawn with no content description.
            // Its tint is read from the palette provided through LocalTypography, so a theme
            // change recolors it.
            LabeledImages.drawLabeledImage(ImageResources.painter(content.iconRes, 0, composer), null, Modifier.Companion.a, ((ThemeTokens) composer.consume(AppTypography.LocalTypography)).palette.iconTint, composer, 56, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
