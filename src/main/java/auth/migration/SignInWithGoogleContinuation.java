/*
 * Resumption frame for SignInWithGoogleUseCase.signIn that keeps the value it is resumed with in
 * result, flags label and re-enters signIn with a null argument and itself.
 */
package auth.migration;

import h10.CoroutineSingletons;

import i10.ContinuationImpl;
import i10.DebugMetadata;

import signin.SignInWithGoogleUseCase;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignInWithGoogleUseCase", f = "SignInWithGoogleUseCase.kt", l = {12}, m = "signIn-gIAlu-s")
public final class SignInWithGoogleContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final SignInWithGoogleUseCase useCase;

    public SignInWithGoogleContinuation(SignInWithGoogleUseCase signInWithGoogleUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = signInWithGoogleUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit makes a label of 1 read -2147483647, and repeating the OR changes nothing.
        this.label |= Integer.MIN_VALUE;
        Object signIn = this.useCase.signIn(null, this);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj2 = suspended;
        // If the call suspends, the marker is passed back; otherwise the outcome is wrapped in
        // c10.Result.
        if (signIn != suspended) {
            obj2 = new c10.Result(signIn);
        }
        return obj2;
    }
}
