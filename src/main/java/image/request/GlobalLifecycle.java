/*
 * Lifecycle that is permanently RESUMED. addObserver accepts only DefaultLifecycleObserver
 * instances and calls onCreate, onStart and onResume on them at once, with the shared owner, whose
 * getLifecycle returns the singleton. It keeps no observer list, so removeObserver has nothing to
 * do, and onPause, onStop and onDestroy are never sent.
 */
package image.request;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class GlobalLifecycle extends Lifecycle {

    public static final GlobalLifecycle instance = new GlobalLifecycle();
    public static final LifecycleOwner owner = new LifecycleOwner() {

        @Override
        public Lifecycle getLifecycle() {
            return instance;
        }
    };

    @Override
    public void addObserver(LifecycleObserver observer) {
        // Any other observer type throws IllegalArgumentException before any callback runs.
        if (!(observer instanceof DefaultLifecycleObserver)) {
            throw new IllegalArgumentException(observer + " must implement androidx.lifecycle.DefaultLifecycleObserver.");
        }
        // Observers are driven straight to the resumed state.
        DefaultLifecycleObserver defaultObserver = (DefaultLifecycleObserver) observer;
        LifecycleOwner owner = GlobalLifecycle.owner;
        defaultObserver.onCreate(owner);
        defaultObserver.onStart(owner);
        defaultObserver.onResume(owner);
    }

    @Override
    public State getCurrentState() {
        return State.RESUMED;
    }

    /**
     * Observers are never stored, so removing one changes nothing.
     */
    @Override
    public void removeObserver(LifecycleObserver observer) {
    }

    @Override
    public String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
