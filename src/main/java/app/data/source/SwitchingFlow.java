/*
 * Feeds an upstream flow to a downstream collector through a wrapper picked by kind, with extra
 * handed to that wrapper as its second input. Kind 0 uses an ObserveGoalCollector with extra as a
 * StorageDataSource. Any other kind uses a SosSetsFlowCollector with extra as a SosSetsConfig.
 */
package app.data.source;

import app.content.strapi.StorageDataSource;
import sos.SosSetsConfig;
import sos.SosSetsFlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchingFlow implements Flow {
    public final int kind;
    public final Flow upstream;
    /**
     * Its runtime type must fit the kind, or the cast in collect throws ClassCastException.
     */
    public final Object extra;

    public SwitchingFlow(Flow upstream, Object extra, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.extra = extra;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 0: {
                ObserveGoalCollector inner = new ObserveGoalCollector(collector, (StorageDataSource) extra);
                // Unlike the other adapters, this never casts the upstream, so any Flow can be
                // used here.
                Object result = upstream.collect(inner, continuation);
                // A suspended result is passed up so the caller suspends. A completed collection
                // is reported as Unit.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every kind other than 0 takes this branch, so extra must be a SosSetsConfig for
                // all of them.
                SosSetsFlowCollector inner = new SosSetsFlowCollector(collector, (SosSetsConfig) extra);
                Object result = upstream.collect(inner, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
