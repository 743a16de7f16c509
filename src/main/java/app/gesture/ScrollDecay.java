/*
 * Fling offset contract with a default rule, a default animation spec and a no-op instance.
 */
package app.gesture;

import app.animation.AnimationSpec;
import app.animation.AnimationSpecs;

public interface ScrollDecay {

    Companion Default = Companion.INSTANCE;

    /**
     * Returns 0 while offset plus velocity stays on the velocity's side of bounds, else the
     * overshoot capped by velocity: velocity 10, offset 95, bounds 100 gives target 105 and
     * returns 5; offset 50 returns 0.
     */
    default float computeFlingOffset(float velocity, float offset, float bounds) {
        Default.getClass();
        float target_offset = offset + velocity;
        if (velocity >= 0.0F && target_offset <= bounds || velocity < 0.0F && target_offset > bounds) {
            return 0.0F;
        }
        return Math.abs(velocity) >= Math.abs(target_offset - bounds) ? target_offset - bounds : velocity;
    }

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();
        public static final AnimationSpec DefaultSpec = AnimationSpecs.create(0.0F, 0.0F, null, 7);
        public static final ScrollDecay NoopDecay = new ScrollDecay() {};
    }
}
