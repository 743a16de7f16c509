/*
 * Function0 that returns Unit.INSTANCE for variant 0 and the object in j60.u_2.b for every other
 * variant.
 */
package app.brarivel.course;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueFunction0 implements Function0 {
    public final int variant;

    public DefaultValueFunction0(int i) {
        this.variant = i;
    }
    @Override public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return j60.u_2.b;
        }
    }
}
