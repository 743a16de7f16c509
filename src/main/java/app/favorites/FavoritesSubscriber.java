/*
 * Pushes each list it receives into the view model. invoke builds a fresh instance through create,
 * which stores the list in items. invokeSuspend wraps that list in an OnboardingAnswerMapper with
 * the argument 5 and passes it to FavoritesViewModel.updateState. Nothing suspends, so each call
 * finishes at once and returns Unit.
 */
package app.favorites;

import app.account.edit.OnboardingAnswerMapper;

import coroutines.DebugMetadata;
import coroutines.SuspendLambda;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import results.ResultKt;

@DebugMetadata(c = "app.brarivel.ui.favorites.FavoritesScreenViewModel$subscribe$3", f = "FavoritesScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class FavoritesSubscriber extends SuspendLambda implements Function2 {

    public final FavoritesViewModel viewModel;

    // Set by create before invokeSuspend reads it, and must be a List, since invokeSuspend casts
    // it.
    public Object items;

    public FavoritesSubscriber(FavoritesViewModel viewModel, Continuation<? super FavoritesSubscriber> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        this.viewModel.updateState(new OnboardingAnswerMapper(list, 5));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object prev, Object obj) {
        // A new instance per call keeps this instance's items unchanged.
        return ((FavoritesSubscriber) (Object) create((List) prev, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        FavoritesSubscriber subscriber = new FavoritesSubscriber(this.viewModel, (Continuation) continuation);
        subscriber.items = obj;
        return (Continuation<Unit>) (Continuation) subscriber;
    }
}
