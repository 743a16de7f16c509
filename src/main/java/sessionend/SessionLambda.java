/*
 * Captures a NavigationCoordinator and an i3_2 to call SessionOverviewScreen again with a later
 * Composer. It matches the kind 0 path of ListLambda.
 */
package sessionend;

import app.core.i3_2;

import androidx.compose.runtime.Composer;

import app.onboarding.discount.s_2;

import kotlin.Unit;

import app.brarivel.navigation.NavigationCoordinator;

import q20.n_2;

public final class SessionLambda implements n_2 {
    public final NavigationCoordinator state;
    public final i3_2 callbacks;

    /**
     * The trailing int is ignored.
     */
    public SessionLambda(NavigationCoordinator navigationCoordinator, i3_2 switchingProvider, int i) {
        this.state = navigationCoordinator;
        this.callbacks = switchingProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Always forwards s_2.d(9), whatever Integer arrives, and returns Unit.a.
        SessionOverviewKt.SessionOverviewScreen(this.state, this.callbacks, (Composer) obj, s_2.d(9));
        return Unit.a;
    }
}
