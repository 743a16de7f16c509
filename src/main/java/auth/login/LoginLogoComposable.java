/*
 * Draws the login header's icon, loading the painter from the header's icon resource and tinting
 * it with the primary icon color of the MoColors obtained for ThemeLocals.localColors.
 */
package auth.login;

import androidx.compose.runtime.Composer;

import components.IconComposables;

import functions.TwoArgFunction;

import header.LoginScreenHeader;

import kotlin.Unit;

import resources.PainterResources;

import theme.MoColors;
import theme.ThemeLocals;

import ui.ComposeHost;

public final class LoginLogoComposable implements TwoArgFunction {
    public final LoginScreenHeader header;

    public LoginLogoComposable(LoginScreenHeader loginScreenHeader) {
        this.header = loginScreenHeader;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // This copy tests the skip case first; flags 10 mask to 10 (1010 & 1011), so for them the
        // icon is drawn regardless of composer.w().
        if ((((Number) obj2).intValue() & 11) == 2 && composer.w()) {
            composer.C();
        } else {
            IconComposables.Icon(PainterResources.painterResource(this.header.iconRes, 0, composer), null, ComposeHost.Companion.INSTANCE, ((MoColors) composer.D(ThemeLocals.localColors)).icons.primary, composer, 56, 0);
        }
        return Unit.INSTANCE;
    }
}
