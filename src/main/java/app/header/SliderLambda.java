/*
 * Replays a SeekSlider call with the stored click handler, modifier and float value.
 */
package app.header;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SliderLambda implements q20.n_2 {
    public final Function0 onClick;
    public final x1.h_2.a_2 modifier;
    public final float value;
    public final int changedFlags;

    public SliderLambda(Function0 onClick, x1.h_2.a_2 modifier, float value, int changedFlags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerObject;
        ((Integer) changedObject).getClass();
        // SeekSlider receives only the stored changedFlags, with bit 0 set and converted by
        // ef.s_2.d. The int argument is just cast, and there is no default mask.
        int flags = ef.s_2.d(changedFlags | 1);
        SeekSliderKt.SeekSlider(onClick, modifier, value, composer, flags);
        return Unit.INSTANCE;
    }
}
