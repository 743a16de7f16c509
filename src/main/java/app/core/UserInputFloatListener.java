/*
 * Applies each drag delta to a RangeState and sends the result to its drag scope.
 */
package app.core;

import app.gesture.DragDeltaListener;

public final class UserInputFloatListener implements DragDeltaListener {
    public final RangeState<Object> state;

    public UserInputFloatListener(RangeState<Object> state) {
        this.state = state;
    }

    @Override // app.gesture.DragDeltaListener
    public final void onDelta(float f) {
        RangeState<Object> rangeState = this.state;
        // applyDelta runs first, and its result is then passed with dragScope to
        // BoundsListener.update.
        BoundsListener.update(rangeState.dragScope, rangeState.applyDelta(f));
    }
}
