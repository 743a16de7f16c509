/*
 * Singleton content lambda that draws the password eye icon in the theme's text-field icon color,
 * choosing the closed-eye drawable while the password is visible and the open-eye one otherwise.
 */
package app.auth.ui;

import androidx.compose.runtime.Composer;

import app.brarivel.R;

import app.screens.LabeledImages;

import functions.ScreenContentFunction;

import kotlin.Unit;

import modifiers.Modifier;

import resources.ImageResources;

import ui.theme.MoColorsTheme;
import ui.theme.TypographySupport;

public final class PasswordToggleIconContent implements ScreenContentFunction {

    public static final PasswordToggleIconContent INSTANCE = new PasswordToggleIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int changedFlags;
        boolean passwordVisible = ((Boolean) obj).booleanValue();
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // When the flag bits under mask 14 are clear, the flags gain 4 or 2 depending on
        // composer.e(passwordVisible); e.g. 0 becomes 4 when it returns true.
        if ((changed & 14) == 0) {
            changedFlags = changed | (composer.e(passwordVisible) ? 4 : 2);
        } else {
            changedFlags = changed;
        }
        if ((changedFlags & 91) != 18 || !composer.w()) {
            // Drawn when the test above fails or composer.w() is false; otherwise only
            // composer.C() runs.
            LabeledImages.drawLabeledImage(ImageResources.painterResource(passwordVisible ? R.drawable.ic_password_eye_closed : R.drawable.ic_password_eye_open, 0, composer), null, Modifier.Companion, ((MoColorsTheme) composer.D(TypographySupport.LocalTypography)).textField.iconColor, composer, 56, 0);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
