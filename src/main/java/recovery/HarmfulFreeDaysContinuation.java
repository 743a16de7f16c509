/*
 * Carries the suspended state of GetHarmfulActivityFreeDays.invoke between suspension and
 * resumption. On resume, invokeSuspend stores the delivered value in result and calls invoke again
 * with this same object, so it continues from label.
 */
package recovery;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

import runtime.GetHarmfulActivityFreeDays;

@DebugMetadata(c = "app.brarivel.feature.recovery.GetHarmfulActivityFreeDays", f = "GetHarmfulActivityFreeDays.kt", l = {26}, m = "invoke")
public final class HarmfulFreeDaysContinuation extends ContinuationImpl {
    // Slot where invoke keeps its receiver across the suspension point.
    public GetHarmfulActivityFreeDays spilledReceiver;
    public Object result;
    public int label;
    public final GetHarmfulActivityFreeDays parent;

    public HarmfulFreeDaysContinuation(GetHarmfulActivityFreeDays parent, ContinuationImpl completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object resultArg) {
        this.result = resultArg;
        // the sign bit tells invoke that it is resuming this continuation
        this.label |= 0x80000000;
        return parent.invoke(this);
    }
}
