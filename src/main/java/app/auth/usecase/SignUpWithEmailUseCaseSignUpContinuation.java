/*
 * Resume point for SignUpWithEmailUseCase.signUp: it records the value delivered on resume,
 * re-enters signUp with itself, and hands back either the suspension marker untouched or the
 * finished value boxed in Result.
 */
package app.auth.usecase;

import app.auth.errors.AuthCredentials;
import c20.Result;
import i20.ContinuationImpl;
import i20.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignUpWithEmailUseCase", f = "SignUpWithEmailUseCase.kt", l = {35, 44, 48, 62, 66, 69}, m = "signUp-BWLJW6A")
public final class SignUpWithEmailUseCaseSignUpContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int label;
    public SignUpWithEmailUseCase L$0;
    public Object L$1;
    public java.lang.Object L$2;
    public Object L$3;
    public java.lang.Object L$4;
    public AuthCredentials L$5;
    public final SignUpWithEmailUseCase this$0;

    public SignUpWithEmailUseCaseSignUpContinuation(SignUpWithEmailUseCase signUpWithEmailUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = signUpWithEmailUseCase;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        java.lang.Object signUp = this.this$0.signUp(null, null, null, this);
        // The marker must not be wrapped, because a caller that sees anything else treats the call
        // as finished and stops waiting.
        if (signUp == h20.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return signUp;
        }
        return new Result<>(signUp);
    }
}
