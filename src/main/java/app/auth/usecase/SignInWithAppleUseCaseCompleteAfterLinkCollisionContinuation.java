/*
 * Resumes SignInWithAppleUseCase.completeAfterLinkCollision: the delivered value goes into result,
 * the label gets its resume bit, and the method is called again with null, null and this frame.
 */
package app.auth.usecase;

import apple.SignInWithAppleUseCase;
import c20.Result;
import i20.ContinuationImpl;
import i20.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignInWithAppleUseCase", f = "SignInWithAppleUseCase.kt", l = 23, m = "completeAfterLinkCollision-0E7RQCE")
public final class SignInWithAppleUseCaseCompleteAfterLinkCollisionContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int label;
    public final SignInWithAppleUseCase this$0;

    public SignInWithAppleUseCaseCompleteAfterLinkCollisionContinuation(SignInWithAppleUseCase signInWithAppleUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = signInWithAppleUseCase;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        java.lang.Object completeAfterLinkCollision = this.this$0.completeAfterLinkCollision(null, null, this);
        // Only a non-marker value is boxed in Result; the marker travels back unchanged so the
        // whole call chain suspends together, and a later resume lands here again.
        if (completeAfterLinkCollision == h20.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return completeAfterLinkCollision;
        }
        return new Result<>(completeAfterLinkCollision);
    }
}
