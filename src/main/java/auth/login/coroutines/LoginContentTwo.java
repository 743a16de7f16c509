/*
 * A composable lambda that renders the sign-in form from the live signInState of a captured
 * AuthViewModel. It hands ten captured handlers and references to LoginScreenKt.SignInForm. It
 * reads viewModel.signInState on every composition rather than holding a snapshot as
 * LoginScreenContent does, so a replaced state object is seen on the next recomposition. When the
 * changed flags and the composer allow it, the group is skipped and the form is not redrawn.
 */
package auth.login.coroutines;

import androidx.compose.runtime.Composer;

import app.brarivel.sessionend.SessionEndActionFunction;

import breathing2.AppleLinkReference;
import breathing2.BackgroundMusicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginContentTwo implements Function2 {
    /**
     * Only signInState is read from this view model; the rest of the form's inputs are the
     * separate fields below.
     */
    public final AuthViewModel viewModel;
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

    public LoginContentTwo(
            AuthViewModel viewModel,
            LoginViewModelFieldEventReference state,
            SignInTypeSelectedHandler signInTypeSelectedHandler,
            SignInFieldHandler navigation,
            SessionEndActionFunction sessionEndAction,
            SignInActionHandler signInActionHandler,
            SignInDismissHandler callbacks,
            AppleLinkReference strings,
            BackgroundMusicReference options,
            LoginViewModelDismissReference dismissReference,
            LoginViewModelBackReference backReference) {
        this.viewModel = viewModel;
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
        // For example, a changed value of 2, or 6 (since 6 & 11 = 2), can skip while the composer
        // is skipping. Values of 1 or 3 never match and always draw the form.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // As in LoginContentOne, 0 is passed as changed, so SignInForm receives no parameter
            // state from here. The argument order must follow SignInForm's parameters.
            LoginScreenKt.SignInForm(viewModel.signInState, state,
                    signInTypeSelectedHandler,
                    navigation,
                    sessionEndAction,
                    signInActionHandler,
                    callbacks,
                    strings,
                    options,
                    dismissReference,
                    backReference,
                    composer, 0);
        }
        return Unit.INSTANCE;
    }
}
