/*
 * Coroutine continuation that resumes the three-argument anchoredDrag of its
 * GetDownloadMusicSetStateUseCase after a suspension.
 */
package app.compose;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.material3.internal.AnchoredDraggableState", f = "AnchoredDraggable.kt", l = {517}, m = "anchoredDrag")
public final class AnchoredDragFirstContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GetDownloadMusicSetStateUseCase<Object> state;

    public AnchoredDragFirstContinuation(GetDownloadMusicSetStateUseCase getDownloadMusicSetStateUseCase, ContinuationImpl completion) {
        super(completion);
        this.state = getDownloadMusicSetStateUseCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The result is stored first and then the sign bit of label is set, so the re-entered
        // anchoredDrag picks up this continuation and its result instead of starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.state.anchoredDrag(null, null, this);
    }
}
