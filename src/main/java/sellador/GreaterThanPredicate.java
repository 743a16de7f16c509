/*
 * Boxed float predicate usable wherever a Kotlin Function1 is expected. Equal values fail, so with
 * threshold 0.5 the value 0.5 returns false.
 */
package sellador;

import kotlin.jvm.functions.Function1;

// Tests whether a value is strictly greater than the threshold.
public final class GreaterThanPredicate implements Function1<Float, Boolean> {
    public final float threshold;

    public GreaterThanPredicate(float threshold) {
        this.threshold = threshold;
    }

    @Override
    public final Boolean invoke(Float v) {
        return v > threshold;
    }
}
