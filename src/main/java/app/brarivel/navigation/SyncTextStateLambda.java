/*
 * Copies the current string from one observable state into another. It then hands that string, and
 * a NavigateCallback built from it, to the controller's n method.
 */
package app.brarivel.navigation;

import app.navigation.AppNavController;

import compose.runtime.ObservableState;
import compose.runtime.StateHolder2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SyncTextStateLambda implements Function0 {
    public final AppNavController repository;
    public final ObservableState source;
    public final ObservableState target;

    public SyncTextStateLambda(AppNavController repository, ObservableState source, ObservableState target) {
        this.repository = repository;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        StateHolder2 source = (StateHolder2) this.source;
        String value = (String) source.getValue();
        ObservableState target = this.target;
        // The target is updated before the controller call, so it already holds the new text when
        // n runs.
        target.setValue(value);
        String value1 = (String) source.getValue();
        String value2 = (String) source.getValue();
        // The callback gets kind 0 and the string read from the source.
        NavigateCallback callback = new NavigateCallback(value2, 0);
        AppNavController repository = this.repository;
        repository.n(value1, callback);
        return Unit.INSTANCE;
    }
}
