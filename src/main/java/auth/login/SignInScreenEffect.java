/*
 * A one-shot coroutine body that moves input focus to the sign-in field named by
 * signInState.fieldToFocus, hides the software keyboard and then reports back through
 * onFieldFocused. invoke builds a fresh copy bound to the given continuation via create and runs
 * it at once; the body has no suspension points, so it finishes within that call.
 */
package auth.login;

import continuation.SuspendBlock;
import continuation.SuspendMetadata;

import coroutines.TaskScope;

import focus.FocusUtils;

import functions.TwoArgFunction;

import intrinsics.CoroutineState;

import keyboard.KeyboardController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import results.ResultUtils;

@SuspendMetadata(c = "app.brarivel.feature.auth.v2.LoginScreenKt$SignInScreen$1", f = "LoginScreen.kt", l = {}, m = "invokeSuspend")
public final class SignInScreenEffect extends SuspendBlock implements TwoArgFunction {
    public final SignInState signInState;
    public final FocusUtils emailFocus;
    public final FocusUtils passwordFocus;
    public final FocusUtils phoneFocus;
    public final KeyboardController keyboardController;
    public final LoginScreenFunction onFieldFocused;

    public SignInScreenEffect(SignInState signInState, FocusUtils focusUtils, FocusUtils focusUtils2, FocusUtils focusUtils3, KeyboardController keyboardController, LoginScreenFunction loginScreenFunction, Continuation continuation) {
        super(2, continuation);
        this.signInState = signInState;
        this.emailFocus = focusUtils;
        this.passwordFocus = focusUtils2;
        this.phoneFocus = focusUtils3;
        this.keyboardController = keyboardController;
        this.onFieldFocused = loginScreenFunction;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never stored; create ignores it and copies the captured
        // fields into the new instance.
        return ((SignInScreenEffect) (Object) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // continuation.SuspendBlock
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SignInScreenEffect(this.signInState, this.emailFocus, this.passwordFocus, this.phoneFocus, this.keyboardController, this.onFieldFocused, continuation);
    }

    @Override // continuation.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any focus change.
        ResultUtils.throwOnFailure(obj);
        SignInState signInState = this.signInState;
        String fieldToFocus = signInState.fieldToFocus;
        // No target field means no focus request, no keyboard change and no callback.
        if (fieldToFocus == null) {
            return Unit.INSTANCE;
        }
        // Keys are tested in the order email, password, phone and the first match wins; equals is
        // called on fieldToFocus, so a null key just fails to match. If nothing matches, focus
        // stays where it is but the keyboard is still hidden and the callback still runs.
        if (fieldToFocus.equals(signInState.email.getKey())) {
            FocusUtils.requestFocus(this.emailFocus);
        } else if (fieldToFocus.equals(signInState.password.getKey())) {
            FocusUtils.requestFocus(this.passwordFocus);
        } else if (fieldToFocus.equals(signInState.phone.getKey())) {
            FocusUtils.requestFocus(this.phoneFocus);
        }
        KeyboardController keyboardController = this.keyboardController;
        // A null controller skips only the hide; the focus request and the callback still happen.
        if (keyboardController != null) {
            keyboardController.hide();
        }
        // Example: fieldToFocus equal to the password key gives focus to passwordFocus, hides the
        // keyboard, then calls onFieldFocused exactly once.
        this.onFieldFocused.invoke();
        return Unit.INSTANCE;
    }
}
