/*
 * Suspended state of AnonymousAuthManager.mergeAnonymousUser: on resume the value is saved, the
 * label flagged and mergeAnonymousUser re-entered with this frame, with its return value,
 * suspension marker or not, passed straight back.
 */
package app.auth.usecase;

import i20.ContinuationImpl;
import i20.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignInWithCredentialUseCase", f = "SignInWithCredentialUseCase.kt", l = {219, 224}, m = "mergeAnonymousUser")
public final class SignInWithCredentialUseCaseMergeAnonymousUserContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int label;
    public java.lang.Object L$0;
    public java.lang.String L$1;
    // L$2 is typed Serializable, so any serializable value can be parked here over a suspension.
    public java.io.Serializable L$2;
    public final AnonymousAuthManager this$0;

    public SignInWithCredentialUseCaseMergeAnonymousUserContinuation(AnonymousAuthManager AnonymousAuthManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = AnonymousAuthManager;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        java.util.List<Long> list = AnonymousAuthManager.retryDelays;
        return this.this$0.mergeAnonymousUser(null, null, this);
    }
}
