/*
 * Adapts the subscription screen body to a two-argument composable function. It forwards the
 * stored state, purchase action and recovery click handlers.
 */
package paywall;

import androidx.compose.runtime.Composer;

import functions.Function2;

import kotlin.Unit;

import selection.ChangedFlags;

public final class SubscriptionContent implements Function2 {
    public final SubscriptionState state;
    public final PaywallPurchaseAction plans;
    public final RecoveryOnClick actions;
    public final RecoveryOnItemClick callbacks;

    /**
     * The flags argument is not stored. Only the four screen inputs are kept.
     */
    public SubscriptionContent(SubscriptionState subscriptionState, PaywallPurchaseAction paywallPurchaseAction, RecoveryOnClick recoveryOnClick, RecoveryOnItemClick recoveryOnItemClick, int flags) {
        this.state = subscriptionState;
        this.plans = paywallPurchaseAction;
        this.actions = recoveryOnClick;
        this.callbacks = recoveryOnItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = ChangedFlags.update(1);
        // The forwarded values are the ones captured at construction, so a new instance is needed
        // to pass changed state.
        SubscriptionScreenKt.SubscriptionContent(this.state, this.plans, this.actions, this.callbacks, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
