/*
 * Injects dependencies into the onboarding activity when the activity's context-aware callback
 * fires. It uses the activity's own injected flag so that repeated callbacks inject only on the
 * first call.
 */
package onboarding3;

import app.brarivel.ui.onboarding.v2.Hilt_OnboardingActivity;
import app.brarivel.ui.onboarding.v2.OnboardingActivity;

import contextaware.ActivityContextListener;

public final class OnboardingActivityInjector implements ActivityContextListener {

    public final Hilt_OnboardingActivity activity;

    public OnboardingActivityInjector(Hilt_OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void injectActivity(androidx.activity.k_2 context) {
        Hilt_OnboardingActivity activity = this.activity;
        // members are injected only once
        if (!activity.injected) {
            // The flag is set before the inject call, so any later callback skips the cast and the
            // injection.
            activity.injected = true;
            ((OnboardingActivityMemberInjector) activity.getComponentManager()).inject((OnboardingActivity) activity);
        }
    }
}
