/*
 * Holds the state of a suspended StartupAuthUseCase.signInAnonymously call, with fields for a
 * token and one saved object. Each resume stores the outcome, sets the sign bit of label and calls
 * signInAnonymously with null and this object.
 */
package app.auth;

import i10.DebugMetadata;
import i10.c_2;

@DebugMetadata(c = "app.brarivel.feature.auth.interactor.StartupAuthUseCase", f = "StartupAuthUseCase.kt", l = {
        117,
        137
}, m = "signInAnonymously")
public final class SignInAnonymouslyContinuation extends c_2 {
    public Object result;
    public int label;
    public Object savedState;
    public String token;
    public final StartupAuthUseCase startupUseCase;

    public SignInAnonymouslyContinuation(StartupAuthUseCase owningUseCase, c_2 continuation) {
        super(continuation);
        startupUseCase = owningUseCase;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        label |= Integer.MIN_VALUE;
        return startupUseCase.signInAnonymously(null, this);
    }
}
