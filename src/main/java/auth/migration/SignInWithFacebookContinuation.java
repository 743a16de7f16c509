/*
 * Resumption frame for FacebookSignInHandler.signInWithFacebook. It saves the value it is resumed
 * with in result and calls the method again with a null argument and itself.
 */
package auth.migration;

import app.widget.FacebookSignInHandler;

import h10.CoroutineSingletons;

import i10.ContinuationImpl;
import i10.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignInWithFacebookUseCase", f = "SignInWithFacebookUseCase.kt", l = {13}, m = "signIn-gIAlu-s")
public final class SignInWithFacebookContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final FacebookSignInHandler useCase;

    public SignInWithFacebookContinuation(FacebookSignInHandler signInWithFacebookUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = signInWithFacebookUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // After the OR, a label of 1 reads -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object signIn = this.useCase.signInWithFacebook(null, this);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj2 = suspended;
        // Only a completed outcome is boxed in c10.Result; the suspension marker is returned bare.
        if (signIn != suspended) {
            obj2 = new c10.Result(signIn);
        }
        return obj2;
    }
}
