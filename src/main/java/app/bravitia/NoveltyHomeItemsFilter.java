/*
 * Turns a list of mixed items into AppContent and passes it, with an existing content list, to
 * w_2.u0. b stores both lists on a new instance and runs invokeSuspend straight away, so no
 * suspension takes place.
 */
package app.bravitia;

import app.brarivel.data.model.AppContent;
import app.brarivel.data.model.MusicTrackWithMusicSet;

import c20.r_2;

import d20.w_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import q20.o_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "app.brarivel.data.interactor.BraviTiaCounterUseCase$homeItems$3", f = "BraviTiaCounterUseCase.kt", l = {}, m = "invokeSuspend")
public final class NoveltyHomeItemsFilter extends SuspendLambda implements o_2 {
    public List contents;
    public List items;

    // The arity comes from the caller; b passes 3, for the two lists plus the continuation.
    public NoveltyHomeItemsFilter(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        r_2.b(obj);
        Collection collection = (Collection) this.contents;
        ArrayList arrayList = new ArrayList();
        // Music tracks are counted through their music set
        for (Object item : (Iterable) this.items) {
            // The AppContent test comes first, so an item that is already AppContent is kept as it
            // is. Any type other than AppContent or MusicTrackWithMusicSet becomes null.
            AppContent appContent = item instanceof AppContent ? (AppContent) item : item instanceof MusicTrackWithMusicSet ? ((MusicTrackWithMusicSet) item).getSet() : null;
            // Nulls are dropped here, covering both unknown item types and a null returned by
            // getSet.
            if (appContent != null) {
                arrayList.add(appContent);
            }
        }
        // contents comes first in the call and the mapped items second, keeping the mapped items
        // in their input order.
        return w_2.u0(collection, arrayList);
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        NoveltyHomeItemsFilter noveltyHomeItemsFilter = new NoveltyHomeItemsFilter(3, (Continuation) obj3);
        noveltyHomeItemsFilter.contents = (List) obj;
        noveltyHomeItemsFilter.items = (List) obj2;
        return noveltyHomeItemsFilter.invokeSuspend(Unit.INSTANCE);
    }
}
