/*
 * Composable callback that renders the reset-sent content. invoke unpacks the composer argument,
 * drops the changed flags it receives, and forwards the stored state and both callbacks to
 * PasswordResetSentScreenKt.PasswordResetSentContent.
 */
package passwordreset;

import auth.login.LoginProviderFunction;

import androidx.compose.runtime.Composer;

import app.brarivel.feature.auth.v2.PopBackStackFunction;

import app.onboarding.discount.ContentUtils;

import kotlin.Unit;

import q20.n_2;

public final class AuthScreenLambda implements n_2 {
    public final PasswordResetSentState state;
    public final PopBackStackFunction authViewModel;
    public final LoginProviderFunction onFinish;

    /**
     * The trailing int argument is accepted and never stored.
     */
    public AuthScreenLambda(PasswordResetSentState state, PopBackStackFunction authViewModel, LoginProviderFunction onFinish, int unused) {
        this.state = state;
        this.authViewModel = authViewModel;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        int flags = ContentUtils.spreadBits(1);
        // The field named authViewModel holds a PopBackStackFunction and is passed as the back
        // callback.
        PopBackStackFunction onBack = this.authViewModel;
        LoginProviderFunction onFinish = this.onFinish;
        PasswordResetSentScreenKt.PasswordResetSentContent(state, onBack, onFinish, composer, flags);
        return Unit.INSTANCE;
    }
}
