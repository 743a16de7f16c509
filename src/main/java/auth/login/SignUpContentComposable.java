/*
 * Draws the sign-up form for a LoginScreenState: invoke reads signUpState from the screen state
 * each time it runs and passes it, with eight captured handlers, to LoginScreenKt.SignUpForm with
 * changed flags 0.
 */
package auth.login;

import androidx.compose.runtime.Composer;

import functions.TwoArgFunction;

import kotlin.Unit;

public final class SignUpContentComposable implements TwoArgFunction {
    public final SocialLoginAction socialLoginAction;
    public final AuthAction authAction;
    public final FieldValidationHandler fieldValidationHandler;
    public final LoginProviderFunction loginProviderFunction;
    public final FormSubmitAction formSubmitAction;
    public final LoginScreenState loginScreenState;
    public final PlaybackActionCallback playbackActionCallback;
    public final EmailFieldState emailFieldState;
    public final TextFieldChangeHandler textFieldChangeHandler;

    public SignUpContentComposable(LoginScreenState loginScreenState, EmailFieldState emailFieldState, TextFieldChangeHandler textFieldChangeHandler, FieldValidationHandler fieldValidationHandler, FormSubmitAction formSubmitAction, PlaybackActionCallback playbackActionCallback, LoginProviderFunction loginProviderFunction, SocialLoginAction socialLoginAction, AuthAction authAction) {
        this.loginScreenState = loginScreenState;
        this.emailFieldState = emailFieldState;
        this.textFieldChangeHandler = textFieldChangeHandler;
        this.fieldValidationHandler = fieldValidationHandler;
        this.authAction = authAction;
        this.socialLoginAction = socialLoginAction;
        this.loginProviderFunction = loginProviderFunction;
        this.formSubmitAction = formSubmitAction;
        this.playbackActionCallback = playbackActionCallback;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // SignUpForm runs unless the masked flags equal 2 and composer.w() is true: flags 6 mask
        // to 2 and defer to w(), while flags 4 mask to 0 and always draw.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.w()) {
            // Unlike SignUpScreenComposable, which holds a fixed SignUpState and passes
            // spreadBits(1), this reads the state through loginScreenState on every call and
            // passes 0 as the changed flags.
            LoginScreenKt.SignUpForm(this.loginScreenState.signUpState, this.emailFieldState, this.textFieldChangeHandler, this.fieldValidationHandler, this.formSubmitAction, this.playbackActionCallback, this.loginProviderFunction, this.socialLoginAction, this.authAction, composer, 0);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
