/*
 * Lifecycle observer with three optional hooks, start, detach and restartWhenAttached, whose
 * defaults do nothing.
 */
package image.request;

import androidx.lifecycle.DefaultLifecycleObserver;

public interface LifecycleRequestObserver extends DefaultLifecycleObserver {

    default void detach() {
    }

    default void restartWhenAttached() {
    }

    default void start() {
    }
}
