/*
 * Resume frame for EmailSignInService.signInWithEmail: the delivered value is stored, the label
 * flagged, signInWithEmail called again with null, null and this frame, and a non-marker result
 * returned inside Result.
 */
package app.auth.usecase;

import app.auth.errors.AuthCredentials;
import c20.Result;
import i20.ContinuationImpl;
import i20.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignInWithEmailUseCase", f = "SignInWithEmailUseCase.kt", l = {23, 27}, m = "signIn-0E7RQCE")
public final class SignInWithEmailUseCaseSignInContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int label;
    // Two String slots, a credentials slot and a service slot hold what the method keeps over its
    // suspensions.
    public java.lang.String L$0;
    public java.lang.String L$1;
    public AuthCredentials L$2;
    public EmailSignInService L$3;
    public final EmailSignInService this$0;

    public SignInWithEmailUseCaseSignInContinuation(EmailSignInService emailSignInService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = emailSignInService;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        java.lang.Object signInWithEmail = this.this$0.signInWithEmail(null, null, this);
        if (signInWithEmail == h20.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return signInWithEmail;
        }
        return new Result<>(signInWithEmail);
    }
}
