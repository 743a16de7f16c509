/*
 * Resumption frame for CompleteSignInUseCase.completeSignIn; it stores the value it is resumed
 * with and re-enters the method with itself.
 */
package auth.migration;

import app.downloads.UserProfile;

import i10.ContinuationImpl;
import i10.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.CompleteSignInUseCase", f = "CompleteSignInUseCase.kt", l = {32, 40}, m = "invoke")
public final class CompleteSignInContinuation extends ContinuationImpl {

    public CompleteSignInUseCase spilledUseCase;

    public UserProfile profile;

    public boolean spilledFlag;

    public Object result;

    public int label;

    public final CompleteSignInUseCase useCase;

    public CompleteSignInContinuation(CompleteSignInUseCase completeSignInUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = completeSignInUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set here, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        // Returns the method's outcome as it is, with no c10.Result wrapping, and passes false for
        // its flag argument.
        return this.useCase.completeSignIn(false, this);
    }
}
