/*
 * Captures the whole login screen's state and fifteen inputs, including both the sign-in and the
 * sign-up handlers and a back callback, and replays LoginScreenKt.LoginContent with them whenever
 * the composer invokes it. LoginContent receives the full LoginScreenState, whereas the sign-in
 * and sign-up holders pass only one of its sub-states. It carries every field of those holders, so
 * a handler added to either form also has to be threaded through here.
 */
package auth.login;

import androidx.compose.runtime.Composer;

import focus.LifecycleState;

import functions.TwoArgFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.onboarding.discount.ContentUtils;

public final class LoginFullScreenComposable implements TwoArgFunction {
    public final LoginScreenState loginScreenState;
    /**
     * Any no-argument callback fits here, for example FinishIfNotAuthorized, which also implements
     * Function0.
     */
    public final Function0 onBack;
    public final EmailFieldState emailFieldState;
    public final PasswordFieldState passwordFieldState;
    public final TextFieldChangeHandler textFieldChangeHandler;
    public final FieldValidationHandler fieldValidationHandler;
    public final FormSubmitAction formSubmitAction;
    public final PlaybackActionCallback playbackActionCallback;
    public final LifecycleState lifecycleState;
    public final LoginScreenFunction loginScreenFunction;
    public final LoginProviderFunction loginProviderFunction;
    public final SocialLoginAction socialLoginAction;
    public final AuthAction authAction;
    public final NavigationAction navigationAction;
    public final ShareState shareState;

    /**
     * LoginContent is called with these arguments in this same order, screen state and back
     * callback first.
     */
    public LoginFullScreenComposable(LoginScreenState loginScreenState, Function0 function0, EmailFieldState emailFieldState, PasswordFieldState passwordFieldState, TextFieldChangeHandler textFieldChangeHandler, FieldValidationHandler fieldValidationHandler, FormSubmitAction formSubmitAction, PlaybackActionCallback playbackActionCallback, LifecycleState lifecycleState, LoginScreenFunction loginScreenFunction, LoginProviderFunction loginProviderFunction, SocialLoginAction socialLoginAction, AuthAction authAction, NavigationAction navigationAction, ShareState shareState, int i) {
        this.loginScreenState = loginScreenState;
        this.onBack = function0;
        this.emailFieldState = emailFieldState;
        this.passwordFieldState = passwordFieldState;
        this.textFieldChangeHandler = textFieldChangeHandler;
        this.fieldValidationHandler = fieldValidationHandler;
        this.formSubmitAction = formSubmitAction;
        this.playbackActionCallback = playbackActionCallback;
        this.lifecycleState = lifecycleState;
        this.loginScreenFunction = loginScreenFunction;
        this.loginProviderFunction = loginProviderFunction;
        this.socialLoginAction = socialLoginAction;
        this.authAction = authAction;
        this.navigationAction = navigationAction;
        this.shareState = shareState;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's flags were only cast-checked, and null or a non-Integer throws;
        // LoginContent always gets the fixed ContentUtils.spreadBits(1), so it sees the same
        // changed flags on every call.
        LoginScreenKt.LoginContent(this.loginScreenState, this.onBack, this.emailFieldState, this.passwordFieldState, this.textFieldChangeHandler, this.fieldValidationHandler, this.formSubmitAction, this.playbackActionCallback, this.lifecycleState, this.loginScreenFunction, this.loginProviderFunction, this.socialLoginAction, this.authAction, this.navigationAction, this.shareState, composer, ContentUtils.spreadBits(1));
        return Unit.INSTANCE;
    }
}
