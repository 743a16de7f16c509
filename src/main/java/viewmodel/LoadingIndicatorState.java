package viewmodel;

import billing.h_2;

import r40.a1_2;
import r40.b1_2;
import r40.o0_2;

public final class LoadingIndicatorState {
    /**
     * Starts false, so no indicator shows until show is called.
     */
    public final a1_2 loadingFlow = b1_2.a(false);
    public final o0_2 loading = h_2.f(loadingFlow);

    public final void show() {
        this.loadingFlow.k(null, true);
    }

    public final void hide() {
        this.loadingFlow.k(null, false);
    }
}
