/*
 * Coroutine body that brings pageIndex in line with the selected index. When j() differs from
 * selectedIndex, it passes the index to h() and calls haptics.a(26). It never suspends, and each
 * start runs on a fresh copy holding the same three captured objects.
 */
package app.brarivel.ui3;

import c20.ResultKt;

import h1.c4_2;

import h20.CoroutineSingletons;

import i20.DebugMetadata;
import i20.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import o50.CoroutineScope;

import q20.Function2;

@DebugMetadata(c = "app.brarivel.ui.player.v2.PlayerScreenKt$DictorsCarousel$2", f = "PlayerScreen.kt", l = {}, m = "invokeSuspend")
public final class DictorsCarouselPageContinuation extends SuspendLambda implements Function2 {
    public final n2.a_2 haptics;
    public final c4_2<Integer> selectedIndex;
    public final h1.x1_2 pageIndex;

    // The arity of 2 given to the superclass matches the scope-and-continuation pair that invoke
    // receives.
    public DictorsCarouselPageContinuation(n2.a_2 haptics, c4_2<Integer> selectedIndex, h1.x1_2 pageIndex, Continuation<? super DictorsCarouselPageContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.haptics = haptics;
        this.selectedIndex = selectedIndex;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a new copy for each start, sharing the same haptics, index state and pageIndex.
        // The scope argument is not stored.
        return (Continuation<Unit>) (Continuation) new DictorsCarouselPageContinuation(this.haptics, this.selectedIndex, this.pageIndex, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the copy and runs it immediately with Unit.
        return ((DictorsCarouselPageContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before either state is read.
        ResultKt.throwOnFailure(obj);
        c4_2<Integer> selectedIndex = this.selectedIndex;
        h1.x1_2 pageIndex = this.pageIndex;
        // The comparison keeps the haptic call from repeating when the two already agree. With
        // selected 2 and j() 2 nothing happens; with selected 3 and j() 2, h(3) runs and a(26)
        // fires once.
        if (((Number) selectedIndex.getValue()).intValue() != pageIndex.j()) {
            pageIndex.h(((Number) selectedIndex.getValue()).intValue());
            this.haptics.a(26);
        }
        return Unit.INSTANCE;
    }
}
