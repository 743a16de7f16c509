/*
 * Function0 that does nothing and always returns Unit.INSTANCE.
 */
package app.brarivel.course;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallbackFunction implements Function0 {
    public UnitCallbackFunction() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
