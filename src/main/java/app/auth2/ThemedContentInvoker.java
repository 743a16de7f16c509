/*
 * Runs PasswordResetContent with the stored state, action handler and callbacks when invoked with
 * a Composer. It ignores the Integer argument apart from unboxing it and always passes the changed
 * value from s_2.d(1).
 */
package app.auth2;

import androidx.compose.runtime.Composer;

import auth.login.FinishIfNotAuthorized;

import app.onboarding.discount.s_2;

import kotlin.Unit;

import q20.n_2;

public final class ThemedContentInvoker implements n_2 {
    public final PasswordResetState state;
    public final FinishIfNotAuthorized onAction;
    public final OnSendClickReference callbacks;

    /**
     * The last int parameter is not stored.
     */
    public ThemedContentInvoker(PasswordResetState state, FinishIfNotAuthorized onAction, OnSendClickReference callbacks, int unused) {
        this.state = state;
        this.onAction = onAction;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = s_2.d(1);
        PasswordResetScreenKt.PasswordResetContent(state, onAction, callbacks, composer, changed);
        return Unit.a;
    }
}
