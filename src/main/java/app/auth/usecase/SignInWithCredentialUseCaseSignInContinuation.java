/*
 * Frame for AnonymousAuthManager.signInOrLink; invokeSuspend records the resumed value, flags the
 * label and re-enters signInOrLink with itself, returning the marker as is or the outcome in
 * Result.
 */
package app.auth.usecase;

import c20.Result;
import i20.ContinuationImpl;
import i20.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignInWithCredentialUseCase", f = "SignInWithCredentialUseCase.kt", l = {264, 38, 44, 50, 51, 53, 68}, m = "signIn-gIAlu-s")
public final class SignInWithCredentialUseCaseSignInContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int label;
    // Slots for values kept across suspensions, the first typed x50.a_2 and the rest untyped or
    // String.
    public x50.a_2 L$0;
    public java.lang.Object L$1;
    public java.lang.String L$2;
    public java.lang.Object L$3;
    public final AnonymousAuthManager this$0;

    public SignInWithCredentialUseCaseSignInContinuation(AnonymousAuthManager AnonymousAuthManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = AnonymousAuthManager;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        java.lang.Object signIn = this.this$0.signInOrLink(null, this);
        if (signIn == h20.CoroutineSingletons.COROUTINE_SUSPENDED) {
            // Wrapping the marker would make the caller think the call had already finished.
            return signIn;
        }
        return new Result<>(signIn);
    }
}
