/*
 * Holds the state of a suspended CheckCurrentUserUseCase.recoverAnonymously call. Each resume
 * records the outcome, sets the sign bit of label and re-enters recoverAnonymously on the use case
 * given to the constructor.
 */
package app.auth;

import i10.DebugMetadata;
import i10.c_2;

@DebugMetadata(c = "app.brarivel.feature.auth.interactor.CheckCurrentUserUseCase", f = "CheckCurrentUserUseCase.kt", l = {
        74,
        75,
        76,
        77
}, m = "recoverAnonymously")
public final class RecoverAnonymouslyContinuation extends c_2 {
    public CheckCurrentUserUseCase savedUser;
    public Object result;
    public final CheckCurrentUserUseCase useCase2;
    public int label;

    public RecoverAnonymouslyContinuation(CheckCurrentUserUseCase owningUseCase, c_2 continuation) {
        super(continuation);
        useCase2 = owningUseCase;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        // Only the sign bit is added; the lower bits of label stay as they were.
        label |= Integer.MIN_VALUE;
        return useCase2.recoverAnonymously(this);
    }
}
