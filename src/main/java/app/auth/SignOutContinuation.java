/*
 * Holds the state of a suspended SignOut.invoke call. Resuming stores the outcome in result, sets
 * the sign bit of label and calls invoke again on the SignOut given to the constructor.
 */
package app.auth;

import i10.DebugMetadata;
import i10.c_2;

@DebugMetadata(c = "app.brarivel.feature.auth.interactor.SignOut", f = "SignOut.kt", l = {
        24,
        26,
        27,
        28,
        29,
        30
}, m = "invoke")
public final class SignOutContinuation extends c_2 {
    public SignOut signOutState;
    public Object result;
    public int label;
    public final SignOut useCase;

    public SignOutContinuation(SignOut owningUseCase, c_2 continuation) {
        super(continuation);
        useCase = owningUseCase;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        label |= Integer.MIN_VALUE;
        return useCase.invoke(this);
    }
}
