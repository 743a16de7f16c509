/*
 * Function0 that dispatches on variant: 0 runs a SetBackHandler and 1 runs a PurchaseCloseAction,
 * both returning Unit. Any other value reads the held z1_2 and returns its value as a w2.a0_2.
 */
package app.brarivel.course;

import subscription.ui.PurchaseCloseAction;

import h1.z1_2;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchInvokeFunction0 implements Function0 {
    public final int variant;
    public final Object source;

    public SwitchInvokeFunction0(Object obj, int i) {
        this.variant = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((SetBackHandler) this.source).invoke();
                return Unit.INSTANCE;
            case 1:
                ((PurchaseCloseAction) this.source).invoke();
                return Unit.INSTANCE;
            default:
                w2.a0_2 value = (w2.a0_2) ((z1_2) this.source).getValue();
                // A null value calls f0.b_2.d with a message and then throws
                // KotlinNothingValueException, so this branch only ever returns non-null values.
                if (value == null) {
                    f0.b_2.d("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return value;
        }
    }
}
