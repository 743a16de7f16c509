/*
 * Function0 that always returns Unit.INSTANCE; both switch branches give the same result, so
 * variant has no visible effect.
 */
package app.brarivel.course;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyFunction0 implements Function0 {
    public final int variant;

    public EmptyFunction0(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
