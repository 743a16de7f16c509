/*
 * Resume frame for AnonymousAuthManager.userExists, with one String slot; invokeSuspend stores the
 * value, marks the label and returns userExists's own result without wrapping it.
 */
package app.auth.usecase;

import i20.ContinuationImpl;
import i20.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignInWithCredentialUseCase", f = "SignInWithCredentialUseCase.kt", l = 241, m = "isAccountGone")
public final class SignInWithCredentialUseCaseIsAccountGoneContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int label;
    public java.lang.String L$0;
    public final AnonymousAuthManager this$0;

    public SignInWithCredentialUseCaseIsAccountGoneContinuation(AnonymousAuthManager AnonymousAuthManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = AnonymousAuthManager;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // The resume bit lets userExists tell this frame apart from a fresh caller's continuation.
        this.label |= Integer.MIN_VALUE;
        java.util.List<Long> list = AnonymousAuthManager.retryDelays;
        return this.this$0.userExists(null, this);
    }
}
