/*
 * Continuation object for GetDownloadMusicSetStateUseCase.getTargets, carrying a pending value, a
 * set id, the last result and a label.
 */
package set;

import suspending.Continuation2;
import suspending.SuspendDebugMetadata;

@SuspendDebugMetadata(c = "app.brarivel.ui.set.GetDownloadMusicSetStateUseCase", f = "GetDownloadMusicSetStateUseCase.kt", l = {15, 16}, m = "getTargets")
public final class GetMusicSetTargetsContinuation extends Continuation2 {
    public Object pendingValue;
    public long setId;
    public Object result;
    public int labelState;
    public final GetDownloadMusicSetStateUseCase outer;

    public GetMusicSetTargetsContinuation(GetDownloadMusicSetStateUseCase getDownloadMusicSetStateUseCase, Continuation2 completion) {
        super(completion);
        this.outer = getDownloadMusicSetStateUseCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The resumed value is stored, the top bit of labelState is set without changing its lower
        // bits, and getTargets is re-entered with this object as its continuation.
        this.labelState |= Integer.MIN_VALUE;
        return this.outer.getTargets(0L, this);
    }
}
