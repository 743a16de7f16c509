/*
 * One action type whose behavior depends on id. Id 0 reads a float from a y.c_2 through d(), ids 1
 * and 2 forward to the static PaymentActivity.v and PaymentProcessFragment.k, and any other id
 * passes a u1.c_2 holder and its value d to the holder's a.b.
 */
package app.brarivel.ui3;

import kotlin.jvm.functions.Function0;

import ru.quasavia.sdk.ui.PaymentActivity;
import ru.quasavia.sdk.ui.dialogs.PaymentProcessFragment;

public final class DelegatingAction implements Function0 {
    public final int id;
    public final Object target;

    /**
     * The target must have the type that the id expects; a mismatch fails with ClassCastException
     * when invoked.
     */
    public DelegatingAction(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0:
                // The float is boxed because invoke returns Object.
                return ((Number) ((y.c_2) target).d()).floatValue();
            case 1:
                return PaymentActivity.v((PaymentActivity) target);
            case 2:
                return PaymentProcessFragment.k((PaymentProcessFragment) target);
            default:
                u1.c_2 holder = (u1.c_2) target;
                u1.n_2 saver = holder.a;
                Object value = holder.d;
                // A null value throws IllegalArgumentException before a.b is called, so the
                // holder's value must be set before this id is invoked.
                if (value != null) {
                    return saver.b(holder, value);
                }
                throw new IllegalArgumentException("Value should be initialized");
        }
    }
}
