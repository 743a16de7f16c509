/*
 * Resumption frame for AnonymousUserMigrator.signInWithPhoneCredential. Besides result and label,
 * it has three untyped fields and a FirebaseUser field. invokeSuspend records the value it is
 * resumed with, marks label and calls the method again with itself.
 */
package auth.migration;

import com.google.firebase.auth.FirebaseUser;

import h10.CoroutineSingletons;

import i10.ContinuationImpl;
import i10.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignInWithCredentialUseCase", f = "SignInWithCredentialUseCase.kt", l = {234, 80, 87, 92, 93}, m = "signInWithPhoneCredential-gIAlu-s")
public final class SignInWithPhoneCredentialContinuation extends ContinuationImpl {

    public Object spilledFirst;

    public Object spilledSecond;

    public Object spilledThird;

    public FirebaseUser user;

    public Object result;

    public int label;

    public final AnonymousUserMigrator migrator;

    public SignInWithPhoneCredentialContinuation(AnonymousUserMigrator anonymousUserMigrator, ContinuationImpl continuation) {
        super(continuation);
        this.migrator = anonymousUserMigrator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A label of 4 becomes -2147483644 once the sign bit is set.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.migrator.signInWithPhoneCredential(null, this);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The marker returns early, so only a finished outcome, null included, is wrapped in
        // c10.Result.
        if (outcome == suspended) {
            return suspended;
        }
        return new c10.Result(outcome);
    }
}
