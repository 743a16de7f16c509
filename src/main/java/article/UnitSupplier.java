/*
 * Function0 that returns EmptyMarker.INSTANCE when classId is 2, and Unit for every other value,
 * negatives included.
 */
package article;

import markers.EmptyMarker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier implements Function0 {
    public final int classId;

    public UnitSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return EmptyMarker.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
