/*
 * Packs the subscription state and its three handlers into a two-argument Composer function. The
 * function ignores its integer argument and calls SubscriptionScreenKt.SubscriptionContent with
 * flags from s_2.d(1), returning Unit.
 */
package subscription.ui;

import androidx.compose.runtime.Composer;

import app.onboarding.discount.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionScreenLambda implements Function2 {
    public final ActionHandler onAction;
    public final DismissHandler onDismiss;
    public final PurchaseCloseAction onEvent;
    public final SubscriptionState state;

    /**
     * The flags parameter is not kept; invoke always works out its own value.
     */
    public SubscriptionScreenLambda(SubscriptionState state, PurchaseCloseAction onEvent, ActionHandler onAction, DismissHandler onDismiss, int flags) {
        this.state = state;
        this.onEvent = onEvent;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = s_2.d(1);
        SubscriptionScreenKt.SubscriptionContent(this.state, this.onEvent, this.onAction, this.onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
