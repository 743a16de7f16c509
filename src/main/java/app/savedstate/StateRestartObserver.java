/*
 * Keeps SavedStateRestarter.started in step with the observed lifecycle. ON_START sets the flag
 * true and ON_STOP sets it false.
 */
package app.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StateRestartObserver implements LifecycleEventObserver {
    public final SavedStateRestarter restarter;

    /**
     * Events other than ON_START and ON_STOP leave the flag unchanged.
     */
    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            this.restarter.started = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            this.restarter.started = false;
        }
    }

    public StateRestartObserver(SavedStateRestarter savedStateRestarter) {
        this.restarter = savedStateRestarter;
    }
}
