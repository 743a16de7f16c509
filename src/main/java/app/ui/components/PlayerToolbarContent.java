/*
 * Composable body that shows the stored Selection as supporting text in the bodyMedium style, in
 * the theme's secondary text color. All work is skipped when Compose reports no change and the
 * composer allows skipping.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import functions.Function2;

import kotlin.Unit;

import app.screens.SupportingText;

import text.Selection;
import text.TextStyle2;

import ui.theme.AppTypography;
import ui.theme.TypographySupport;

public final class PlayerToolbarContent implements Function2 {

    public final Selection text;

    public PlayerToolbarContent(Selection text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The color is read from the current typography on each run, so it follows the theme
            // in effect at that point.
            long color = TypographySupport.currentTypography(composer).text.secondary;
            TextStyle2 textStyle2 = AppTypography.bodyMedium;
            // Apart from the text, color and style, every argument is passed as null, zero or
            // false.
            SupportingText.text(this.text, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, textStyle2, composer, 0, 100663296, 262138);
        }
        return Unit.INSTANCE;
    }
}
