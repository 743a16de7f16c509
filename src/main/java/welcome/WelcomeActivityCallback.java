/*
 * Injects the welcome activity once its context is available, at most once per activity.
 */
package welcome;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.brarivel.ui.welcome.Hilt_WelcomeScreenActivity;
import app.brarivel.ui.welcome.WelcomeScreenActivity;

public final class WelcomeActivityCallback implements OnContextAvailableListener {
    public final Hilt_WelcomeScreenActivity activity;

    public WelcomeActivityCallback(Hilt_WelcomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_WelcomeScreenActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((WelcomeInjector) activity.generatedComponent()).injectWelcomeScreenActivity((WelcomeScreenActivity) activity);
        }
    }
}
