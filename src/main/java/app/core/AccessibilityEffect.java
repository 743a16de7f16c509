/*
 * Keeps accessibility state in observable values, or queues a frame waiter, depending on which
 * kind the function object was built with. For kind 0 it is called with lifecycle events and acts
 * only on ON_RESUME. It copies the AccessibilityManager's current flags into the
 * AccessibilityStateHolder's states and then registers the holder and its optional listeners, so
 * later changes reach the same states. Any other kind adds an Awaiter to a FrameAwaiters list.
 */
package app.core;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import androidx.lifecycle.Lifecycle;

import compose.runtime.FrameAwaiters;
import compose.runtime.MutableState;
import compose.runtime.ObservableState;

import coroutines.ResumeTarget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The kind picks the branch in invoke, and the meaning of target and argument depends on it: a
 * holder and a manager for 0, or a FrameAwaiters and a ResumeTarget otherwise.
 */
public final class AccessibilityEffect implements Function1 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public AccessibilityEffect(int i, Object target, Object argument) {
        this.kind = i;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int i = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (i) {
            case 0:
                // Every other lifecycle event returns Unit and changes nothing.
                if (((Lifecycle.Event) value) == Lifecycle.Event.ON_RESUME) {
                    AccessibilityStateHolder holder = (AccessibilityStateHolder) target;
                    // Throws NullPointerException when the holder is null, before any state is
                    // written.
                    holder.getClass();
                    AccessibilityManager manager = (AccessibilityManager) argument;
                    boolean enabled = manager.isEnabled();
                    Boolean enabledValue = enabled;
                    ObservableState enabledState = holder.enabledState;
                    ((MutableState) enabledState).setValue(enabledValue);
                    manager.addAccessibilityStateChangeListener(holder);
                    AccessibilityStateHolder.TouchExplorationListener touchListener = holder.touchListener;
                    // Touch-exploration state is kept only when the holder has this listener.
                    if (touchListener != null) {
                        boolean touchEnabled = manager.isTouchExplorationEnabled();
                        Boolean touchValue = touchEnabled;
                        ((MutableState) touchListener.enabledState).setValue(touchValue);
                        manager.addTouchExplorationStateChangeListener(touchListener);
                    }
                    // The services listener is handled only on API level 33 and higher, and only
                    // when the holder has one.
                    if (Build.VERSION.SDK_INT >= 33) {
                        AccessibilityStateHolder.ServicesListener servicesListener = holder.servicesListener;
                        if (servicesListener != null) {
                            boolean servicesEnabled = AccessibilityStateHolder.computeServicesEnabled(manager);
                            Boolean servicesEnabledValue = servicesEnabled;
                            ((MutableState) servicesListener.enabledState).setValue(servicesEnabledValue);
                            boolean servicesActive = AccessibilityStateHolder.computeServicesActive(manager);
                            Boolean servicesActiveValue = servicesActive;
                            ((MutableState) servicesListener.activeState).setValue(servicesActiveValue);
                            // The listener is wrapped by ServicesListenerAdapter.adapt before it
                            // is registered.
                            AccessibilityStateHolder.Api33.addServicesListener(manager, ServicesListenerAdapter.adapt(servicesListener));
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                ((FrameAwaiters) target).awaiters.add(new FrameAwaiters.Awaiter(value, (ResumeTarget) argument));
                return Unit.INSTANCE;
        }
    }
}
