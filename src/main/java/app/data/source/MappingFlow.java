/*
 * Feeds an upstream flow to a downstream collector through a wrapper chosen by kind. Kind 0 wraps
 * the collector in a MelodySetMapFlow, and any other kind wraps it in a ForwardingCollector; the
 * upstream is then collected through that wrapper.
 */
package app.data.source;

import app.collectors.ForwardingCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow implements Flow {
    public final int kind;
    public final Flow upstream;

    public MappingFlow(Flow upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 0: {
                MelodySetMapFlow inner = new MelodySetMapFlow(collector);
                // The upstream must be of the cast type for kind 0, or collection fails with
                // ClassCastException.
                Object result = ((StrapiDataFlow) upstream).collect(inner, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            default: {
                ForwardingCollector adapted = new ForwardingCollector(collector);
                Object result = ((r40.a1_2) upstream).collect(adapted, continuation);
                // This does the same suspended-or-finished check as kind 0, in one expression: a
                // suspended result is passed up, and anything else becomes Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
