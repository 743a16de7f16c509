/*
 * Resume frame whose invokeSuspend re-enters AnonymousAuthManager.signInAfterCollision with only
 * itself, after saving the delivered value and flagging the label.
 */
package app.auth.usecase;

import c20.Result;
import i20.ContinuationImpl;
import i20.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignInWithCredentialUseCase", f = "SignInWithCredentialUseCase.kt", l = {264, 103}, m = "completeSignInAfterExternalAuth-IoAF18A")
public final class UserExistsContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int label;
    public x50.c_2 L$0;
    public java.lang.Object L$1;
    public final AnonymousAuthManager this$0;

    public UserExistsContinuation(AnonymousAuthManager AnonymousAuthManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = AnonymousAuthManager;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // signInAfterCollision is passed nothing but this frame.
        java.lang.Object completeSignInAfterExternalAuth = this.this$0.signInAfterCollision(this);
        // A non-marker value means the call is complete, and it is returned boxed in Result.
        if (completeSignInAfterExternalAuth == h20.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return completeSignInAfterExternalAuth;
        }
        return new Result<>(completeSignInAfterExternalAuth);
    }
}
