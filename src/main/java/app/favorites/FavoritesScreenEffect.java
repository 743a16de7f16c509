/*
 * Suspending handler that FavoritesScreen hands to EffectCollector.collect. Each NavigationAction
 * passed to invoke produces a fresh instance through create, which stores the action in
 * pendingState. invokeSuspend then forwards that action, with the captured v_2, to
 * AppNavigator.handleDestination. The body never suspends, so each call finishes in one step and
 * returns Unit.
 */
package app.favorites;

import androidx.fragment.app.v_2;

import app.content2.NavigationAction;

import coroutines.DebugMetadata;
import coroutines.SuspendLambda;

import functions.Function2;

import glide.AppNavigator;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import results.ResultKt;

@DebugMetadata(c = "app.brarivel.ui.favorites.FavoritesScreenKt$FavoritesScreen$1", f = "FavoritesScreen.kt", l = {}, m = "invokeSuspend")
public final class FavoritesScreenEffect extends SuspendLambda implements Function2 {

    // Set only by create before invokeSuspend runs, and holds the NavigationAction for that run.
    public Object pendingState;

    public final AppNavigator viewModel;

    public final v_2 fragment;

    public FavoritesScreenEffect(AppNavigator viewModel, v_2 fragment, Continuation<? super FavoritesScreenEffect> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any navigation happens.
        ResultKt.throwOnFailure(obj);
        NavigationAction navigationAction = (NavigationAction) this.pendingState;
        this.viewModel.handleDestination(this.fragment, navigationAction);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object obj) {
        // Working on a new instance leaves this instance's pendingState untouched between actions.
        return ((FavoritesScreenEffect) (Object) create((NavigationAction) o, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        FavoritesScreenEffect favoritesScreenEffect = new FavoritesScreenEffect(this.viewModel, this.fragment, (Continuation) continuation);
        favoritesScreenEffect.pendingState = obj;
        return (Continuation<Unit>) (Continuation) favoritesScreenEffect;
    }
}
