/*
 * Computes an alpha value from a scroll position. The value stays 1 until the position passes
 * offset, then drops linearly to 0 over fadeDistance and stays at 0 past that point. The
 * fadeEnabled state is read on every call, so toggling it takes effect on the next call.
 */
package app.brarivel.course;

import h1.c4_2;
import h1.w1_2;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class FadeAlphaProvider implements Function0 {

    public final w1_2 scrollPosition;

    public final int offset;

    public final float fadeDistance;

    public final c4_2 fadeEnabled;

    public FadeAlphaProvider(w1_2 scrollPosition, int i, float f, c4_2 fadeEnabled) {
        this.scrollPosition = scrollPosition;
        this.offset = i;
        this.fadeDistance = f;
        this.fadeEnabled = fadeEnabled;
    }

    @Override
    public final Object invoke() {
        float f;
        // Example: offset 100, fadeDistance 50 and position 125 clamp to 25, giving 1 - 25/50 =
        // 0.5. Position 90 clamps to 0 and gives 1, and position 200 clamps to 50 and gives 0.
        if (((Boolean) this.fadeEnabled.getValue()).booleanValue()) {
            // Fades out linearly over fadeDistance once the position passes offset
            f = 1.0f - (RangesKt.coerceIn((float) (this.scrollPosition.g() - this.offset), 0.0f, this.fadeDistance) / this.fadeDistance);
        } else {
            f = 1.0f;
        }
        return Float.valueOf(f);
    }
}
