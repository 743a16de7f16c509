/*
 * Runs dependency injection for the splash activity once its context becomes available. The
 * injected flag limits this to one run per activity instance. Because the flag is set before
 * inject is called, a later callback does nothing, even if that first inject call threw.
 */
package splash;

import android.content.Context;

import app.brarivel.ui.splash.Hilt_SplashScreenActivity;
import app.brarivel.ui.splash.SplashScreenActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SplashActivityCallback implements OnContextAvailableListener {
    public final Hilt_SplashScreenActivity activity;

    public SplashActivityCallback(Hilt_SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_SplashScreenActivity hiltSplashScreenActivity = this.activity;
        if (!hiltSplashScreenActivity.injected) {
            hiltSplashScreenActivity.injected = true;
            ((SplashScreenInjector) hiltSplashScreenActivity.generatedComponent()).inject((SplashScreenActivity) hiltSplashScreenActivity);
        }
    }
}
