/*
 * Draws the sign-in form from a LoginScreenState: invoke reads signInState from the screen state
 * on each call and hands it, with ten captured field states and handlers, to
 * LoginScreenKt.LoginForm with changed flags 0. LoginScreenComposable draws the same form but
 * holds the sign-in state directly and uses spreadBits(1).
 */
package auth.login;

import androidx.compose.runtime.Composer;

import focus.LifecycleState;

import functions.TwoArgFunction;

import kotlin.Unit;

public final class SignUpFullComposable implements TwoArgFunction {
    public final LoginProviderFunction loginProviderFunction;
    public final SocialLoginAction socialLoginAction;
    public final NavigationAction navigationAction;
    public final EmailFieldState emailFieldState;
    public final PasswordFieldState passwordFieldState;
    public final LoginScreenState loginScreenState;
    public final FieldValidationHandler fieldValidationHandler;
    public final LifecycleState lifecycleState;
    public final LoginScreenFunction loginScreenFunction;
    public final AuthAction authAction;
    public final ShareState shareState;

    /**
     * The arguments match LoginForm's order, except that loginScreenState stands where LoginForm
     * takes the sign-in state.
     */
    public SignUpFullComposable(LoginScreenState loginScreenState, EmailFieldState emailFieldState, PasswordFieldState passwordFieldState, FieldValidationHandler fieldValidationHandler, LifecycleState lifecycleState, LoginScreenFunction loginScreenFunction, LoginProviderFunction loginProviderFunction, SocialLoginAction socialLoginAction, AuthAction authAction, NavigationAction navigationAction, ShareState shareState) {
        this.loginScreenState = loginScreenState;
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
        // The form is drawn unless the masked flags equal 2 and composer.w() holds; flags 6 mask
        // to 2 and defer to w(), flags 0 always draw.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.w()) {
            // The sign-in state is taken at invocation time rather than at construction, so the
            // form follows whatever signInState the screen state holds when invoked.
            LoginScreenKt.LoginForm(this.loginScreenState.signInState, this.emailFieldState, this.passwordFieldState, this.fieldValidationHandler, this.lifecycleState, this.loginScreenFunction, this.loginProviderFunction, this.socialLoginAction, this.authAction, this.navigationAction, this.shareState, composer, 0);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
