/*
 * Resumption frame for SignInWithAppleUseCase.completeAfterExternalAuth. It records the value it
 * is resumed with, marks label, and calls the method again with false and itself.
 */
package auth.migration;

import h10.CoroutineSingletons;

import i10.ContinuationImpl;
import i10.DebugMetadata;

import work.dao.SignInWithAppleUseCase;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignInWithAppleUseCase", f = "SignInWithAppleUseCase.kt", l = {14, 16}, m = "completeAfterExternalAuth-gIAlu-s")
public final class SignInWithAppleContinuation extends ContinuationImpl {

    public SignInWithAppleUseCase spilledUseCase;

    public Object result;

    public int label;

    public final SignInWithAppleUseCase useCase;

    public SignInWithAppleContinuation(SignInWithAppleUseCase signInWithAppleUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = signInWithAppleUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A label of 2 becomes -2147483646 once the sign bit is set.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.useCase.completeAfterExternalAuth(false, this);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the method suspends, the marker is returned untouched; otherwise the outcome is
        // wrapped in c10.Result, even when it is null.
        if (outcome == suspended) {
            return suspended;
        }
        return new c10.Result(outcome);
    }
}
