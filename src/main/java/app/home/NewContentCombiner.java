package app.home;

import app.brarivel.data.model.AppContent;
import app.brarivel.data.model.ArticleSetItem;
import app.brarivel.data.model.BreathingExercise;
import app.brarivel.data.model.MeditationSet;
import app.brarivel.data.model.MusicSet;
import app.brarivel.data.model.SleepStory;

import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function6;

/**
 * Five content lists feed this step. invoke fills the fields on a fresh instance and then runs
 * invokeSuspend.
 */
@DebugMetadata(c = "app.brarivel.feature.home.GetNewContentUseCase$get$2", f = "GetNewContentUseCase.kt", l = {}, m = "invokeSuspend")
public final class NewContentCombiner extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    // invoke assigns these fields before invokeSuspend reads them.
    public List meditationSets;
    public List sleepStories;
    public List musicSets;
    public List breathingExercises;
    public List articleSets;
    public NewContentCombiner(Continuation<? super NewContentCombiner> continuation) {
        // The value 6 matches the six inputs of the Function6 signature: five lists plus the
        // continuation.
        super(6, (Continuation) continuation);
    }

    // Merges all content lists and returns the five newest recently released items.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Lists are joined in a fixed order: meditations, stories, music, breathing, then
        // articles.
        List combined = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus((Collection) this.meditationSets, (Iterable) this.sleepStories), (Iterable) this.musicSets), (Iterable) this.breathingExercises), (Iterable) this.articleSets);
        ArrayList recent = new ArrayList();
        for (Object item : combined) {
            // Every item must be an AppContent or the cast throws. If no item is recently
            // released, the result is empty.
            if (((AppContent) item).isRecentlyReleased()) {
                recent.add(item);
            }
        }
        return CollectionsKt.take((Iterable) CollectionsKt.sortedWith(recent, new CreatedAtComparator()), 5);
    }

    @Override
    public final Object invoke(Object meditations, Object stories, Object music, Object breathing, Object articles, Object continuation) {
        // Each call builds a new instance, so concurrent calls never share list fields.
        NewContentCombiner newContentCombiner = new NewContentCombiner((Continuation) continuation);
        newContentCombiner.meditationSets = (List) meditations;
        newContentCombiner.sleepStories = (List) stories;
        newContentCombiner.musicSets = (List) music;
        newContentCombiner.breathingExercises = (List) breathing;
        newContentCombiner.articleSets = (List) articles;
        return newContentCombiner.invokeSuspend(Unit.INSTANCE);
    }
}
