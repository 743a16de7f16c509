/*
 * A one-shot coroutine body that moves focus to the sign-up field named by
 * signUpState.fieldToFocus, hides the software keyboard and then notifies onFieldFocused. invoke
 * creates a new instance tied to the given continuation and runs its body straight away; nothing
 * in the body suspends, so all the work happens in that one call.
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

@SuspendMetadata(c = "app.brarivel.feature.auth.v2.LoginScreenKt$SignUpScreen$1", f = "LoginScreen.kt", l = {}, m = "invokeSuspend")
public final class SignUpScreenEffect extends SuspendBlock implements TwoArgFunction {
    public final SignUpState signUpState;
    public final FocusUtils nameFocus;
    public final FocusUtils emailFocus;
    public final FocusUtils passwordFocus;
    public final KeyboardController keyboardController;
    public final PlaybackActionCallback onFieldFocused;

    public SignUpScreenEffect(SignUpState signUpState, FocusUtils focusUtils, FocusUtils focusUtils2, FocusUtils focusUtils3, KeyboardController keyboardController, PlaybackActionCallback playbackActionCallback, Continuation continuation) {
        super(2, continuation);
        this.signUpState = signUpState;
        this.nameFocus = focusUtils;
        this.emailFocus = focusUtils2;
        this.passwordFocus = focusUtils3;
        this.keyboardController = keyboardController;
        this.onFieldFocused = playbackActionCallback;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but discarded; create copies only the captured fields and the
        // continuation.
        return ((SignUpScreenEffect) (Object) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // continuation.SuspendBlock
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SignUpScreenEffect(this.signUpState, this.nameFocus, this.emailFocus, this.passwordFocus, this.keyboardController, this.onFieldFocused, continuation);
    }

    @Override // continuation.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, before touching focus or keyboard.
        ResultUtils.throwOnFailure(obj);
        SignUpState signUpState = this.signUpState;
        String fieldToFocus = signUpState.fieldToFocus;
        // With no field to focus, the effect returns without hiding the keyboard or calling the
        // callback.
        if (fieldToFocus == null) {
            return Unit.INSTANCE;
        }
        // The name key is checked first, then email, then password, so only the first match gains
        // focus; a null key never equals fieldToFocus. An unknown key still leads to the keyboard
        // hide and the callback below.
        if (fieldToFocus.equals(signUpState.name.getKey())) {
            FocusUtils.requestFocus(this.nameFocus);
        } else if (fieldToFocus.equals(signUpState.email.getKey())) {
            FocusUtils.requestFocus(this.emailFocus);
        } else if (fieldToFocus.equals(signUpState.password.getKey())) {
            FocusUtils.requestFocus(this.passwordFocus);
        }
        KeyboardController keyboardController = this.keyboardController;
        // When the controller is null the hide is skipped, but the callback still runs.
        if (keyboardController != null) {
            keyboardController.hide();
        }
        // Example: fieldToFocus equal to the email key focuses emailFocus, hides the keyboard and
        // then invokes onFieldFocused once.
        this.onFieldFocused.invoke();
        return Unit.INSTANCE;
    }
}
