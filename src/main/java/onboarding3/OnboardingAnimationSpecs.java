/*
 * Shared specs for onboarding transitions: one for sliding by pixel offset and one for fading,
 * both tweens of 700 ms with the default delay and easing.
 */
package onboarding3;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.unit.IntOffset;

public final class OnboardingAnimationSpecs {
    public static final FiniteAnimationSpec<Float> fadeSpec;
    public static final FiniteAnimationSpec<IntOffset> slideSpec;
    static {
        slideSpec = AnimationSpecKt.tween(700, 0, EasingKt.getFastOutSlowInEasing());
        fadeSpec = AnimationSpecKt.tween(700, 0, EasingKt.getFastOutSlowInEasing());
    }
}
