/*
 * Carries the suspended state of PrepareStoryBackgroundUseCase.loadBitmap. On resume it records
 * the delivered value in result and calls loadBitmap again with this object, passing null for the
 * other three arguments.
 */
package share;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "app.brarivel.ui.share.v2.PrepareStoryBackgroundUseCase", f = "PrepareStoryBackgroundUseCase.kt", l = {92}, m = "loadBitmap")
public final class LoadBitmapContinuation extends ContinuationImpl {
    // The value delivered on resume, stored before loadBitmap is re-entered.
    public Object result;
    public int label;
    public final PrepareStoryBackgroundUseCase useCase;

    public LoadBitmapContinuation(PrepareStoryBackgroundUseCase useCase, ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object resultArg) {
        this.result = resultArg;
        // the sign bit tells loadBitmap that it is resuming this continuation
        this.label |= 0x80000000;
        return useCase.loadBitmap(null, null, null, this);
    }
}
