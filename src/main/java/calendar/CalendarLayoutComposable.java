/*
 * Calls MoodCalendarKt.TwoSlotLayout again with a stored spacing, a header slot, a body slot and a
 * modifier.
 */
package calendar;

import app.theme.Dimens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CalendarLayoutComposable implements Function2 {
    public final r1.h_2 $body;
    public final r1.h_2 $header;
    public final x1.h_2 $modifier;
    public final float $spacing;

    /**
     * Stores the spacing, the two content slots and the modifier; invoke passes them back in the
     * same order.
     */
    public CalendarLayoutComposable(float f, r1.h_2 header, r1.h_2 body, x1.h_2 modifier, int i) {
        float defaultPadding = Dimens.defaultPadding;
        this.$spacing = f;
        this.$header = header;
        this.$body = body;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        // The fixed flags 3511 go to updateChangedFlags in place of any saved value.
        int i = RecomposeScopeImplKt.updateChangedFlags(3511);
        float defaultPadding = Dimens.defaultPadding;
        r1.h_2 header = this.$header;
        r1.h_2 body = this.$body;
        x1.h_2 modifier = this.$modifier;
        MoodCalendarKt.TwoSlotLayout(this.$spacing, header, body, modifier, composer, i);
        return Unit.INSTANCE;
    }
}
