/*
 * Function0 whose result depends on kind. Kind 0 returns Unit and kind 1 always throws
 * IllegalStateException. Any other kind returns a new, empty Bundle on each call.
 */
package app.auth.phone;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                throw new IllegalStateException("No default glance id");
            default:
                return new Bundle();
        }
    }
}
