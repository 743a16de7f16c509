/*
 * Continuation object for GetDownloadMeditationSetStateUseCase.getTargets, carrying a pending
 * value, a set id, the last result and a label.
 */
package set;

import suspending.Continuation2;
import suspending.SuspendDebugMetadata;

@SuspendDebugMetadata(c = "app.brarivel.ui.set.GetDownloadMeditationSetStateUseCase", f = "GetDownloadMeditationSetStateUseCase.kt", l = {15, 16}, m = "getTargets")
public final class GetMeditationSetTargetsContinuation extends Continuation2 {
    public Object pendingValue;
    public long setId;
    public Object result;
    public int labelState;
    public final GetDownloadMeditationSetStateUseCase outer;

    public GetMeditationSetTargetsContinuation(GetDownloadMeditationSetStateUseCase getDownloadMeditationSetStateUseCase, Continuation2 completion) {
        super(completion);
        this.outer = getDownloadMeditationSetStateUseCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // After the resumed value is stored, the top bit of labelState is set with its lower bits
        // kept, and getTargets is called again with this object, so it continues from the fields
        // kept here.
        labelState |= Integer.MIN_VALUE;
        return this.outer.getTargets(0L, this);
    }
}
