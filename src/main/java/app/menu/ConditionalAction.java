/*
 * Wraps an action so that invoking the wrapper runs the action only when enabled is true, and
 * returns Unit either way.
 */
package app.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {

    public final boolean enabled;

    public final Function0 action;

    public ConditionalAction(boolean enabled, Function0 function0) {
        this.enabled = enabled;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
