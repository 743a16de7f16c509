/*
 * Function0 whose result depends only on variant: 0 and 1 both return Unit.INSTANCE, and any other
 * value returns the object in j60.s_2.b.
 */
package app.brarivel.course;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantResultFunction0 implements Function0 {
    public final int variant;

    public ConstantResultFunction0(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return j60.s_2.b;
        }
    }
}
