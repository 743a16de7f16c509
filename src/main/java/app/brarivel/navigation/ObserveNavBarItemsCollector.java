/*
 * Acts as a Kotlin coroutine block that receives each emitted item list and pushes it into the
 * main view model's state. invoke builds a fresh copy bound to the same view model, stores the
 * list in collected and runs the body at once. The body wraps the list in a NavBarItemsUpdate and
 * passes it to updateState, and never returns the suspended marker.
 */
package app.brarivel.navigation;

import app.brarivel.ui.main.MainViewModel;

import base.ResultChecks;

import immutable.FrozenList;

import intrinsics.SuspendMarker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import lambdas.TwoArgLambda;

import suspending.DebugInfo;
import suspending.SuspendBlock;

/**
 * Collects the navigation bar items and hands them to the view model state.
 */
@DebugInfo(
    c = "app.brarivel.ui.main.MainViewModel$observeNavBarItems$2",
    f = "MainViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class ObserveNavBarItemsCollector extends SuspendBlock implements TwoArgLambda {
    // Only create sets this, and only on the new copy, so each emission gets its own holder for
    // the list.
    public Object collected;
    public final MainViewModel viewModel;

    public ObserveNavBarItemsCollector(MainViewModel viewModel, Continuation<? super ObserveNavBarItemsCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object result, Continuation<?> continuation) {
        ObserveNavBarItemsCollector newInstance = new ObserveNavBarItemsCollector(this.viewModel, (Continuation) continuation);
        newInstance.collected = result;
        return (Continuation<Unit>) (Continuation) newInstance;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        Object result = ((ObserveNavBarItemsCollector) (Object) create(list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure. invoke always passes Unit here.
        ResultChecks.rethrowFailure(result);
        FrozenList immutableList = (FrozenList) this.collected;
        NavBarItemsUpdate callback = new NavBarItemsUpdate(immutableList, 0);
        this.viewModel.updateState(callback);
        return Unit.INSTANCE;
    }
}
