/*
 * Resumes the loadBitmap suspend call of PrepareStoryBackgroundUseCase: the constructor keeps the
 * use case and the caller's continuation, and invokeSuspend records the value it is resumed with.
 */
package app.share;

import i10.c_2;
import i10.d_2;

@d_2(m = "loadBitmap", c = "app.brarivel.ui.share.v2.PrepareStoryBackgroundUseCase", f = "PrepareStoryBackgroundUseCase.kt", l = {91})
public final class LoadBitmapContinuation extends c_2 {
    public int label;
    public final PrepareStoryBackgroundUseCase useCase;
    public Object result;

    public LoadBitmapContinuation(PrepareStoryBackgroundUseCase prepareStoryBackgroundUseCase, c_2 continuation) {
        super(continuation);
        this.useCase = prepareStoryBackgroundUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before reentry, and loadBitmap then gets nulls for its
        // other arguments with this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.loadBitmap(null, null, null, this);
    }
}
