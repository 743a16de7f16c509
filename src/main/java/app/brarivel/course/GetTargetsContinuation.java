/*
 * Continuation for the suspending loadDownloadItems call on SetDownloadLoader. It keeps saved
 * locals and the label between suspensions, and when resumed it stores the result and calls that
 * method again with itself so execution continues from the saved label.
 */
package app.brarivel.course;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.ui.set.GetDownloadMusicSetStateUseCase", f = "GetDownloadMusicSetStateUseCase.kt", l = {15, 16}, m = "getTargets")
public final class GetTargetsContinuation extends ContinuationImpl {
    public Object savedValue;
    public long setLongId;
    public Object result;
    public int labelState;
    public final SetDownloadLoader outer;

    public GetTargetsContinuation(final SetDownloadLoader outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption while the lower bits keep the
        // label, so the target method reuses this object instead of creating a new continuation.
        this.labelState |= Integer.MIN_VALUE;
        return this.outer.loadDownloadItems(0L, this);
    }
}
