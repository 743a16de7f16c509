/*
 * A restartable composable lambda that redraws LoginScreenKt.SignInForm with a SignInState
 * captured at construction and ten handlers and references. Unlike LoginContentTwo, the state is
 * fixed for the life of this object, so every restart draws the state it was built with. The
 * constructor's changed argument is not kept. The composer's incoming changed value is read but
 * unused, and a constant 1 is passed through updateChangedFlags instead.
 */
package auth.login.coroutines;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.brarivel.sessionend.SessionEndActionFunction;

import breathing2.AppleLinkReference;
import breathing2.BackgroundMusicReference;

public final class LoginScreenContent implements Function2 {
    /**
     * This is a snapshot taken when the lambda is built and is never refreshed here. A newer state
     * needs a new LoginScreenContent.
     */
    public final SignInState signInState;
    public final LoginViewModelFieldEventReference state;
    public final SignInTypeSelectedHandler signInTypeSelectedHandler;
    public final SignInFieldHandler navigation;
    public final SessionEndActionFunction sessionEndAction;
    public final SignInActionHandler signInActionHandler;
    public final SignInDismissHandler callbacks;
    public final AppleLinkReference strings;
    public final BackgroundMusicReference options;
    public final LoginViewModelDismissReference dismissReference;
    public final LoginViewModelBackReference backReference;

    public LoginScreenContent(
            SignInState signInState,
            LoginViewModelFieldEventReference state,
            SignInTypeSelectedHandler signInTypeSelectedHandler,
            SignInFieldHandler navigation,
            SessionEndActionFunction sessionEndAction,
            SignInActionHandler signInActionHandler,
            SignInDismissHandler callbacks,
            AppleLinkReference strings,
            BackgroundMusicReference options,
            LoginViewModelDismissReference dismissReference,
            LoginViewModelBackReference backReference,
            int changed) {
        this.signInState = signInState;
        this.state = state;
        this.signInTypeSelectedHandler = signInTypeSelectedHandler;
        this.navigation = navigation;
        this.sessionEndAction = sessionEndAction;
        this.signInActionHandler = signInActionHandler;
        this.callbacks = callbacks;
        this.strings = strings;
        this.options = options;
        this.dismissReference = dismissReference;
        this.backReference = backReference;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The argument order matches the SignInForm call in LoginContentTwo, so both paths hand
        // the form the same handlers in the same slots.
        LoginScreenKt.SignInForm(
                signInState,
                state,
                signInTypeSelectedHandler,
                navigation,
                sessionEndAction,
                signInActionHandler,
                callbacks,
                strings,
                options,
                dismissReference,
                backReference,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
