/*
 * Carries the suspended state of PrepareStoryBackgroundUseCase.prepare. On resume it records the
 * delivered value and re-enters prepare with this object and a null first argument.
 */
package share;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "app.brarivel.ui.share.v2.PrepareStoryBackgroundUseCase", f = "PrepareStoryBackgroundUseCase.kt", l = {36}, m = "prepare")
public final class PrepareContinuation extends ContinuationImpl {
    // Slot where prepare keeps its use case across the suspension point.
    public PrepareStoryBackgroundUseCase spilledUseCase;
    public Object result;
    public int label;
    public final PrepareStoryBackgroundUseCase useCase;

    public PrepareContinuation(PrepareStoryBackgroundUseCase useCase, ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object resultArg) {
        this.result = resultArg;
        // the sign bit tells prepare that it is resuming this continuation
        this.label |= 0x80000000;
        return useCase.prepare(null, this);
    }
}
