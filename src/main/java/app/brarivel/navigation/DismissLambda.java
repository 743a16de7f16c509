/*
 * Exposes a navigation host controller as a no-argument dismiss action that returns Unit once the
 * controller call finishes.
 */
package app.brarivel.navigation;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 calls navigateUp() on the controller. Every other kind calls popBackStack().
 */
public final class DismissLambda implements Function0 {
    public final int kind;
    public final NavHostController target;

    public DismissLambda(NavHostController target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.navigateUp();
                return Unit.INSTANCE;
            default:
                {
                    // The Boolean result of popBackStack is discarded, so the caller cannot tell
                    // whether anything was popped.
                    this.target.popBackStack();
                    return Unit.INSTANCE;
                }
        }
    }
}
