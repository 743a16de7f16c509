/*
 * Flow whose collect picks how to wrap the downstream collector by mode. Mode 0 collects upstream
 * through a FilterIsInstanceCollector. Any other mode casts upstream to u0_2 and collects through
 * a VisitedFlowMapper.
 */
package app.billing;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import r50.u0_2;

import app.content.strapi.VisitedFlowMapper;

public final class MappingFlow implements r50.g_2 {
    public final int mode;
    public final r50.g_2 upstream;

    public MappingFlow(r50.g_2 upstream, int mode) {
        this.mode = mode;
        this.upstream = upstream;
    }

    @Override
    public final Object d(r50.h_2 flowCollector, Continuation continuation) {
        switch (this.mode) {
            case 0:
                Object result = this.upstream.d(new FilterIsInstanceCollector<>(flowCollector), continuation);
                // COROUTINE_SUSPENDED is returned unchanged so the caller suspends too. Any other
                // result ends collection with Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                // A nonzero mode requires upstream to be a u0_2; otherwise the cast throws
                // ClassCastException.
                Object collectResult = ((u0_2) this.upstream).d(new VisitedFlowMapper<>(flowCollector), continuation);
                return collectResult == CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult : Unit.INSTANCE;
        }
    }
}
