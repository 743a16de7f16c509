/*
 * Suspended state of AnonymousAuthManager.signInAndMerge; resuming saves the value, sets the
 * label's sign bit, re-enters signInAndMerge with this frame, and boxes a completed result in
 * Result.
 */
package app.auth.usecase;

import c20.Result;
import i20.ContinuationImpl;
import i20.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignInWithCredentialUseCase", f = "SignInWithCredentialUseCase.kt", l = {264, 82, 89, 94, 95}, m = "signInWithPhoneCredential-gIAlu-s")
public final class SignInAndMergeContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int label;
    public Object L$0;
    public java.lang.Object L$1;
    public Object L$2;
    // L$3 keeps a Firebase user through a suspension, beside the untyped slots L$0 to L$2.
    public com.google.firebase.auth.FirebaseUser L$3;
    public final AnonymousAuthManager this$0;

    public SignInAndMergeContinuation(AnonymousAuthManager AnonymousAuthManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = AnonymousAuthManager;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Or-ing keeps the step number in the low bits while the top bit signals a resume.
        this.label |= Integer.MIN_VALUE;
        java.lang.Object signInWithPhoneCredential = this.this$0.signInAndMerge(null, this);
        if (signInWithPhoneCredential == h20.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return signInWithPhoneCredential;
        }
        return new Result<>(signInWithPhoneCredential);
    }
}
