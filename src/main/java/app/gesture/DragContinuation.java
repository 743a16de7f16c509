/*
 * Resume point for a suspending drag loop, holding a pointer scope, a drag callback, the resume
 * result and a state label between suspensions.
 */
package app.gesture;

import app.coroutines.Continuation2;
import app.coroutines.DebugMetadata;
import app.pointer.PointerScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "androidx.compose.foundation.gestures.DragGestureDetectorKt", f = "DragGestureDetector.kt", l = {112}, m =
        "drag-jO51t88", v = 1)
public final class DragContinuation extends Continuation2 {
    public PointerScope dragScope;

    public Function1 onDrag;

    public Object result;

    public int label;

    public DragContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the drag function with null arguments and this object as continuation, after
        // the sign bit of label is set.
        return StorageDataSource.drag(null, 0L, null, this);
    }
}
