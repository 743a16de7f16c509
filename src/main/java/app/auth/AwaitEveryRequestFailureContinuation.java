/*
 * Holds the state of a suspended awaitEveryRequestFailure call on SignInAnonymouslyWithRetries,
 * with fields for an iterator, attempt counters and a saved instance. Each resume stores the
 * incoming outcome, flags label and calls the static method again with the owning instance and
 * this object.
 */
package app.auth;

import java.util.Iterator;

import i10.DebugMetadata;
import i10.c_2;

@DebugMetadata(c = "app.brarivel.feature.auth.interactor.SignInAnonymouslyWithRetries", f = "SignInAnonymouslyWithRetries.kt", l = {
        68,
        74,
        75
}, m = "awaitEveryRequestFailure")
public final class AwaitEveryRequestFailureContinuation extends c_2 {
    public Iterator retries;
    public SignInAnonymouslyWithRetries savedRetry;
    public int attempt;
    public int maxAttempts;
    public final SignInAnonymouslyWithRetries retry;
    public int label;
    public Object result;

    public AwaitEveryRequestFailureContinuation(SignInAnonymouslyWithRetries signIn, c_2 continuation) {
        super(continuation);
        retry = signIn;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        // Only the sign bit is set, so the other bits of label survive the resume.
        label |= Integer.MIN_VALUE;
        return SignInAnonymouslyWithRetries.awaitEveryRequestFailure(retry, this);
    }
}
