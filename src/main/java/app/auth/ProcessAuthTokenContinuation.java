/*
 * Holds the state of a suspended StartupAuthUseCase.processAuthToken call. Resuming stores the
 * outcome in result, sets the sign bit of label and calls processAuthToken again with null and
 * this object.
 */
package app.auth;

import i10.DebugMetadata;
import i10.c_2;

@DebugMetadata(c = "app.brarivel.feature.auth.interactor.StartupAuthUseCase", f = "StartupAuthUseCase.kt", l = 183, m = "processAuthToken")
public final class ProcessAuthTokenContinuation extends c_2 {
    public StartupAuthUseCase savedStartup;
    public Object result;
    public int label;
    /**
     * Set once in the constructor; each resume calls back into it.
     */
    public final StartupAuthUseCase startupUseCase;

    public ProcessAuthTokenContinuation(StartupAuthUseCase owningUseCase, c_2 continuation) {
        super(continuation);
        startupUseCase = owningUseCase;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        label |= Integer.MIN_VALUE;
        return startupUseCase.processAuthToken(null, this);
    }
}
