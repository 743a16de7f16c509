/*
 * Captures every input of the sign-in form and replays LoginScreenKt.LoginForm with them whenever
 * the composer invokes it. The sign-in state comes first, followed by the field states,
 * validation, lifecycle, functions and actions, all passed through unchanged. SignUpFullComposable
 * draws the same form but reads the sign-in state from a LoginScreenState and passes changed flags
 * 0.
 */
package auth.login;

import androidx.compose.runtime.Composer;

import focus.LifecycleState;

import functions.TwoArgFunction;

import kotlin.Unit;

import app.onboarding.discount.ContentUtils;

public final class LoginScreenComposable implements TwoArgFunction {
    public final EmailFieldState emailFieldState;
    public final PasswordFieldState passwordFieldState;
    public final FieldValidationHandler fieldValidationHandler;
    public final LoginScreenFunction loginScreenFunction;
    public final LoginProviderFunction loginProviderFunction;
    public final SocialLoginAction socialLoginAction;
    public final AuthAction authAction;
    public final NavigationAction navigationAction;
    public final ShareState shareState;
    public final LifecycleState lifecycleState;
    public final SignInState signInState;

    /**
     * LoginForm receives these arguments in exactly this order, so adding or moving a parameter
     * here must be mirrored in the call below.
     */
    public LoginScreenComposable(SignInState signInState, EmailFieldState emailFieldState, PasswordFieldState passwordFieldState, FieldValidationHandler fieldValidationHandler, LifecycleState lifecycleState, LoginScreenFunction loginScreenFunction, LoginProviderFunction loginProviderFunction, SocialLoginAction socialLoginAction, AuthAction authAction, NavigationAction navigationAction, ShareState shareState, int i) {
        this.signInState = signInState;
        this.emailFieldState = emailFieldState;
        this.passwordFieldState = passwordFieldState;
        this.fieldValidationHandler = fieldValidationHandler;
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
        // The caller's flags were only cast-checked, and null or a non-Integer throws. LoginForm
        // always gets the fixed ContentUtils.spreadBits(1) as its changed flags, so the outer
        // flags never reach it.
        LoginScreenKt.LoginForm(this.signInState, this.emailFieldState, this.passwordFieldState, this.fieldValidationHandler, this.lifecycleState, this.loginScreenFunction, this.loginProviderFunction, this.socialLoginAction, this.authAction, this.navigationAction, this.shareState, composer, ContentUtils.spreadBits(1));
        return Unit.INSTANCE;
    }
}
