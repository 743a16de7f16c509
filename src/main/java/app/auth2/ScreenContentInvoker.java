/*
 * Bridges a composable screen into a two-argument function of a Composer and an Integer, with
 * variant choosing which screen runs. Both screens get the stored view model, the stored content
 * cast to the type that screen expects, and a changed value computed by s_2.d(9). The Integer
 * argument is unboxed but otherwise ignored.
 */
package app.auth2;

import androidx.compose.runtime.Composer;

import app.brarivel.navigation.NavigationCoordinator;

import app.brarivel.ui3.PlayerScreenKt;

import auth.login.FinishIfNotAuthorized;

import app.brarivel.ui2.e7_2;

import app.onboarding.discount.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import q20.n_2;

public final class ScreenContentInvoker implements n_2 {
    public final int variant;
    public final NavigationCoordinator viewModel;
    public final Function0 content;

    public ScreenContentInvoker(NavigationCoordinator viewModel, Function0 content, int unused, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj_2).intValue();
        // Variant 0 needs content to be a FinishIfNotAuthorized, and every other variant needs an
        // e7_2; a mismatch fails with ClassCastException at the cast.
        switch (variant) {
            case 0:
                {
                    int changed = s_2.d(9);
                    PasswordResetScreenKt.PasswordResetScreen(viewModel, (FinishIfNotAuthorized) this.content, composer, changed);
                    return Unit.a;
                }
            default:
                {
                    int changed = s_2.d(9);
                    PlayerScreenKt.PlayerScreen(viewModel, (e7_2) this.content, composer, changed);
                    return Unit.a;
                }
        }
    }
}
