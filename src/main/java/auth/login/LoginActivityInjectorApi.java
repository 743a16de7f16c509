/*
 * Injection entry point that LoginActivityInjector casts the activity's generated component to.
 */
package auth.login;

import app.brarivel.feature.auth.v2.LoginActivityV2;

public interface LoginActivityInjectorApi {
    void inject(LoginActivityV2 activity);
}
