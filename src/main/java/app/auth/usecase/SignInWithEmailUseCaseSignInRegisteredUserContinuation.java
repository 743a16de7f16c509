/*
 * Suspended state of EmailSignInService.signInWithPassword with no extra slots; resuming stores
 * the value, marks the label and re-enters signInWithPassword with this frame.
 */
package app.auth.usecase;

import c20.Result;
import i20.ContinuationImpl;
import i20.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignInWithEmailUseCase", f = "SignInWithEmailUseCase.kt", l = 41, m = "signInRegisteredUser-0E7RQCE")
public final class SignInWithEmailUseCaseSignInRegisteredUserContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int label;
    public final EmailSignInService this$0;

    public SignInWithEmailUseCaseSignInRegisteredUserContinuation(EmailSignInService emailSignInService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = emailSignInService;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        java.lang.Object signInWithPassword = this.this$0.signInWithPassword(null, null, this);
        // The marker goes back unwrapped so the caller suspends too; any other value is the
        // finished call and is wrapped in Result.
        if (signInWithPassword == h20.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return signInWithPassword;
        }
        return new Result<>(signInWithPassword);
    }
}
