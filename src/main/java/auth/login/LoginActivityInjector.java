/*
 * Injects the login activity's dependencies once its context becomes available, by casting the
 * activity's generated component to LoginActivityInjectorApi and calling inject on it with the
 * activity.
 */
package auth.login;

import app.brarivel.feature.auth.v2.Hilt_LoginActivityV2;
import app.brarivel.feature.auth.v2.LoginActivityV2;

import contextaware.ActivityContextListener;

public final class LoginActivityInjector implements ActivityContextListener {
    public final Hilt_LoginActivityV2 activity;

    public LoginActivityInjector(Hilt_LoginActivityV2 hilt_LoginActivityV2) {
        this.activity = hilt_LoginActivityV2;
    }

    @Override // contextaware.ActivityContextListener
    public final void onContextAvailable(androidx.activity.k_2 context) {
        Hilt_LoginActivityV2 activity = this.activity;
        // Inject only once per activity instance
        if (!activity.injected) {
            // The flag is set before inject runs, so a repeated context callback, or one arriving
            // while injection is in progress, finds it already true and returns.
            activity.injected = true;
            ((LoginActivityInjectorApi) activity.generatedComponent()).inject((LoginActivityV2) activity);
        }
    }
}
