/*
 * Resumption frame for SignInWithAppleUseCase.completeAfterLinkCollision that keeps only result
 * and label. It stores the value it is resumed with and re-enters the method with two null
 * arguments and itself.
 */
package auth.migration;

import h10.CoroutineSingletons;

import i10.ContinuationImpl;
import i10.DebugMetadata;

import work.dao.SignInWithAppleUseCase;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignInWithAppleUseCase", f = "SignInWithAppleUseCase.kt", l = 23, m = "completeAfterLinkCollision-0E7RQCE")
public final class SignInWithAppleLinkCollisionContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final SignInWithAppleUseCase useCase;

    public SignInWithAppleLinkCollisionContinuation(SignInWithAppleUseCase signInWithAppleUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = signInWithAppleUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A label of 1 turns into -2147483647 once the sign bit is set.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.useCase.completeAfterLinkCollision(null, null, this);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The marker is returned early, so only a finished outcome is boxed in c10.Result.
        if (outcome == suspended) {
            return suspended;
        }
        return new c10.Result(outcome);
    }
}
