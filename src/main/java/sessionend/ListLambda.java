/*
 * Callback shared by two screens and chosen by kind. Kind 0 runs SessionOverviewScreen; any other
 * kind runs ComposeHelpers.EmailClientList. Both paths pass s_2.d(9) and return Unit.a.
 */
package sessionend;

import app.core.i3_2;

import androidx.compose.runtime.Composer;

import c20.g_2;

import app.onboarding.discount.s_2;

import app.util3.ComposeHelpers;

import java.util.List;

import kotlin.Unit;

import app.brarivel.navigation.NavigationCoordinator;

import q20.n_2;

import reminders.EventFunction;

public final class ListLambda implements n_2 {
    public final int kind;
    public final Object value;
    public final g_2 arg;

    /**
     * The third int is dropped, and the fourth selects which screen invoke draws.
     */
    public ListLambda(Object value, g_2 arg, int i, int i2) {
        this.kind = i2;
        this.value = value;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For kind 0, value must be a NavigationCoordinator and arg an i3_2. Otherwise value must
        // be a List and arg an EventFunction, or the casts throw ClassCastException.
        switch (i) {
            case 0:
                int spreadBits = s_2.d(9);
                SessionOverviewKt.SessionOverviewScreen((NavigationCoordinator) this.value, (i3_2) this.arg, composer, spreadBits);
                return Unit.a;
            default:
                int spreadBits2 = s_2.d(9);
                EventFunction eventFunction = (EventFunction) this.arg;
                ComposeHelpers.EmailClientList((List) this.value, eventFunction, composer, spreadBits2);
                return Unit.a;
        }
    }
}
