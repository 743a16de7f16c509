/*
 * Sets reached to true once the value that d() reads from the animatable is at least 0.5. It never
 * sets it back, so 0.49 changes nothing and 0.5 latches it.
 */
package app.brarivel.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VisibilityThresholdAction implements Function0 {
    public final y.c_2 animatable;
    public final h1.z1_2 reached;

    public VisibilityThresholdAction(y.c_2 animatable, h1.z1_2 reached) {
        this.animatable = animatable;
        this.reached = reached;
    }

    @Override
    public final Object invoke() {
        if (((Number) this.animatable.d()).floatValue() >= 0.5f) {
            this.reached.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
