/*
 * Resumption frame for FirebaseFunctionCaller.callFunction; it saves the value it is resumed with,
 * flags label and re-enters the call with itself.
 */
package auth.migration;

import i10.ContinuationImpl;
import i10.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.NotifyAuthUserUpdateUseCase", f = "NotifyAuthUserUpdateUseCase.kt", l = {15}, m = "invoke")
public final class NotifyAuthUserUpdateContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final FirebaseFunctionCaller caller;

    public NotifyAuthUserUpdateContinuation(FirebaseFunctionCaller firebaseFunctionCaller, ContinuationImpl continuation) {
        super(continuation);
        this.caller = firebaseFunctionCaller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The argument is null, and the outcome, suspended or not, is passed back unwrapped.
        return this.caller.callFunction(null, this);
    }
}
