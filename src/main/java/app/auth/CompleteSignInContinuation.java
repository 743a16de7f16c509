/*
 * Holds the state of a suspended SignInWithTokenUseCase.completeSignIn call. Each resume stores
 * the outcome in result, sets the sign bit of label and calls completeSignIn again with this
 * object.
 */
package app.auth;

import java.util.List;

import i10.DebugMetadata;
import i10.c_2;

@DebugMetadata(c = "app.brarivel.feature.auth.interactor.SignInWithTokenUseCase", f = "SignInWithTokenUseCase.kt", l = 103, m = "completeSignIn")
public final class CompleteSignInContinuation extends c_2 {
    public Object result;
    public final SignInWithTokenUseCase useCase;
    public SignInWithTokenUseCase savedUseCase;
    public int label;

    public CompleteSignInContinuation(SignInWithTokenUseCase owningUseCase, c_2 continuation) {
        super(continuation);
        useCase = owningUseCase;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        // Only the top bit changes; the rest of label is kept.
        label |= Integer.MIN_VALUE;
        List<Long> retryDelaysMs = SignInWithTokenUseCase.RETRY_DELAYS_MS;
        return useCase.completeSignIn(this);
    }
}
