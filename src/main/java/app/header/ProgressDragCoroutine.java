/*
 * A three-argument suspend block that ends a drag. It sets isDragging to false and reports the
 * current progressState.g() value through onSeek. b only unboxes the velocity and runs a fresh
 * instance at once.
 */
package app.header;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@i20.d_2(c = "app.brarivel.ui.compose.components.PlayerProgressBarKt$PlayerProgressBar$4$1", f = "PlayerProgressBar.kt", l = {}, m = "invokeSuspend")
public final class ProgressDragCoroutine extends i20.h_2 implements q20.o_2 {
    public final Function1<Float, Unit> onSeek;
    public final h1.z1_2<Boolean> isDragging;
    public final h1.w1_2 progressState;

    public ProgressDragCoroutine(Function1<? super Float, Unit> onSeek, h1.z1_2<Boolean> isDragging,
            h1.w1_2 progressState, Continuation<? super ProgressDragCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.onSeek = (Function1<Float, Unit>) onSeek;
        this.isDragging = isDragging;
        this.progressState = progressState;
    }

    @Override
    public final Object b(Object scope, Object velocity, Object continuation) {
        ((Number) velocity).floatValue();
        // The velocity is unboxed but never used; a null there throws. A new instance is built for
        // every call.
        Continuation typedContinuation = (Continuation) continuation;
        h1.w1_2 progress = this.progressState;
        return new ProgressDragCoroutine(onSeek, isDragging, progress, typedContinuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c20.r_2.b(result);
        // The flag is cleared before onSeek runs, so the callback already sees isDragging as
        // false.
        isDragging.setValue(Boolean.FALSE);
        float progress = progressState.g();
        Float boxedProgress = new Float(progress);
        onSeek.invoke(boxedProgress);
        return Unit.INSTANCE;
    }
}
