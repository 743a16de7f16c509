/*
 * Merges two lists of listened ids that are emitted together. b stores them in a new instance and
 * runs invokeSuspend at once. That returns the first list unchanged when the second is empty, and
 * otherwise returns the result of the helper calls applied to both lists.
 */
package app.data.source;

import java.util.Collection;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "app.brarivel.data.datasource.StorageDataSource$observeListenedIds$3", f = "StorageDataSource.kt", l = {}, m = "invokeSuspend")
public final class ObserveListenedIdsCombiner extends SuspendLambda implements q10.o_2 {
    public List first;
    public List second;

    public ObserveListenedIdsCombiner(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        // Arity 3 counts the two lists plus the continuation.
        ObserveListenedIdsCombiner observeListenedIdsCombiner = new ObserveListenedIdsCombiner(3, (Continuation) obj3);
        observeListenedIdsCombiner.first = (List) obj;
        observeListenedIdsCombiner.second = (List) obj2;
        return observeListenedIdsCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the lambda is resumed with a failure, this rethrows it before either list is read.
        ResultKt.throwOnFailure(obj);
        List list = this.first;
        List list2 = this.second;
        // An empty second list short-circuits the merge: the very same first list object is
        // returned, and no new list is built.
        if (list2.isEmpty()) {
            return list;
        }
        // Both lists go through the helper chain, and its result becomes the emitted value.
        return d10.w_2.N(d10.w_2.j0((Collection) list, (Iterable) list2));
    }
}
