/*
 * A composable lambda that renders the sign-up form from the live signUpState of a captured
 * AuthViewModel. It forwards eight captured handlers and references to LoginScreenKt.SignUpForm.
 * Unlike SignUpContent, which holds a SignUpState snapshot, it reads viewModel.signUpState each
 * time it composes, so a new state object on the view model shows on the next recomposition. When
 * the changed flags and the composer allow it, the group is skipped.
 */
package auth.login.coroutines;

import androidx.compose.runtime.Composer;

import app.account.edit.AuthDataAction;
import app.account.edit.AuthFormAction;

import breathing2.AppleLinkReference;
import breathing2.BackgroundMusicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginContentOne implements Function2 {
    /**
     * Only signUpState is read from this view model here; the handlers come from separate fields.
     */
    public final AuthViewModel viewModel;
    public final LoginViewModelFieldEventReference state;
    public final FieldFocusChangedHandler actions;
    public final SignInFieldHandler navigation;
    public final AuthFormAction authFlow;
    public final AuthDataAction formState;
    public final SignInDismissHandler callbacks;
    public final AppleLinkReference strings;
    public final BackgroundMusicReference options;

    public LoginContentOne(
            AuthViewModel viewModel,
            LoginViewModelFieldEventReference state,
            FieldFocusChangedHandler actions,
            SignInFieldHandler navigation,
            AuthFormAction authFlow,
            AuthDataAction formState,
            SignInDismissHandler callbacks,
            AppleLinkReference strings,
            BackgroundMusicReference options) {
        this.viewModel = viewModel;
        this.state = state;
        this.actions = actions;
        this.navigation = navigation;
        this.authFlow = authFlow;
        this.formState = formState;
        this.callbacks = callbacks;
        this.strings = strings;
        this.options = options;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Masking with 11 and comparing with 2 skips only for matching low bits. For example,
        // changed 6 gives 6 & 11 = 2 and may skip, while changed 3 gives 3 and always draws the
        // form.
        if ((((Number) o1).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A changed value of 0 is passed, so SignUpForm gets no parameter state from this
            // caller and must check its arguments itself.
            LoginScreenKt.SignUpForm(viewModel.signUpState, state,
                    actions,
                    navigation,
                    authFlow,
                    formState,
                    callbacks,
                    strings,
                    options,
                    composer, 0);
        }
        return Unit.INSTANCE;
    }
}
