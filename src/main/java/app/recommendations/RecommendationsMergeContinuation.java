/*
 * Merges a list of recommendation ids with four content lists into one ordered list of content
 * objects. invoke builds a fresh instance, stores the five lists and runs invokeSuspend at once
 * with Unit; invokeSuspend indexes each content list by document id, then looks each id up across
 * the four maps. The result keeps the order of the id list, and invokeSuspend never suspends; it
 * returns the list directly.
 */
package app.recommendations;

import app.brarivel.data.model.AppContent;
import app.brarivel.data.model.BreathingExercise;
import app.brarivel.data.model.MeditationSet;
import app.brarivel.data.model.MusicSet;
import app.brarivel.data.model.SleepStory;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function6;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

@DebugMetadata(c = "app.brarivel.feature.recommendations.GetRecommendationsUseCase$get$1", f = "GetRecommendationsUseCase.kt", l = {}, m = "invokeSuspend")
public final class RecommendationsMergeContinuation extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    // Set only by invoke; invokeSuspend reads these five lists and does not change them.
    public List ids;
    public List meditationSets;
    public List sleepStories;
    public List musicSets;
    public List breathingExercises;

    public RecommendationsMergeContinuation(Continuation<? super RecommendationsMergeContinuation> continuation) {
        // Arity 6 matches Function6: five lists plus the completion continuation.
        super(6, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if result holds a failure, before any list is touched.
        ResultKt.throwOnFailure(result);
        List<String> idList = this.ids;
        List<MeditationSet> meditationSetList = this.meditationSets;
        List<SleepStory> sleepStoryList = this.sleepStories;
        List<MusicSet> musicSetList = this.musicSets;
        List<BreathingExercise> breathingExerciseList = this.breathingExercises;
        // Capacity comes from the list size, or 10 when the value is not a Collection, is scaled
        // by mapCapacity and then raised to at least 16; e.g. 2 sets give 3, raised to 16, while
        // 30 give 41.
        int meditationCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(meditationSetList, 10));
        if (meditationCapacity < 16) {
            meditationCapacity = 16;
        }
        LinkedHashMap meditationSetsById = new LinkedHashMap(meditationCapacity);
        for (Object meditationSet : meditationSetList) {
            // Keyed by getDocumentId; if two items share an id, the later one overwrites the
            // earlier.
            meditationSetsById.put(((MeditationSet) meditationSet).getDocumentId(), meditationSet);
        }
        int sleepCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(sleepStoryList, 10));
        if (sleepCapacity < 16) {
            sleepCapacity = 16;
        }
        LinkedHashMap sleepStoriesById = new LinkedHashMap(sleepCapacity);
        for (Object sleepStory : sleepStoryList) {
            sleepStoriesById.put(((SleepStory) sleepStory).getDocumentId(), sleepStory);
        }
        int musicCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(musicSetList, 10));
        if (musicCapacity < 16) {
            musicCapacity = 16;
        }
        LinkedHashMap musicSetsById = new LinkedHashMap(musicCapacity);
        for (Object musicSet : musicSetList) {
            musicSetsById.put(((MusicSet) musicSet).getDocumentId(), musicSet);
        }
        int breathingCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(breathingExerciseList, 10));
        if (breathingCapacity < 16) {
            breathingCapacity = 16;
        }
        LinkedHashMap breathingExercisesById = new LinkedHashMap(breathingCapacity);
        for (Object breathingExercise : breathingExerciseList) {
            breathingExercisesById.put(((BreathingExercise) breathingExercise).getDocumentId(), breathingExercise);
        }
        ArrayList recommendations = new ArrayList();
        // Each id is tried in the meditation, sleep, music and then breathing maps, and the first
        // hit wins; ids found nowhere are dropped, and a repeated id is added again each time.
        for (String id : idList) {
            Object content = (MeditationSet) meditationSetsById.get(id);
            // E.g. ids [a, b, c], with a among sleep stories, b nowhere, and c in both meditation
            // and music sets, give [sleep a, meditation c].
            if (content == null && (content = (SleepStory) sleepStoriesById.get(id)) == null && (content = (MusicSet) musicSetsById.get(id)) == null) {
                content = (AppContent) breathingExercisesById.get(id);
            }
            if (content != null) {
                recommendations.add(content);
            }
        }
        return recommendations;
    }

    @Override
    public final Object invoke(Object ids, Object meditationSets, Object sleepStories, Object musicSets, Object breathingExercises, Object completion) {
        Continuation continuation = (Continuation) completion;
        RecommendationsMergeContinuation mergeContinuation = new RecommendationsMergeContinuation(continuation);
        mergeContinuation.ids = (List) ids;
        mergeContinuation.meditationSets = (List) meditationSets;
        mergeContinuation.sleepStories = (List) sleepStories;
        mergeContinuation.musicSets = (List) musicSets;
        mergeContinuation.breathingExercises = (List) breathingExercises;
        // Called on the new instance, not this one, so each invoke works on its own copies of the
        // five references.
        return mergeContinuation.invokeSuspend(Unit.INSTANCE);
    }
}
