/*
 * Supplies a default value chosen by kind: a state made by i_2.g from false, the shared
 * DefaultHolder.value, or the result of PaymentCardFragment.k().
 */
package reminders;

import defaults.DefaultHolder;

import kotlin.jvm.functions.Function0;

import ru.quasavia.sdk.ui.dialogs.PaymentCardFragment;

public final class DefaultValueSupplier implements Function0 {
    public final int kind;

    public DefaultValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Every invoke calls g again instead of reusing an earlier result.
                return androidx.compose.runtime.i_2.g(Boolean.FALSE);
            case 1:
                return DefaultHolder.value;
            default:
                return PaymentCardFragment.k();
        }
    }
}
