/*
 * Sets up a lifecycle observer as a disposable effect. When run, it registers a
 * LifecycleEventListener on the owner's lifecycle and returns a LifecycleDisposer that holds the
 * owner, the listener and the dispose callback.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;

import compose.runtime.EffectScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DisposableLifecycleEffect implements Function1 {
    public final LifecycleOwner owner;
    public final Function1 onEvent;
    public final Function0 onDispose;

    public DisposableLifecycleEffect(LifecycleOwner owner, Function1 onEvent, Function0 onDispose) {
        this.owner = owner;
        this.onEvent = onEvent;
        this.onDispose = onDispose;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EffectScope kompe2 = (EffectScope) obj;
        // Each call makes a new listener, and that same instance goes to the disposer.
        LifecycleEventListener listener = new LifecycleEventListener(onEvent);
        LifecycleOwner owner = this.owner;
        owner.getLifecycle().a(listener);
        // The disposer is given the owner and the listener so it can reach the registered observer
        // later.
        return new LifecycleDisposer(onDispose, owner, listener);
    }
}
