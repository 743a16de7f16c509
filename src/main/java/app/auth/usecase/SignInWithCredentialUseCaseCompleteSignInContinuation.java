/*
 * Frame that resumes AnonymousAuthManager.refreshToken; it stores the resumed value, flags the
 * label, re-enters refreshToken with itself and wraps a finished value in Result.
 */
package app.auth.usecase;

import c20.Result;
import i20.ContinuationImpl;
import i20.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignInWithCredentialUseCase", f = "SignInWithCredentialUseCase.kt", l = 158, m = "completeSignIn-gIAlu-s")
public final class SignInWithCredentialUseCaseCompleteSignInContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int label;
    /**
     * idToken is the one named slot here, a string the method can keep while suspended.
     */
    public java.lang.String idToken;
    public final AnonymousAuthManager this$0;

    public SignInWithCredentialUseCaseCompleteSignInContinuation(AnonymousAuthManager anonymousAuthManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = anonymousAuthManager;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Or-ing in Integer.MIN_VALUE leaves the low label bits intact, so the step counter
        // survives the flag.
        this.label |= Integer.MIN_VALUE;
        java.util.List<Long> list = AnonymousAuthManager.retryDelays;
        java.lang.Object refreshToken = this.this$0.refreshToken(null, this);
        if (refreshToken == h20.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return refreshToken;
        }
        return new Result<>(refreshToken);
    }
}
