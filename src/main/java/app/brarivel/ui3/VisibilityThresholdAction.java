/*
 * Sets reached to true once the value that getValue() reads from the animatable is at least 0.5.
 * It never sets it back, so 0.49 changes nothing and 0.5 latches it.
 */
package app.brarivel.ui3;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VisibilityThresholdAction implements Function0 {
    public final Animatable animatable;
    public final MutableState reached;

    public VisibilityThresholdAction(Animatable animatable, MutableState reached) {
        this.animatable = animatable;
        this.reached = reached;
    }

    @Override
    public final Object invoke() {
        if (((Number) this.animatable.getValue()).floatValue() >= 0.5f) {
            this.reached.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
