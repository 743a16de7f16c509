/*
 * A Flow wrapper that collects an upstream flow through one of two collector types, chosen by an
 * int. collect wraps the downstream collector, lets the upstream collect into that wrapper, and
 * reports completion as Unit.
 */
package flow;

import subscription.interactors.SecretDiscountActiveCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchingFlow implements Flow {
    /**
     * Zero selects MusicTabsCollector, and every other value selects
     * SecretDiscountActiveCollector.
     */
    public final int $switching_field;
    public final Flow $this_withMemoryCache;

    public SwitchingFlow(Flow flow, int i) {
        this.$switching_field = i;
        this.$this_withMemoryCache = flow;
    }

    // Wraps the collector according to the selected variant, then collects the upstream flow.
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.$switching_field) {
            case 0: {
                MusicTabsCollector collector = new MusicTabsCollector<>(flowCollector);
                Object result = this.$this_withMemoryCache.collect(collector, continuation);
                // Any finished result becomes Unit; only the suspension marker is returned as is,
                // so that the caller can suspend.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                SecretDiscountActiveCollector collector = new SecretDiscountActiveCollector<>(flowCollector);
                Object result = this.$this_withMemoryCache.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
