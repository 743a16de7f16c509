/*
 * Merges two lists of listened ids, coming from two observed sources, into one list. invoke stores
 * both lists on a new instance and runs invokeSuspend at once, which never suspends.
 */
package app.content.strapi;

import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$observeListenedIds$3", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class ObserveListenedIdsCombiner extends SuspendLambda implements Function3 {
    public List first;

    public List second;

    public ObserveListenedIdsCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object firstValue, Object secondValue, Object completion) {
        List first = (List) firstValue;
        List second = (List) secondValue;
        Continuation continuation = (Continuation) completion;
        ObserveListenedIdsCombiner combiner = new ObserveListenedIdsCombiner(3, continuation);
        combiner.first = (List) first;
        combiner.second = (List) second;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List first = (List) this.first;
        List second = (List) this.second;
        // When the second list is empty, the first is returned as is, with no copy or processing.
        // Otherwise the two are concatenated, first list's items before the second's, and the
        // combined list is passed through CollectionsKt.X. For example, [a, b] and [] give back
        // the same [a, b] object, while [a] and [b] give X applied to [a, b].
        if (second.isEmpty()) {
            return first;
        }
        return CollectionsKt.X(CollectionsKt.plus((Collection) first, (Iterable) second));
    }
}
