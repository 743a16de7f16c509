/*
 * Adapts a Function0 so that invoking the wrapper runs the wrapped action once and returns
 * Unit.INSTANCE, whatever value kind holds.
 */
package app.brarivel.mood;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {
    public final int kind;
    public final Function0 action;

    public ActionWrapper(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The action's own return value is discarded, so callers always get Unit.
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
