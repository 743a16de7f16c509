/*
 * Writes new start and end bounds into a RangeState's two float states.
 */
package app.core;

import compose.runtime.MutableFloatState;

public final class SliderRangeUpdater implements BoundsListener {
    public final RangeState<Object> state;

    public SliderRangeUpdater(RangeState<Object> state) {
        this.state = state;
    }

    @Override // app.core.BoundsListener
    public final void onBounds(float f, float f2) {
        RangeState<Object> rangeState = this.state;
        ((MutableFloatState) rangeState.startState).setFloat(f);
        ((MutableFloatState) rangeState.endState).setFloat(f2);
    }
}
