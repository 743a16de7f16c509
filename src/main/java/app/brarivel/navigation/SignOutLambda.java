package app.brarivel.navigation;

import app.navigation.AppNavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both branches call p(), so kind does not change the behaviour.
 */
public final class SignOutLambda implements Function0 {
    public final int kind;
    public final AppNavController target;

    public SignOutLambda(AppNavController target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.p();
                return Unit.INSTANCE;
            default:
                this.target.p();
                return Unit.INSTANCE;
        }
    }
}
