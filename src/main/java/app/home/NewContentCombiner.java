package app.home;

import app.brarivel.data.model.AppContent;
import app.brarivel.data.model.ArticleSetItem;
import app.brarivel.data.model.BreathingExercise;
import app.brarivel.data.model.MeditationSet;
import app.brarivel.data.model.MusicSet;
import app.brarivel.data.model.SleepStory;

import c10.q_2;

import d10.w_2;

import i10.d_2;
import i10.h_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import q10.r_2;

/**
 * Five content lists feed this step. p fills the fields on a fresh instance and then runs
 * invokeSuspend.
 */
@d_2(c = "app.brarivel.feature.home.GetNewContentUseCase$get$2", f = "GetNewContentUseCase.kt", l = {}, m = "invokeSuspend")
public final class NewContentCombiner extends h_2 implements r_2<List<? extends MeditationSet>, List<? extends SleepStory>, List<? extends MusicSet>, List<? extends BreathingExercise>, List<? extends ArticleSetItem>, Continuation<? super List<? extends AppContent>>, Object> {
    // p assigns these fields before invokeSuspend reads them.
    public List meditationSets;
    public List sleepStories;
    public List musicSets;
    public List breathingExercises;
    public List articleSets;
    public NewContentCombiner(Continuation<? super NewContentCombiner> continuation) {
        // The value 6 matches the six inputs of the r_2 signature: five lists plus the
        // continuation.
        super(6, continuation);
    }

    // Merges all content lists and returns the five newest recently released items.
    @Override
    public final Object invokeSuspend(Object result) {
        q_2.b(result);
        List list = (List) this.meditationSets;
        List list2 = (List) this.sleepStories;
        // Lists are joined in a fixed order: meditations, stories, music, breathing, then
        // articles.
        ArrayList combined = w_2.j0(w_2.j0(w_2.j0(w_2.j0((Collection) list, (Iterable) list2), (Iterable) this.musicSets), (Iterable) this.breathingExercises), (Iterable) this.articleSets);
        ArrayList recent = new ArrayList();
        for (Object item : combined) {
            // Every item must be an AppContent or the cast throws. If no item is recently
            // released, the result is empty.
            if (((AppContent) item).isRecentlyReleased()) {
                recent.add(item);
            }
        }
        return w_2.s0((Iterable) w_2.r0(new CreatedAtComparator(), recent), 5);
    }

    @Override
    public final Object p(Object meditations, Object stories, Object music, Object breathing, Object articles, Serializable continuation) {
        // Each call builds a new instance, so concurrent calls never share list fields.
        NewContentCombiner newContentCombiner = new NewContentCombiner((Continuation) continuation);
        newContentCombiner.meditationSets = (List) meditations;
        newContentCombiner.sleepStories = (List) stories;
        newContentCombiner.musicSets = (List) music;
        newContentCombiner.breathingExercises = (List) breathing;
        newContentCombiner.articleSets = (List) articles;
        return newContentCombiner.invokeSuspend(Unit.a);
    }
}
