/*
 * Holds the state of a suspended SignInWithTokenUseCase.signInOrRecover call, with a FirebaseUser
 * slot and a saved use case. Each resume stores the outcome, sets the sign bit of label and calls
 * signInOrRecover with two nulls and this object.
 */
package app.auth;

import com.google.firebase.auth.FirebaseUser;

import java.util.List;

import i10.DebugMetadata;
import i10.c_2;

@DebugMetadata(c = "app.brarivel.feature.auth.interactor.SignInWithTokenUseCase", f = "SignInWithTokenUseCase.kt", l = 51, m = "signInOrRecover")
public final class SignInOrRecoverContinuation extends c_2 {
    public Object result;
    public FirebaseUser user;
    public final SignInWithTokenUseCase useCase;
    public SignInWithTokenUseCase savedUseCase;
    public int label;

    public SignInOrRecoverContinuation(SignInWithTokenUseCase owningUseCase, c_2 continuation) {
        super(continuation);
        useCase = owningUseCase;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        // The top bit is set without clearing the other bits of label.
        label |= Integer.MIN_VALUE;
        List<Long> retryDelaysMs = SignInWithTokenUseCase.RETRY_DELAYS_MS;
        return useCase.signInOrRecover(null, null, this);
    }
}
