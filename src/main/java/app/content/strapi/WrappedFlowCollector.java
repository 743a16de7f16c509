/*
 * Wraps one upstream flow and, on collect, forwards its values through a collector chosen by kind.
 * A kind of 0 selects BackgroundSoundCollector and any other value selects
 * SubscriptionRouteFilter, each built around the downstream collector. The suspended marker from
 * the upstream collect is passed back unchanged; any other result is replaced by Unit.
 */
package app.content.strapi;

import app.brarivel.navigation.SubscriptionRouteFilter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class WrappedFlowCollector implements Flow {
    public final int kind;

    public final Flow upstream;

    public WrappedFlowCollector(Flow upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // upstream must be an r50.u0_2 when kind is 0 and an r50.s0_2 otherwise. A flow of the
        // other type makes the cast throw ClassCastException.
        switch (kind) {
            case 0: {
                BackgroundSoundCollector soundCollector = new BackgroundSoundCollector<>(collector);
                Object outcome = ((r50.u0_2) upstream).collect(soundCollector, continuation);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    outcome = Unit.INSTANCE;
                }
                return outcome;
            }
            default: {
                SubscriptionRouteFilter routeFilter = new SubscriptionRouteFilter<>(collector);
                Object outcome = ((r50.s0_2) upstream).a.collect(routeFilter, continuation);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    outcome = Unit.INSTANCE;
                }
                return outcome;
            }
        }
    }
}
