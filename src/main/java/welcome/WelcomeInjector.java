/*
 * Interface through which the welcome activity receives its dependencies.
 */
package welcome;

import app.brarivel.ui.welcome.WelcomeScreenActivity;

public interface WelcomeInjector {
    void injectWelcomeScreenActivity(WelcomeScreenActivity activity);
}
