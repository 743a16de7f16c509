/*
 * Gives every bounds transition the same spring, with a damping ratio of 0.75 (below 1, so it
 * overshoots slightly) and a stiffness of 200, ignoring both the start and end rectangles.
 */
package app.moodtracker;

import androidx.compose.animation.BoundsTransform;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.geometry.Rect;

public final class SpringSpecProvider implements BoundsTransform {
    @Override
    public final FiniteAnimationSpec<Rect> createAnimationSpec(Rect offset, Rect offset2) {
        return AnimationSpecKt.spring(0.75F, 200.0F, null);
    }
}
