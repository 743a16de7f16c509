/*
 * Holds an object and a kind code. It inverts the piecewise curve, runs a purchase or task
 * callback chosen by kind, and registers a rollouts subscriber once a config component arrives.
 */
package app.transfer;

import android.util.Log;

import billing.PurchaseEvents;

import app.core2.RemoteCallbackHost;
import app.support.StateHolder;
import app.tasks.TaskObserver;
import config.RemoteConfigBridge;
import crash.RolloutsSubscriber;
import deferred.ComponentProvider;
import deferred.DeferredComponent;

public final class InverseCurveAdapter implements Curve, RemoteCallbackHost.RemoteCallback, DeferredComponent.Handler {
    public final int kind;
    public final Object obj;

    public InverseCurveAdapter(Object obj, int i) {
        this.kind = i;
        this.obj = obj;
    }

    @Override
    public final double apply(double x) {
        final TransferParameters params = (TransferParameters) this.obj;
        final double d = params.threshold;
        // The split point is threshold * linearSlope, the linear piece's output at threshold, and
        // each branch undoes the matching piece of PiecewiseCurve.apply: with threshold 0.5,
        // linearSlope 0.1, scale 1, offset 0 and gamma 2, 0.025 gives 0.25 and 0.25 gives 0.5.
        if (x >= d * params.linearSlope) {
            return (Math.pow(x, 1.0d / params.gamma) - params.offset) / params.scale;
        }
        return x / params.linearSlope;
    }

    @Override
    public void invoke(Object listener_) {
        // Kind 1 sends the snapshot's entitlements; every other kind, including 3 from the
        // three-argument constructor, only checks the listener's type.
        switch (this.kind) {
            case 1:
                final PurchaseEvents.PurchaseEventsListener progressSubscriber = (PurchaseEvents.PurchaseEventsListener) listener_;
                progressSubscriber.onEntitlements(((StateHolder.Snapshot) this.obj).state.entitlements);
                break;
            default:
                TaskObserver taskScope = (TaskObserver) listener_;
                taskScope.getClass();
                break;
        }
    }

    @Override
    public void onAvailable(ComponentProvider events) {
        RemoteConfigBridge remoteConfigInteropSafe = (RemoteConfigBridge) events.get();
        RolloutsSubscriber subscriber = (RolloutsSubscriber) this.obj;
        // Registration comes before the debug log, so the message follows a completed call.
        remoteConfigInteropSafe.registerSubscriber(subscriber);
        final boolean isLoggable = Log.isLoggable("FirebaseCrashlytics", 3);
        String str = "Registering RemoteConfig Rollouts subscriber";
        if (isLoggable) {
            Log.d("FirebaseCrashlytics", str, null);
        }
    }

    /**
     * origin and time are not stored, and kind is fixed at 3.
     */
    public InverseCurveAdapter(TaskObserver.Origin origin, Object obj, long time) {
        this.kind = 3;
        this.obj = obj;
    }
}
