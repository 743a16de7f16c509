/*
 * Holds the restore state for a saved-state owner and hooks it onto that owner's lifecycle exactly
 * once. attach runs only while the lifecycle is still INITIALIZED and throws if it has already
 * succeeded. It invokes the callback, then registers a StateRestartObserver that updates started
 * on later start and stop events.
 */
package app.savedstate;

import app.core.h2_2;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import c20.f_2;

import ga.e_2;

import java.util.LinkedHashMap;

public final class SavedStateRestarter {
    public final h2_2 callback;
    public boolean attached;
    public final f_2 queue;
    public boolean restored;
    public Bundle savedState;
    public boolean started;
    public final LinkedHashMap values;
    public final e_2 owner;

    public SavedStateRestarter(e_2 savedStateOwner, h2_2 attachCallback) {
        this.owner = savedStateOwner;
        this.callback = attachCallback;
        this.queue = new f_2(5);
        this.values = new LinkedHashMap();
        // started begins true, so it reads as started until the observer sees ON_STOP.
        this.started = true;
    }

    public final void attach() {
        e_2 savedStateOwner = this.owner;
        Lifecycle lifecycle = savedStateOwner.getLifecycle();
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage".toString());
        }
        if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.".toString());
        }
        this.callback.invoke();
        savedStateOwner.getLifecycle().addObserver(new StateRestartObserver(this));
        // attached is set only after the callback and observer registration return, so if either
        // throws, a later attach is not blocked by the attached check.
        this.attached = true;
    }
}
