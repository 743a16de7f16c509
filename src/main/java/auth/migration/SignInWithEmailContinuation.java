/*
 * Resumption frame for EmailSignInUseCase.signIn that stores the value it is resumed with, marks
 * label, and re-enters signIn with two null arguments and itself.
 */
package auth.migration;

import h10.CoroutineSingletons;

import i10.ContinuationImpl;
import i10.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignInWithEmailUseCase", f = "SignInWithEmailUseCase.kt", l = {21, 26}, m = "signIn-0E7RQCE")
public final class SignInWithEmailContinuation extends ContinuationImpl {

    public EmailSignInUseCase spilledUseCase;

    public String spilledFirstString;

    public String spilledSecondString;

    public Object result;

    public int label;

    public final EmailSignInUseCase useCase;

    public SignInWithEmailContinuation(EmailSignInUseCase emailSignInUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = emailSignInUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit turns a label of 2 into -2147483646.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.useCase.signIn(null, null, this);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj2 = suspended;
        // The COROUTINE_SUSPENDED marker is passed up as it is; any other outcome is wrapped in
        // c10.Result.
        if (outcome != suspended) {
            obj2 = new c10.Result(outcome);
        }
        return obj2;
    }
}
