/*
 * Stores a NavigationCoordinator, a click callback and a flags value, and replays them into
 * SecretDiscountSubscriptionScreenKt.SubscriptionScreen on each invoke.
 */
package app.onboarding.discount;

import androidx.compose.runtime.Composer;
import app.brarivel.navigation.NavigationCoordinator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableInvoker implements Function2 {
    public final NavigationCoordinator state;

    public final Function0 onClick;

    public final int flags;

    public ScreenComposableInvoker(NavigationCoordinator navigationCoordinator, Function0 function0, int changed, int flags) {
        this.state = navigationCoordinator;
        this.onClick = function0;
        this.flags = flags;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // flags is passed through unchanged as the last argument, separately from the changed
        // value spreadBits(9), which is 9.
        SecretDiscountSubscriptionScreenKt.SubscriptionScreen(this.state, this.onClick, ((Composer)composerArg), ContentUtils.spreadBits(9), this.flags);
        return Unit.INSTANCE;
    }
}
