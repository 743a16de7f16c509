/*
 * Shared specs for onboarding transitions: one for sliding by pixel offset and one for fading,
 * both built with duration 700 and argument 6.
 */
package onboarding3;

import animation.AnimationSpec;
import animation.AnimationSpecs;

import unit.PixelOffset;

public final class OnboardingAnimationSpecs {
    public static final AnimationSpec<Float> fadeSpec;
    public static final AnimationSpec<PixelOffset> slideSpec;
    static {
        slideSpec = AnimationSpecs.forDuration(700, 6, null);
        fadeSpec = AnimationSpecs.forDuration(700, 6, null);
    }
}
