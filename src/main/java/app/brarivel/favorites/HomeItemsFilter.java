/*
 * Joins a newest list with a favourites list. invoke stores both lists in a new instance and runs
 * invokeSuspend at once. invokeSuspend keeps every newest item as it is, then appends each
 * favourite that is AppContent, or the music set of each MusicTrackWithMusicSet.
 */
package app.brarivel.favorites;

import app.brarivel.data.model.AppContent;
import app.brarivel.data.model.MusicTrackWithMusicSet;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "app.brarivel.data.interactor.BraviTiaCounterUseCase$homeItems$3", f = "BraviTiaCounterUseCase.kt", l = {}, m = "invokeSuspend")
public final class HomeItemsFilter extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List first;
    public List second;

    // invoke passes arity 3, which covers the two lists plus the continuation.
    public HomeItemsFilter(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object newest, Object favourites, Object continuation) {
        HomeItemsFilter homeItemsFilter = new HomeItemsFilter(3, (Continuation) continuation);
        homeItemsFilter.first = (List) newest;
        homeItemsFilter.second = (List) favourites;
        return homeItemsFilter.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List newest = this.first;
        List favourites = this.second;
        Collection newestContent = newest;
        Iterable favContent = favourites;
        // Music tracks count through their music set.
        ArrayList favouriteContent = new ArrayList();
        for (Object item : favContent) {
            Object appContent = null;
            // The AppContent check comes first, so an item matching it is kept itself rather than
            // mapped to a set.
            if (item instanceof AppContent) {
                appContent = item;
            } else if (item instanceof MusicTrackWithMusicSet) {
                appContent = ((MusicTrackWithMusicSet) item).getSet();
            }
            // Items of any other type are dropped, and so are tracks whose getSet returns null.
            if (appContent != null) {
                favouriteContent.add(appContent);
            }
        }
        // Example: newest [a, b] and favourites [c, track t in set S, x], where x is neither type,
        // give [a, b, c, S].
        return CollectionsKt.plus(newestContent, favouriteContent);
    }
}
