/*
 * Holds the state of a suspended StartupAuthUseCase.run call, with fields for a start time, a
 * wasSignedIn flag, an AuthSession and a saved use case. Each resume stores the outcome, sets the
 * sign bit of label and calls run with this object.
 */
package app.auth;

import i10.DebugMetadata;
import i10.c_2;

@DebugMetadata(c = "app.brarivel.feature.auth.interactor.StartupAuthUseCase", f = "StartupAuthUseCase.kt", l = {
        53,
        55,
        58,
        59,
        63,
        68,
        75,
        78,
        89
}, m = "run")
public final class StartupRunContinuation extends c_2 {
    public Object result;
    public StartupAuthUseCase savedStartup;
    public int label;
    public boolean wasSignedIn;
    public AuthSession savedState;
    public long startTime;
    public final StartupAuthUseCase startupUseCase;

    public StartupRunContinuation(StartupAuthUseCase owningUseCase, c_2 continuation) {
        super(continuation);
        startupUseCase = owningUseCase;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        label |= Integer.MIN_VALUE;
        return startupUseCase.run(this);
    }
}
