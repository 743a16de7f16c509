/*
 * Holds the state of a suspended SignInWithTokenUseCase.signIn call, with room for a FirebaseUser
 * and a saved use case. Resuming stores the outcome in result, sets the sign bit of label and
 * calls signIn with null and this object.
 */
package app.auth;

import com.google.firebase.auth.FirebaseUser;

import i10.DebugMetadata;
import i10.c_2;

@DebugMetadata(c = "app.brarivel.feature.auth.interactor.SignInWithTokenUseCase", f = "SignInWithTokenUseCase.kt", l = {
        42,
        44
}, m = "signIn")
public final class SignInContinuation extends c_2 {
    public FirebaseUser user;
    public Object result;
    public int label;
    public final SignInWithTokenUseCase useCase;
    public SignInWithTokenUseCase savedUseCase;

    public SignInContinuation(SignInWithTokenUseCase signInWithTokenUseCase, c_2 continuation) {
        super(continuation);
        useCase = signInWithTokenUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return useCase.signIn(null, this);
    }
}
