/*
 * Holds the suspended state of LoginViewModel.executePostAuthorizationSteps: the I$ and L$ fields
 * keep values across suspension points and label records where to resume. On resume it stores the
 * result and re-enters that function with this object.
 */
package auth.login;

import continuation.SuspendContinuation;
import continuation.SuspendMetadata;

@SuspendMetadata(c = "app.brarivel.feature.auth.v2.LoginViewModel", f = "LoginViewModel.kt", l = {596, 740, 606}, m = "executePostAuthorizationSteps")
public final class PostAuthorizationContinuation extends SuspendContinuation {
    public int I$0;
    public int I$1;
    public LoginViewModel L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final LoginViewModel this$0;

    public PostAuthorizationContinuation(LoginViewModel loginViewModel, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = loginViewModel;
    }

    @Override // continuation.SuspendContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resuming, so the function
        // continues its earlier call instead of starting a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.executePostAuthorizationSteps(null, null, this);
    }
}
