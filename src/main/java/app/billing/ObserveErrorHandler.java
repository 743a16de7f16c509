/*
 * Three-argument coroutine lambda that removes a DownloadState from a CatalogEngine. b builds a
 * fresh instance bound to its third argument and runs it immediately. invokeSuspend calls
 * unregister and returns Unit without suspending.
 */
package app.billing;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
    c = "app.brarivel.feature.billing.CatalogEngine$observe$3",
    f = "CatalogEngine.kt",
    l = {},
    m = "invokeSuspend")
public final class ObserveErrorHandler extends SuspendLambda implements q20.o_2 {
    public final DownloadState target;
    public final CatalogEngine<Object> engine;

    public ObserveErrorHandler(CatalogEngine<Object> engine, DownloadState targetId, Continuation<? super ObserveErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.engine = engine;
        this.target = targetId;
    }

    @Override
    public final Object b(Object value, Object other, Object object) {
        // The first two arguments are dropped, so the handler behaves the same whatever it is
        // called with.
        return new ObserveErrorHandler(this.engine, this.target, (Continuation) object)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before unregister runs, so the target then stays
        // registered.
        ResultKt.throwOnFailure(o);
        List<Long> longList = CatalogEngine.retryDelays;
        this.engine.unregister(this.target);
        return Unit.INSTANCE;
    }
}
