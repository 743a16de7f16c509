/*
 * Shared float durations. DEFAULT_DURATION is copied from ANIMATION_DURATION, so both equal 250
 * and change together.
 */
package sellador;

public final class AnimationConstants {
    public static final float ANIMATION_DURATION;
    public static final float DEFAULT_DURATION;

    static {
        ANIMATION_DURATION = 250;
        DEFAULT_DURATION = ANIMATION_DURATION;
    }
}
