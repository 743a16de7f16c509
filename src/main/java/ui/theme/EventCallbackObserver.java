/*
 * Runs a callback whenever the lifecycle it observes emits one chosen event, and ignores every
 * other event.
 */
package ui.theme;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

public final class EventCallbackObserver implements LifecycleEventObserver {
    public final Lifecycle.Event targetEvent;
    public final Function0 callback;

    public EventCallbackObserver(Lifecycle.Event targetEvent, Function0 callback) {
        this.targetEvent = targetEvent;
        this.callback = callback;
    }

    /**
     * Fires on every matching event, not only the first, and the observer never removes itself.
     */
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == this.targetEvent) {
            this.callback.invoke();
        }
    }
}
