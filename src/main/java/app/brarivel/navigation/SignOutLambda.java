/*
 * Wraps a navigation host controller as a Function0 that navigates up and returns Unit, for
 * callers that expect a no-argument action.
 */
package app.brarivel.navigation;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both branches call navigateUp(), so kind does not change the behaviour.
 */
public final class SignOutLambda implements Function0 {
    public final int kind;
    public final NavHostController target;

    public SignOutLambda(NavHostController target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.navigateUp();
                return Unit.INSTANCE;
            // Covers every kind other than 0, so any int passed at construction is accepted.
            default:
                this.target.navigateUp();
                return Unit.INSTANCE;
        }
    }
}
