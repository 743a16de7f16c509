/*
 * Function0 that returns Unit for every kind. The kind value is stored but every branch gives the
 * same result.
 */
package reminders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier implements Function0 {
    public final int kind;

    public UnitSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.kind) {
            case 0:
                unit = Unit.INSTANCE;
                break;
            case 1:
                unit = Unit.INSTANCE;
                break;
            default:
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
