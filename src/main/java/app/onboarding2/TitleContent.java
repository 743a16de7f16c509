/*
 * Draws the icon of a TitleState as a labeled image, tinted with the theme's icons.tint colour.
 * invoke skips the work when the composer allows skipping and the flags show nothing changed.
 */
package app.onboarding2;

import androidx.compose.runtime.Composer;

import common.TitleState;

import functions.Function2;

import kotlin.Unit;

import app.screens.LabeledImages;

import resources.ImageResources;

import theme.ThemeColors;
import theme.ThemeLocals;

import ui.Modifier;

public final class TitleContent implements Function2 {
    public final TitleState $state;

    public TitleContent(TitleState titleState) {
        this.$state = titleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only bits 0, 1 and 3 are tested. Flags of 2 give 2, so drawing is skipped while skipping
        // is allowed; flags of 3 give 3, so the image is drawn.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LabeledImages.drawLabeledImage(ImageResources.painterResource(this.$state.iconRes, 0, composer), (String) null, Modifier.Companion.$$INSTANCE, ((ThemeColors) composer.consume(ThemeLocals.LocalColors)).icons.tint, composer, 56, 0);
        }
        return Unit.INSTANCE;
    }
}
