/*
 * Resume point for waiting until a pointer goes up or the gesture is cancelled, holding two
 * pointer scopes, the resume result and a state label.
 */
package app.gesture;

import app.coroutines.Continuation2;
import app.coroutines.DebugMetadata;
import app.pointer.PointerPass;
import app.pointer.PointerScope;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "androidx.compose.foundation.gestures.TapGestureDetectorKt", f = "TapGestureDetector.kt", l = {378, 392}, m =
        "waitForUpOrCancellation", v = 1)
public final class WaitForUpOrCancellationContinuation extends Continuation2 {
    public PointerScope pointerScope;

    public PointerPass awaitScope;

    public Object result;

    public int label;

    public WaitForUpOrCancellationContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the wait with null scopes and this object as continuation, after setting the
        // sign bit.
        return TapGestures.waitForUpOrCancellation(null, null, this);
    }
}
