/*
 * Holds a width, a height and a ComposeHost, and draws MoodCalendarKt.Divider with them each time
 * it is invoked with a Composer.
 */
package calendar;

import app.onboarding.discount.ContentUtils;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.ComposeHost;

public final class FloatComposableInvoker implements Function2 {
    public final float width;

    public final float height;

    public final ComposeHost modifier;

    public FloatComposableInvoker(float width, float height, int changed, ComposeHost modifier) {
        this.width = width;
        this.height = height;
        this.modifier = modifier;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // In spreadBits(55), lowBits is 18 and highBits is 36. That gives 1 | (18 | 18) | (36 &
        // 36) = 55, so Divider receives the value unchanged.
        MoodCalendarKt.Divider(this.width, this.height, this.modifier, ((Composer)composerArg), ContentUtils.spreadBits(55));
        return Unit.INSTANCE;
    }
}
