/*
 * Contract for a scrollable target: an enabled flag, a prioritised scroll run with a block, and
 * velocity adjustment.
 */
package app.gesture;

import app.coroutines.Continuation2;
import app.foundation.ScrollPriority;
import app.functions.Function2;

public interface ScrollBehavior {

    boolean isEnabled();

    Object performScroll(ScrollPriority scrollIntent, Function2 lambda, Continuation2 continuation);

    /**
     * Both direction checks default to true, so implementers that do not override them count as
     * able to scroll either way.
     */
    default boolean canScrollForward() {
        return true;
    }

    default boolean canScrollBackward() {
        return true;
    }

    float adjustVelocity(float proposedVelocity);
}
