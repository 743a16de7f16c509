/*
 * Merges five content inputs into one list of AppContent. q receives the inputs, stores them on a
 * new instance and runs invokeSuspend at once with Unit, so nothing suspends. invokeSuspend
 * narrows the section contents to three content types and then passes all inputs, in a fixed
 * order, through nested w_2.u0 calls.
 */
package app.bravitia;

import app.brarivel.data.model.AppContent;
import app.brarivel.data.model.MeditationSet;
import app.brarivel.data.model.MeditationWithSet;
import app.brarivel.data.model.MusicSet;
import app.brarivel.data.model.SleepStory;

import d20.w_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import q20.r_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "app.brarivel.data.interactor.BraviTiaCounterUseCase$homeItems$2", f = "BraviTiaCounterUseCase.kt", l = {}, m = "invokeSuspend")
public final class NoveltyHomeItemsCombiner extends SuspendLambda implements r_2<List<? extends AppContent>, MeditationWithSet, List<? extends AppContent>, List<? extends MeditationWithSet>, List<? extends AppContent>, Continuation<? super List<? extends AppContent>>, Object> {
    // q fills these five fields before invokeSuspend reads them; sectionContents is iterated
    // directly, so it has to be a non-null list by then.
    public List contents;
    public MeditationWithSet meditation;
    public List sectionContents;
    public List meditations;
    public List extraContents;

    public NoveltyHomeItemsCombiner(Continuation<? super NoveltyHomeItemsCombiner> continuation) {
        // Arity 6 counts the five inputs plus the continuation that q hands over as its last
        // argument.
        super(6, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c20.r_2.b(obj);
        // Only meditation sets, sleep stories and music sets are taken from these contents
        ArrayList arrayList = new ArrayList();
        for (Object item : (Iterable) this.sectionContents) {
            AppContent appContent = (AppContent) item;
            if (appContent instanceof MeditationSet || appContent instanceof SleepStory || appContent instanceof MusicSet) {
                arrayList.add(item);
            }
        }
        // The inputs reach the nested w_2.u0 calls in this order: contents, the single meditation
        // wrapped by o7.a_2.w, the filtered section items, meditations, then extraContents, with
        // contents in the innermost call.
        return w_2.u0(w_2.u0(w_2.u0(w_2.u0((Collection) this.contents, (Iterable) o7.a_2.w(this.meditation)), arrayList), (Iterable) this.meditations), (Iterable) this.extraContents);
    }

    @Override
    public final Object q(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Serializable serializable) {
        // Each call builds its own instance, so one combination's inputs never overwrite another's
        // on a shared object.
        NoveltyHomeItemsCombiner noveltyHomeItemsCombiner = new NoveltyHomeItemsCombiner((Continuation) serializable);
        noveltyHomeItemsCombiner.contents = (List) obj;
        noveltyHomeItemsCombiner.meditation = (MeditationWithSet) obj2;
        noveltyHomeItemsCombiner.sectionContents = (List) obj3;
        noveltyHomeItemsCombiner.meditations = (List) obj4;
        noveltyHomeItemsCombiner.extraContents = (List) obj5;
        // Unit is passed only to satisfy the signature; invokeSuspend reads its inputs from the
        // fields set just above.
        return noveltyHomeItemsCombiner.invokeSuspend(Unit.INSTANCE);
    }
}
