/*
 * Holds the state of a suspended SignInWithTokenUseCase.signInWithRetries call, with fields for an
 * iterator, attempt and maxAttempts counters, a token, a user id and an Exception. Each resume
 * stores the outcome, sets the sign bit of label and calls signInWithRetries with two nulls and
 * this object.
 */
package app.auth;

import java.util.Iterator;
import java.util.List;

import i10.DebugMetadata;
import i10.c_2;

@DebugMetadata(c = "app.brarivel.feature.auth.interactor.SignInWithTokenUseCase", f = "SignInWithTokenUseCase.kt", l = {
        74,
        80
}, m = "signInWithRetries")
public final class SignInWithRetriesContinuation extends c_2 {
    public Iterator retries;
    public String token;
    public int attempt;
    public SignInWithTokenUseCase savedUseCase;
    public String userId;
    public int maxAttempts;
    public java.lang.Exception error;
    public Object result;
    public int label;
    // Final, so every resume re-enters this one instance.
    public final SignInWithTokenUseCase useCase;

    public SignInWithRetriesContinuation(SignInWithTokenUseCase owningUseCase, c_2 continuation) {
        super(continuation);
        useCase = owningUseCase;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        label |= Integer.MIN_VALUE;
        List<Long> retryDelaysMs = SignInWithTokenUseCase.RETRY_DELAYS_MS;
        return useCase.signInWithRetries(null, null, this);
    }
}
