/*
 * Resumption frame for PhoneExistenceChecker.checkPhoneRegistered that stores the value it is
 * resumed with, flags label, and re-enters the check with a null argument and itself.
 */
package auth.migration;

import h10.CoroutineSingletons;

import i10.ContinuationImpl;
import i10.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignInWithPhoneNumberUseCase", f = "SignInWithPhoneNumberUseCase.kt", l = {20}, m = "signIn-gIAlu-s")
public final class SignInWithPhoneNumberContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final PhoneExistenceChecker checker;

    public SignInWithPhoneNumberContinuation(PhoneExistenceChecker phoneExistenceChecker, ContinuationImpl continuation) {
        super(continuation);
        this.checker = phoneExistenceChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A label of 1 reads -2147483647 after the OR.
        this.label |= Integer.MIN_VALUE;
        Object checkPhoneRegistered = this.checker.checkPhoneRegistered(null, this);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj2 = suspended;
        // The outcome of checkPhoneRegistered is wrapped in c10.Result unless it is the suspension
        // marker.
        if (checkPhoneRegistered != suspended) {
            obj2 = new c10.Result(checkPhoneRegistered);
        }
        return obj2;
    }
}
