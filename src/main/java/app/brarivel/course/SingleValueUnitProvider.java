/*
 * Returns Unit for kind 0. Every other kind reads the static field a of p0.a0_2 into a local and
 * returns null.
 */
package app.brarivel.course;

import h1.d4_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SingleValueUnitProvider implements Function0 {

    public final int kind;

    public SingleValueUnitProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                d4_2 uiValue = p0.a0_2.a;
                return null;
        }
    }
}
