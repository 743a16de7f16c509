/*
 * Cleanup object for a composition effect: dispose removes the repository from the login
 * activity's app navigator through unregister. The navigator is fetched from the activity when
 * dispose runs, not when this object is built.
 */
package auth.login;

import app.brarivel.feature.auth.v2.LoginActivityV2;

import mood.MoodRatingRepository;

import runtime.EffectDisposable;

public final class LoginListenerDisposable implements EffectDisposable {
    public final LoginActivityV2 activity;
    public final MoodRatingRepository repository;

    public LoginListenerDisposable(LoginActivityV2 loginActivityV2, MoodRatingRepository syvaNixRepository) {
        this.activity = loginActivityV2;
        this.repository = syvaNixRepository;
    }

    @Override // runtime.EffectDisposable
    public final void dispose() {
        this.activity.getAppNavigator().unregister(this.repository);
    }
}
