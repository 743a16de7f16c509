/*
 * Holds the state of a suspended StartupAuthUseCase.failedRun call. Each resume stores the
 * outcome, sets the sign bit of label and calls failedRun with null and this object.
 */
package app.auth;

import i10.DebugMetadata;
import i10.c_2;

@DebugMetadata(c = "app.brarivel.feature.auth.interactor.StartupAuthUseCase", f = "StartupAuthUseCase.kt", l = 101, m = "failedRun")
public final class StartupFailedRunContinuation extends c_2 {
    public Object result;
    public int label;
    /**
     * Set once; every resume goes to it.
     */
    public final StartupAuthUseCase startupUseCase;

    public StartupFailedRunContinuation(StartupAuthUseCase owningUseCase, c_2 continuation) {
        super(continuation);
        startupUseCase = owningUseCase;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        label |= Integer.MIN_VALUE;
        return startupUseCase.failedRun(null, this);
    }
}
