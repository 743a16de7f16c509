/*
 * Holds the suspended state of TokenRefresher.invoke: on resume it stores the incoming value and
 * calls invoke again with itself, returning whatever invoke returns, suspension marker included.
 */
package app.auth.usecase;

import app.downloads.UserProfile;
import i20.ContinuationImpl;
import i20.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.CompleteSignInUseCase", f = "CompleteSignInUseCase.kt", l = {32, 40}, m = "invoke")
public final class CompleteSignInUseCaseInvokeContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int label;
    public boolean Z$0;
    public TokenRefresher L$0;
    public UserProfile user;
    public final TokenRefresher this$0;

    public CompleteSignInUseCaseInvokeContinuation(TokenRefresher tokenRefresher, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = tokenRefresher;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Setting the sign bit lets the re-entered invoke tell that this frame is being resumed
        // rather than freshly passed in, as ContinuationImpl state machines usually do.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(false, this);
    }
}
