/*
 * Wraps an upstream flow so that collecting it passes each item through a mapping collector placed
 * around the downstream collector. The collector is chosen by kind: ArticleCardsCollector for 0,
 * g9.m0_2 for 1 and SleepTabsMapper for any other value. For kind 1 the flow must be an r40.o0_2,
 * and its inner flow a is collected instead.
 */
package app.data.source;

import sleep.SleepTabsMapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectWrapper implements Flow {
    // Selects which mapping collector wraps the downstream collector.
    public final int kind;

    public final Flow flow;

    public FlowCollectWrapper(Flow dataFlow, int i) {
        this.kind = i;
        this.flow = dataFlow;
    }

    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect;
        switch (this.kind) {
            case 0:
                collect = this.flow.collect(new ArticleCardsCollector(collector), continuation);
                // The suspension marker must go back unchanged so that the caller suspends too.
                // Any other value means collection has already finished, and it is reported as
                // Unit.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 1:
                collect = ((r40.o0_2) this.flow).a.collect(new g9.m0_2(collector), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            default:
                collect = this.flow.collect(new SleepTabsMapper(collector), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
        }
    }
}
