/*
 * Calls MoodCalendarKt.ReadMoreText again with the stored text, enabled flag, style function and
 * x1.h_2.a_2 value.
 */
package calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabelComposable implements Function2 {
    public final int $$changed;
    public final boolean $enabled;
    public final x1.h_2.a_2 $label;
    public final Function1 $style;
    public final String $text;

    /**
     * The int becomes $$changed, and invoke sets its lowest bit before updateChangedFlags. The
     * other four values go to ReadMoreText in constructor order.
     */
    public LabelComposable(String str, boolean z2, Function1 function13, x1.h_2.a_2 companion4, int i) {
        this.$text = str;
        this.$enabled = z2;
        this.$style = function13;
        this.$label = companion4;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flag int given to invoke is not used; the stored $$changed supplies the flags.
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Function1 noInline3 = this.$style;
        x1.h_2.a_2 companion = this.$label;
        MoodCalendarKt.ReadMoreText(this.$text, this.$enabled, noInline3, companion, composer, i);
        return Unit.INSTANCE;
    }
}
