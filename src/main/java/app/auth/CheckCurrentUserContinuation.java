/*
 * Holds the state of a suspended CheckCurrentUserUseCase.invoke call. Resuming records the outcome
 * in result, sets the sign bit of label and re-enters invoke on the use case given at
 * construction.
 */
package app.auth;

import i10.DebugMetadata;
import i10.c_2;

@DebugMetadata(c = "app.brarivel.feature.auth.interactor.CheckCurrentUserUseCase", f = "CheckCurrentUserUseCase.kt", l = {
        28,
        30,
        33,
        65
}, m = "invoke")
public final class CheckCurrentUserContinuation extends c_2 {
    public CheckCurrentUserUseCase savedUser;
    public Object result;
    // Fixed at construction, so every resume goes back to this same instance.
    public final CheckCurrentUserUseCase useCase;
    public int label;

    public CheckCurrentUserContinuation(CheckCurrentUserUseCase owningUseCase, c_2 continuation) {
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
