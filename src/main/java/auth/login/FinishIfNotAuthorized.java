/*
 * A back callback for the login screen: it asks the repository to step back and finishes the login
 * activity only when goBack returns false.
 */
package auth.login;

import app.brarivel.feature.auth.v2.LoginActivityV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mood.MoodRatingRepository;

public final class FinishIfNotAuthorized implements Function0 {
    public final LoginActivityV2 activity;
    public final MoodRatingRepository repository;

    public FinishIfNotAuthorized(LoginActivityV2 loginActivityV2, MoodRatingRepository syvaNixRepository) {
        this.repository = syvaNixRepository;
        this.activity = loginActivityV2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MoodRatingRepository syvaNixRepository = this.repository;
        // goBack always runs first, so any back step it performs has taken place before the
        // activity can be finished.
        if (!syvaNixRepository.goBack()) {
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
