/*
 * A three-argument suspend block that takes a pointer position. It sets isPlayingState to true and
 * writes into progressState the position's x divided by durationState.g(), bounded through
 * w20.l_2.F with 0 and 1. b builds a fresh instance for each call, copies the packed offset into
 * it and runs invokeSuspend at once, so no offset is shared between calls.
 */
package app.header;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@i20.d_2(c = "app.brarivel.ui.compose.components.PlayerProgressBarKt$PlayerProgressBar$3$1", f = "PlayerProgressBar.kt", l = {}, m = "invokeSuspend")
public final class ProgressBarSeekCoroutine extends i20.h_2 implements q20.o_2 {
    public long offset;
    public final h1.z1_2<Boolean> isPlayingState;
    public final h1.w1_2 durationState;
    public final h1.w1_2 progressState;

    public ProgressBarSeekCoroutine(h1.z1_2<Boolean> isPlayingState, h1.w1_2 durationState, h1.w1_2 progressState,
            Continuation<? super ProgressBarSeekCoroutine> continuation) {
        // The arity of 3 matches the scope, position and continuation that b receives.
        super(3, (Continuation) continuation);
        this.isPlayingState = isPlayingState;
        this.durationState = durationState;
        this.progressState = progressState;
    }

    @Override
    public final Object b(Object scope, Object position, Object continuation) {
        long packedOffset = ((d2.c_2) position).a;
        Continuation typedContinuation = (Continuation) continuation;
        h1.w1_2 progress = progressState;
        ProgressBarSeekCoroutine coroutine = new ProgressBarSeekCoroutine(isPlayingState, durationState, progress,
                typedContinuation);
        coroutine.offset = packedOffset;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c20.r_2.b(result);
        long packedOffset = offset;
        // The flag is set before the progress is written, for any position, including one that is
        // clamped.
        isPlayingState.setValue(Boolean.TRUE);
        // the x coordinate is stored in the upper 32 bits of the packed offset
        float fraction = w20.l_2.F(Float.intBitsToFloat((int) (packedOffset >> 32)) / durationState.g(), 0.0F, 1.0F);
        progressState.f(fraction);
        return Unit.INSTANCE;
    }
}
