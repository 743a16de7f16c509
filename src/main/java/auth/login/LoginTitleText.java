/*
 * Draws a sign-in button's title as text in the stored color with titleMedium typography,
 * resolving the title through the composer on each call.
 */
package auth.login;

import androidx.compose.runtime.Composer;

import components.TextComposables;

import functions.TwoArgFunction;

import kotlin.Unit;

import app.theme.AppTypography;

public final class LoginTitleText implements TwoArgFunction {
    public final long color;
    public final SignInTypeButton button;

    public LoginTitleText(SignInTypeButton signInTypeButton, long j) {
        this.button = signInTypeButton;
        this.color = j;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The title is drawn unless the masked flags equal 2 and composer.w() also holds; flags 0
        // mask to 0, so the text is always drawn for them.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.w()) {
            // Only the resolved title, the color and the typography vary; every other argument is
            // a fixed null, zero, false or constant.
            TextComposables.Text(this.button.title.resolve(composer), null, this.color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.titleMedium, composer, 0, 12582912, 131066);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
