/*
 * Lifecycle observer that runs a callback each time one chosen lifecycle event arrives, ignoring
 * the owner and every other event.
 */
package app.theme;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

public final class EventTriggerObserver implements LifecycleEventObserver {
    public final Lifecycle.Event event;

    public final Function0 callback;

    public EventTriggerObserver(Lifecycle.Event event, Function0 callback) {
        this.event = event;
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event currentEvent) {
        // The callback fires on every matching event, not once, so it runs again each time the
        // event recurs.
        if (currentEvent == this.event) {
            this.callback.invoke();
        }
    }
}
