/*
 * Interface through which the splash activity receives its dependencies.
 */
package splash;

import app.brarivel.ui.splash.SplashScreenActivity;

public interface SplashScreenInjector {
    void inject(SplashScreenActivity activity);
}
