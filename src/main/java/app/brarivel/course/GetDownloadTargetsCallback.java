/*
 * Keeps the suspended target lookup of a meditation-set state use case alive between suspension
 * points. The targets, timestamp, result and state fields persist across resumes. invokeSuspend
 * saves the outcome and calls useCase.loadMeditationTargets again with itself.
 */
package app.brarivel.course;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.ui.set.GetDownloadMeditationSetStateUseCase", f = "GetDownloadMeditationSetStateUseCase.kt", l = {15, 16}, m = "getTargets")
public final class GetDownloadTargetsCallback extends ContinuationImpl {
    public Object targets;
    public long timestamp;
    public Object result;
    public int state;
    public final MeditationSetLoader2 useCase;

    public GetDownloadTargetsCallback(MeditationSetLoader2 meditationSetLoader2, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = meditationSetLoader2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, loadMeditationTargets knows it is resuming this continuation
        // rather than starting anew.
        this.state |= Integer.MIN_VALUE;
        return this.useCase.loadMeditationTargets(0L, this);
    }
}
