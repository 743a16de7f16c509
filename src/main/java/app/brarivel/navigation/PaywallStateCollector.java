/*
 * Receives each paywall event from a flow and launches PaywallLaunchSuspend for it through
 * CoroutineLauncherKt.launch, returning Unit without waiting for that work.
 */
package app.brarivel.navigation;

import app.brarivel.push.PaywallEvent;

import flows.ValueCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import launcher.CoroutineLauncherKt;

public final class PaywallStateCollector<T> implements ValueCollector {
    public final PushPaywallFlow viewModel;

    public PaywallStateCollector(PushPaywallFlow viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        PaywallEvent state = (PaywallEvent) value;
        PushPaywallFlow flow = this.viewModel;
        // The handled flag is set before the launch, so it is already true while the launched work
        // runs.
        flow.pushState.handled.set(true);
        CoroutineLauncherKt.launch(androidx.lifecycle.u0_2.a(flow), null, new PaywallLaunchSuspend(flow, state, null), 3);
        return Unit.INSTANCE;
    }
}
