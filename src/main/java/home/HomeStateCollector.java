/*
 * Collector that wraps each emitted HomeState in a StateUpdate and hands it to the view model's
 * updateState, returning Unit without suspending.
 */
package home;

import flow.ValueCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import updates.StateUpdate;

public final class HomeStateCollector<T> implements ValueCollector {
    public final HomeViewModel viewModel;

    public HomeStateCollector(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value that is not a HomeState fails here with ClassCastException.
        HomeState homeState = (HomeState) value;
        StateUpdate stateUpdate = new StateUpdate(homeState, 10);
        viewModel.updateState(stateUpdate);
        return Unit.INSTANCE;
    }
}
