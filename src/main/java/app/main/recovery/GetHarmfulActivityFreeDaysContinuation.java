/*
 * Holds the suspended state of a GetHarmfulActivityFreeDays invocation: the owner, a use-case
 * slot, a label and the last result. Resuming records the result and calls the owner's invoke
 * again with this object as its continuation.
 */
package app.main.recovery;

import harmfulactivity.GetHarmfulActivityFreeDays;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.recovery.GetHarmfulActivityFreeDays", f = "GetHarmfulActivityFreeDays.kt", l = 26, m = "invoke")
public final class GetHarmfulActivityFreeDaysContinuation extends ContinuationImpl {

    public int label;
    public final GetHarmfulActivityFreeDays owner;
    public GetHarmfulActivityFreeDays useCase;
    public Object result;

    public GetHarmfulActivityFreeDaysContinuation(GetHarmfulActivityFreeDays session, ContinuationImpl continuation) {
        super(continuation);
        this.owner = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label before re-entering invoke, and the other bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(this);
    }
}
