/*
 * Disposal handle that clears a shared observable state by setting its value to null when dispose
 * is called.
 */
package set;

import runtime.DisposeHandle;
import compose.runtime.ObservableState;

public final class ClearValueDisposable implements DisposeHandle {
    public final ObservableState state;

    public ClearValueDisposable(ObservableState observableState) {
        this.state = observableState;
    }

    @Override
    public final void dispose() {
        this.state.setValue(null);
    }
}
