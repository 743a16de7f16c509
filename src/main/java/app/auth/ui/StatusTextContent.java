/*
 * Shows secondaryText as supporting text whose color depends on primaryText and the observed
 * isSelected state, taken from the theme's text-field colors. primaryText itself is never
 * displayed; it only steers the color choice.
 */
package app.auth.ui;

import androidx.compose.runtime.Composer;

import app.screens.SupportingText;

import compose.runtime.ObservableState;

import functions.Function2;

import kotlin.Unit;

import ui.theme.MoColorsTheme;
import ui.theme.TypographySupport;

public final class StatusTextContent implements Function2 {
    public final String primaryText;
    public final String secondaryText;
    public final ObservableState<Boolean> isSelected;

    public StatusTextContent(String str, String str2, ObservableState<Boolean> mutableState) {
        this.primaryText = str;
        this.secondaryText = str2;
        this.isSelected = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long color;
        Composer composer = (Composer) obj;
        // When the flag test passes and composer.w() is true, no state is read, nothing is drawn
        // and only composer.C() runs.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.w()) {
            // Three outcomes: primaryText set and selected gives errorColor; primaryText set and
            // not selected gives unfocusedColor; primaryText null gives focusedColor when selected
            // and unfocusedColor otherwise. E.g. a null primaryText with a true selection yields
            // focusedColor.
            if (this.primaryText == null || !((Boolean) this.isSelected.getValue()).booleanValue()) {
                if (this.primaryText == null || ((Boolean) this.isSelected.getValue()).booleanValue()) {
                    if (((Boolean) this.isSelected.getValue()).booleanValue()) {
                        // Each branch passes its own number to composer.V, and a single composer.L
                        // follows once the branches rejoin, so each branch pairs one V call with
                        // that shared L call.
                        composer.V(-1298487808);
                        color = ((MoColorsTheme) composer.D(TypographySupport.LocalTypography)).textField.focusedColor;
                    } else {
                        composer.V(-1298485530);
                        color = ((MoColorsTheme) composer.D(TypographySupport.LocalTypography)).textField.unfocusedColor;
                    }
                } else {
                    composer.V(-1298490426);
                    color = ((MoColorsTheme) composer.D(TypographySupport.LocalTypography)).textField.unfocusedColor;
                }
            } else {
                composer.V(-1298493440);
                color = ((MoColorsTheme) composer.D(TypographySupport.LocalTypography)).textField.errorColor;
            }
            composer.L();
            SupportingText.supportingText(this.secondaryText, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
