/*
 * Resume point for a suspending trackpad scroll dispatch; it keeps the resume result and a state
 * label, and on resume calls the dispatch function again with itself as continuation.
 */
package app.gesture;

import app.coroutines.Continuation2;
import app.coroutines.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.gestures.TrackpadScrollingLogic", f = "TrackpadScrollingLogic.kt", l = {173, 190}, m = "dispatchTrackpadScroll", v = 1)
public final class DispatchTrackpadContinuation extends Continuation2 {
    public Object result;

    public int label;

    public final TrackpadScrolling logic;

    public DispatchTrackpadContinuation(TrackpadScrolling logic, Continuation2 $completion) {
        super($completion);
        this.logic = logic;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this call as a resume, while the low bits keep the saved
        // state.
        this.label |= Integer.MIN_VALUE;
        return TrackpadScrolling.dispatchTrackpadScroll(this.logic, null, null, this);
    }
}
