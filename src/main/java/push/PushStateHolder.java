/*
 * Holds one mutable flow state whose starting value is null.
 */
package push;

import r50.MutableFlowState;
import r50.StateFlowFactory;

public final class PushStateHolder {
    public final MutableFlowState state;

    public PushStateHolder() {
        this.state = StateFlowFactory.create(null);
    }
}
