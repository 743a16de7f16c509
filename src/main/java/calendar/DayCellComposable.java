/*
 * Calls MoodCalendarKt.SessionRow again with a stored day, its enabled and selected flags, and its
 * content lambda.
 */
package calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DayCellComposable implements Function2 {
    public final Function2 $content;
    public final DayHistoryGroup $day;
    public final boolean $enabled;
    public final boolean $selected;

    /**
     * The final int parameter is not kept; only the day, the two flags and the content lambda are
     * stored.
     */
    public DayCellComposable(DayHistoryGroup dayHistoryGroup, boolean z, boolean z2, Function2 function2, int i) {
        this.$day = dayHistoryGroup;
        this.$enabled = z;
        this.$selected = z2;
        this.$content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        // A fixed value of 1 is passed to updateChangedFlags in place of any saved flags.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        boolean selected = this.$selected;
        Function2 content = this.$content;
        MoodCalendarKt.SessionRow(this.$day, this.$enabled, selected, content, composer, i);
        return Unit.INSTANCE;
    }
}
