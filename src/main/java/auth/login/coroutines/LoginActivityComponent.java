/*
 * The injection entry point that LoginActivityHook calls to fill in a LoginActivityV2's
 * dependencies.
 */
package auth.login.coroutines;

import app.brarivel.feature.auth.v2.LoginActivityV2;

public interface LoginActivityComponent {
    void inject(LoginActivityV2 loginActivityV2);
}
