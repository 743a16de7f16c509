/*
 * Carries the suspended state of AnonymousAuthManager.resolveCollision, with slots for a Firebase
 * user and a FirebaseAuthUserCollisionException; resuming records the value, re-enters
 * resolveCollision with this frame, and returns the marker as is or the result in Result.
 */
package app.auth.usecase;

import c20.Result;
import i20.ContinuationImpl;
import i20.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignInWithCredentialUseCase", f = "SignInWithCredentialUseCase.kt", l = {264, 115}, m = "completeSignInAfterAppleLinkCollision-0E7RQCE")
public final class ResolveCollisionContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int label;
    public x50.c_2 L$0;
    public java.lang.Object L$1;
    // L$2 and L$3 give the Firebase user and the collision exception a place to live between
    // suspensions.
    public com.google.firebase.auth.FirebaseUser L$2;
    public com.google.firebase.auth.FirebaseAuthUserCollisionException L$3;
    public final AnonymousAuthManager this$0;

    public ResolveCollisionContinuation(AnonymousAuthManager AnonymousAuthManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = AnonymousAuthManager;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        java.lang.Object resolveCollision = this.this$0.resolveCollision(null, null, this);
        if (resolveCollision == h20.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return resolveCollision;
        }
        return new Result<>(resolveCollision);
    }
}
