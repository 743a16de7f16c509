/*
 * Calls MoodCalendarKt.DayCell again with a stored DayUiModel.
 */
package calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CalendarHeaderComposable implements Function2 {
    public final DayUiModel $state;

    /**
     * The int parameter is not kept; invoke always passes updateChangedFlags(1) instead.
     */
    public CalendarHeaderComposable(DayUiModel dayUiModel, int i) {
        this.$state = dayUiModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flag int given to invoke is read and ignored.
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        MoodCalendarKt.DayCell(this.$state, composer, i);
        return Unit.INSTANCE;
    }
}
