/*
 * A back callback for the login screen: it asks the controller to step back and finishes the login
 * activity only when popBackStack returns false.
 */
package auth.login;

import app.brarivel.feature.auth.v2.LoginActivityV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

public final class FinishIfNotAuthorized implements Function0 {
    public final LoginActivityV2 activity;
    public final NavController repository;

    public FinishIfNotAuthorized(LoginActivityV2 loginActivityV2, NavController syvaNixRepository) {
        this.repository = syvaNixRepository;
        this.activity = loginActivityV2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NavController syvaNixRepository = this.repository;
        // goBack always runs first, so any back step it performs has taken place before the
        // activity can be finished.
        if (!syvaNixRepository.popBackStack()) {
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
