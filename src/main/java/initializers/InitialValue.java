/*
 * Default factory of app.theme.InitialStateHolder's local (kind 1): no blocking-loader state
 * outside a screen that provides one.
 */
package initializers;

import kotlin.jvm.functions.Function0;

public final class InitialValue implements Function0 {
    public final int kind;

    public InitialValue(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
