/*
 * Wraps LoginScreenKt.LoginScreen as a two-argument composable body with the repository,
 * navigation coordinator, modifier holder and screen callbacks captured at construction, so the
 * screen can be drawn again with the same inputs. It behaves the same as LoginContentComposable.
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

public final class LoginSheetComposable implements TwoArgFunction {
    public final ModifierHolder modifierHolder;
    public final MoodRatingRepository repository;
    public final NavigationCoordinator navigationCoordinator;
    public final ScreenCallbacks screenCallbacks;

    public LoginSheetComposable(MoodRatingRepository syvaNixRepository, NavigationCoordinator navigationCoordinator, ModifierHolder modifierHolder, ScreenCallbacks screenCallbacks, int i) {
        this.repository = syvaNixRepository;
        this.navigationCoordinator = navigationCoordinator;
        this.modifierHolder = modifierHolder;
        this.screenCallbacks = screenCallbacks;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's flags are only cast-checked, throwing on null or a non-Integer; LoginScreen
        // always receives the fixed ContentUtils.spreadBits(73) as its changed flags.
        LoginScreenKt.LoginScreen(this.repository, this.navigationCoordinator, this.modifierHolder, this.screenCallbacks, composer, ContentUtils.spreadBits(73));
        return Unit.INSTANCE;
    }
}
