/*
 * Resumes AnonymousAuthManager.handleCollision: the delivered value is kept in result, the label
 * gets its resume bit, handleCollision is called again with this frame, and a finished value comes
 * back wrapped in Result while the marker does not.
 */
package app.auth.usecase;

import c20.Result;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import i20.ContinuationImpl;
import i20.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignInWithCredentialUseCase", f = "SignInWithCredentialUseCase.kt", l = {136, 143, 146, 147}, m = "recoverFromLinkCollisionUnlocked-BWLJW6A")
public final class HandleCollisionContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int label;
    public java.lang.Object L$0;
    // L$1 is typed as the Play services AbstractSafeParcelable base, so it can hold any subclass
    // of it across a suspension.
    public AbstractSafeParcelable L$1;
    public AnonymousAuthManager L$2;
    public final AnonymousAuthManager this$0;

    public HandleCollisionContinuation(AnonymousAuthManager AnonymousAuthManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = AnonymousAuthManager;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        java.util.List<Long> list = AnonymousAuthManager.retryDelays;
        java.lang.Object handleCollision = this.this$0.handleCollision(null, null, null, this);
        if (handleCollision == h20.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return handleCollision;
        }
        return new Result<>(handleCollision);
    }
}
