/*
 * Renders the account top bar as a Composer/Integer function. It passes the stored form state, the
 * enabled flag and the four callbacks to AccountScreenKt.TopBar in the order they were given, and
 * returns Unit.
 */
package app.account.edit;

import androidx.compose.runtime.Composer;

import app.selection.p1_2;

import kotlin.Unit;

public final class ComposeStateContent implements q10.n_2 {

    public final LoginFormState state;
    public final boolean enabled;

    public ComposeStateContent(LoginFormState state, boolean enabled, SwitchFunction0 onClick, VerifiedCheckAction onBack, AuthFormAction onSave,
                        AuthDataAction onRetry, int flags) {
        this.state = state;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onRetry = onRetry;
    }

    public final SwitchFunction0 onClick;
    public final VerifiedCheckAction onBack;
    public final AuthFormAction onSave;
    public final AuthDataAction onRetry;

    @Override
    public Object invoke(Object p0, Object p1) {
        // The Integer argument only has its type checked; the last TopBar argument is p1_2.k(1)
        // rather than that value.
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        int key = p1_2.k(1);
        AccountScreenKt.TopBar(this.state, this.enabled, this.onClick, this.onBack, this.onSave, this.onRetry, composer, key);
        return Unit.INSTANCE;
    }
}
