/*
 * Placeholder Function0 that does nothing and always returns Unit.INSTANCE.
 */
package app.brarivel.course;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitLambda implements Function0 {
    public UnitLambda() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
