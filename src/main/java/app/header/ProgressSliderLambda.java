/*
 * A content block that, unless its skip check applies, calls e1.y0_2.b. It passes onClick, the
 * modifier combined with sliderHeight, the enabled flag, a shape built from sliderWidth, side-only
 * padding, and the wrapped content.
 */
package app.header;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgressSliderLambda implements q20.n_2 {
    public final x1.h_2 modifier;
    public final Function0<Unit> onClick;
    public final boolean enabled;
    public final r1.h_2 content;

    public ProgressSliderLambda(x1.h_2 modifier, Function0 onClick, boolean enabled, r1.h_2 content) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerObject;
        // Skipped only when the masked flags equal 2 and w() returns true.
        if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.w()) {
            composer.C();
        } else {
            o0.e_2 shape = o0.f_2.a(ProgressBarDimens.sliderWidth);
            x1.h_2 sizedModifier = g0.a3_2.d(modifier, ProgressBarDimens.sliderHeight);
            float horizontalPadding = ProgressBarDimens.thumbSize;
            // Padding is applied on the sides only: thumbSize (12) at start and end, and 0 at top
            // and bottom.
            float verticalPadding = 0;
            g0.p2_2 padding = new g0.p2_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            // The caller's content is wrapped in ProgressSliderContentLambda with a second
            // argument of 0, under the fixed key -412999771.
            r1.h_2 buttonContent = r1.i_2.c(-412999771, new ProgressSliderContentLambda(content, 0), composer);
            e1.y0_2.b(onClick, sizedModifier, this.enabled, shape, null, padding, buttonContent, composer, 817889280, 368);
        }
        return Unit.INSTANCE;
    }
}
