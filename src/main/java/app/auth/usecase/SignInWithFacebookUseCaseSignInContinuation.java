/*
 * Resumes FacebookAuthenticator.signInWithFacebook: invokeSuspend saves the value it is handed,
 * sets the resume bit on label, and calls signInWithFacebook again with this frame, wrapping a
 * finished value in Result.
 */
package app.auth.usecase;

import c20.Result;
import flow.FacebookAuthenticator;
import i20.ContinuationImpl;
import i20.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignInWithFacebookUseCase", f = "SignInWithFacebookUseCase.kt", l = 13, m = "signIn-gIAlu-s")
public final class SignInWithFacebookUseCaseSignInContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int label;
    /**
     * this$0 is the authenticator the call is re-entered on, and it is fixed at construction.
     */
    public final FacebookAuthenticator this$0;

    public SignInWithFacebookUseCaseSignInContinuation(FacebookAuthenticator facebookAuthenticator, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = facebookAuthenticator;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        java.lang.Object signInWithFacebook = this.this$0.signInWithFacebook(null, this);
        if (signInWithFacebook == h20.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return signInWithFacebook;
        }
        return new Result<>(signInWithFacebook);
    }
}
