/*
 * Resumes PrepareStoryBackgroundUseCase.prepare: the constructor keeps the use case and the
 * caller's continuation, and invokeSuspend stores the resumed value, sets the sign bit of label
 * and reenters prepare with itself.
 */
package app.share;

import i10.c_2;
import i10.d_2;

@d_2(m = "prepare", c = "app.brarivel.ui.share.v2.PrepareStoryBackgroundUseCase", f = "PrepareStoryBackgroundUseCase.kt", l = {36})
public final class PrepareContinuation extends c_2 {
    public PrepareStoryBackgroundUseCase useCase;
    public final PrepareStoryBackgroundUseCase outerUseCase;
    public int label;
    public Object result;

    public PrepareContinuation(PrepareStoryBackgroundUseCase prepareStoryBackgroundUseCase, c_2 continuation) {
        super(continuation);
        this.outerUseCase = prepareStoryBackgroundUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // prepare receives null as its first argument on this path.
        return this.outerUseCase.prepare(null, this);
    }
}
