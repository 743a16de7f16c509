/*
 * Continuation for the suspending payByGooglePlay call on OnboardingSubscriptionViewModel. It
 * keeps the view model and public slots for the label, the result, a product and a product id.
 * invokeSuspend re-enters payByGooglePlay with this continuation.
 */
package app.onboarding2;

import products.SubscriptionParams;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "app.brarivel.ui.onboarding.subscription.OnboardingSubscriptionViewModel", f = "OnboardingSubscriptionViewModel.kt", l = {262}, m = "payByGooglePlay")
public final class PayByGooglePlayContinuation extends ContinuationImpl {
    public OnboardingSubscriptionViewModel L$0;
    public SubscriptionParams product;
    public String productId;
    public int label;
    public Object result;
    public final OnboardingSubscriptionViewModel viewModel;

    public PayByGooglePlayContinuation(OnboardingSubscriptionViewModel onboardingSubscriptionViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = onboardingSubscriptionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added to label before re-entry, so a label of 1 becomes 1 |
        // Integer.MIN_VALUE, which is -2147483647. The string argument is passed as null.
        this.label |= Integer.MIN_VALUE;
        return OnboardingSubscriptionViewModel.payByGooglePlay(this.viewModel, (String) null, this);
    }
}
