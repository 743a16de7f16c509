/*
 * Resumption frame whose invokeSuspend stores the value it is resumed with, flags label and
 * re-enters AnonymousUserMigrator.linkOrSignIn with a null first argument and itself.
 */
package auth.migration;

import h10.CoroutineSingletons;

import i10.ContinuationImpl;
import i10.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignInWithCredentialUseCase", f = "SignInWithCredentialUseCase.kt", l = {234, 36, 42, 48, 49, 51, 66}, m = "signIn-gIAlu-s")
public final class SignInContinuation extends ContinuationImpl {

    public Object spilledFirst;

    public Object spilledSecond;

    public x40.a_2 lock;

    public String spilledString;

    public Object result;

    public int label;

    public final AnonymousUserMigrator migrator;

    public SignInContinuation(AnonymousUserMigrator anonymousUserMigrator, ContinuationImpl continuation) {
        super(continuation);
        this.migrator = anonymousUserMigrator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE is idempotent, so -2147483645 stays -2147483645 on a second
        // resume.
        this.label |= Integer.MIN_VALUE;
        Object signIn = this.migrator.linkOrSignIn(null, this);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj2 = suspended;
        // COROUTINE_SUSPENDED passes through unwrapped; any completed outcome is boxed in a new
        // c10.Result.
        if (signIn != suspended) {
            obj2 = new c10.Result(signIn);
        }
        return obj2;
    }
}
