/*
 * Replays LoginScreenKt.SignUpForm with a SignUpState and eight handlers captured at construction
 * whenever the composer invokes it; the caller's flags are not used, and the form always gets
 * ContentUtils.spreadBits(1) as its changed flags.
 */
package auth.login;

import androidx.compose.runtime.Composer;

import functions.TwoArgFunction;

import kotlin.Unit;

import app.onboarding.discount.ContentUtils;

public final class SignUpScreenComposable implements TwoArgFunction {
    public final EmailFieldState emailFieldState;
    public final TextFieldChangeHandler textFieldChangeHandler;
    public final FieldValidationHandler fieldValidationHandler;
    public final FormSubmitAction formSubmitAction;
    public final PlaybackActionCallback playbackActionCallback;
    public final LoginProviderFunction loginProviderFunction;
    public final SocialLoginAction socialLoginAction;
    public final AuthAction authAction;
    public final SignUpState signUpState;

    /**
     * SignUpForm takes these arguments in this same order, state first, so a change to its
     * signature must be mirrored here.
     */
    public SignUpScreenComposable(SignUpState signUpState, EmailFieldState emailFieldState, TextFieldChangeHandler textFieldChangeHandler, FieldValidationHandler fieldValidationHandler, FormSubmitAction formSubmitAction, PlaybackActionCallback playbackActionCallback, LoginProviderFunction loginProviderFunction, SocialLoginAction socialLoginAction, AuthAction authAction, int i) {
        this.signUpState = signUpState;
        this.emailFieldState = emailFieldState;
        this.textFieldChangeHandler = textFieldChangeHandler;
        this.fieldValidationHandler = fieldValidationHandler;
        this.formSubmitAction = formSubmitAction;
        this.playbackActionCallback = playbackActionCallback;
        this.loginProviderFunction = loginProviderFunction;
        this.socialLoginAction = socialLoginAction;
        this.authAction = authAction;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Unlike SignUpContentComposable, which reads the state from a LoginScreenState and passes
        // 0, this uses the state fixed at construction and a fixed spreadBits(1); a null or
        // non-Integer flags argument throws at the cast above.
        LoginScreenKt.SignUpForm(this.signUpState, this.emailFieldState, this.textFieldChangeHandler, this.fieldValidationHandler, this.formSubmitAction, this.playbackActionCallback, this.loginProviderFunction, this.socialLoginAction, this.authAction, composer, ContentUtils.spreadBits(1));
        return Unit.INSTANCE;
    }
}
