/*
 * For any non-zero kind, runs action and returns Unit; for kind 0, returns whether action's Number
 * result is below 0.5.
 */
package app.brarivel.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchableAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public SwitchableAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            this.action.invoke();
            return Unit.INSTANCE;

        } else {
            // For example, a result of 0.3f gives true and 0.5f gives false.
            return ((Number) action.invoke()).floatValue() < 0.5f;
        }
    }
}
