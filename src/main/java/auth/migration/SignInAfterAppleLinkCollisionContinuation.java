/*
 * Resumption frame for AnonymousUserMigrator.completeSignInAfterAppleLinkCollision. Besides result
 * and label, it has fields typed as a collision exception, a user and x40.c_2. invokeSuspend
 * stores the value it is resumed with, marks label and calls the method again with itself.
 */
package auth.migration;

import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.FirebaseUser;

import h10.CoroutineSingletons;

import i10.ContinuationImpl;
import i10.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignInWithCredentialUseCase", f = "SignInWithCredentialUseCase.kt", l = {234, 113}, m = "completeSignInAfterAppleLinkCollision-0E7RQCE")
public final class SignInAfterAppleLinkCollisionContinuation extends ContinuationImpl {

    public Object spilled;

    public FirebaseAuthUserCollisionException collisionException;

    public FirebaseUser user;

    public x40.c_2 lock;

    public Object result;

    public int label;

    public final AnonymousUserMigrator migrator;

    public SignInAfterAppleLinkCollisionContinuation(AnonymousUserMigrator anonymousUserMigrator, ContinuationImpl continuation) {
        super(continuation);
        this.migrator = anonymousUserMigrator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 turns a label of 2 into -2147483646.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.migrator.completeSignInAfterAppleLinkCollision(null, null, this);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This early return keeps the suspension marker out of c10.Result; every other outcome,
        // null included, is wrapped.
        if (outcome == suspended) {
            return suspended;
        }
        return new c10.Result(outcome);
    }
}
