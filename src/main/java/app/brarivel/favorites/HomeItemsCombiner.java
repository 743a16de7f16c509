/*
 * Merges five home-screen inputs into one ordered list. invoke copies its arguments into a new
 * instance and runs invokeSuspend right away. invokeSuspend filters the third list by content type
 * and joins the parts. No step in this body suspends, so the merged list is returned directly, not
 * COROUTINE_SUSPENDED.
 */
package app.brarivel.favorites;

import app.brarivel.data.model.AppContent;
import app.brarivel.data.model.MeditationSet;
import app.brarivel.data.model.MeditationWithSet;
import app.brarivel.data.model.MusicSet;
import app.brarivel.data.model.SleepStory;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function6;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;



import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "app.brarivel.data.interactor.BraviTiaCounterUseCase$homeItems$2", f = "BraviTiaCounterUseCase.kt", l = {}, m = "invokeSuspend")
public final class HomeItemsCombiner extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public List content;
    public MeditationWithSet goal;
    public List recommendedContent;
    public List sosSets;
    public List newestContent;

    // Arity 6 is the five inputs plus the continuation that invoke receives last.
    public HomeItemsCombiner(Continuation<? super HomeItemsCombiner> continuation) {
        super(6, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If obj is a failed Result, its exception is rethrown here before any list is read.
        ResultKt.throwOnFailure(obj);
        List content = this.content;
        MeditationWithSet goal = this.goal;
        List recommendedContent = this.recommendedContent;
        List sosSets = this.sosSets;
        List newestContent = this.newestContent;
        // Only meditation sets, sleep stories and music sets are taken from the third list.
        ArrayList promo = new ArrayList<>();
        for (Object item : (Iterable) recommendedContent) {
            AppContent appContent = (AppContent) item;
            // For example, a recommended item that is neither a MeditationSet, a SleepStory nor a
            // MusicSet hits continue and is left out of promo.
            if (!(appContent instanceof MeditationSet) && !(appContent instanceof SleepStory) && !(appContent instanceof MusicSet)) {
                continue;
            }
            promo.add(item);
        }
        // Order is fixed: content [a], goal g, filtered [s], sosSets [t], newestContent [u] give [a, g, s,
        // t, u]. A null goal adds nothing.
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus((Collection) content, (Iterable) CollectionsKt.listOfNotNull(goal)), promo), (Iterable) sosSets), (Iterable) newestContent);
    }

    @Override
    public final Object invoke(Object content, Object goal, Object recommendedContent, Object sosSets, Object newestContent, Object continuation) {
        // Each call builds its own instance, so the five fields of one merge are never overwritten
        // by a later call.
        HomeItemsCombiner homeItemsCombiner = new HomeItemsCombiner((Continuation) continuation);
        homeItemsCombiner.content = (List) content;
        // A null goal passes this cast unchanged, and listOfNotNull later drops it.
        homeItemsCombiner.goal = (MeditationWithSet) goal;
        homeItemsCombiner.recommendedContent = (List) recommendedContent;
        homeItemsCombiner.sosSets = (List) sosSets;
        homeItemsCombiner.newestContent = (List) newestContent;
        return homeItemsCombiner.invokeSuspend(Unit.INSTANCE);
    }
}
