package splash;

import androidx.activity.k_2;

import app.brarivel.ui.splash.Hilt_SplashScreenActivity;
import app.brarivel.ui.splash.SplashScreenActivity;

import contextaware.OnContextAvailableListener;

public final class SplashActivityCallback implements OnContextAvailableListener {
    public final Hilt_SplashScreenActivity activity;

    public SplashActivityCallback(Hilt_SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override // contextaware.OnContextAvailableListener
    public final void onContextAvailable(k_2 context) {
        Hilt_SplashScreenActivity hiltSplashScreenActivity = this.activity;
        // Runs injection once only; the flag is set before inject, so a repeated callback does
        // nothing.
        if (!hiltSplashScreenActivity.injected) {
            hiltSplashScreenActivity.injected = true;
            ((SplashScreenInjector) hiltSplashScreenActivity.generatedComponent()).inject((SplashScreenActivity) hiltSplashScreenActivity);
        }
    }
}
