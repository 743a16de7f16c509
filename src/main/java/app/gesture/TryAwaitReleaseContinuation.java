/*
 * Resume point for waiting on a press release; on resume it sets the sign bit of label and calls
 * tryAwaitRelease on the held scope again, with itself as continuation.
 */
package app.gesture;

import app.coroutines.Continuation2;
import app.coroutines.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.gestures.PressGestureScopeImpl", f = "TapGestureDetector.kt", l = {515}, m =
        "tryAwaitRelease", v = 1)
public final class TryAwaitReleaseContinuation extends Continuation2 {
    public Object result;

    public int label;

    public final PressScope scope;

    public TryAwaitReleaseContinuation(PressScope scope, Continuation2 $completion) {
        super($completion);
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.scope.tryAwaitRelease(this);
    }
}
