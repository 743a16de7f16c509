/*
 * Coroutine body that reports the currently selected dictor. It reads the index from
 * selectedIndex, picks that entry from dictors and passes it to onSelect. It never suspends, so
 * one invokeSuspend call does the whole job.
 */
package app.brarivel.ui3;

import app.brarivel.data.model.Dictor;

import c20.ResultKt;

import h1.c4_2;

import h20.CoroutineSingletons;

import i20.DebugMetadata;
import i20.SuspendLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import o50.CoroutineScope;

import q20.Function2;

@DebugMetadata(c = "app.brarivel.ui.player.v2.PlayerScreenKt$DictorsCarousel$1", f = "PlayerScreen.kt", l = {}, m = "invokeSuspend")
public final class DictorsCarouselSelectContinuation extends SuspendLambda implements Function2 {
    // The list must hold an entry for every index that selectedIndex can take.
    public final List<Dictor> dictors;
    public final c4_2<Integer> selectedIndex;
    public final Function1<Dictor, Unit> onSelect;

    public DictorsCarouselSelectContinuation(Function1<? super Dictor, Unit> onSelect, List<Dictor> dictors, c4_2<Integer> selectedIndex, Continuation<? super DictorsCarouselSelectContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.onSelect = (Function1<Dictor, Unit>) onSelect;
        this.dictors = dictors;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh copy with the same callback, list and index state for each start. The
        // scope argument is dropped.
        return (Continuation<Unit>) (Continuation) new DictorsCarouselSelectContinuation(this.onSelect, this.dictors, this.selectedIndex, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the copy and runs it at once, resuming with Unit.
        return ((DictorsCarouselSelectContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before any selection is reported.
        ResultKt.throwOnFailure(obj);
        // The index is read when the coroutine runs, not when it is built. An index of 2 in a
        // three-item list gives the third dictor, while an index at or past the list size throws
        // IndexOutOfBoundsException and onSelect is not called.
        this.onSelect.invoke(this.dictors.get(((Number) this.selectedIndex.getValue()).intValue()));
        return Unit.INSTANCE;
    }
}
