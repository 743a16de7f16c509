/*
 * Two-argument coroutine lambda that registers a DownloadState with a CatalogEngine. invoke builds
 * a fresh copy through create and runs it at once. invokeSuspend registers the target and returns
 * Unit without ever suspending. Its metadata places it in CatalogEngine's observe alongside
 * ObserveErrorHandler, which unregisters the same target.
 */
package app.billing;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
    c = "app.brarivel.feature.billing.CatalogEngine$observe$2",
    f = "CatalogEngine.kt",
    l = {},
    m = "invokeSuspend")
public final class ObserveInvoke extends SuspendLambda implements Function2 {
    public final DownloadState target;
    public final CatalogEngine<Object> engine;

    public ObserveInvoke(CatalogEngine<Object> engine, DownloadState targetId, Continuation<? super ObserveInvoke> continuation) {
        super(2, (Continuation) continuation);
        this.engine = engine;
        this.target = targetId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored; only engine and target are copied, so each run gets its
        // own instance bound to the new completion.
        return (Continuation<Unit>) (Continuation) new ObserveInvoke(this.engine, this.target, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object other) {
        return ((ObserveInvoke) (Object) create(value, (Continuation) other)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before anything is registered.
        ResultKt.throwOnFailure(o);
        List<Long> longList = CatalogEngine.retryDelays;
        // Registration happens once per invocation, so repeated invocations call register again
        // for the same target.
        this.engine.register(this.target);
        return Unit.INSTANCE;
    }
}
