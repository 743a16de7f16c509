/*
 * Resumption frame for AnonymousUserMigrator.getAnonymousToken. It records the value it is resumed
 * with, marks label, and calls the method again with itself as the continuation. Outcomes that did
 * not suspend come back wrapped in c10.Result.
 */
package auth.migration;

import com.google.firebase.auth.FirebaseUser;

import h10.CoroutineSingletons;

import i10.ContinuationImpl;
import i10.DebugMetadata;

import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignInWithCredentialUseCase", f = "SignInWithCredentialUseCase.kt", l = {170, 172}, m = "getAnonymousToken-gIAlu-s")
public final class AnonymousTokenContinuation extends ContinuationImpl {

    public FirebaseUser user;

    public Iterator iterator;

    public int index;

    public int counter;

    public Object result;

    public int label;

    public final AnonymousUserMigrator migrator;

    public AnonymousTokenContinuation(AnonymousUserMigrator anonymousUserMigrator, ContinuationImpl continuation) {
        super(continuation);
        this.migrator = anonymousUserMigrator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit is idempotent: a label of 1 becomes -2147483647, and a second OR
        // leaves it unchanged.
        this.label |= Integer.MIN_VALUE;
        List<Long> list = AnonymousUserMigrator.retryDelaysMillis;
        // The first argument is passed as null; this frame, holding result and label, is the state
        // handed back to the method.
        Object anonymousToken = this.migrator.getAnonymousToken(null, this);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj2 = suspended;
        if (anonymousToken != suspended) {
            obj2 = new c10.Result(anonymousToken);
        }
        return obj2;
    }
}
