/*
 * A restartable composable lambda that redraws LoginScreenKt.AuthContent with every value it
 * captured: the AuthViewModel, the onBack callback, and thirteen handlers and references. Those
 * thirteen are exactly the union of what LoginContentOne passes to SignUpForm and what
 * LoginContentTwo passes to SignInForm, with the same types. The changed value stored at
 * construction is reused on every restart with its lowest bit set, while the composer's own
 * changed argument is ignored. Adding a handler to either form means adding a field, a constructor
 * parameter and an argument here, in matching positions.
 */
package auth.login.coroutines;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.account.edit.AuthDataAction;
import app.account.edit.AuthFormAction;

import app.brarivel.sessionend.SessionEndActionFunction;

import breathing2.AppleLinkReference;
import breathing2.BackgroundMusicReference;

public final class LoginScreenWrapper implements Function2 {
    /**
     * Handed on whole. The sign-in and sign-up states are not read here, so their choice happens
     * inside AuthContent.
     */
    public final AuthViewModel viewModel;
    /**
     * This is the only plain Function0 among the captures, and it goes to AuthContent's second
     * parameter.
     */
    public final Function0 onBack;
    public final LoginViewModelFieldEventReference state;
    /**
     * Sign-in only: LoginContentTwo uses it and LoginContentOne does not.
     */
    public final SignInTypeSelectedHandler signInTypeSelectedHandler;
    /**
     * Sign-up only: LoginContentOne uses it and LoginContentTwo does not.
     */
    public final FieldFocusChangedHandler actions;
    public final SignInFieldHandler navigation;
    public final AuthFormAction authFlow;
    public final AuthDataAction formState;
    public final SessionEndActionFunction sessionEndAction;
    public final SignInActionHandler signInActionHandler;
    /**
     * Shared by both forms, along with state, navigation, strings and options.
     */
    public final SignInDismissHandler callbacks;
    public final AppleLinkReference strings;
    public final BackgroundMusicReference options;
    public final LoginViewModelDismissReference dismissReference;
    public final LoginViewModelBackReference backReference;
    /**
     * These are the changed flags of the original call site, kept so that each restart reports the
     * same parameter states.
     */
    public final int changed;

    public LoginScreenWrapper(
            AuthViewModel viewModel,
            Function0 onBack,
            LoginViewModelFieldEventReference state,
            SignInTypeSelectedHandler signInTypeSelectedHandler,
            FieldFocusChangedHandler actions,
            SignInFieldHandler navigation,
            AuthFormAction authFlow,
            AuthDataAction formState,
            SessionEndActionFunction sessionEndAction,
            SignInActionHandler signInActionHandler,
            SignInDismissHandler callbacks,
            AppleLinkReference strings,
            BackgroundMusicReference options,
            LoginViewModelDismissReference dismissReference,
            LoginViewModelBackReference backReference,
            int changed) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.state = state;
        this.signInTypeSelectedHandler = signInTypeSelectedHandler;
        this.actions = actions;
        this.navigation = navigation;
        this.authFlow = authFlow;
        this.formState = formState;
        this.sessionEndAction = sessionEndAction;
        this.signInActionHandler = signInActionHandler;
        this.callbacks = callbacks;
        this.strings = strings;
        this.options = options;
        this.dismissReference = dismissReference;
        this.backReference = backReference;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();

        // Each local is a plain copy of a final field, so this block only sets up the argument
        // list. The order of the copies has no effect; only the order of the call's arguments
        // matters.
        AuthViewModel authViewModel = viewModel;
        Function0 function0 = onBack;

        LoginViewModelFieldEventReference loginViewModelFieldEventReference = state;
        SignInTypeSelectedHandler signInTypeSelectedHandler = this.signInTypeSelectedHandler;
        FieldFocusChangedHandler fieldFocusChangedHandler = actions;
        SignInFieldHandler signInFieldHandler = navigation;
        AuthFormAction authFormAction = authFlow;
        AuthDataAction authDataAction = formState;
        SessionEndActionFunction sessionEndActionFunction = sessionEndAction;
        SignInActionHandler signInActionHandler = this.signInActionHandler;
        SignInDismissHandler signInDismissHandler = callbacks;
        AppleLinkReference appleLinkReference = strings;
        BackgroundMusicReference backgroundMusicReference = options;
        LoginViewModelDismissReference loginViewModelDismissReference = dismissReference;
        LoginViewModelBackReference loginViewModelBackReference = backReference;
        // The argument order follows AuthContent's parameters: view model and back callback first,
        // then the thirteen shared values, then composer and flags. For example, a stored changed
        // of 0 becomes 1 and 6 becomes 7 before updateChangedFlags.
        LoginScreenKt.AuthContent(authViewModel, function0,
                loginViewModelFieldEventReference,
                signInTypeSelectedHandler, fieldFocusChangedHandler,
                signInFieldHandler,
                authFormAction,
                authDataAction, sessionEndActionFunction,
                signInActionHandler,
                signInDismissHandler,
                appleLinkReference,
                backgroundMusicReference,
                loginViewModelDismissReference,
                loginViewModelBackReference,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1)
        );
        return Unit.INSTANCE;
    }
}
