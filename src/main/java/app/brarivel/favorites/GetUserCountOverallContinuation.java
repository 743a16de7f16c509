/*
 * Keeps the resume state of a suspended invoke call on GetUserCountOverall. invokeSuspend stores
 * the resumed value in result, sets the sign bit of label, and hands this object back to invoke,
 * so invoke can pick up from label.
 */
package app.brarivel.favorites;

import suspending.BaseContinuation;
import suspending.DebugInfo;

@DebugInfo(c = "app.brarivel.data.interactor.GetUserCountOverall", f = "GetUserCountOverall.kt", l = 13, m = "invoke")
public final class GetUserCountOverallContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final GetUserCountOverall this$0;

    public GetUserCountOverallContinuation(GetUserCountOverall getUserCountOverall, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = getUserCountOverall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(this);
    }
}
