/*
 * Declares the single call that injects an onboarding activity's members.
 */
package onboarding3;

import app.brarivel.ui.onboarding.v2.OnboardingActivity;

public interface OnboardingActivityMemberInjector {
    void inject(OnboardingActivity onboardingActivity);
}
