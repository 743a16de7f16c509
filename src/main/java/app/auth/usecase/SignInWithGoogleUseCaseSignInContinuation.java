/*
 * Frame for GoogleSignInProvider.signIn: on resume it keeps the delivered value, flags label,
 * re-enters signIn with itself, and returns the marker unchanged or the result inside Result.
 */
package app.auth.usecase;

import c20.Result;
import google.GoogleSignInProvider;
import i20.ContinuationImpl;
import i20.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignInWithGoogleUseCase", f = "SignInWithGoogleUseCase.kt", l = 12, m = "signIn-gIAlu-s")
public final class SignInWithGoogleUseCaseSignInContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int label;
    public final GoogleSignInProvider this$0;

    /**
     * The parent continuation goes to ContinuationImpl so completion can flow back to the caller.
     */
    public SignInWithGoogleUseCaseSignInContinuation(GoogleSignInProvider googleSignInProvider, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = googleSignInProvider;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        java.lang.Object signIn = this.this$0.signIn(null, this);
        if (signIn == h20.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return signIn;
        }
        return new Result<>(signIn);
    }
}
