/*
 * Adapts a one-argument callback to LifecycleEventObserver, forwarding each lifecycle event to it.
 */
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class LifecycleEventListener implements LifecycleEventObserver {
    public final Function1 callback;

    public LifecycleEventListener(Function1 callback) {
        this.callback = callback;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Only the event is passed on; the owner is dropped.
        this.callback.invoke(event);
    }
}
