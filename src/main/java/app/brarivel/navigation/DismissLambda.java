package app.brarivel.navigation;

import app.navigation.AppNavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 calls p() on the controller. Every other kind calls q().
 */
public final class DismissLambda implements Function0 {
    public final int kind;
    public final AppNavController target;

    public DismissLambda(AppNavController target, int kind) {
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
                {
                    this.target.q();
                    return Unit.INSTANCE;
                }
        }
    }
}
