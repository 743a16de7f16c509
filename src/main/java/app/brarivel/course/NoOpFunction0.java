/*
 * Function0 that does nothing and always returns Unit.INSTANCE.
 */
package app.brarivel.course;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpFunction0 implements Function0 {
    public NoOpFunction0() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
