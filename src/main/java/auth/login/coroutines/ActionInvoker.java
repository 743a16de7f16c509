/*
 * Adapts a one-argument action into a no-argument callback. Each invoke reads the current type
 * from the stored SignInTypeButton at call time, passes it to the action, and returns Unit.
 */
package auth.login.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
    public final Function1 action;
    public final SignInTypeButton store;

    public ActionInvoker(Function1 action, SignInTypeButton store) {
        this.action = action;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        SignInType type = store.type;
        this.action.invoke(type);
        return Unit.INSTANCE;
    }
}
