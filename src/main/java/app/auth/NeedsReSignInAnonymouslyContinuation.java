/*
 * Holds the state of a suspended StartupAuthUseCase.needsReSignInAnonymously call. Each resume
 * stores the outcome in result, sets the sign bit of label and re-enters that method with this
 * object.
 */
package app.auth;

import i10.DebugMetadata;
import i10.c_2;

@DebugMetadata(c = "app.brarivel.feature.auth.interactor.StartupAuthUseCase", f = "StartupAuthUseCase.kt", l = 165, m = "needsReSignInAnonymously")
public final class NeedsReSignInAnonymouslyContinuation extends c_2 {
    public Object result;
    public int label;
    public final StartupAuthUseCase startupUseCase;

    public NeedsReSignInAnonymouslyContinuation(StartupAuthUseCase owningUseCase, c_2 continuation) {
        super(continuation);
        startupUseCase = owningUseCase;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        label |= Integer.MIN_VALUE;
        // The leading argument is passed as null on resume; this object goes in as the last
        // parameter.
        return startupUseCase.needsReSignInAnonymously(null, this);
    }
}
