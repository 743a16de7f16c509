/*
 * Injects dependencies into the onboarding activity when the activity's context-aware callback
 * fires. It uses the activity's own injected flag so that repeated callbacks inject only on the
 * first call.
 */
package onboarding3;

import app.brarivel.ui.onboarding.v2.Hilt_OnboardingActivity;
import app.brarivel.ui.onboarding.v2.OnboardingActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class OnboardingActivityInjector implements OnContextAvailableListener {

    public final Hilt_OnboardingActivity activity;

    public OnboardingActivityInjector(Hilt_OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_OnboardingActivity activity = this.activity;
        // members are injected only once
        if (!activity.injected) {
            // The flag is set before the inject call, so any later callback skips the cast and the
            // injection.
            activity.injected = true;
            ((OnboardingActivityMemberInjector) activity.generatedComponent()).inject((OnboardingActivity) activity);
        }
    }
}
