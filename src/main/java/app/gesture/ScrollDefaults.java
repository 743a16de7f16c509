/*
 * Default decay state holder and a fling rule that overrides the default one.
 */
package app.gesture;

import compose.runtime.StateHolder;

public final class ScrollDefaults {
    public static final StateHolder decay = new StateHolder<>(new ScrollLambdas(0));

    public static final ScrollDecay flingDecay = new ScrollDecay() {
        @Override
        public final float computeFlingOffset(float velocity, float offset, float bounds) {
            // abs equals |offset| up to rounding and fallback is 0.3 × bounds: velocity 10, offset
            // 80, bounds 100 gives 10 − 20 = −10; offset 50 gives 10 − 30 = −20.
            float abs = Math.abs(offset + velocity - velocity);
            float fallback = 0.3F * bounds - 0.0F * abs;
            return velocity - (abs <= bounds && bounds - fallback < abs ? bounds - abs : fallback);
        }
    };
}
