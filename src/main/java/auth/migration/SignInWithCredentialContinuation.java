/*
 * Resumption frame for AnonymousUserMigrator.completeSignIn. invokeSuspend keeps the value it was
 * resumed with, sets the top bit of label and calls the method again with a null argument and
 * itself.
 */
package auth.migration;

import h10.CoroutineSingletons;

import i10.ContinuationImpl;
import i10.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignInWithCredentialUseCase", f = "SignInWithCredentialUseCase.kt", l = {156}, m = "completeSignIn-gIAlu-s")
public final class SignInWithCredentialContinuation extends ContinuationImpl {

    public String spilledString;

    public Object result;

    public int label;

    public final AnonymousUserMigrator migrator;

    public SignInWithCredentialContinuation(AnonymousUserMigrator anonymousUserMigrator, ContinuationImpl continuation) {
        super(continuation);
        this.migrator = anonymousUserMigrator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Because OR is idempotent, -2147483647 stays -2147483647 however often this frame is
        // resumed.
        this.label |= Integer.MIN_VALUE;
        List<Long> list = AnonymousUserMigrator.retryDelaysMillis;
        Object outcome = this.migrator.completeSignIn(null, this);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj2 = suspended;
        // Any outcome that did not suspend, null included, is wrapped in a new c10.Result.
        if (outcome != suspended) {
            obj2 = new c10.Result(outcome);
        }
        return obj2;
    }
}
