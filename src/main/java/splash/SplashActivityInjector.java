/*
 * Listener that injects dependencies into the splash activity the first time a(...) fires. It
 * casts activity.b() to SplashScreenInjector and calls inject on the activity.
 */
package splash;

import app.brarivel.ui.splash.Hilt_SplashScreenActivity;
import app.brarivel.ui.splash.SplashScreenActivity;

public final class SplashActivityInjector implements e.b_2 {
    public final Hilt_SplashScreenActivity activity;

    public SplashActivityInjector(Hilt_SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(androidx.activity.k_2 context) {
        Hilt_SplashScreenActivity activity = this.activity;
        // Inject only once, on the first context callback.
        if (!activity.injected) {
            // The flag is set before injection, so later callbacks skip injection even if
            // inject throws.
            activity.injected = true;
            SplashScreenInjector injector = (SplashScreenInjector) activity.b();
            // The cast requires the activity to be a SplashScreenActivity.
            injector.inject((SplashScreenActivity) activity);
        }
    }
}
