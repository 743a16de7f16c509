/*
 * Coroutine continuation that resumes the four-argument anchoredDrag of its
 * GetDownloadMusicSetStateUseCase after a suspension.
 */
package app.compose;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.material3.internal.AnchoredDraggableState", f = "AnchoredDraggable.kt", l = {564}, m = "anchoredDrag")
public final class AnchoredDragSecondContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GetDownloadMusicSetStateUseCase<Object> state;

    public AnchoredDragSecondContinuation(GetDownloadMusicSetStateUseCase getDownloadMusicSetStateUseCase, ContinuationImpl completion) {
        super(completion);
        this.state = getDownloadMusicSetStateUseCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label after storing the result lets the re-entered anchoredDrag
        // reuse this continuation and read that result, rather than wrap a new continuation around
        // it.
        this.label |= Integer.MIN_VALUE;
        return this.state.anchoredDrag(null, null, null, this);
    }
}
