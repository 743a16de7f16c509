/*
 * Receiver that is handed each FlowUpdate through onUpdate.
 */
package flows;

import updates.FlowUpdate;

public interface FlowObserver {
    void onUpdate(FlowUpdate update);
}
