/*
 * Collector step for the favorites view model: each emitted list is wrapped in a state update and
 * applied to the view model. create makes one instance per emission, and invokeSuspend finishes
 * without suspending.
 */
package app.brarivel.favorites;

import c20.r_2;

import i20.d_2;
import i20.h_2;

import java.util.List;

import k0.q1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import q20.n_2;

@d_2(c = "app.brarivel.ui.favorites.FavoritesScreenViewModel$subscribe$3", f = "FavoritesScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveSectionsContinuation extends h_2 implements n_2 {
    // The emitted list, set by create before invokeSuspend reads it.
    public Object L$0;
    public final FavoritesViewModel viewModel;

    public ObserveSectionsContinuation(FavoritesViewModel favoritesViewModel, Continuation<? super ObserveSectionsContinuation> continuation) {
        super(2, (Continuation) continuation);
        viewModel = favoritesViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ObserveSectionsContinuation continuationImpl;
        continuationImpl = new ObserveSectionsContinuation(viewModel, (Continuation) continuation);
        // Keeping the value on a fresh instance stops overlapping emissions from overwriting each
        // other.
        continuationImpl.L$0 = obj;
        return (Continuation<Unit>) (Continuation) continuationImpl;
    }

    @Override
    public final Object invoke(Object obj, Object object2) {
        // Throws ClassCastException if the emitted value is not a List.
        return ((ObserveSectionsContinuation) (Object) create((List) obj, (Continuation) object2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        h20.a_2 aVar = h20.a_2.COROUTINE_SUSPENDED;
        r_2.b(object);
        List list = (List) L$0;
        // Builds the update object from the list; the second argument, 4, is passed through
        // unchanged.
        q1_2 update = new q1_2(list, 4);
        // Hands the update to the view model, which applies it to the screen state that
        // FavoritesScreen observes.
        viewModel.updateState(update);
        return Unit.a;
    }
}
