/*
 * Suspended state of SignInWithPhoneNumberUseCase.signIn, with one AuthCredentials slot; resuming
 * records the value, sets label's sign bit, calls signIn again with this frame, and boxes a
 * finished result in Result.
 */
package app.auth.usecase;

import app.auth.errors.AuthCredentials;
import c20.Result;
import i20.ContinuationImpl;
import i20.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignInWithPhoneNumberUseCase", f = "SignInWithPhoneNumberUseCase.kt", l = 19, m = "signIn-gIAlu-s")
public final class SignInWithPhoneNumberUseCaseSignInContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int label;
    public AuthCredentials L$0;
    public final SignInWithPhoneNumberUseCase this$0;

    public SignInWithPhoneNumberUseCaseSignInContinuation(SignInWithPhoneNumberUseCase signInWithPhoneNumberUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = signInWithPhoneNumberUseCase;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Only the top bit is added, so the state number in the low bits is untouched.
        this.label |= Integer.MIN_VALUE;
        java.lang.Object signIn = this.this$0.signIn(null, this);
        if (signIn == h20.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return signIn;
        }
        return new Result<>(signIn);
    }
}
