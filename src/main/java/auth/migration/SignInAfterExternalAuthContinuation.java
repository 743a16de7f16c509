/*
 * Resumption frame for AnonymousUserMigrator.completeSignInAfterExternalAuth, which takes no
 * argument besides this continuation. invokeSuspend saves the value it is resumed with, flags
 * label and re-enters the method.
 */
package auth.migration;

import h10.CoroutineSingletons;

import i10.ContinuationImpl;
import i10.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignInWithCredentialUseCase", f = "SignInWithCredentialUseCase.kt", l = {234, 101}, m = "completeSignInAfterExternalAuth-IoAF18A")
public final class SignInAfterExternalAuthContinuation extends ContinuationImpl {

    public Object spilled;

    public x40.c_2 lock;

    public Object result;

    public int label;

    public final AnonymousUserMigrator migrator;

    public SignInAfterExternalAuthContinuation(AnonymousUserMigrator anonymousUserMigrator, ContinuationImpl continuation) {
        super(continuation);
        this.migrator = anonymousUserMigrator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A label of 1 turns into -2147483647 here.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.migrator.completeSignInAfterExternalAuth(this);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj2 = suspended;
        // Returns the suspension marker as it is and wraps any other outcome, null included, in
        // c10.Result.
        if (outcome != suspended) {
            obj2 = new c10.Result(outcome);
        }
        return obj2;
    }
}
