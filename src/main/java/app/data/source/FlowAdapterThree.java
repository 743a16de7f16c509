/*
 * Feeds an upstream flow to a downstream collector through a wrapper chosen by kind. Kind 0 wraps
 * the collector in a BreathingSoundCollector, and every other kind wraps it in a
 * PermissionFlowCollector; the upstream is then collected through that wrapper.
 */
package app.data.source;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import splash.PermissionFlowCollector;

public final class FlowAdapterThree implements Flow {
    public final int kind;
    public final Flow upstream;

    public FlowAdapterThree(Flow upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 0: {
                BreathingSoundCollector inner = new BreathingSoundCollector(collector);
                // The upstream's runtime type must match the cast for this kind, or collect throws
                // ClassCastException.
                Object result = ((r40.p0_2) upstream).collect(inner, continuation);
                // A suspended result is handed straight back so the caller suspends. A finished
                // collection is reported as Unit.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            default: {
                PermissionFlowCollector inner = new PermissionFlowCollector(collector);
                // Any kind other than 0 takes this branch, so an upstream built for kind 0 would
                // fail this cast.
                Object result = ((r40.m0_2) upstream).collect(inner, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
