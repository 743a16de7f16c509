/*
 * Handles each new value of the code input for the view model. When the text is exactly six
 * characters, it builds a phone credential from the view model's verification ID, marks the event
 * channel verified and launches PhoneCredentialSignIn in the view model scope. Every value then
 * ends with a state update. create binds the value to a fresh copy, and invoke runs that copy at
 * once.
 */
package auth;

import androidx.lifecycle.ViewModelKt;

import base.ResultKt;

import com.google.firebase.auth.PhoneAuthCredential;

import coroutine.DebugMetadata;
import coroutine.SuspendLambda;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import launcher.CoroutineLauncherKt;

import update.StateUpdate;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.phone.PhoneCodeConfirmationViewModel$observeCodeTestState$2", f = "PhoneCodeConfirmationViewModel.kt", l = {}, m = "invokeSuspend")
public final class PhoneCodeTestObserver extends SuspendLambda implements Function2 {

    // The value bound by create; invokeSuspend reads it as a String.
    public Object code;

    public final PhoneCodeConfirmationViewModel viewModel;

    public PhoneCodeTestObserver(PhoneCodeConfirmationViewModel viewModel, Continuation<? super PhoneCodeTestObserver> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        PhoneCodeTestObserver phoneCodeTestObserver = new PhoneCodeTestObserver(this.viewModel, (Continuation) continuation);
        phoneCodeTestObserver.code = value;
        return (Continuation<Unit>) (Continuation) phoneCodeTestObserver;
    }

    @Override
    public final Object invoke(Object value, Object continuationArg) {
        // Each call builds a new instance, so values never share the code field, and the body runs
        // straight through without suspending.
        return ((PhoneCodeTestObserver) (Object) create((String) value, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String code = (String) this.code;
        // A complete six-digit code is turned into a credential right away
        if (code.length() == 6) {
            String verificationId = this.viewModel.verificationId;
            // Only the length is tested, so a five- or seven-character value skips sign-in and
            // only updates the state.
            PhoneAuthCredential phoneAuthCredential = new PhoneAuthCredential(verificationId, code, null, null, true);
            this.viewModel.eventChannel.markVerified();
            CoroutineLauncherKt.launch(ViewModelKt.getViewModelScope(this.viewModel), null, new PhoneCredentialSignIn(this.viewModel, phoneAuthCredential, null), 3);
        }
        // Runs for every value, complete or partial, so the state is refreshed on each keystroke.
        this.viewModel.updateState(new StateUpdate(this.viewModel, 2));
        return Unit.INSTANCE;
    }
}
