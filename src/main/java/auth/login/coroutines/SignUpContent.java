/*
 * A restartable composable lambda that redraws LoginScreenKt.SignUpForm with a SignUpState fixed
 * at construction and eight handlers and references. It is the sign-up counterpart of
 * LoginScreenContent. The constructor's changed argument is dropped, the composer's changed value
 * is read but unused, and 1 is passed through updateChangedFlags on each call.
 */
package auth.login.coroutines;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.account.edit.AuthDataAction;
import app.account.edit.AuthFormAction;

import breathing2.AppleLinkReference;
import breathing2.BackgroundMusicReference;

public final class SignUpContent implements Function2 {
    /**
     * This is a snapshot captured when the lambda is built. LoginContentOne, by contrast, reads
     * the view model's current sign-up state on each composition, so a newer state here needs a
     * new SignUpContent.
     */
    public final SignUpState signUpState;
    public final LoginViewModelFieldEventReference state;
    public final FieldFocusChangedHandler actions;
    public final SignInFieldHandler navigation;
    public final AuthFormAction authFlow;
    public final AuthDataAction formState;
    public final SignInDismissHandler callbacks;
    public final AppleLinkReference strings;
    public final BackgroundMusicReference options;

    public SignUpContent(
            SignUpState signUpState,
            LoginViewModelFieldEventReference state,
            FieldFocusChangedHandler actions,
            SignInFieldHandler navigation,
            AuthFormAction authFlow,
            AuthDataAction formState,
            SignInDismissHandler callbacks,
            AppleLinkReference strings,
            BackgroundMusicReference options,
            int changed) {
        this.signUpState = signUpState;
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The argument order matches the SignUpForm call in LoginContentOne, so both paths pass
        // the same handlers in the same slots. The only differences are the state source and the
        // changed value.
        LoginScreenKt.SignUpForm(
                signUpState,
                state,
                actions,
                navigation,
                authFlow,
                formState,
                callbacks,
                strings,
                options,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
