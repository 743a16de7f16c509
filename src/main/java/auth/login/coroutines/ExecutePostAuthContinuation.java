/*
 * A continuation object for LoginViewModel.executePostAuthorizationSteps. It keeps the view model
 * to re-enter, the value the coroutine was resumed with, and the label, plus state fields for that
 * method to fill between resumptions.
 */
package auth.login.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.LoginViewModel", f = "LoginViewModel.kt", l = { 549, 661,
        559 }, m = "executePostAuthorizationSteps")
public final class ExecutePostAuthContinuation extends ContinuationImpl {
    public LoginViewModel viewModel;
    public Object state1;
    public int state2;
    public int state3;
    public Object result;
    public int label;
    public final LoginViewModel owner;

    public ExecutePostAuthContinuation(
            LoginViewModel viewModel,
            ContinuationImpl continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is stored first so that the re-entered method can read it from this
        // object.
        this.result = obj;
        // The sign bit marks a resumed continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.executePostAuthorizationSteps(null, null, this);
    }
}
