/*
 * Resumption frame for SignUpWithEmailUseCase.signUp. Besides result and label, it has fields for
 * the use case, two untyped values, a string and a FirebaseUser. invokeSuspend saves the value it
 * is resumed with, marks label and re-enters signUp with three null arguments and itself.
 */
package auth.migration;

import com.google.firebase.auth.FirebaseUser;

import h10.CoroutineSingletons;

import i10.ContinuationImpl;
import i10.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignUpWithEmailUseCase", f = "SignUpWithEmailUseCase.kt", l = {33, 41, 44, 56, 59, 62}, m = "signUp-BWLJW6A")
public final class SignUpWithEmailContinuation extends ContinuationImpl {

    public SignUpWithEmailUseCase spilledUseCase;

    public Object spilledFirst;

    public Object spilledSecond;

    public String spilledString;

    public FirebaseUser user;

    public Object result;

    public int label;

    public final SignUpWithEmailUseCase useCase;

    public SignUpWithEmailContinuation(SignUpWithEmailUseCase signUpWithEmailUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = signUpWithEmailUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A label of 5 becomes -2147483643 after the sign bit is set.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.useCase.signUp(null, null, null, this);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj2 = suspended;
        // Outcomes that did not suspend are boxed in c10.Result; the marker is passed up bare.
        if (outcome != suspended) {
            obj2 = new c10.Result(outcome);
        }
        return obj2;
    }
}
