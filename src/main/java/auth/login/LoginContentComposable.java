/*
 * Wraps a call to LoginScreenKt.LoginScreen as a two-argument composable body, capturing the
 * repository, navigation coordinator, modifier holder and screen callbacks so the screen can be
 * drawn again later with the same inputs. The caller's flags are not forwarded.
 */
package auth.login;

import androidx.compose.runtime.Composer;

import components.ModifierHolder;

import core.ScreenCallbacks;

import functions.TwoArgFunction;

import kotlin.Unit;

import mood.MoodRatingRepository;

import app.brarivel.navigation.NavigationCoordinator;

import app.onboarding.discount.ContentUtils;

public final class LoginContentComposable implements TwoArgFunction {
    public final ModifierHolder modifierHolder;
    public final MoodRatingRepository repository;
    public final NavigationCoordinator navigationCoordinator;
    public final ScreenCallbacks screenCallbacks;

    public LoginContentComposable(MoodRatingRepository syvaNixRepository, NavigationCoordinator navigationCoordinator, ModifierHolder modifierHolder, ScreenCallbacks screenCallbacks, int i) {
        this.repository = syvaNixRepository;
        this.navigationCoordinator = navigationCoordinator;
        this.modifierHolder = modifierHolder;
        this.screenCallbacks = screenCallbacks;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming flags were only cast-checked above: null throws NullPointerException and a
        // non-Integer throws ClassCastException. LoginScreen instead gets the fixed result of
        // ContentUtils.spreadBits(73).
        LoginScreenKt.LoginScreen(this.repository, this.navigationCoordinator, this.modifierHolder, this.screenCallbacks, composer, ContentUtils.spreadBits(73));
        return Unit.INSTANCE;
    }
}
