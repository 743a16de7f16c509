/*
 * Adapts one sign-in type button into a no-argument callback: each invoke passes that button's
 * type to the stored selection function, so one function can serve every button.
 */
package auth.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SignInStateCallback implements Function0 {
    public final SignInTypeButton button;
    public final Function1 onSelect;

    public SignInStateCallback(Function1 function1, SignInTypeButton signInTypeButton) {
        this.onSelect = function1;
        this.button = signInTypeButton;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onSelect.invoke(this.button.type);
        return Unit.INSTANCE;
    }
}
