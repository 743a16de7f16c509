/*
 * Holds the paused state of AnonymousAuthManager.getAnonymousToken; resuming saves the delivered
 * value, flags the label, calls getAnonymousToken again with this frame, and returns the marker as
 * is or the value boxed in Result.
 */
package app.auth.usecase;

import c20.Result;
import i20.ContinuationImpl;
import i20.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignInWithCredentialUseCase", f = "SignInWithCredentialUseCase.kt", l = {172, 174}, m = "getAnonymousToken-gIAlu-s")
public final class SignInWithCredentialUseCaseGetAnonymousTokenContinuation extends ContinuationImpl {
    // I$0 and I$1 are int slots and L$1 is an Iterator slot, so a loop position can be kept across
    // a suspension.
    public int I$0;
    public int I$1;
    public java.lang.Object result;
    public int label;
    public com.google.firebase.auth.FirebaseUser L$0;
    public java.util.Iterator L$1;
    public final AnonymousAuthManager this$0;

    public SignInWithCredentialUseCaseGetAnonymousTokenContinuation(AnonymousAuthManager AnonymousAuthManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = AnonymousAuthManager;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        java.util.List<Long> list = AnonymousAuthManager.retryDelays;
        java.lang.Object anonymousToken = this.this$0.getAnonymousToken(null, this);
        if (anonymousToken == h20.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return anonymousToken;
        }
        return new Result<>(anonymousToken);
    }
}
