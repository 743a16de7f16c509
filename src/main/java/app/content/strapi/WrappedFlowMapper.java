/*
 * Wraps an upstream flow and, on collect, passes its values through a collector picked by kind. A
 * kind of 0 uses SubscriptionActiveTillCollector and any other value uses NavBarItemsFlowMapper,
 * each wrapped around the downstream collector. A suspended marker from the upstream collect is
 * returned as is; any other outcome becomes Unit.
 */
package app.content.strapi;

import app.ui.navigation.NavBarItemsFlowMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class WrappedFlowMapper implements Flow {
    public final int kind;

    public final Flow upstream;

    public WrappedFlowMapper(Flow upstream, int kind) {
       this.kind = kind;
       this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 0: {
                SubscriptionActiveTillCollector activeTillCollector = new SubscriptionActiveTillCollector<>(collector);
                // Only kind 0 casts upstream, to r50.u0_2, and throws ClassCastException for
                // another flow type. The default branch collects any Flow directly.
                Object outcome = ((r50.u0_2) upstream).collect(activeTillCollector, continuation);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    outcome = Unit.INSTANCE;
                }
                return outcome;
            }
            default: {
                NavBarItemsFlowMapper itemsMapper = new NavBarItemsFlowMapper<>(collector);
                Object outcome = upstream.collect(itemsMapper, continuation);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    outcome = Unit.INSTANCE;
                }
                return outcome;
            }
        }
    }
}
