/*
 * Re-runs OnboardingSubscriptionScreen for one stored PaywallHeader. The constructor's changed
 * value is not kept; invoke always derives its flags from the constant 9.
 */
package app.onboarding2;

import androidx.compose.runtime.Composer;

import functions.Function2;

import kotlin.Unit;

import paywall.PaywallHeader;

import runtime.ComposeChangeFlags;

public final class PaywallHeaderContent implements Function2 {
    public final PaywallHeader $header;

    public PaywallHeaderContent(PaywallHeader paywallHeader, int changed) {
        this.$header = paywallHeader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flag value is fixed at 9 whatever was passed when the lambda was built.
        int updateChangedFlags = ComposeChangeFlags.updateChangedFlags(9);
        PaywallHeader paywallHeader = this.$header;
        OnboardingSubscriptionScreenKt.OnboardingSubscriptionScreen(paywallHeader, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
