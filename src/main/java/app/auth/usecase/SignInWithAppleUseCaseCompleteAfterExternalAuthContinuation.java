/*
 * Suspended state of SignInWithAppleUseCase.completeAfterExternalAuth: invokeSuspend saves what it
 * is resumed with, calls the method again with false and itself, and returns the suspension marker
 * as is or the completed value wrapped in Result.
 */
package app.auth.usecase;

import apple.SignInWithAppleUseCase;
import c20.Result;
import i20.ContinuationImpl;
import i20.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignInWithAppleUseCase", f = "SignInWithAppleUseCase.kt", l = {14, 16}, m = "completeAfterExternalAuth-gIAlu-s")
public final class SignInWithAppleUseCaseCompleteAfterExternalAuthContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int label;
    // L$0 is a slot for a use case reference held across a suspension, separate from this$0, the
    // instance the method is re-entered on.
    public SignInWithAppleUseCase L$0;
    public final SignInWithAppleUseCase this$0;

    public SignInWithAppleUseCaseCompleteAfterExternalAuthContinuation(SignInWithAppleUseCase signInWithAppleUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = signInWithAppleUseCase;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        java.lang.Object completeAfterExternalAuth = this.this$0.completeAfterExternalAuth(false, this);
        if (completeAfterExternalAuth == h20.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return completeAfterExternalAuth;
        }
        return new Result<>(completeAfterExternalAuth);
    }
}
