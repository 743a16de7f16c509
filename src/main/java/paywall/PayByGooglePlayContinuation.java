/*
 * Continuation state for the suspending Google Play purchase call on the subscription view model.
 */
package paywall;

import products.SubscriptionParams;

import continuations.Continuation2;
import continuations.DebugMetadata;

@DebugMetadata(c = "app.brarivel.ui.subscription.v2.SubscriptionViewModel", f = "SubscriptionViewModel.kt", l = {136}, m = "payByGooglePlay")
public final class PayByGooglePlayContinuation extends Continuation2 {
    // These fields hold the caller's locals across the suspension, so the purchase can resume
    // where it stopped.
    public SubscriptionViewModel owner;
    public SubscriptionParams product;
    public String productId;
    public Object result;
    public int label;
    public final SubscriptionViewModel viewModel;

    public PayByGooglePlayContinuation(SubscriptionViewModel subscriptionViewModel, Continuation2 completion) {
        super(completion);
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so startPurchase reuses this
        // continuation rather than making a new one.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the purchase routine with this continuation. It continues from the stored
        // label and result.
        return SubscriptionViewModel.startPurchase(viewModel, null, this);
    }
}
